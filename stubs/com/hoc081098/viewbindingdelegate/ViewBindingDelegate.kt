// Stand-in for com.hoc081098:viewbindingdelegate, which no registry here serves: the two
// `viewBinding` property delegates the app calls, for fragments and for activities.
package com.hoc081098.viewbindingdelegate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's current view once; a new view (after onDestroyView) is bound again. */
fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> T,
    onDestroyView: ((T) -> Unit)? = null,
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        val cached = binding
        if (cached != null && cached.root === view) return cached
        if (cached != null) onDestroyView?.invoke(cached)
        return bind(view).also { binding = it }
    }
}

/** Binds the activity's content view (the first child of android.R.id.content) on first use. */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            binding ?: bind(thisRef.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
                .also { binding = it }
    }

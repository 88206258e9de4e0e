package app.ui.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment view-binding delegate in the form the fragments call it:
 * `by ViewBindingDelegates.viewBinding(this, FooBinding::bind)`.
 */
object ViewBindingDelegates {
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        fragment.viewBinding(bind)
}

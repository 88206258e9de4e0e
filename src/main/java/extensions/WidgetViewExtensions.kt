package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Method

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** The fragment activity this context belongs to, or null. */
val Context.activity: FragmentActivity?
    get() = findActivity() as? FragmentActivity

/**
 * The static `inflate` method of a view binding class: the (inflater, parent, attachToParent)
 * form when the class has it, else the (inflater, parent) form of merge layouts.
 */
fun getInflateMethod(bindingClass: Class<*>): Method =
    try {
        bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
    } catch (e: NoSuchMethodException) {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
    }

/** Animates the view's background tint from one colour resource to another, then runs [onEnd]. */
fun View.animateButtonColor(fromColorRes: Int, toColorRes: Int, onEnd: () -> Unit) {
    val from = ContextCompat.getColor(context, fromColorRes)
    val to = ContextCompat.getColor(context, toColorRes)
    ValueAnimator.ofArgb(from, to).apply {
        duration = 200L
        addUpdateListener {
            ViewCompat.setBackgroundTintList(this@animateButtonColor, ColorStateList.valueOf(it.animatedValue as Int))
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        start()
    }
}

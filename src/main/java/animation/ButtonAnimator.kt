package animation

import android.view.View
import extensions.animateButtonColor

/** Colour transition of a send button between its disabled and enabled colours. */
object ButtonAnimator {
    @JvmStatic
    fun animate(view: View, fromColorRes: Int, toColorRes: Int, onEnd: () -> Unit) {
        view.animateButtonColor(fromColorRes, toColorRes, onEnd)
    }
}

package viewutils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Animates a view's layout height and width from the given start sizes to the end sizes. */
class ResizeAnimation(
    private val view: View,
    private val fromHeight: Int,
    private val toHeight: Int,
    private val fromWidth: Int,
    private val toWidth: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val params = view.layoutParams ?: return
        params.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        params.width = (fromWidth + (toWidth - fromWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}

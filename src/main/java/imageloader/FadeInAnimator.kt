package imageloader

import android.view.View
import com.bumptech.glide.request.transition.ViewPropertyTransition

/** Glide transition for loaded images: the view fades in from transparent. */
class FadeInAnimator : ViewPropertyTransition.Animator {
    override fun animate(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION_MS).start()
    }

    private companion object {
        const val DURATION_MS = 200L
    }
}

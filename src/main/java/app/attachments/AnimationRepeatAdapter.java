package app.attachments;

import android.view.animation.Animation;

/**
 * [AnimationListener] that ignores repeat events.
 */
public abstract class AnimationRepeatAdapter implements Animation.AnimationListener {

    /**
     * No-op of the method from [AnimationListener].
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}

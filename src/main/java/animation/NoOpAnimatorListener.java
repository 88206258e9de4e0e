/*
 * Abstract animator listener whose cancel and repeat callbacks only reject a null animator,
 * leaving the start and end callbacks for subclasses to supply.
 */
package animation;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}

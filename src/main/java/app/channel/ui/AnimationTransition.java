/*
 * Describes one state that an expandable button layout can animate into. Subclasses supply fixed
 * values for the toggle view's visibility, the buttons' visibility, a function of a View, and an
 * animation resource.
 */
package app.channel.ui;

import android.os.Parcelable;

import app.feature.lambda.ReceiverFunction;

import android.view.View;

import kotlin.jvm.functions.Function1;

public abstract class AnimationTransition implements Parcelable {
    public final int animationRes;
    public final int buttonVisibility;
    /** Gives the layout's target width for the transition, from the layout itself. */
    public final Function1<View, Integer> onAnimate;
    public final int viewVisibility;

    /**
     * The argument order differs from the field order: first the toggle view's visibility, then
     * the buttons' visibility, then the View function, then the animation resource.
     */
    public AnimationTransition(int i10, int i11, ReceiverFunction receiverFunction, int i12) {
        this.viewVisibility = i10;
        this.buttonVisibility = i11;
        this.onAnimate = (Function1) receiverFunction;
        this.animationRes = i12;
    }
}

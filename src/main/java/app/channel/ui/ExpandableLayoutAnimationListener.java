/*
 * Animation listener that applies an AnimationTransition's visibilities to one of two expandable
 * button layouts. The kind chooses which: 0 for ExpandableImageButtonLayout, any other value for
 * ExpandableImageButtonLayout2. At the start it sets the toggle view's and every image button's
 * visibility from the transition. At the end it sets them again, clears the layout's current
 * animation, and records the transition as the layout's expanded state. The ViewGroup and
 * Parcelable passed in must match the kind, because both are cast without checks.
 */
package app.channel.ui;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;

import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;

import java.util.ArrayList;

public final class ExpandableLayoutAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final ViewGroup layout;
    /**
     * The target transition. Both start and end read it, so the same visibility values apply at
     * each point.
     */
    public final Parcelable state;

    public ExpandableLayoutAnimationListener(ViewGroup viewGroup, Parcelable parcelable, int i10) {
        this.kind = i10;
        this.layout = viewGroup;
        this.state = parcelable;
    }

    /**
     * At the end the two branches set the buttons and the toggle view in a different order, but
     * they leave the same final visibilities. Only at the end is the transition stored as
     * expandedState.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        int i10 = this.kind;
        Parcelable parcelable = this.state;
        ViewGroup viewGroup = this.layout;
        switch (i10) {
            case 0:
                ExpandableImageButtonLayout expandableImageButtonLayout = (ExpandableImageButtonLayout) viewGroup;
                AnimationTransition animationTransition = (AnimationTransition) parcelable;
                expandableImageButtonLayout.currentAnimation = null;
                expandableImageButtonLayout.expandedState = animationTransition;
                // For example, with SlideOutRightTransition the buttons get 8 (GONE) and the third
                // button gets 0 (VISIBLE).
                for (ImageButton button : (ArrayList<ImageButton>) expandableImageButtonLayout.imageButtons) {
                    button.setVisibility(animationTransition.buttonVisibility);
                }
                expandableImageButtonLayout.binding.thirdButton.setVisibility(animationTransition.viewVisibility);
                return;
            default:
                ExpandableImageButtonLayout2 expandableImageButtonLayout2 = (ExpandableImageButtonLayout2) viewGroup;
                // This variant clears currentAnimation, the running-animation field of
                // ExpandableImageButtonLayout2.
                expandableImageButtonLayout2.currentAnimation = null;
                AnimationTransition baseTransition = (AnimationTransition) parcelable;
                expandableImageButtonLayout2.expandedState = baseTransition;
                for (ImageButton button : (ArrayList<ImageButton>) expandableImageButtonLayout2.imageButtons) {
                    button.setVisibility(baseTransition.buttonVisibility);
                }
                // In this variant the toggle view is expandButton, reached through getBinding().
                // Variant 0 uses thirdButton on the binding field instead.
                expandableImageButtonLayout2.getBinding().expandButton.setVisibility(baseTransition.viewVisibility);
                return;
        }
    }

    /**
     * Nothing happens on repeat; only the start and end states are acted on.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Parcelable parcelable = this.state;
        ViewGroup viewGroup = this.layout;
        switch (this.kind) {
            case 0:
                ExpandableImageButtonLayout expandableImageButtonLayout = (ExpandableImageButtonLayout) viewGroup;
                View view = expandableImageButtonLayout.binding.thirdButton;
                AnimationTransition animationTransition = (AnimationTransition) parcelable;
                // The target visibilities are applied already at the start, so views that the
                // transition shows are visible while the animation runs.
                view.setVisibility(animationTransition.viewVisibility);
                for (ImageButton button : (ArrayList<ImageButton>) expandableImageButtonLayout.imageButtons) {
                    button.setVisibility(animationTransition.buttonVisibility);
                }
                return;
            default:
                ExpandableImageButtonLayout2 expandableImageButtonLayout2 = (ExpandableImageButtonLayout2) viewGroup;
                View view2 = expandableImageButtonLayout2.getBinding().expandButton;
                AnimationTransition baseTransition = (AnimationTransition) parcelable;
                view2.setVisibility(baseTransition.viewVisibility);
                for (ImageButton button : (ArrayList<ImageButton>) expandableImageButtonLayout2.imageButtons) {
                    button.setVisibility(baseTransition.buttonVisibility);
                }
                return;
        }
    }
}

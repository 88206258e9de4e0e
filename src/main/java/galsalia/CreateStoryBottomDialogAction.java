/*
 * A no-argument Kotlin function bound to one GalsaLiaDialogFragment, whose behaviour is picked by
 * actionType. Type 0 returns an activity coordinator built by the fragment's navigatorFactory for
 * its host activity. Type 1 dismisses the dialog. Types 2 and 3 launch story creation with the
 * text or media start key. Any other value launches it with the camera key. Every type except 0
 * returns Unit.
 */
package galsalia;

import androidx.fragment.app.FragmentActivity;

import app.di2.ActivityCoordinatorFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateStoryBottomDialogAction
        extends Lambda
        implements Function0 {
    public final int actionType;
    public final GalsaLiaDialogFragment fragment;

    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                GalsaLiaDialogFragment galsaLiaDialogFragment = this.fragment;
                ActivityCoordinatorFactory activityCoordinatorFactory = galsaLiaDialogFragment.navigatorFactory;
                // throwUninitializedPropertyAccessException always throws, so an unset
                // navigatorFactory ends the call here. The null assignment after it is never used.
                if (activityCoordinatorFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                    activityCoordinatorFactory = null;
                }
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so type 0 needs an attached fragment.
                FragmentActivity requireActivity = galsaLiaDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return activityCoordinatorFactory.createActivityCoordinator(requireActivity);
            case 1:
                // Cases 1, 2 and 3 and the default all go through runAction, which switches on
                // actionType again to pick the concrete step.
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int actionType = this.actionType;
        GalsaLiaDialogFragment galsaLiaDialogFragment = this.fragment;
        switch (actionType) {
            case 1:
                int initialState = GalsaLiaDialogFragment.INITIAL_STATE;
                galsaLiaDialogFragment.dismiss();
                return;
            case 2:
                GalsaLiaDialogFragment.launchCreateStoryActivity(galsaLiaDialogFragment, "keyStartWithText");
                return;
            case 3:
                GalsaLiaDialogFragment.launchCreateStoryActivity(galsaLiaDialogFragment, "keyStartWithMedia");
                return;
            default:
                GalsaLiaDialogFragment.launchCreateStoryActivity(galsaLiaDialogFragment, "keyStartWithCamera");
        }
    }

    public CreateStoryBottomDialogAction(GalsaLiaDialogFragment galsaLiaDialogFragment, int actionType) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.actionType = actionType;
        this.fragment = galsaLiaDialogFragment;
    }
}

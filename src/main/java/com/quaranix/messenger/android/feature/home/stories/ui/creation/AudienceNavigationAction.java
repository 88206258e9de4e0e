/*
 * Wraps one step of the story-creation flow as a no-argument callback that the composable screens
 * can invoke. The index fixed at construction picks the step. Index 0 navigates to the
 * "audience_overview" route and index 2 to "review_story". Index 1, 3 or any other value pops the
 * back stack. invoke delegates to performAction and returns Unit, so each call makes a single
 * navigation request on the held controller.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Navigation step of the story flow, selected by index. */
public final class AudienceNavigationAction extends Lambda implements Function0 {
    /**
     * Fixed once by the caller: CreateStoryBodyContent uses 0, and CreateStoryPanel uses 1, 2 and
     * 3.
     */
    public final int index;
    public final androidx.navigation.NavHostController navigator;

    public AudienceNavigationAction(androidx.navigation.NavHostController navigator, int index) {
        super(0);
        this.index = index;
        this.navigator = navigator;
    }

    public final void performAction() {
        int index = this.index;
        androidx.navigation.NavHostController navigator = this.navigator;
        switch (index) {
            case 0:
                navigator.navigate("audience_overview");
                return;
            case 1:
                navigator.popBackStack();
                return;
            case 2:
                navigator.navigate("review_story");
                return;
            case 3:
                navigator.popBackStack();
                return;
            default:
                navigator.popBackStack();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so the result is always Unit whichever step
        // performAction took.
        switch (this.index) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}

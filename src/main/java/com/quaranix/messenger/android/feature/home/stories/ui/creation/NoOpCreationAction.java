/*
 * Provides a no-argument callback that performs nothing and returns Unit, for places that need a
 * Function0 but no action.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Callback that does nothing. */
public final class NoOpCreationAction extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final NoOpCreationAction INSTANCE = new NoOpCreationAction();

    public NoOpCreationAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

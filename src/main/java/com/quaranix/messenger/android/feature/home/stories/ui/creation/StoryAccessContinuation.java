/*
 * Continuation that resumes UploadStateCollector.handleState. On resumption it records the
 * delivered value in result, sets the sign bit of continuationState while keeping its lower bits,
 * and calls handleState again with a null first argument and itself.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoryAccessContinuation extends ContinuationImpl {
    public Object result;
    public final UploadStateCollector owner;
    public int continuationState;
    public UploadStateCollector source;

    public StoryAccessContinuation(UploadStateCollector uploadStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = uploadStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}

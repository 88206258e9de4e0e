/*
 * Coroutine body that resets the story creation state held by the view model. It first stops and
 * releases the player returned by getConversationStore when that player reports it is playing. It
 * then clears part of uiState and sets the result state to null, each through a compare-and-set
 * loop. invoke builds a fresh instance and calls invokeSuspend directly, which runs to completion
 * without suspending.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.sync2.Result;

public final class ResetCreationStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateStoryViewModel viewModel;

    public ResetCreationStateJob(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the view model is carried into the new instance.
        return new ResetCreationStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetCreationStateJob job = (ResetCreationStateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        // A player that is not playing is neither stopped nor released here.
        if (createStoryViewModel.getConversationStore().isPlaying()) {
            ExoPlayer player = createStoryViewModel.getConversationStore();
            player.stop();
            player.release();
        }
        // Reset the UI state and clear the current result atomically.
        MutableStateFlow mutableStateFlow = createStoryViewModel.uiState;
        // Compare-and-set loop retries until no concurrent update slipped in; 252 keeps every field
        // but the first two, so the chosen media's uri and type are cleared.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, CreateStoryState.copy$default((CreateStoryState) value, null, null, null, null, null, false, null, null, 252))) {
                break;
            }
        }
        MutableStateFlow mutableStateFlow2 = createStoryViewModel.getResultState();
        // The value is re-read on each pass, so a concurrent writer only causes another attempt.
        // The loop exits once null has been stored and then returns Unit.
        while (true) {
            Object value2 = mutableStateFlow2.getValue();
            Result currentResult = (Result) value2;
            if (mutableStateFlow2.compareAndSet(value2, null)) {
                return Unit.INSTANCE;
            }
        }
    }
}

package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.net.Uri;

import conversation.ConversationEditor;
import conversation.ConversationState;
import conversation.ConversationStateBuilder;
import conversation.ConversationStore;
import conversation.ItemChangeHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts a new conversation state holding only the given media URI.
 */
public final class MediaUriUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateStoryViewModel viewModel;
    public final String mediaUri;

    public MediaUriUpdater(CreateStoryViewModel createStoryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
        this.mediaUri = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaUriUpdater(this.viewModel, this.mediaUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller's result is ignored; the new instance runs synchronously and the method
        // always returns Unit.
        MediaUriUpdater updater = (MediaUriUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CreateStoryViewModel viewModel = this.viewModel;
        boolean hasPendingDraft = ((ConversationEditor) viewModel.conversationStore).hasPendingDraft();
        ConversationStore store = viewModel.conversationStore;
        // An existing draft is reported as changed and then discarded before the new state
        // replaces it.
        if (hasPendingDraft) {
            ((ItemChangeHandler) store).notifyItemChanged();
            ((ConversationEditor) store).clearDraft();
        }
        // Fetched but unused; the state is built from a fresh builder instead.
        ConversationState empty = ConversationState.EMPTY;
        ConversationStateBuilder conversationState = new ConversationStateBuilder();
        String str = this.mediaUri;
        // A null URI string stays null rather than being parsed.
        conversationState.mediaUri = str == null ? null : Uri.parse(str);
        ConversationState state = conversationState.build();
        ((ConversationEditor) store).applyState(state);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that points the view model's ExoPlayer, obtained from getConversationStore, at a
 * new media URI. invoke makes a fresh instance and runs invokeSuspend straight through with Unit,
 * since the body never suspends. A player that is currently playing is stopped and its media items
 * cleared first, and the new item is then set with setMediaItem.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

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
        // The scope argument is only cast; the new instance keeps this one's view model and URI.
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
        boolean hasPendingDraft = viewModel.getConversationStore().isPlaying();
        ExoPlayer store = viewModel.getConversationStore();
        if (hasPendingDraft) {
            store.stop();
            store.clearMediaItems();
        }
        MediaItem empty = MediaItem.EMPTY;
        MediaItem.Builder conversationState = new MediaItem.Builder();
        String str = this.mediaUri;
        // A null string gives an item built with no URI instead of a parse call.
        conversationState.setUri(str == null ? null : Uri.parse(str));
        MediaItem state = conversationState.build();
        store.setMediaItem(state);
        return Unit.INSTANCE;
    }
}

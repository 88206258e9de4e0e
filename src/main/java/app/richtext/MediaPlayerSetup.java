/*
 * Loads a URL into an ExoPlayer from a coroutine and tracks loading in a shared MutableState flag.
 * The body sets the flag to true, builds a MediaItem from the URL, hands it to the player and
 * prepares it. It then registers a PlaybackStateListener on the same state, so the flag drops back
 * to false once playback is ready or ended.
 */
package app.richtext;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

public final class MediaPlayerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer isDisabled;
    public final MutableState state;
    public final String toastQueue;

    public MediaPlayerSetup(String str, ExoPlayer player, MutableState state, Continuation continuation) {
        super(2, continuation);
        toastQueue = str;
        isDisabled = player;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each run gets a new instance sharing the same URL, player
        // and state.
        return new MediaPlayerSetup(toastQueue, isDisabled, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaPlayerSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Set before prepare, so the flag is already true when the listener may clear it.
        state.setValue(true);
        String str = toastQueue;
        // A null URL gives a null Uri rather than throwing.
        Uri uri = str == null ? null : Uri.parse(str);
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(uri);
        MediaItem item = builder.build();
        Intrinsics.checkNotNullExpressionValue(item, "Builder()\n      .setUri(url)\n      .build()");
        ExoPlayer player = isDisabled;
        player.setMediaItem(item);
        player.prepare();
        PlaybackStateListener listener = new PlaybackStateListener(state);
        ExoPlayer exoPlayer = player;
        exoPlayer.addListener(listener);
        return Unit.INSTANCE;
    }
}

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

public final class MediaPlayerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final he.s_2 isDisabled;
    public final MutableState state;
    public final String toastQueue;

    public MediaPlayerSetup(String str, he.s_2 player, MutableState state, Continuation continuation) {
        super(2, continuation);
        toastQueue = str;
        isDisabled = player;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        // The flag is set before the media loads, and the listener later clears it.
        state.setValue(true);
        String str = toastQueue;
        // A null url yields a null uri on the built item rather than a parse failure.
        Uri uri = str == null ? null : Uri.parse(str);
        he.r0_2 builder = new he.r0_2();
        builder.b = uri;
        he.c1_2 item = builder.a();
        Intrinsics.checkNotNullExpressionValue(item, "Builder()\n      .setUri(url)\n      .build()");
        he.s_2 player = isDisabled;
        ((he.e_2) player).o(item);
        ((he.f0_2) player).M();
        PlaybackStateListener listener = new PlaybackStateListener(state);
        he.f0_2 exoPlayer = (he.f0_2) player;
        // A new listener is added every time this coroutine runs.
        exoPlayer.l.a(listener);
        return Unit.INSTANCE;
    }
}

package app.richtext;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import playback.PlayerReleaser;

public final class PlayerViewFactory extends Lambda implements Function1 {
    // Kind 0 creates the player view; any other kind returns the DisposableEffect result.
    public final int kind;
    public final he.s_2 toastQueue;

    public PlayerViewFactory(he.s_2 player, int kind) {
        super(1);
        this.kind = kind;
        toastQueue = player;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        he.s_2 player = toastQueue;
        switch(kind) {
            case 0:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                vf.j0_2 playerView = new vf.j0_2(it);
                // Controls auto-hide after 1000 ms.
                playerView.setControllerShowTimeoutMs(1000);
                playerView.setShowNextButton(false);
                playerView.setShowPreviousButton(false);
                playerView.setPlayer(player);
                return playerView;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The DisposableEffect result created here receives the same player that the view
                // uses.
                return new PlayerReleaser(player, 12);
        }
    }
}

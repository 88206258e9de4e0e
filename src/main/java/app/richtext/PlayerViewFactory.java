/*
 * Serves two roles for one ExoPlayer, chosen by kind. As a view factory it builds a PlayerView
 * bound to the player; otherwise it answers a DisposableEffect call with a PlayerReleaser for that
 * player.
 */
package app.richtext;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import playback.PlayerReleaser;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewFactory extends Lambda implements Function1 {
    // Kind 0 creates the player view; any other kind returns the DisposableEffect result.
    public final int kind;
    public final ExoPlayer toastQueue;

    public PlayerViewFactory(ExoPlayer player, int kind) {
        super(1);
        this.kind = kind;
        toastQueue = player;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ExoPlayer player = toastQueue;
        switch(kind) {
            case 0:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PlayerView playerView = new PlayerView(it);
                // Controls hide after 1000 ms without interaction, and the next and previous
                // buttons are hidden.
                playerView.setControllerShowTimeoutMs(1000);
                playerView.setShowNextButton(false);
                playerView.setShowPreviousButton(false);
                playerView.setPlayer(player);
                return playerView;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The scope parameter is only null-checked; the same player given to the view is
                // handed over here.
                return new PlayerReleaser(player);
        }
    }
}

package playback;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * What a player view's DisposableEffect leaves behind: the player is released when the view
 * leaves the composition.
 */
public final class PlayerReleaser implements DisposableEffectResult {
    public final ExoPlayer player;

    public PlayerReleaser(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        player.release();
    }
}

/*
 * Lowers a shared Compose flag when ExoPlayer reports STATE_READY (3) or STATE_ENDED (4); other
 * states, such as buffering, leave it untouched.
 */
package app.richtext;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.Player;

public final class PlaybackStateListener implements Player.Listener {
    public final MutableState isPlaying;

    public PlaybackStateListener(MutableState state) {
        this.isPlaying = state;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Clears the flag once the player reports state 3 or 4.
        if (i == 3 || i == 4) {
            isPlaying.setValue(false);
        }
    }
}

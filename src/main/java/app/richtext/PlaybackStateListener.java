package app.richtext;

import androidx.compose.runtime.MutableState;

public final class PlaybackStateListener implements he.w1_2 {
    public final MutableState isPlaying;

    public PlaybackStateListener(MutableState state) {
        this.isPlaying = state;
    }

    @Override
    public final void A(int i) {
        // Clears the flag once the player reports state 3 or 4.
        if (i == 3 || i == 4) {
            // Other states leave the flag unchanged.
            isPlaying.setValue(false);
        }
    }
}

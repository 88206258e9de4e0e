/*
 * View binding for the messaging_voice_message_view layout that holds the seek bar, the download,
 * play and pause buttons, the download progress indicator and the message data text under a
 * ConstraintLayout root. bind looks each child up by id in a fixed order and stops at the first
 * one that is missing. inflate builds the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class VoiceMessageViewBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton downloadButton;
    public final ImageButton downloadFailedButton;
    public final ProgressBar downloadProgress;
    public final TextView messageData;
    /**
     * progressBar is the SeekBar, not the download ProgressBar, which is stored as
     * downloadProgress.
     */
    public final SeekBar progressBar;
    // The seek bar under the name the audio message view uses.
    public final SeekBar audioProgress;
    public final ImageButton pauseButton;
    public final ImageButton playButton;

    /**
     * The constructor's progressBar parameter is the ProgressBar for downloadProgress, while the
     * SeekBar comes second; bind passes arguments in this order.
     */
    public VoiceMessageViewBinding(ConstraintLayout constraintLayout, SeekBar seekBar,
                                   ImageButton imageButton, ImageButton imageButton2,
                                   ProgressBar progressBar, TextView textView,
                                   ImageButton imageButton3, ImageButton imageButton4) {
        this.rootView = constraintLayout;
        this.progressBar = seekBar;
        this.audioProgress = this.progressBar;
        this.downloadButton = imageButton;
        this.downloadFailedButton = imageButton2;
        this.downloadProgress = progressBar;
        this.messageData = textView;
        this.pauseButton = imageButton3;
        this.playButton = imageButton4;
    }

    public static VoiceMessageViewBinding bind(View view) {
        // i is set to each id just before its lookup, so the exception reports the first missing
        // child. For example, if messageData is absent, i holds R.id.messageData when the chain
        // falls through.
        int i = R.id.audioProgress;
        SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audioProgress);
        if (seekBar != null) {
            i = R.id.buttonsWrapper;
            // buttonsWrapper must be present but is not kept in any field, so removing it from the
            // layout still makes bind throw.
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonsWrapper) != null) {
                // The root is cast only after the first two lookups succeed, so a missing
                // audioProgress is reported before a root of the wrong type raises
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.downloadButton;
                ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.downloadButton);
                if (imageButton != null) {
                    i = R.id.downloadFailedButton;
                    ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.downloadFailedButton);
                    if (imageButton2 != null) {
                        i = R.id.downloadProgress;
                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.downloadProgress);
                        if (progressBar != null) {
                            i = R.id.messageData;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.messageData);
                            if (textView != null) {
                                i = R.id.pauseButton;
                                ImageButton imageButton3 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pauseButton);
                                if (imageButton3 != null) {
                                    i = R.id.playButton;
                                    ImageButton imageButton4 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playButton);
                                    if (imageButton4 != null) {
                                        return new VoiceMessageViewBinding(constraintLayout, seekBar, imageButton, imageButton2, progressBar, textView, imageButton3, imageButton4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static VoiceMessageViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching and adds the view only when z is true, so viewGroup must be
        // non-null in that case; a missing child then throws from bind after the view has already
        // been added.
        View inflate = layoutInflater.inflate(R.layout.messaging_voice_message_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

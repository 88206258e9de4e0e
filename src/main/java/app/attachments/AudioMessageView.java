/*
 * Shows a voice-message attachment inside the shared message bubble and switches its download,
 * progress, play and pause controls to match a transfer state. The constructor inflates the voice
 * layout into the bubble and copies its controls into fields. setFileTransferStatus then toggles
 * those field references, so replacing one through a setter changes which view later state updates
 * touch. For a post or idle state it loads the local or cached file into the owned MediaPlayer to
 * learn the duration, which sizes the seek bar and fills the duration text. Alignment picks the
 * bubble colour.
 */
package app.attachments;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import app.channel.ui.ChannelEventHandler;
import app.sync.AttachmentUploadRepository;
import app.sync.ChatTopic;
import app.sync.EmptyAttachmentState;
import app.sync.FailedUploadState;
import app.sync.FeedTopic;
import app.sync.FileTransferStatus;
import app.sync.IdleUploadState;
import app.sync.PostTopic;
import app.ui.binding.VoiceMessageViewBinding;
import dd.Alignment;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class AudioMessageView extends BaseMessageView {

    /**
     * setViewBinding replaces only this reference and leaves the control fields pointing at the
     * views from the first inflation.
     */
    public VoiceMessageViewBinding binding;

    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton downloadButton;
    public ImageButton downloadFailedButton;
    public ProgressBar downloadProgress;
    public TextView messageData;
    public SeekBar audioProgress;

    /**
     * Starts as Attachment.EMPTY. It should be set before a playable status is applied, because
     * that branch reads its local URI or asks the repository for its cached path.
     */
    public Attachment attachment;
    /**
     * One player per view; each playable status resets and reuses it rather than creating a new
     * one.
     */
    public MediaPlayer mediaPlayer;
    public final AttachmentUploadRepository fileTransferManager;
    /**
     * Starts as the empty state, but the constructor only stores it and never applies it, so
     * initial control visibility comes from the inflated layout.
     */
    private FileTransferStatus fileTransferStatus;

    public AudioMessageView(
            Context context,
            ChannelEventHandler onAvatarClicked,
            ChannelEventHandler onLinkClicked,
            AttachmentUploadRepository fileTransferManager,
            ImageLoader imageLoader
    ) {
        // Attributes are null because this view is built from code; the base constructor rejects
        // null handlers or a null image loader.
        super(context, null, onAvatarClicked, onLinkClicked, imageLoader);
        this.fileTransferManager = fileTransferManager;
        this.attachment = Attachment.EMPTY;
        this.fileTransferStatus = EmptyAttachmentState.INSTANCE;
        this.mediaPlayer = new MediaPlayer();
        // Inflated with attachToRoot true, so the voice layout becomes a child of the bubble
        // immediately.
        VoiceMessageViewBinding inflate = VoiceMessageViewBinding.inflate(
                LayoutInflater.from(context),
                this.getMessageBubble(),
                true
        );
        this.binding = inflate;
        this.playButton = this.binding.playButton;
        this.pauseButton = this.binding.pauseButton;
        this.downloadButton = this.binding.downloadButton;
        this.downloadFailedButton = this.binding.downloadFailedButton;
        this.downloadProgress = this.binding.downloadProgress;
        this.messageData = this.binding.messageData;
        this.audioProgress = this.binding.audioProgress;
    }

    @Override
    public Alignment getAlignment() {
        return super.getAlignment();
    }

    public final Attachment getAttachment() {
        return this.attachment;
    }

    public final SeekBar getAudioProgress() {
        return this.audioProgress;
    }

    public final ImageButton getDownloadButton() {
        return this.downloadButton;
    }

    public final ImageButton getDownloadFailedButton() {
        return this.downloadFailedButton;
    }

    public final ProgressBar getDownloadProgress() {
        return this.downloadProgress;
    }

    public final FileTransferStatus getFileTransferStatus() {
        return this.fileTransferStatus;
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final TextView getMessageData() {
        return this.messageData;
    }

    public final ImageButton getPauseButton() {
        return this.pauseButton;
    }

    public final ImageButton getPlayButton() {
        return this.playButton;
    }

    public final VoiceMessageViewBinding getViewBinding() {
        return this.binding;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // -1 is MATCH_PARENT. Layout params exist only after attachment, so the view and its
        // bubble are widened to the full row here.
        this.getLayoutParams().width = -1;
        this.getMessageBubble().getLayoutParams().width = -1;
    }

    @Override
    public void setAlignment(Alignment value) {
        super.setAlignment(value);
        // Left-aligned messages get a white bubble and any other alignment gets the own-message
        // colour, while the border colour is the same for both.
        int bubbleBackgroundColor = (value == Alignment.LEFT) ? R.color.white : R.color.me_message_bubble_background_color;
        // With mask 32, the border is kept because 32 & 16 is 0, and the fold-tip flag is forced
        // to false even though it is already false.
        this.getMessageBubble().setBackground(createBubbleBackground(
                this,
                value,
                beginningOf,
                endOf,
                bubbleBackgroundColor,
                Integer.valueOf(R.color.other_message_with_attachment_bubble_border_color),
                false,
                32
        ));
    }

    public final void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public final void setAudioProgress(SeekBar audioProgress) {
        this.audioProgress = audioProgress;
    }

    public final void setDownloadButton(ImageButton downloadButton) {
        this.downloadButton = downloadButton;
    }

    public final void setDownloadFailedButton(ImageButton downloadFailedButton) {
        this.downloadFailedButton = downloadFailedButton;
    }

    public final void setDownloadProgress(ProgressBar downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    /**
     * Each branch sets all five controls. A status that matches no branch leaves the controls
     * unchanged but is still stored at the end.
     */
    public final void setFileTransferStatus(FileTransferStatus fileTransferStatus) {
        if (fileTransferStatus instanceof ChatTopic) {
            this.downloadButton.setVisibility(View.GONE);
            this.downloadFailedButton.setVisibility(View.GONE);
            this.downloadProgress.setVisibility(View.VISIBLE);
            this.playButton.setVisibility(View.GONE);
            this.pauseButton.setVisibility(View.GONE);
            ProgressBar progressBar = this.downloadProgress;
            ((ChatTopic) fileTransferStatus).getClass();
            // The bar is reset to 0 rather than filled from the status.
            progressBar.setProgress(0);
        } else if (fileTransferStatus instanceof FailedUploadState) {
            // Failed uploads also show the progress bar, and its current progress is left as it
            // was.
            this.downloadButton.setVisibility(View.GONE);
            this.downloadFailedButton.setVisibility(View.GONE);
            this.downloadProgress.setVisibility(View.VISIBLE);
            this.playButton.setVisibility(View.GONE);
            this.pauseButton.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(fileTransferStatus, PostTopic.INSTANCE)
                ? true
                : Intrinsics.areEqual(fileTransferStatus, IdleUploadState.INSTANCE)) {

            FileInputStream fileInputStream = null;
            try {
                // reset returns the player to its idle state, which setDataSource requires when a
                // file was loaded before.
                this.mediaPlayer.reset();
                String localUri = this.attachment.getLocalUri();
                if (localUri == null) {
                    // Without a local URI the repository's cached path is used. If that is null
                    // too, the FileInputStream constructor throws NullPointerException and the
                    // catch block shows the download button.
                    localUri = this.fileTransferManager.getCachedFilePath(this.attachment);
                }
                fileInputStream = new FileInputStream(localUri);
                FileDescriptor fd = fileInputStream.getFD();
                // If the descriptor is invalid nothing changes: the stream is closed and the
                // previous buttons remain.
                if (fd.valid()) {
                    this.mediaPlayer.setDataSource(fd);
                    // prepare is synchronous, so the duration read next is already known.
                    this.mediaPlayer.prepare();
                    this.mediaPlayer.setLooping(false);
                    int duration = this.mediaPlayer.getDuration();
                    // getDuration is in milliseconds, so the seek bar range is in milliseconds
                    // too; for example, a 12.5 s clip gives a max of 12500.
                    this.audioProgress.setMax(duration);
                    this.messageData.setText(ViewUtils.formatDuration(duration));
                    // Closed as soon as the player holds the data; the finally block covers the
                    // paths that never reach this line.
                    fileInputStream.close();
                    this.downloadButton.setVisibility(View.GONE);
                    this.downloadFailedButton.setVisibility(View.GONE);
                    this.downloadProgress.setVisibility(View.GONE);
                    this.playButton.setVisibility(View.VISIBLE);
                    this.pauseButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure from reset through prepare lands here, including a missing file or a
                // player state error, and the view falls back to offering a download.
                Logger.INSTANCE.log("File was not found or could not be loaded to the media player");
                this.downloadButton.setVisibility(View.VISIBLE);
                this.downloadFailedButton.setVisibility(View.GONE);
                this.downloadProgress.setVisibility(View.GONE);
                this.playButton.setVisibility(View.GONE);
                this.pauseButton.setVisibility(View.GONE);
            } finally {
                // Runs on every path, including the invalid-descriptor one, and swallows close
                // errors so they cannot override the chosen button state.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        } else if (Intrinsics.areEqual(fileTransferStatus, FeedTopic.INSTANCE)) {
            // This state shows only the download-failed button.
            this.downloadButton.setVisibility(View.GONE);
            this.downloadFailedButton.setVisibility(View.VISIBLE);
            this.downloadProgress.setVisibility(View.GONE);
            this.playButton.setVisibility(View.GONE);
            this.pauseButton.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(fileTransferStatus, EmptyAttachmentState.INSTANCE)) {
            // The empty state offers only the download button.
            this.downloadButton.setVisibility(View.VISIBLE);
            this.downloadFailedButton.setVisibility(View.GONE);
            this.downloadProgress.setVisibility(View.GONE);
            this.playButton.setVisibility(View.GONE);
            this.pauseButton.setVisibility(View.GONE);
        }

        // Stored after the controls change, whichever branch ran.
        this.fileTransferStatus = fileTransferStatus;
    }

    /**
     * Replacing the player does not release the old one; the next playable status resets whichever
     * player is set here.
     */
    public final void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public final void setMessageData(TextView messageData) {
        this.messageData = messageData;
    }

    /**
     * Only swaps the reference that setFileTransferStatus toggles; the old view stays in the
     * layout.
     */
    public final void setPauseButton(ImageButton pauseButton) {
        this.pauseButton = pauseButton;
    }

    /**
     * Only swaps the reference that setFileTransferStatus toggles; the old view stays in the
     * layout.
     */
    public final void setPlayButton(ImageButton playButton) {
        this.playButton = playButton;
    }

    public final void setViewBinding(VoiceMessageViewBinding binding) {
        this.binding = binding;
    }

}

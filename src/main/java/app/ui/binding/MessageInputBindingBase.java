/*
 * Holds the views of the chat input box: the text field, the send button, the attachment buttons
 * and the voice-recording controls, several of them also under a second name. The constructor, run
 * by the concrete binding, only stores them. Both static methods go through the data binding
 * framework with the chat_box_view layout id and cast the result to this base type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

/**
 * Base binding for chat_box_view: the views that MessageInputBinding binds.
 */
public abstract class MessageInputBindingBase extends ViewDataBinding {
    /**
     * These fields carry the layout's own names; each alias field below is set from the same
     * constructor parameter as one of them.
     */
    public final android.widget.ImageButton blinkingMicrophone;
    public final com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2 buttonLayout;
    public final android.widget.TextView cancelRecordingButton;
    public final android.widget.ImageButton lockButton;
    public final com.quaranix.messenger.android.views.EditTextWithCommitContent messageInputView;
    public final android.widget.LinearLayout recordingIndicator;
    public final android.widget.Chronometer recordingTimeCounter;
    public final android.widget.ImageButton sendButton;
    public final android.widget.ImageButton sendRecordingButton;
    public final android.widget.ImageButton startRecordingButton;
    // The text field under the name the chat box and its send handler use.
    public final com.quaranix.messenger.android.views.EditTextWithCommitContent messageInput;
    // The voice-recording controls under the names the channel screen uses: the cancel text, the
    // button that stops and sends the recording, and the running time.
    public final android.widget.TextView cancelVoiceMessageText;
    public final android.widget.ImageButton stopRecordingButton;
    public final android.widget.Chronometer recordingTimer;
    // The record button and the attachment buttons under the names the chat box's text update uses.
    public final android.widget.ImageButton voiceButton;
    public final com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2 imageButtons;

    public MessageInputBindingBase(Object bindingComponent, View root, android.widget.ImageButton blinkingMicrophone, com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2 buttonLayout, android.widget.TextView cancelRecordingButton, android.widget.ImageButton lockButton, com.quaranix.messenger.android.views.EditTextWithCommitContent messageInputView, android.widget.LinearLayout recordingIndicator, android.widget.Chronometer recordingTimeCounter, android.widget.ImageButton sendButton, android.widget.ImageButton sendRecordingButton, android.widget.ImageButton startRecordingButton) {
        // Zero local fields: the input box observes no values of its own.
        super(bindingComponent, root, 0);
        this.blinkingMicrophone = blinkingMicrophone;
        this.buttonLayout = buttonLayout;
        this.cancelRecordingButton = cancelRecordingButton;
        this.lockButton = lockButton;
        this.messageInputView = messageInputView;
        // Each alias is assigned the same parameter as its source field, and both are final, so a
        // pair can never point at different views.
        this.messageInput = messageInputView;
        this.recordingIndicator = recordingIndicator;
        this.recordingTimeCounter = recordingTimeCounter;
        this.sendButton = sendButton;
        this.sendRecordingButton = sendRecordingButton;
        this.startRecordingButton = startRecordingButton;
        // Alias names can differ in meaning from their sources. stopRecordingButton is the
        // sendRecordingButton view, so stopping and sending a recording is one tap on the same
        // button, and voiceButton is startRecordingButton.
        this.cancelVoiceMessageText = cancelRecordingButton;
        this.stopRecordingButton = sendRecordingButton;
        this.recordingTimer = recordingTimeCounter;
        this.voiceButton = startRecordingButton;
        // imageButtons and buttonLayout are the same expandable layout of attachment buttons.
        this.imageButtons = buttonLayout;
    }

    public static MessageInputBindingBase bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an inflated chat_box_view root, passing a null binding component to the framework,
        // then casts the result.
        return (MessageInputBindingBase) ViewDataBinding.bind(null, view, R.layout.chat_box_view);
    }

    /**
     * Inflates chat_box_view; the chat box view calls this with itself as parent and
     * attachToParent true.
     */
    public static MessageInputBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The layout is inflated with a null binding component. When attachToParent is true, the
        // new root is added to root, so the input views end up inside that parent.
        return (MessageInputBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.chat_box_view, root, attachToParent, null);
    }
}

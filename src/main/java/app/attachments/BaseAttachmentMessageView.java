/*
 * Base for attachment message bubbles. It widens the row and the bubble to full width once
 * attached, and redraws the bubble with the attachment background and border colours whenever
 * alignment changes.
 */
package app.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.quaranix.bito.engage.android.R;

import dd.Alignment;
import imageloader.ImageLoader;
import kotlin.jvm.functions.Function1;

public abstract class BaseAttachmentMessageView extends BaseMessageView {
    /**
     * Passes every argument through; the base constructor rejects a null context, null handlers or
     * a null image loader.
     */
    public BaseAttachmentMessageView(
            Context context,
            AttributeSet attr ,
            Function1 onAvatarClicked,
            Function1 onLinkClicked,
            ImageLoader imageLoader
    ){
        super(context,  attr,  onAvatarClicked, onLinkClicked, imageLoader);
    }

    @Override
    public Alignment getAlignment() {
        return super.getAlignment();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params exist only once attached.
        this.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getMessageBubble().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setAlignment( Alignment value) {
        super.setAlignment( value);
        // Uses the same colours for both alignments. Mask 32 forces hasCleanFoldTip to false and,
        // since 32 & 16 is 0, keeps the border.
        this.getMessageBubble().setBackground(
                createBubbleBackground(
                        this,
                        value,
                        this.beginningOf,
                        this.endOf,
                        R.color.other_message_with_attachment_bubble_background_color,
                        R.color.other_message_with_attachment_bubble_border_color,
                        false,
                        32
                )
        );
    }
}

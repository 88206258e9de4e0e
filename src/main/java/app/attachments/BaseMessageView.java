/*
 * Provides the shared frame for a chat message row: an avatar, an author name, a bubble that
 * subclasses fill, and an info line showing delivery status. The constructor inflates the common
 * layout into itself and starts with left alignment, a sending state, and both bubble edges set to
 * AuthorAndStatus. The setters for alignment, beginning edge and the name-visibility flag each
 * recompute whether the author name shows. The end edge controls the info line and decides in
 * setContact whether the avatar image loads. createBubbleBackground maps alignment and both edges
 * to one of eight bubble shapes.
 */
package app.attachments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;

import app.chat.Contact;
import app.core2.JsonMapParser;
import app.core2.SwipeStage;
import app.ui.binding.MessagingBaseMessageBinding;
import app.ui.binding.ViewAvatarBinding;
import dd.Alignment;
import dd.BubbleEdge;
import dd.DeliveryFailed;
import dd.DeliveryNotDelivered;
import dd.DeliverySending;
import dd.DeliveryState;
import imageloader.ImageLoader;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintSet;

public abstract class BaseMessageView extends ConstraintLayout {
    public final Function1 onAvatarClicked;
    public final Function1 onLinkClicked;
    public final ImageLoader imageLoader;
    public final MessagingBaseMessageBinding binding;
    public ConstraintLayout content;
    public LinearLayout messageBubble;
    /**
     * Read back through getAlignment, which subclasses override.
     */
    public Alignment alignment;
    public BubbleEdge endOf;
    public BubbleEdge beginningOf;
    /**
     * Defaults to false, so the author name stays hidden until it is enabled.
     */
    public boolean userNameVisibilityEnabled;
    /**
     * Starts as sending without calling setDeliveryState, so the info text keeps its layout
     * defaults until the first status is set.
     */
    public DeliveryState deliveryState;
    public Contact contact;
    public BaseMessageView(
            Context context,
            AttributeSet attr,
            Function1 onAvatarClicked,
            Function1 onLinkClicked,
            ImageLoader imageLoader
    ) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAvatarClicked, "onAvatarClicked");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.onAvatarClicked = onAvatarClicked;
        this.onLinkClicked = onLinkClicked;
        this.imageLoader = imageLoader;

        MessagingBaseMessageBinding inflate = MessagingBaseMessageBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        ConstraintLayout root = binding.root;
        content = root;
        LinearLayout messageBubble = binding.messageBubble;
        this.messageBubble = messageBubble;
        deliveryState = DeliverySending.INSTANCE;
        // Both edges start as AuthorAndStatus, which createBubbleBackground maps to a SINGLE
        // bubble.
        this.beginningOf = this.endOf = BubbleEdge.AuthorAndStatus;
        alignment = Alignment.LEFT;
    }

    public void setAlignment( Alignment value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored before the name visibility and the biases are computed, because both read it back
        // through getAlignment.
        this.alignment = value;
        MessagingBaseMessageBinding binding = this.binding;
        binding.userNameText.setVisibility(this.getUserNameVisibility());
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout contentRoot = binding.contentRoot;
        // Cloning the current constraints keeps everything else and changes only the two biases
        // set below.
        constraintSet.clone(contentRoot);
        LinearLayout contentLayout = binding.contentLayout;
        float contentBias;
        if (this.getAlignment() == Alignment.LEFT) {
            contentBias = 0.0F;
        } else {
            contentBias = 1.0F;
        }

        // Bias 0 pins the content to the start side for left alignment, and bias 1 pins it to the
        // end side for any other alignment.
        constraintSet.setHorizontalBias(contentLayout.getId(), contentBias);
        float infoBias;
        if (this.getAlignment() != Alignment.LEFT) {
            infoBias = 1.0F;
        } else {
            infoBias = 0.0F;
        }

        constraintSet.setHorizontalBias(binding.infoText.getId(), infoBias);
        constraintSet.applyTo(contentRoot);
        contentRoot.setConstraintSet(null);
        contentRoot.requestLayout();
        // 8388611 and 8388613 are Gravity.START and Gravity.END.
        contentLayout.setGravity(this.getAlignment() == Alignment.LEFT ? 8388611 : 8388613);
        // Right-aligned rows hide the avatar with INVISIBLE rather than GONE, so its space is
        // kept. A later setContact may set this visibility again.
        binding.avatarView.root.setVisibility(this.getAlignment() == Alignment.LEFT ? View.VISIBLE : View.INVISIBLE);
    }

    public Alignment getAlignment() {
        return this.alignment;
    }

    public final Contact getContact() {
        return this.contact;
    }

    public final ConstraintLayout getContent() {
        return this.content;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final int getMinContentHeight() {
        return this.minContentHeight;
    }

    public final Function1 getOnAvatarClicked() {
        return this.onAvatarClicked;
    }

    public final Function1 getOnLinkClicked() {
        return this.onLinkClicked;
    }

    public final boolean getUserNameVisibilityEnabled() {
        return this.userNameVisibilityEnabled;
    }

    /**
     * Affects only whether the author name shows; the bubble background is not rebuilt here, and
     * the shown subclasses rebuild it in setAlignment.
     */
    public final void setBeginningOf(BubbleEdge value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.beginningOf = value;
        this.binding.userNameText.setVisibility(this.getUserNameVisibility());
    }


    /**
     * Reads endOf, so setEndOf should run first for the avatar to match the message's position. A
     * null contact is stored without touching any view.
     */
    public final void setContact(Contact contact) {
        this.contact = contact;
        if (contact != null) {
            // The avatar image loads only when endOf is AuthorAndStatus; otherwise the avatar is
            // made invisible but keeps its space.
            if (endOf == BubbleEdge.AuthorAndStatus) {
                ViewAvatarBinding avatarView = this.binding.avatarView;
                ImageView avatarImage = avatarView.avatarImage;
                TextView avatarInitials = avatarView.avatarInitials;
                this.imageLoader.loadContact(contact, avatarImage, avatarInitials);
            } else {
                this.binding.avatarView.root.setVisibility(View.INVISIBLE);
            }

            this.binding.userNameText.setText(contact.displayName);
            String colorHex = contact.color;
            // A null or blank colour leaves the current text colour in place. A non-blank value
            // that Color.parseColor cannot read throws IllegalArgumentException.
            if (colorHex != null)
                if (!StringsKt.isBlank(colorHex)) {
                    binding.userNameText.setTextColor(Color.parseColor(colorHex));
                }
        }
    }

    public final void setContent( ConstraintLayout content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    /**
     * Three states change the info line. Any other subtype leaves the text as it was, but it is
     * still stored.
     */
    public final void setDeliveryState( DeliveryState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        MaterialTextView infoText = this.binding.infoText;
        if (status instanceof DeliverySending) {
            infoText.setText(R.string.messaging_sending);
            Context context = infoText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            infoText.setTextColor(JsonMapParser.resolveColor(context, R.color.tertiary_text_color));
            infoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_access_time, 0, 0, 0);
        } else if (status instanceof DeliveryNotDelivered) {
            // Quantity 1 selects the singular form of the plural resource.
            infoText.setText(infoText.getResources().getQuantityString(R.plurals.messaging_not_delivered, 1));
            Context context = infoText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            infoText.setTextColor(JsonMapParser.resolveColor(context, R.color.coyo_red));
            infoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0);
        } else if (status instanceof DeliveryFailed) {
            infoText.setText(((DeliveryFailed) status).message);
            Context context = infoText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            infoText.setTextColor(JsonMapParser.resolveColor(context, R.color.tertiary_text_color));
            // The failed state shows its own message with no icon.
            infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        this.deliveryState = status;
    }



    public final void setEndOf( BubbleEdge value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.endOf = value;

        View infoText = this.binding.infoText;
        int visibility;
        // Ordinals 0 and 1 show the info line and ordinal 2 hides it; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (value.ordinal()) {
            case 0:
            case 1:
                visibility = View.VISIBLE;
                break;
            case 2:
                visibility = View.GONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        infoText.setVisibility(visibility);
    }


    /**
     * Visible only when the flag is enabled, the bubble begins with AuthorAndStatus, and the row
     * is left-aligned; for example, an enabled right-aligned row still returns GONE.
     */
    private int getUserNameVisibility() {
        return this.userNameVisibilityEnabled && this.beginningOf == BubbleEdge.AuthorAndStatus && this.getAlignment() == Alignment.LEFT ? View.VISIBLE : View.GONE;
    }

    public final void setUserNameVisibilityEnabled(boolean to) {
        this.userNameVisibilityEnabled = to;
        this.binding.userNameText.setVisibility(this.getUserNameVisibility());
    }

    /**
     * Switches the highlight overlay between VISIBLE and GONE.
     */
    public final void setItemHighlighted(boolean highlighted) {
        View highlightView = this.binding.highlightView;
        int visibility;
        if (highlighted) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        highlightView.setVisibility(visibility);
    }

    public final void setMessageBubble(LinearLayout messageBubble) {
        this.messageBubble = messageBubble;
    }

    public final DeliveryState getDeliveryState() {
        return this.deliveryState;
    }

    public final LinearLayout getMessageBubble() {
        return this.messageBubble;
    }



    /**
     * This field initializer runs during construction, right after the superclass constructor, and
     * gives four times dpToPx(10). If dpToPx(10) returned 30, the width would be 60 and the height
     * 120.
     */
    public final int minContentHeight = this.getMinContentWidth() * 2;

    public final int getMaxContentWidth() {
        // Returns 0 until the content layout has been measured and laid out.
        return this.binding.contentLayout.getWidth();
    }

    public final int getMinContentWidth() {
        SimpleDateFormat dateFormat = JsonMapParser.dateFormat;
        Intrinsics.checkNotNullParameter(this, "<this>");
        return JsonMapParser.dpToPx((int) 10) * 2;
    }

    /**
     * Builds the bubble background for the bubble's position in a run of messages.
     * Bit 0x10 of {@code mask} drops the border color, bit 0x20 clears {@code hasCleanFoldTip}.
     */
    public static Drawable createBubbleBackground(
            BaseMessageView baseMessageView,
            Alignment alignment,
            BubbleEdge isBeginningOf, BubbleEdge isEndOf,
            int backgroundColor,
            Integer borderColor,
            boolean hasCleanFoldTip, int mask) {

        // With mask 32, 32 & 16 is 0, so the border is kept, and 32 & 32 is 32, so hasCleanFoldTip
        // becomes false.
        if ((mask & 16) != 0) {
            borderColor = null;
        }
        if ((mask & 32) != 0) {
            hasCleanFoldTip = false;
        }
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(isBeginningOf, "isBeginningOf");
        Intrinsics.checkNotNullParameter(isEndOf, "isEndOf");
        Context context = baseMessageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        SwipeStage bubbleType;

        // Both edges None gives IN_BETWEEN, only the end edge set gives END, only the beginning
        // edge set gives START, and both set gives SINGLE. For example, LEFT with a beginning of
        // AuthorAndStatus and an end of None yields LEFT_START.
        if (isBeginningOf == BubbleEdge.None && isEndOf == BubbleEdge.None) {
            if (alignment == Alignment.LEFT) {
                bubbleType = SwipeStage.LEFT_IN_BETWEEN;
            } else {
                bubbleType = SwipeStage.RIGHT_IN_BETWEEN;
            }
        } else if (isBeginningOf == BubbleEdge.None && isEndOf != BubbleEdge.None) {
            if (alignment == Alignment.LEFT) {
                bubbleType = SwipeStage.LEFT_END;
            } else {
                bubbleType = SwipeStage.RIGHT_END;
            }
        } else if (isBeginningOf != BubbleEdge.None && isEndOf == BubbleEdge.None) {
            if (alignment == Alignment.LEFT) {
                bubbleType = SwipeStage.LEFT_START;
            } else {
                bubbleType = SwipeStage.RIGHT_START;
            }
        } else if (alignment == Alignment.LEFT) {
            bubbleType = SwipeStage.LEFT_SINGLE;
        } else {
            bubbleType = SwipeStage.RIGHT_SINGLE;
        }

        return JsonMapParser.createBubbleDrawable(context, bubbleType, backgroundColor, borderColor, hasCleanFoldTip);
    }

}

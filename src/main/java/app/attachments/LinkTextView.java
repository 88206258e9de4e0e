package app.attachments;

import android.content.Context;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.comments.wiki.LongClickHandler;
import app.text.LinkTouchDetector;
import imageloader.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text message bubble: the rendered message body with clickable links inside the common message
 * row. A long click on the text counts as a long click on the whole row.
 */
public final class LinkTextView extends BaseMessageView {
    /** The kinds of plain-text links made clickable besides those the markdown already marks. */
    public static final int stableFlags = Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS;

    public final TextView messageText;

    public LinkTextView(Context context, Function1 onAvatarClicked, Function1 onLinkClicked, ImageLoader imageLoader) {
        super(context, null, onAvatarClicked, onLinkClicked, imageLoader);
        Intrinsics.checkNotNullParameter(context, "context");
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Touches the link detector does not take go on to the row, so the row's clicks still work.
        textView.setOnTouchListener(new LinkifyTouchListener(new LinkTouchDetector(), textView, this));
        textView.setOnLongClickListener(new LongClickHandler(this, -1));
        this.messageText = textView;
        this.getMessageBubble().addView(textView);
    }

    /** Shows the rendered body; a tap on a link in it opens the link. */
    public final void setMessageText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        // Linkify drops the links already set, so it only runs on a body that has none.
        if (spannable.getSpans(0, spannable.length(), android.text.style.URLSpan.class).length == 0) {
            Linkify.addLinks(spannable, stableFlags);
        }
        // Kept Spannable (TextView keeps a default buffer as a SpannedString), as the link detector needs.
        this.messageText.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /** An icon before the text, such as the deleted-message mark; 0 removes it. */
    public final void setDrawableStart(int drawableRes) {
        this.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}

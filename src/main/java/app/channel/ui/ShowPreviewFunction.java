/*
 * Two-argument function reference that dispatches by kind. Kind 1 wraps ChannelMessageStream's
 * clicked handler; any other kind wraps ContactAdapterHolder's showGifPreview. The constructor
 * gives FunctionReferenceImpl the matching owner class, name and signature. invoke then casts the
 * stored receiver to that same class.
 */
package app.channel.ui;

import app.core.DispatchTask;
import app.attachments.AttachmentWithPreviewMessageView;
import app.views.ChatMessage;
import app.views.TextMessage;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShowPreviewFunction extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public ShowPreviewFunction(Object receiver, int kind) {
        // kind chooses the declaring class, the method name and the JVM signature that describe
        // this reference. Any kind other than 1 is treated as showGifPreview.
        super(2, receiver, kind != 1 ? ContactAdapterHolder.class : ChannelMessageStream.class, kind != 1 ? "showGifPreview" : "clicked", kind != 1 ? "showGifPreview(Lcom/quaranix/messenger/android/io/persistence/data/Attachment;Lcom/quaranix/messenger/android/views/AttachmentWithPreviewMessageView;)V" : "clicked(Lcom/quaranix/messenger/android/views/ChatBoxView$Message;Z)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Attachment attachment = (Attachment) obj;
                AttachmentWithPreviewMessageView messageView = (AttachmentWithPreviewMessageView) obj2;
                Intrinsics.checkNotNullParameter(attachment, "p0");
                Intrinsics.checkNotNullParameter(messageView, "p1");
                ContactAdapterHolder contactAdapterHolder = (ContactAdapterHolder) this.receiver;
                contactAdapterHolder.getClass();
                Intrinsics.checkNotNullParameter(attachment, "attachment");
                Intrinsics.checkNotNullParameter(messageView, "view");
                // The preview work is posted to the view's message queue instead of running
                // inline. It carries the attachment, the holder's adapter and the view.
                messageView.post(new DispatchTask(16, attachment, contactAdapterHolder.adapter, messageView));
                return unit;
            default:
                ChatMessage chatMessage = (ChatMessage) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(chatMessage, "p0");
                ChannelMessageStream channelMessageStream = (ChannelMessageStream) this.receiver;
                channelMessageStream.getClass();
                Intrinsics.checkNotNullParameter(chatMessage, "message");
                // Only TextMessage is handled; any other ChatMessage subtype throws
                // NoWhenBranchMatchedException.
                if (chatMessage instanceof TextMessage) {
                    // The text is trimmed first, so "  hi " is sent as "hi".
                    String text = StringsKt.trim(((TextMessage) chatMessage).text).toString();
                    // Blank text is dropped unless the flag is true. For example, "   " with false
                    // does nothing, while with true the empty string "" is sent.
                    if (!StringsKt.isBlank(text) || booleanValue) {
                        ScrollTarget scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE;
                        ChannelScreenState channelScreenState = channelMessageStream.scroller;
                        channelScreenState.getClass();
                        Intrinsics.checkNotNullParameter(scrollTarget, "<set-?>");
                        // ChannelMessagesObserver's default branch checks this target on each
                        // page. Setting it before the text is pushed means the next page delivery
                        // triggers its delayed action.
                        channelScreenState.scrollTarget = scrollTarget;
                        channelMessageStream.queryRelay.onNext(text);
                    }
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}

package app.feature.compose;

import app.attachment.dao.MessageStore;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The channel screen's step from the ids of the messages the user has not read (newest first, as
 * the message store's unread query gives them) to the id of the first unread message, the oldest
 * of them, which the screen then scrolls to. No unread message gives nothing. kind tells the
 * caller's use apart (19: the channel screen's first-unread jump).
 */
public final class FirstUnreadIdFunction extends Lambda implements Function1 {
    public final int kind;
    public final MessageStore messageStore;
    public final String channelId;
    public final String userId;

    public FirstUnreadIdFunction(int kind, MessageStore messageStore, String channelId, String userId) {
        super(1);
        this.kind = kind;
        this.messageStore = messageStore;
        this.channelId = channelId;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        List unreadIds = (List) obj;
        Intrinsics.checkNotNullParameter(unreadIds, "unreadIds");
        if (unreadIds.isEmpty()) {
            return Observable.empty();
        }
        return Observable.just((String) unreadIds.get(unreadIds.size() - 1));
    }
}

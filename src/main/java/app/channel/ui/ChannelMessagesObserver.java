/*
 * LiveData observer of the channel's paged message list, with two behaviours chosen by kind. Kind
 * 0 queries the current user's unread messages once, maps the result through FirstUnreadIdFunction
 * and then through ChannelMessageFunction kind 0 to get a list position. It hands that position,
 * on the main scheduler, to ChannelMessageFunction kind 1 and sends errors to the screen's error
 * handler. Any other kind posts a delayed action with the page, but only when the page is
 * non-empty and the scroll target is SCROLL_TO_LAST_MESSAGE. onChanged only casts the value and
 * forwards it to onMessages.
 */
package app.channel.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.FunctionConsumer;
import app.feature.compose.FirstUnreadIdFunction;
import androidx.paging.PagedList;
import app.persistence.notifications.DispatchLambda;
import app.attachment.dao.MessageStore;
import app.sync.LambdaAdapter;
import app.attachments.ViewUtils;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMessagesObserver implements Observer {
    public final int kind;
    public final ChannelScreenState screenState;

    public ChannelMessagesObserver(ChannelScreenState channelScreenState, int i10) {
        this.kind = i10;
        this.screenState = channelScreenState;
    }

    /** The screen's own observer of its message list: scrolls to the newest message as rows arrive. */
    public ChannelMessagesObserver(ChannelScreen channelScreen) {
        this(channelScreen.getChannelScreenState(), 1);
    }

    public final void onMessages(PagedList commentAdapterItem) {
        int i10 = this.kind;
        ChannelScreenState channelScreenState = this.screenState;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(commentAdapterItem, "it");
                MessageStore messageStore = channelScreenState.messageDaoWrapper;
                String userId = channelScreenState.sharedPrefsStorage.getUserId();
                messageStore.getClass();
                String channelId = channelScreenState.channelId;
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                Intrinsics.checkNotNullParameter(userId, "me");
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                Intrinsics.checkNotNullParameter(userId, "contactId");
                // take(1) makes the unread query answer once per page delivery instead of
                // following later database changes. Each new page starts a fresh chain.
                Observable p10 = messageStore.messageDao.observeUnreadMessages(channelId, userId).take(1);
                FirstUnreadIdFunction firstUnreadIdFunction = new FirstUnreadIdFunction(19, messageStore, channelId, userId);
                Observable h10 = p10.flatMap(new LambdaAdapter(26, firstUnreadIdFunction));
                Intrinsics.checkNotNullExpressionValue(h10, "@CheckReturnValue\n  fun \u2026}\n          }\n      }\n  }");
                ChannelMessageFunction channelMessageFunction = new ChannelMessageFunction(channelScreenState, 0);
                // take(1) keeps only the first position found. observeOn moves the result to the
                // main scheduler before anything touches the list.
                Observable l2 = h10.flatMap(new CallbackAdapter(2, channelMessageFunction)).take(1).observeOn(channelScreenState.mainScheduler);
                ChannelMessageFunction channelMessageFunction2 = new ChannelMessageFunction(channelScreenState, 1);
                FunctionConsumer consumer = new FunctionConsumer(2, channelMessageFunction2);
                ChannelEventHandler channelEventHandler = new ChannelEventHandler(channelScreenState.errorHandler, 2);
                // Successes go to ChannelMessageFunction kind 1. Failures go to the error handler
                // through ChannelEventHandler kind 2.
                l2.subscribe(consumer, new FunctionConsumer(3, channelEventHandler));
                return;
            default:
                // A null or empty page, or any scroll target other than SCROLL_TO_LAST_MESSAGE,
                // does nothing. For example, with the target NORMAL a new page posts no action.
                if (commentAdapterItem != null && commentAdapterItem.size() > 0 && channelScreenState.scrollTarget == ScrollTarget.SCROLL_TO_LAST_MESSAGE) {
                    ChannelScreen b = channelScreenState.channelActivity;
                    RecyclerView recyclerView = b.getBinding().unreadList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "channelActivity.binding.messageListView");
                    // This uses the same quarter-of-the-animation-duration delay as
                    // ChannelMessageFunction kind 1.
                    long m2 = ViewUtils.animationDuration(recyclerView) / 4;
                    RecyclerView recyclerView2 = b.getBinding().unreadList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "channelActivity.binding.messageListView");
                    ViewUtils.postDelayed(recyclerView2, m2, new DispatchLambda(commentAdapterItem, 9, channelScreenState));
                    return;
                }
                return;
        }
    }

    /**
     * Both branches do the same cast and call; the kind only matters inside onMessages.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PagedList commentAdapterItem = (PagedList) obj;
                onMessages(commentAdapterItem);
                return;
            default:
                PagedList commentAdapterItem2 = (PagedList) obj;
                onMessages(commentAdapterItem2);
                return;
        }
    }
}

package app.channel.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import app.error.ErrorHandler;
import app.json.SessionStore;
import app.attachment.dao.MessageStore;
import app.scroll.RecyclerScrollDispatcher;
import app.sync.ChatSyncCoordinator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-screen state for a channel: its dependencies, the scroll policy and the scroll listener.
 */
public final class ChannelScreenState {
    public final String channelId;
    public final ChannelScreen channelActivity;
    public final io.reactivex.rxjava3.core.Scheduler mainScheduler;
    public final MessageStore messageDaoWrapper;
    public final SessionStore sharedPrefsStorage;
    public final ErrorHandler errorHandler;
    public final ChatSyncCoordinator modelSyncer;
    public ScrollTarget scrollTarget;
    public final RecyclerScrollDispatcher scrollListener;
    public ChannelViewModel viewModel;

    public ChannelScreenState(String channelId, ChannelScreen channelActivity, io.reactivex.rxjava3.core.Scheduler mainScheduler, MessageStore messageDaoWrapper, SessionStore sharedPrefsStorage, ErrorHandler errorHandler, ChatSyncCoordinator modelSyncer) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelActivity, "channelActivity");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(modelSyncer, "modelSyncer");
        this.channelId = channelId;
        this.channelActivity = channelActivity;
        this.mainScheduler = mainScheduler;
        this.messageDaoWrapper = messageDaoWrapper;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.errorHandler = errorHandler;
        this.modelSyncer = modelSyncer;
        // It starts by scrolling to the last message so the first load shows the newest items.
        this.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE;
        // This is created last because the listener receives this partly built object.
        this.scrollListener = new RecyclerScrollDispatcher(this, 3);
    }

    /**
     * Binds the state to the screen's view model and registers the scroll listener on the message
     * list, so the user's own scrolling decides the scroll target; a screen restored from a saved
     * state keeps its list where the user left it instead of jumping to the last message.
     */
    public final void initialize(ChannelViewModel viewModel, boolean freshStart) {
        this.viewModel = viewModel;
        this.channelActivity.getBinding().unreadList.addOnScrollListener(this.scrollListener);
        if (!freshStart) {
            this.scrollTarget = ScrollTarget.NORMAL;
        }
    }

    /**
     * The tap on the unread counter: takes the list back to its newest message, at the bottom
     * (position 0 of the reversed list), and keeps it there as new messages arrive. The counter's
     * count does not change where the newest message is.
     */
    public final void scrollToBottom(int unreadCount) {
        this.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE;
        scrollToPosition(0);
    }

    /**
     * Scrolls only when the list has items; a negative position is clamped to 0.
     */
    public final void scrollToPosition(int position) {
        int itemCount;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.channelActivity.getBinding().unreadList.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }
        // A missing adapter counts as empty, so nothing is scrolled.
        if (itemCount > 0) {
            RecyclerView recyclerView = this.channelActivity.getBinding().unreadList;
            if (position < 0) {
                position = 0;
            }
            recyclerView.scrollToPosition(position);
        }
    }
}

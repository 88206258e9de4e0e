package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.ChannelScreenState;
import app.channel.ui.ScrollTarget;
import app.ui.recyclerview.ScrollState;
import app.ui.recyclerview.ScrollStateController;

/**
 * Scroll listener of a list whose owner scrolls it by itself until the user takes over: once the
 * user drags the list, kind 3 (a channel screen) stops following the newest message and kind 6
 * (a ScrollStateController) stops scrolling to the first position.
 */
public final class RecyclerScrollDispatcher extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public RecyclerScrollDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        switch (this.kind) {
            case 3:
                ((ChannelScreenState) this.owner).scrollTarget = ScrollTarget.NORMAL;
                return;
            default:
                ((ScrollStateController) this.owner).scrollState = ScrollState.INACTIVE;
                return;
        }
    }
}

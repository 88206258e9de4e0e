/*
 * Binds the channel chat screen. One mapBindings pass over the coordinator root fills a
 * fifteen-slot array from the id table, and the constructor casts each slot to its widget type and
 * passes eleven of them to the parent binding. Nothing in the layout is bound to data, so
 * executeBindings only clears the flag that invalidateAll set. onFieldChange and setVariable
 * always report no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.LoadingIndicator;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ChannelChatBinding extends ActivityChannelBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.toolbarContent, 3);
        sparseIntArray.put(R.id.channel_toolbar_title, 4);
        sparseIntArray.put(R.id.channelToolbarSubtitle, 5);
        sparseIntArray.put(R.id.loadingIndicator, 6);
        sparseIntArray.put(R.id.divider, 7);
        sparseIntArray.put(R.id.messageListView, 8);
        sparseIntArray.put(R.id.loadingStateView, 9);
        sparseIntArray.put(R.id.emptyStateView, 10);
        sparseIntArray.put(R.id.attachmentUploadsRecyclerView, 11);
        sparseIntArray.put(R.id.divider1, 12);
        sparseIntArray.put(R.id.chatBox, 13);
        sparseIntArray.put(R.id.scrollToUnreadCountView, 14);
    }

    public ChannelChatBinding(View view) {

        // The count 15 must be at least one more than the largest index in viewsWithIds, 14;
        // adding an id to the table means raising this count too.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, viewsWithIds));

    }


    private ChannelChatBinding(View view, Object[] boundViews) {
        // Fifteen slots: 0 is the coordinator root and 1 to 14 come from the id map.
        // The app bar and both dividers are looked up but not handed to super, so the binding
        // exposes no fields for them.
        // The super argument order is not index order, for example 11 (uploads list) comes first
        // and 3 (toolbar content) last.
        super(null, view, (RecyclerView) boundViews[11], (TextView) boundViews[5], (TextView) boundViews[4], (ChatBoxView) boundViews[13], (TextView) boundViews[10], (LoadingIndicator) boundViews[6], (TextView) boundViews[9], (RecyclerView) boundViews[8], (ScrollToUnreadMessageView) boundViews[14], (Toolbar) boundViews[2], (ConstraintLayout) boundViews[3]);
        // These casts check the view types when the binding is built; if the layout uses a
        // different widget type, a ClassCastException is thrown here.
        AppBarLayout appBar = (AppBarLayout) boundViews[1];
        View divider = (View) boundViews[7];
        View divider1 = (View) boundViews[12];
        // The -1 lasts only until invalidateAll below overwrites it with 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        // Stores this binding on the root under the data binding tag id, so it can be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Requests the first rebind; hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock guards dirtyFlags against a concurrent write from invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a change notice never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

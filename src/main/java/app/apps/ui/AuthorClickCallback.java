package app.apps.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.HeaderItemDecoration;
import app.contacts.decoration.SectionHeaderView;
import com.quaranix.messenger.android.io.model.receive.AppResponse;

/**
 * Header of each group of the all-apps list: the group's name above the first app of the group,
 * drawn in one reused section header view. The adapter keeps the apps of a group adjacent, so a
 * group starts where an app's group differs from the one before it. Apps without a group get no
 * header.
 */
public final class AuthorClickCallback extends HeaderItemDecoration {
    public final AppsAdapter adapter;
    public final SectionHeaderView headerView;

    public AuthorClickCallback(Context context, AppsAdapter adapter) {
        this.adapter = adapter;
        this.headerView = new SectionHeaderView(context);
    }

    /** The group of the app at the position, or null for a position the list does not hold. */
    private String groupAt(int position) {
        if (position < 0 || position >= this.adapter.apps.size()) {
            return null;
        }
        return ((AppResponse) this.adapter.apps.get(position)).getGroup();
    }

    @Override
    public final void bindHeader(View view, RecyclerView parent) {
        String group = groupAt(HeaderItemDecoration.getChildPosition(view));
        this.headerView.setText(group != null ? group : "");
    }

    @Override
    public final View getHeaderView() {
        return this.headerView;
    }

    @Override
    public final boolean hasHeader(View view, RecyclerView parent) {
        int position = HeaderItemDecoration.getChildPosition(view);
        String group = groupAt(position);
        if (group == null || group.isEmpty()) {
            return false;
        }
        return position == 0 || !group.equals(groupAt(position - 1));
    }
}

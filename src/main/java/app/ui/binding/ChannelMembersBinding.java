package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the member list included in the group-name screen: it holds the included root view.
 */
public final class ChannelMembersBinding implements ViewBinding {
    public final View rootView;

    private ChannelMembersBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ChannelMembersBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ChannelMembersBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

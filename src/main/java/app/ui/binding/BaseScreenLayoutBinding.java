package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.bito.engage.android.R;

/**
 * View binding for base_screen_layout: the screen that holds the create-channel contact list fragment.
 */
public final class BaseScreenLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout createChannelContactListFragmentContainer;

    public BaseScreenLayoutBinding(FrameLayout rootView, FrameLayout createChannelContactListFragmentContainer) {
        this.rootView = rootView;
        this.createChannelContactListFragmentContainer = createChannelContactListFragmentContainer;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static BaseScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the layout's own root, then adds it by hand on
        // request; parent must not be null then.
        View root = inflater.inflate(R.layout.base_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseScreenLayoutBinding bind(View rootView) {
        int id;
        // On the first child that is missing, id still holds its resource id.
        missingId: {
            id = R.id.create_channel_contact_list_fragment_container;
            FrameLayout createChannelContactListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (createChannelContactListFragmentContainer == null) {
                break missingId;
            }

            return new BaseScreenLayoutBinding((FrameLayout) rootView, createChannelContactListFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

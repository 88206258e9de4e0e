/*
 * Binds the detail-screen toolbar: a toolbar, back button, search button, "more" button and title
 * text. bind checks that all five views exist below a given root, builds the binding from four of
 * them and throws an exception naming the first missing id. inflate inflates the toolbar layout
 * into a parent and then binds on that parent. The back button and the title are each exposed
 * under more than one field name, all referring to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarDetailScreenBinding implements ViewBinding {
    public final ImageButton backButton;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final ImageView searchButton;
    /**
     * The view given to bind; after inflate this is the parent, not the inflated toolbar.
     */
    public final View rootView;
    // The back button under the name the saved-bookmarks screen uses.
    public final ImageButton detailScreenToolbarBack;
    // The title under the name the group details screen uses.
    public final TextView toolbarTitle;
    // The title under the name the channel attachments screen uses.
    public final TextView title;

    public ToolbarDetailScreenBinding(View rootView,
            Toolbar toolbar, ImageButton backButton, ImageView searchButton,
            TextView titleView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        // detailScreenToolbarBack and backButton hold one ImageButton.
        this.detailScreenToolbarBack = backButton;
        // toolbarTitle, title and titleView hold one TextView, so setting text through any of them
        // changes the same view.
        this.toolbarTitle = titleView;
        this.title = titleView;
        this.searchButton = searchButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ToolbarDetailScreenBinding bind(View rootView) {
        int id;
        // Lookups run in the order toolbar, back, more, search, title; id is set before each, so a
        // break reports the first view missing in that order.
        missingId: {
            id = R.id.detail_screen_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.detail_screen_toolbar_back;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The "more" button is only checked for presence, it is not kept.
            id = R.id.detailScreenToolbarMore;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.detailScreenToolbarSearch;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.detail_screen_toolbar_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Only the views found above reach the constructor.
            return new ToolbarDetailScreenBinding(rootView, toolbar, backButton, searchButton,
                    titleView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarDetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is required because the layout is attached to it and the lookups then run on
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // is needed.
        inflater.inflate(R.layout.view_detail_screen_toolbar, parent);
        // The ids are searched below parent, so getRoot returns parent rather than the toolbar
        // view.
        return ToolbarDetailScreenBinding.bind(parent);
    }
}

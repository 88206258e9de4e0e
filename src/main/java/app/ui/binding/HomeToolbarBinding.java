/*
 * View binding for the home toolbar layout, built without data binding. bind looks up each
 * required child by id and throws, naming the first child it cannot find. inflate adds the layout
 * to a parent and then binds that parent. The constructor stores each view once and again under
 * alias fields, so several names lead to the same loading indicator, title text and root view; it
 * also binds the nested search bar found under the root. getRoot returns the view that was passed
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeToolbarBinding implements ViewBinding {
    public final View rootView;
    public final MaterialToolbar toolbar;
    public final ViewAvatarBinding toolbarAvatar;
    public final ImageView loadingIndicator;
    public final TextView titleText;
    public final ImageView titleImage;
    // The same views under the names the home screens use: the loading indicator, the title
    // text, and the toolbar content that holds the title.
    public final ImageView homeFragmentToolbarLoadingIndicator;
    public final TextView toolbarTitle;
    public final TextView titleView;
    public final View toolbarTitleContainer;
    public final View titleContainer;
    // The toolbar's content (the whole included layout), shown again when a tab restores the app bar.
    public final View toolbarContent;
    // The search bar included in the toolbar.
    public final HomeSearchBarBinding searchBar;

    /**
     * bind checks that none of these arguments is null; the search bar is looked up here in the
     * constructor instead.
     */
    public HomeToolbarBinding(View rootView, MaterialToolbar toolbar, ViewAvatarBinding toolbarAvatar, ImageView loadingIndicator, TextView titleText, ImageView titleImage) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarAvatar = toolbarAvatar;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.titleImage = titleImage;
        this.homeFragmentToolbarLoadingIndicator = loadingIndicator;
        this.toolbarTitle = titleText;
        this.titleView = titleText;
        // The container and content fields all refer to the root view itself, not to a separate
        // child, so hiding or showing any of them acts on the whole toolbar layout.
        this.toolbarTitleContainer = rootView;
        this.titleContainer = rootView;
        this.toolbarContent = rootView;
        // The search bar is looked up under rootView, so it must sit in the same view tree as the
        // other toolbar views.
        this.searchBar = HomeSearchBarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.home_fragment_toolbar_search_bar));
    }

    public static HomeToolbarBinding bind(View view) {
        View avatarView;
        // i always holds the id currently being looked up, so the exception below names the view
        // that was missing.
        int i = R.id.home_fragment_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
        // The assignment inside the condition updates i before the avatar lookup; if the toolbar
        // is missing, i still holds the toolbar's id.
        if (materialToolbar != null && (avatarView = ViewBindings.findChildViewById(view, (i = R.id.home_fragment_toolbar_avatar))) != null) {
            ViewAvatarBinding bind = ViewAvatarBinding.bind(avatarView);
            i = R.id.home_fragment_toolbar_loading_indicator;
            ImageView appCompatImageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.home_fragment_toolbar_title;
                TextView appCompatTextView = (TextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.home_fragment_toolbar_title_image_whitelabel;
                    ImageView appCompatImageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        return new HomeToolbarBinding(view, materialToolbar, bind, appCompatImageView, appCompatTextView, appCompatImageView2);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing title leaves i at the
        // title's id, and getResourceName puts that id's full resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Unlike the data binding factories, this always attaches to parent: the inflated views become
     * children of parent, and bind(parent) then finds them there. As a result, getRoot returns
     * parent.
     */
    public static HomeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.view_home_toolbar, parent);
            return bind(parent);
        }
        // A null parent is rejected because the views are searched for under the parent and no
        // other root exists.
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

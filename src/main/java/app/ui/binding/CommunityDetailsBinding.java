/*
 * Holds the views of the community details layout and exposes many of them under extra names used
 * by the details screen. Each alias is a copy of a constructor argument, so one view can have up
 * to four names, and state set through any of them shows on the same view. The binding observes no
 * values, and inflate and bind go through the default component with the layout id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for activity_community_details: the views that CommunityDetailsBindingImpl binds.
 */
public abstract class CommunityDetailsBinding extends ViewDataBinding {
    /**
     * The first eleven fields hold the views passed to the constructor, in the same order.
     */
    public final androidx.appcompat.widget.AppCompatImageView communityAvatar;
    public final com.google.android.material.appbar.CollapsingToolbarLayout communityCollapsingToolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.FrameLayout communityDetailsContainer;
    public final android.widget.TextView communityImageReplacementInitials;
    public final com.quaranix.messenger.android.views.RowImageGroupView communityMembersCount;
    public final android.widget.TextView communityPrivate;
    public final android.widget.TextView communityProtected;
    public final android.widget.FrameLayout requestToJoinCommunityLayout;
    public final android.widget.TextView requestToJoinCommunityTextView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // The same views under the names the details screen, its observers and callbacks read.
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final android.widget.TextView avatarName;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.FrameLayout feedsContainer;
    public final android.widget.FrameLayout actionButton;
    // The join button again, as the view that the details screen slides in and hides.
    public final android.widget.FrameLayout animatedView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView communityLink;
    public final android.widget.TextView searchField;
    public final com.quaranix.messenger.android.views.RowImageGroupView memberImages;
    public final android.widget.TextView protectedLabel;
    public final android.widget.TextView notJoinedLabel;

    public CommunityDetailsBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView communityAvatar, com.google.android.material.appbar.CollapsingToolbarLayout communityCollapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.FrameLayout communityDetailsContainer, android.widget.TextView communityImageReplacementInitials, com.quaranix.messenger.android.views.RowImageGroupView communityMembersCount, android.widget.TextView communityPrivate, android.widget.TextView communityProtected, android.widget.FrameLayout requestToJoinCommunityLayout, android.widget.TextView requestToJoinCommunityTextView, androidx.appcompat.widget.Toolbar toolbar) {
        // The 0 means the binding registers no observed local fields.
        super(bindingComponent, root, 0);
        this.communityAvatar = communityAvatar;
        this.communityCollapsingToolbar = communityCollapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.communityDetailsContainer = communityDetailsContainer;
        this.communityImageReplacementInitials = communityImageReplacementInitials;
        this.communityMembersCount = communityMembersCount;
        this.communityPrivate = communityPrivate;
        this.communityProtected = communityProtected;
        this.requestToJoinCommunityLayout = requestToJoinCommunityLayout;
        this.requestToJoinCommunityTextView = requestToJoinCommunityTextView;
        this.toolbar = toolbar;
        // avatarImage is communityAvatar, and avatarName is communityImageReplacementInitials.
        this.avatarImage = communityAvatar;
        this.avatarName = communityImageReplacementInitials;
        // collapsingToolbar is communityCollapsingToolbar, and feedsContainer is
        // communityDetailsContainer.
        this.collapsingToolbar = communityCollapsingToolbar;
        this.feedsContainer = communityDetailsContainer;
        // actionButton and animatedView are both requestToJoinCommunityLayout, so hiding the
        // animated view hides the action button too.
        this.actionButton = requestToJoinCommunityLayout;
        this.animatedView = requestToJoinCommunityLayout;
        // titleText, communityLink and searchField all name requestToJoinCommunityTextView, so
        // text set through one replaces what the others show.
        this.titleText = requestToJoinCommunityTextView;
        this.communityLink = requestToJoinCommunityTextView;
        this.searchField = requestToJoinCommunityTextView;
        // memberImages is communityMembersCount; protectedLabel is communityProtected, and
        // notJoinedLabel is communityPrivate.
        this.memberImages = communityMembersCount;
        this.protectedLabel = communityProtected;
        this.notJoinedLabel = communityPrivate;
    }

    public static CommunityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches the inflated root to parent only when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_details, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityDetailsBinding bind(View view) {
        // The cast fails if the view's layout maps to a binding that is not a
        // CommunityDetailsBinding.
        return (CommunityDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_community_details);
    }
}

/*
 * Holds the views of the community card layout and eight LiveData fields, and declares abstract
 * setters that a concrete binding implements to observe labels and card values. Most views are
 * also exposed under a second name used by list code. Each alias is a copy of a constructor
 * argument, so both names reach one view. inflate and bind go through ViewDataBinding with the
 * item_community layout id, which selects the concrete class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for item_community: the views that CommunityCardBinding binds, and the values it observes.
 */
public abstract class CommunityBindingBase extends ViewDataBinding {
    /**
     * The view fields from here to communityVisibilityInfoDot are set once from constructor
     * arguments.
     */
    public final com.google.android.material.button.MaterialButton labelView;
    public final com.google.android.material.button.MaterialButton badgeView;
    public final com.google.android.material.button.MaterialButton titleView;
    public final android.widget.TextView communityImageReplacementInitial;
    public final android.widget.ImageView communityImageView;
    public final androidx.cardview.widget.CardView iconBackgroundView;
    public final com.google.android.material.button.MaterialButton visibilityView;
    public final android.widget.TextView iconView;
    public final com.google.android.material.button.MaterialButton hintView;
    public final com.google.android.material.button.MaterialButton descriptionView;
    public final android.widget.TextView communityTitleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView communityVisibilityInfoDot;
    /**
     * Not set by the constructor, so these stay null until assigned.
     */
    public androidx.lifecycle.LiveData labelLiveData;
    public androidx.lifecycle.LiveData titleLiveData;
    public androidx.lifecycle.LiveData subtitleLiveData;
    public androidx.lifecycle.LiveData descriptionLiveData;
    public androidx.lifecycle.LiveData visibilityLiveData;
    public androidx.lifecycle.LiveData iconLiveData;
    public androidx.lifecycle.LiveData hintLiveData;
    public androidx.lifecycle.LiveData badgeLiveData;

    // The card's views under the names the community list's view holder uses; each button shows
    // the label that its setter below binds.
    public final com.google.android.material.button.MaterialButton acceptButton;
    public final com.google.android.material.button.MaterialButton requestToJoinButton;
    public final com.google.android.material.button.MaterialButton rejectButton;
    public final com.google.android.material.button.MaterialButton joinButton;
    public final com.google.android.material.button.MaterialButton memberButton;
    public final com.google.android.material.button.MaterialButton shareTextView;
    public final android.widget.TextView cancelRequestButton;
    public final android.widget.TextView membersCountText;
    public final android.widget.TextView communityNameTextView;
    // The request-to-join button under the name the communities list adapter uses.
    public final com.google.android.material.button.MaterialButton requestJoinButton;
    /**
     * Not final and not assigned by the constructor, so it stays null unless a caller sets it.
     */
    public ImageView shareIcon;

    public CommunityBindingBase(Object bindingComponent, View root, com.google.android.material.button.MaterialButton labelView, com.google.android.material.button.MaterialButton badgeView, com.google.android.material.button.MaterialButton titleView, android.widget.TextView communityImageReplacementInitial, android.widget.ImageView communityImageView, androidx.cardview.widget.CardView iconBackgroundView, com.google.android.material.button.MaterialButton visibilityView, android.widget.TextView iconView, com.google.android.material.button.MaterialButton hintView, com.google.android.material.button.MaterialButton descriptionView, android.widget.TextView communityTitleView, android.widget.TextView subtitleView, android.widget.TextView communityVisibilityInfoDot) {
        // The 8 reserves eight observed local fields, as many as there are LiveData fields above.
        super(bindingComponent, root, 8);
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.communityImageReplacementInitial = communityImageReplacementInitial;
        this.communityImageView = communityImageView;
        this.iconBackgroundView = iconBackgroundView;
        this.visibilityView = visibilityView;
        this.iconView = iconView;
        this.hintView = hintView;
        this.descriptionView = descriptionView;
        this.communityTitleView = communityTitleView;
        this.subtitleView = subtitleView;
        this.communityVisibilityInfoDot = communityVisibilityInfoDot;
        // Button aliases: acceptButton is labelView, requestToJoinButton is descriptionView,
        // rejectButton is hintView, joinButton is visibilityView, memberButton is badgeView and
        // shareTextView is titleView.
        this.acceptButton = labelView;
        this.requestToJoinButton = descriptionView;
        this.rejectButton = hintView;
        this.joinButton = visibilityView;
        this.memberButton = badgeView;
        this.shareTextView = titleView;
        // Text aliases: cancelRequestButton is subtitleView, membersCountText is iconView and
        // communityNameTextView is communityTitleView, so text set through either name lands on
        // one view.
        this.cancelRequestButton = subtitleView;
        this.membersCountText = iconView;
        this.communityNameTextView = communityTitleView;
        // The same view as requestToJoinButton, so setting one changes what the other shows.
        this.requestJoinButton = descriptionView;
    }

    public static CommunityBindingBase bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Looks up the generated binding for item_community and casts it; the cast fails for a
        // root of any other layout.
        return (CommunityBindingBase) ViewDataBinding.bind(null, view, com.quaranix.bito.engage.android.R.layout.item_community);
    }

    public static CommunityBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates item_community and attaches it to parent only when attachToParent is true.
        return (CommunityBindingBase) ViewDataBinding.inflateInternal(inflater, com.quaranix.bito.engage.android.R.layout.item_community, parent, attachToParent, null);
    }

    /**
     * These setters have no body here; which local field each one registers is up to the concrete
     * binding.
     */
    public abstract void setAcceptLabel(androidx.lifecycle.LiveData acceptLabel);

    public abstract void setRequestToJoinLabel(androidx.lifecycle.LiveData requestToJoinLabel);

    public abstract void setMembersCountLabel(androidx.lifecycle.LiveData membersCountLabel);

    public abstract void setRejectLabel(androidx.lifecycle.LiveData rejectLabel);

    public abstract void setCancelRequestLabel(androidx.lifecycle.LiveData cancelRequestLabel);

    public abstract void setJoinLabel(androidx.lifecycle.LiveData joinLabel);

    public abstract void setMemberLabel(androidx.lifecycle.LiveData memberLabel);

    public abstract void setShareLabel(androidx.lifecycle.LiveData shareLabel);

    /**
     * These four take a MutableLiveData, unlike the label setters, so a caller must pass a
     * writable holder.
     */
    public abstract void setSubtitleLiveData(androidx.lifecycle.MutableLiveData SubtitleLiveData);

    public abstract void setTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData);

    public abstract void setVisibilityLiveData(androidx.lifecycle.MutableLiveData VisibilityLiveData);

    public abstract void setBadgeLiveData(androidx.lifecycle.MutableLiveData BadgeLiveData);
}

/*
 * Abstract binding for the user details header layout: it holds the frame container, content
 * layout, avatar child binding, cover image, two divider views and the name and detail texts.
 * inflate and bind resolve concrete bindings for that layout. Six further fields repeat those
 * objects under second names, so each pair always refers to the same view, and the avatar binding
 * may be null under both names. One local field slot is declared to the base class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class UserDetailsHeaderBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    @Nullable
    public final ViewAvatarBinding avatarView;
    public final View headerDivider;
    public final AppCompatImageView headerImage;
    public final View footerDivider;
    public final TextView nameText;
    public final TextView detailText;
    // The same views under the names the menu's header observer reads (the layout's ids: cover
    // image, its replacement, the gradient over it, the job title and the contact container).
    @Nullable
    public final ViewAvatarBinding avatar;
    public final AppCompatImageView coverImage;
    public final View coverPlaceholder;
    public final View coverOverlay;
    public final TextView subtitleText;
    public final ConstraintLayout profileContainer;

    /**
     * detailText comes before nameText here, the reverse of the field order; both are TextViews,
     * so a caller swapping them still compiles and fills the wrong view.
     */
    public UserDetailsHeaderBinding(
            final Object localFieldCount,
            final View root,
            final FrameLayout container,
            final ConstraintLayout contentLayout,
            final ViewAvatarBinding avatarView,
            final View headerDivider,
            final AppCompatImageView headerImage,
            final View footerDivider,
            final TextView detailText,
            final TextView nameText
    ) {
        super(localFieldCount, root, 1);
        this.container = container;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.headerDivider = headerDivider;
        this.headerImage = headerImage;
        this.footerDivider = footerDivider;
        this.nameText = nameText;
        this.detailText = detailText;
        // The aliases are: avatar is avatarView, coverImage is headerImage, coverPlaceholder is
        // headerDivider, coverOverlay is footerDivider, subtitleText is detailText and
        // profileContainer is contentLayout.
        this.avatar = avatarView;
        this.coverImage = headerImage;
        this.coverPlaceholder = headerDivider;
        this.coverOverlay = footerDivider;
        this.subtitleText = detailText;
        this.profileContainer = contentLayout;
    }

    @NonNull
    public static UserDetailsHeaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (UserDetailsHeaderBinding) inflateInternal(
                inflater,
                R.layout.user_details_header_view_content,
                root,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static UserDetailsHeaderBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of user_details_header_view_content for the cast to hold.
        return (UserDetailsHeaderBinding) bind(null, view, R.layout.user_details_header_view_content);
    }

}

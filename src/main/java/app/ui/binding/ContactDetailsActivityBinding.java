/*
 * Holds every view of the contact details screen, plus the view model the subclass binds from.
 * These views are the app bar, the collapsing toolbar with its cover image and avatar include, the
 * name, job title and external label texts, the flexbox of action texts and the fragment
 * container. The getters at the end give the screen a second set of names for the same view
 * objects. A getter's name and the field it returns often differ, so go by the returned field when
 * changing one. bind and inflate both resolve the concrete binding for activity_contact_details
 * with a null binding component.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;

/**
 * Base binding for activity_contact_details: the views that ContactDetailsBinding4 binds, and the values it observes.
 */
public abstract class ContactDetailsActivityBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.FrameLayout contactDetailsContent;
    public final com.google.android.material.appbar.CollapsingToolbarLayout contactCollapsingToolbarLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.appcompat.widget.AppCompatImageView contactCoverImage;
    public final android.view.View contactCoverReplacement;
    public final com.google.android.material.textview.MaterialTextView fullName;
    public final com.google.android.material.textview.MaterialTextView mailText;
    public final com.google.android.material.textview.MaterialTextView phoneText;
    public final com.google.android.material.textview.MaterialTextView contactDetailsActionFollow;
    public final com.google.android.material.textview.MaterialTextView spaceDev;
    public final com.google.android.flexbox.FlexboxLayout contactDetailsActionsContainer;
    /**
     * A nested binding for the included avatar layout rather than a view, so the avatar's own
     * views are reached through it.
     */
    public final app.ui.binding.ViewAvatarBinding avatarInclude;
    public final androidx.constraintlayout.widget.ConstraintLayout contactDetailsCollapsingToolbarContent;
    public final android.widget.FrameLayout contactDetailsEditAvatarContainer;
    public final androidx.appcompat.widget.AppCompatImageView contactDetailsEditCover;
    public final android.widget.TextView contactDetailsJobTitle;
    public final androidx.appcompat.widget.Toolbar contactDetailsToolbar;
    public final android.widget.TextView externalLabelText;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.TextView fullDisplayName;
    /**
     * Not final and left null by the constructor, so unlike the views it can be replaced over the
     * binding's life. Code reading it before assignment gets null.
     */
    public ContactDetailsViewModel viewModel;

    public ContactDetailsActivityBinding(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.FrameLayout contactDetailsContent, com.google.android.material.appbar.CollapsingToolbarLayout contactCollapsingToolbarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.appcompat.widget.AppCompatImageView contactCoverImage, android.view.View contactCoverReplacement, com.google.android.material.textview.MaterialTextView fullName, com.google.android.material.textview.MaterialTextView mailText, com.google.android.material.textview.MaterialTextView phoneText, com.google.android.material.textview.MaterialTextView contactDetailsActionFollow, com.google.android.material.textview.MaterialTextView spaceDev, com.google.android.flexbox.FlexboxLayout contactDetailsActionsContainer, app.ui.binding.ViewAvatarBinding avatarInclude, androidx.constraintlayout.widget.ConstraintLayout contactDetailsCollapsingToolbarContent, android.widget.FrameLayout contactDetailsEditAvatarContainer, androidx.appcompat.widget.AppCompatImageView contactDetailsEditCover, android.widget.TextView contactDetailsJobTitle, androidx.appcompat.widget.Toolbar contactDetailsToolbar, android.widget.TextView externalLabelText, android.widget.FrameLayout fragmentContainer, android.widget.TextView fullDisplayName) {
        // Six observer slots, so the subclass can track up to six observable values by index and
        // rebind when one of them changes.
        super(bindingComponent, root, 6);
        this.appBarLayout = appBarLayout;
        this.contactDetailsContent = contactDetailsContent;
        this.contactCollapsingToolbarLayout = contactCollapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contactCoverImage = contactCoverImage;
        this.contactCoverReplacement = contactCoverReplacement;
        this.fullName = fullName;
        this.mailText = mailText;
        this.phoneText = phoneText;
        this.contactDetailsActionFollow = contactDetailsActionFollow;
        this.spaceDev = spaceDev;
        this.contactDetailsActionsContainer = contactDetailsActionsContainer;
        this.avatarInclude = avatarInclude;
        this.contactDetailsCollapsingToolbarContent = contactDetailsCollapsingToolbarContent;
        this.contactDetailsEditAvatarContainer = contactDetailsEditAvatarContainer;
        this.contactDetailsEditCover = contactDetailsEditCover;
        this.contactDetailsJobTitle = contactDetailsJobTitle;
        this.contactDetailsToolbar = contactDetailsToolbar;
        this.externalLabelText = externalLabelText;
        this.fragmentContainer = fragmentContainer;
        this.fullDisplayName = fullDisplayName;
    }

    /**
     * Wraps an already inflated activity_contact_details root, passing null as the binding
     * component, and casts the result to this base type.
     */
    public static ContactDetailsActivityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ContactDetailsActivityBinding) ViewDataBinding.bind(null, view, com.quaranix.bito.engage.android.R.layout.activity_contact_details);
    }

    /**
     * Inflates activity_contact_details; with attachToParent false, parent only supplies layout
     * params and the caller attaches the returned root.
     */
    public static ContactDetailsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ContactDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, com.quaranix.bito.engage.android.R.layout.activity_contact_details, parent, attachToParent, null);
    }

    // Names the contact details screen uses for the views above.
    public CoordinatorLayout getCoordinator() { return coordinatorLayout; }
    /**
     * Returns the AppBarLayout field itself, so listeners or offsets set through this getter act
     * on the laid out view.
     */
    public AppBarLayout getAppBar() { return appBarLayout; }
    /**
     * Returns contactCollapsingToolbarLayout, the collapsing toolbar holding the cover and details
     * content.
     */
    public CollapsingToolbarLayout getCollapsingToolbar() { return contactCollapsingToolbarLayout; }
    /**
     * Returns contactDetailsToolbar, the AppCompat Toolbar.
     */
    public Toolbar getToolbar() { return contactDetailsToolbar; }
    /**
     * Returns contactDetailsCollapsingToolbarContent, the ConstraintLayout inside the collapsing
     * toolbar, not the whole screen.
     */
    public ConstraintLayout getDetailsLayout() { return contactDetailsCollapsingToolbarContent; }
    /**
     * Returns the cover image view, contactCoverImage, not the avatar; the avatar's views live in
     * avatarInclude.
     */
    public AppCompatImageView getAvatarImage() { return contactCoverImage; }
    /**
     * Returns contactCoverReplacement, the plain View field, so visibility changes through either
     * name affect one view.
     */
    public View getDivider() { return contactCoverReplacement; }
    /**
     * Returns contactDetailsEditAvatarContainer, the frame around the avatar edit control.
     */
    public FrameLayout getHeaderFrame() { return contactDetailsEditAvatarContainer; }
    /**
     * Returns contactDetailsEditCover, the cover edit image.
     */
    public AppCompatImageView getEditButton() { return contactDetailsEditCover; }
    /**
     * Returns the same object as getCompanyText below, so both names update one follow text.
     */
    public MaterialTextView getFollowButton() { return contactDetailsActionFollow; }
    /** The call action: it shows the call label and is offered when the contact has a phone number. */
    public MaterialTextView getEmailText() { return fullName; }
    /**
     * Returns fullDisplayName, a TextView. fullName, a separate MaterialTextView, is reached
     * through getEmailText.
     */
    public TextView getSubtitleText() { return fullDisplayName; }
    /**
     * Returns contactDetailsJobTitle, the job title line.
     */
    public TextView getStatusText() { return contactDetailsJobTitle; }
    /**
     * Returns externalLabelText.
     */
    public TextView getTitleText() { return externalLabelText; }
    /**
     * Returns contactDetailsActionsContainer, the flexbox named for the details actions.
     */
    public FlexboxLayout getTagsLayout() { return contactDetailsActionsContainer; }
    /** The block action (the label bound from the view model's oneToOneLabel). */
    public MaterialTextView getNameText() { return spaceDev; }
    /** The mail action. */
    public MaterialTextView getDepartmentText() { return mailText; }
    /** The follow action, as the follow state updates read it. */
    public MaterialTextView getCompanyText() { return contactDetailsActionFollow; }
    /**
     * Returns fragmentContainer, the frame a fragment can be placed in; contactDetailsContent is a
     * separate frame.
     */
    public FrameLayout getTimelineContainer() { return fragmentContainer; }
}

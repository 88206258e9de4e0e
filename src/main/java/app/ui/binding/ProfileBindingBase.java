package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;
import profile.ProfileInfo;
import app.widgets2.UserProfileUiModel;

/**
 * Base binding for adapter_item_widget_user_profile: the views that ProfileDetailBinding binds, and the values it observes.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final android.widget.LinearLayout contactDetail;
    public final android.widget.TextView emailText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView mobileText;
    public final android.widget.TextView faxText;
    public final androidx.appcompat.widget.AppCompatImageView externalWorkspaceMember;
    public final android.widget.TextView addressText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final android.widget.TextView departmentText;
    public final android.widget.TextView positionText;
    public final android.widget.TextView locationText;
    public final app.ui.binding.ViewAvatarBinding avatarBinding;
    public androidx.lifecycle.LiveData titleLiveData;
    public ProfileInfo profileInfo;
    // The user-profile widget's own views in the same layout: the labels beside email, phone and
    // department, the not-found message and the block that holds the contact.
    public final android.widget.TextView emailLabel;
    public final android.widget.TextView phoneLabel;
    public final android.widget.TextView departmentLabel;
    public final android.widget.TextView noContactText;
    public final android.view.View contactContainer;
    public UserProfileUiModel userVm;
    public androidx.lifecycle.LiveData notFoundText;
    private final androidx.lifecycle.Observer notFoundObserver = value -> this.noContactText.setText((CharSequence) value);

    public ProfileBindingBase(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout detailsLayout, android.widget.LinearLayout contactDetail, android.widget.TextView emailText, android.widget.TextView phoneText, android.widget.TextView mobileText, android.widget.TextView faxText, androidx.appcompat.widget.AppCompatImageView externalWorkspaceMember, android.widget.TextView addressText, com.google.android.material.textview.MaterialTextView titleText, android.widget.TextView departmentText, android.widget.TextView positionText, android.widget.TextView locationText, app.ui.binding.ViewAvatarBinding avatarBinding) {
        super(bindingComponent, root, 5);
        this.detailsLayout = detailsLayout;
        this.contactDetail = contactDetail;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.mobileText = mobileText;
        this.faxText = faxText;
        this.externalWorkspaceMember = externalWorkspaceMember;
        this.addressText = addressText;
        this.titleText = titleText;
        this.departmentText = departmentText;
        this.positionText = positionText;
        this.locationText = locationText;
        this.avatarBinding = avatarBinding;
        this.emailLabel = root.findViewById(R.id.emailLabel);
        this.phoneLabel = root.findViewById(R.id.phoneLabel);
        this.departmentLabel = root.findViewById(R.id.departmentLabel);
        this.noContactText = root.findViewById(R.id.noContactText);
        this.contactContainer = root.findViewById(R.id.contactContainer);
    }

    /** The profile that the widget shows: its name is the card's title. */
    public void setUserVm(UserProfileUiModel userVm) {
        this.userVm = userVm;
        titleText.setText(userVm != null ? userVm.getName() : null);
    }

    /**
     * The message shown when the widget's user is not found; the text follows the LiveData for as
     * long as it is set here.
     */
    public void setNotFoundText(androidx.lifecycle.LiveData text) {
        if (notFoundText != null) {
            notFoundText.removeObserver(notFoundObserver);
        }
        notFoundText = text;
        if (text != null) {
            text.observeForever(notFoundObserver);
        }
    }

    public static ProfileBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_user_profile, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBindingBase bind(View view) {
        return (ProfileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_widget_user_profile);
    }
}

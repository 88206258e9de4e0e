/*
 * Holds the channel contact bottom sheet's name, email, phone and role text views and its actions
 * layout. It also carries a mutable mViewModel reference of the contacts view model type.
 * Instances come from bind or inflate over bottom_sheet_channel_contact through the data binding
 * library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;

public abstract class BottomSheetChannelContactBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it; any
   * code reading it must allow for null.
   */
  public ManageChannelContactsViewModel mViewModel;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView roleText;

  public final LinearLayout actionsLayout;

  static {
    NONE = 0;
  }

  public BottomSheetChannelContactBinding(Object bindingComponent, View root,
      TextView nameText, TextView emailText, TextView phoneText, TextView roleText,
      LinearLayout actionsLayout) {
    // Reserves four slots for observed local fields, where a concrete subclass registers its
    // listeners, unlike the zero used by most bindings here.
    super(bindingComponent, root, 4);
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.actionsLayout = actionsLayout;
  }

  public static BottomSheetChannelContactBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (BottomSheetChannelContactBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_channel_contact);
  }

  public static BottomSheetChannelContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (BottomSheetChannelContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_channel_contact, root, attachToRoot, null);
  }
}

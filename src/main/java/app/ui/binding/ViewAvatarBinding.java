package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for the avatar view: a frame holding an image and an initials text.
 */
public abstract class ViewAvatarBinding extends ViewDataBinding {
  // The root view under the name the holders read.
  public final android.view.View root;
  public final FrameLayout avatarFrame;

  public final ImageView avatarImage;

  public final TextView avatarInitials;

  // The same views under the names the contact holders use.
  public final ImageView image;
  public final TextView initials;
  public final TextView initialsText;
  // The initials under the name the menu header reads.
  public final TextView avatarText;

  public ViewAvatarBinding(Object bindingComponent, View root,
      FrameLayout avatarFrame, ImageView avatarImage, TextView avatarInitials) {
    // No observed fields in this layout.
    super(bindingComponent, root, 0);
    this.root = root;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.avatarInitials = avatarInitials;
    this.image = this.avatarImage;
    this.initials = this.avatarInitials;
    this.initialsText = this.avatarInitials;
    this.avatarText = this.avatarInitials;
  }

  public static ViewAvatarBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast assumes the view was inflated from the avatar layout.
    return (ViewAvatarBinding)ViewDataBinding.bind(null, view, R.layout.view_avatar);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  public static ViewAvatarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_avatar, root, attachToRoot, null);
  }

  // The avatar's frame, under the name the contact details screen gives its tap target.
  public FrameLayout getAvatarButton() {
    return avatarFrame;
  }
}

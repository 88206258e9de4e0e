package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for the avatar view: a frame holding an image and an initials text.
 */
public abstract class ViewAvatarBinding extends i_2 {
  public final FrameLayout avatarFrame;

  public final ImageView avatarImage;

  public final TextView avatarInitials;

  public ViewAvatarBinding(Object bindingComponent, View root,
      FrameLayout avatarFrame, ImageView avatarImage, TextView avatarInitials) {
    // No observed fields in this layout.
    super(0, root, bindingComponent);
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.avatarInitials = avatarInitials;
  }

  public static ViewAvatarBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // The cast assumes the view was inflated from the avatar layout.
    return (ViewAvatarBinding)i_2.K0(R.layout.view_avatar, view, null);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  public static ViewAvatarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ViewAvatarBinding)i_2.P0(inflater, R.layout.view_avatar, root, attachToRoot, null);
  }
}

/*
 * Holds the timeline header's views: title, subtitle, name and time texts, the avatar, badge and
 * menu images, a progress bar, and an included avatar binding. All are final and set once in the
 * constructor. bind and inflate obtain the binding for view_timeline_header through the data
 * binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ViewTimelineHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final ImageView badgeImage;

  public final TextView timeText;

  /**
   * This is a nested binding for the included avatar layout, not a view; the avatar's inner views
   * are reached through it.
   */
  public final ViewAvatarBinding avatarBinding;

  public final ProgressBar progressBar;

  public final ImageView menuImage;

  /**
   * The parameter order differs from the field order, starting with nameText, timeText and
   * menuImage. Several parameters share the TextView or ImageView type, so a misordered call still
   * compiles and stores views in the wrong fields.
   */
  public ViewTimelineHeaderBinding(Object bindingComponent, View root,
      TextView nameText, TextView timeText, ImageView menuImage, TextView titleText,
      ImageView badgeImage, TextView subtitleText, ViewAvatarBinding avatarBinding,
      ProgressBar progressBar, ImageView avatarImage) {
    // Reserves one slot for an observed local field.
    super(bindingComponent, root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.timeText = timeText;
    this.avatarBinding = avatarBinding;
    this.progressBar = progressBar;
    this.menuImage = menuImage;
  }

  public static ViewTimelineHeaderBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewTimelineHeaderBinding)ViewDataBinding.bind(null, view, R.layout.view_timeline_header);
  }

  public static ViewTimelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewTimelineHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_header, root, attachToRoot, null);
  }
}

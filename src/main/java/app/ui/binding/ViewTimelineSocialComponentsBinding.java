package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for the timeline social row; these fields refer to views in the layout and are
 * fixed at construction.
 */
public abstract class ViewTimelineSocialComponentsBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView avatarView;

  public final TextView countView;

  public final TextView nameView;

  public final TextView timeView;

  public final View dividerView;

  public final View separatorView;

  public final ConstraintLayout rootLayout;

  // The row layout under the name the timeline holders show and hide.
  public final ConstraintLayout socialComponentsContainer;

  public final ImageView iconView;

  // The middle action of the row and the subscribe button of shared pages.
  public final com.google.android.material.button.MaterialButton intermediateButton;

  public final com.google.android.material.button.MaterialButton subscribeButton;

  // The second icon of the row, hidden unless a screen shows it.
  public final ImageView secondaryIconView;

  // The row's actions under the names the comments screens use: the like text (with its count),
  // the comment count and the subscribe icon.
  public final TextView likeButton;

  public final TextView likeLayout;

  public final TextView likeContainer;

  public final TextView commentsCount;

  public final TextView commentLayout;

  public final ImageView subscribeLayout;

  public ViewTimelineSocialComponentsBinding(Object _bindingComponent, View _root,
      ImageView avatarView, TextView countView, TextView nameView, TextView timeView,
      View dividerView, View separatorView, ConstraintLayout rootLayout, ImageView iconView,
      com.google.android.material.button.MaterialButton intermediateButton,
      com.google.android.material.button.MaterialButton subscribeButton,
      ImageView secondaryIconView) {
    // 0 observable fields: the row has no LiveData or observable variables.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.countView = countView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.rootLayout = rootLayout;
    this.socialComponentsContainer = this.rootLayout;
    this.iconView = iconView;
    this.intermediateButton = intermediateButton;
    this.subscribeButton = subscribeButton;
    this.secondaryIconView = secondaryIconView;
    this.likeButton = this.timeView;
    this.likeLayout = this.timeView;
    this.likeContainer = this.timeView;
    this.commentsCount = this.nameView;
    this.commentLayout = this.nameView;
    this.subscribeLayout = this.iconView;
  }

  /**
   * Binds a view inflated from view_timeline_social_components; the returned type depends on that
   * layout.
   */
  public static ViewTimelineSocialComponentsBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewTimelineSocialComponentsBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_timeline_social_components);
  }

  /**
   * Inflates the layout and returns its binding; attachToRoot decides whether root becomes the
   * parent.
   */
  public static ViewTimelineSocialComponentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewTimelineSocialComponentsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_social_components, root, attachToRoot, null);
  }
}

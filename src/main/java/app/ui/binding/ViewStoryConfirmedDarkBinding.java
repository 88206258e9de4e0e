/*
 * Declares a binding type for a layout that exposes no views and observes nothing. Instances are
 * created from an already inflated view or by inflating the layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class ViewStoryConfirmedDarkBinding extends androidx.databinding.ViewDataBinding {

  public ViewStoryConfirmedDarkBinding(Object _bindingComponent, View _root) {
    // The 0 gives the binding no observed fields.
    super(_bindingComponent, _root, 0);
  }

  public static ViewStoryConfirmedDarkBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewStoryConfirmedDarkBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_story_confirmed_dark);
  }

  public static ViewStoryConfirmedDarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the view is inflated with root's layout parameters but not added to
    // it.
    return (ViewStoryConfirmedDarkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_story_confirmed_dark, root, attachToRoot, null);
  }
}

/*
 * Holds the one button of a layout and creates bindings for that layout, either from an already
 * inflated view or by inflating it. The concrete subclass comes from the data binding mapper for
 * the layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class ActivityEnforceAppUpdateBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatButton updateButton;

  public ActivityEnforceAppUpdateBinding(Object _bindingComponent, View _root,
      AppCompatButton updateButton) {
    // The 0 gives the binding no observed fields.
    super(_bindingComponent, _root, 0);
    this.updateButton = updateButton;
  }

  public static ActivityEnforceAppUpdateBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast assumes the mapper returns a subclass of this type for this layout id.
    return (ActivityEnforceAppUpdateBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_enforce_app_update);
  }

  public static ActivityEnforceAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout is added to root.
    return (ActivityEnforceAppUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_enforce_app_update, root, attachToRoot, null);
  }
}

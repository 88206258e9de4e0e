package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for the enforce update screen, which exposes only its update button.
 */
public abstract class ActivityEnforceAppUpdateBinding extends androidx.databinding.i_2 {

  public final AppCompatButton updateButton;

  public ActivityEnforceAppUpdateBinding(Object _bindingComponent, View _root,
      AppCompatButton updateButton) {
    // No observable fields are registered, so the base tracks none.
    super(0, _root, _bindingComponent);
    this.updateButton = updateButton;
  }

  /**
   * Binds a view inflated from activity_enforce_app_update.
   */
  public static ActivityEnforceAppUpdateBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ActivityEnforceAppUpdateBinding)androidx.databinding.i_2.K0(R.layout.activity_enforce_app_update, view, null);
  }

  /**
   * Inflates activity_enforce_app_update and returns its binding, attaching to root only when
   * attachToRoot is true.
   */
  public static ActivityEnforceAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ActivityEnforceAppUpdateBinding)androidx.databinding.i_2.P0(inflater, R.layout.activity_enforce_app_update, root, attachToRoot, null);
  }
}

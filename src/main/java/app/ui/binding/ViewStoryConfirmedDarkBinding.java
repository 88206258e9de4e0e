package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for a layout with no named views; the binding only gives access to the root.
 */
public abstract class ViewStoryConfirmedDarkBinding extends androidx.databinding.i_2 {

  public ViewStoryConfirmedDarkBinding(Object _bindingComponent, View _root) {
    // No observable fields are registered.
    super(0, _root, _bindingComponent);
  }

  /**
   * Binds an existing view from view_story_confirmed_dark; a view from any other layout fails the
   * cast.
   */
  public static ViewStoryConfirmedDarkBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ViewStoryConfirmedDarkBinding)androidx.databinding.i_2.K0(R.layout.view_story_confirmed_dark, view, null);
  }

  public static ViewStoryConfirmedDarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ViewStoryConfirmedDarkBinding)androidx.databinding.i_2.P0(inflater, R.layout.view_story_confirmed_dark, root, attachToRoot, null);
  }
}

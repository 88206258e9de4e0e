/*
 * Base binding type for the view_story_confirmed layout, holding no view fields. Its static bind
 * and inflate return whichever concrete subclass the data binding mapper creates for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class StoryConfirmedViewBinding extends ViewDataBinding {

  public StoryConfirmedViewBinding(final Object bindingComponent, final View view) {
    // No observed local fields are registered.
    super(bindingComponent, view, 0);
  }

  @NonNull
  public static StoryConfirmedViewBinding bind(@NonNull final View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view passed in must come from view_story_confirmed, or the result cannot be cast to this
    // type.
    return (StoryConfirmedViewBinding)ViewDataBinding.bind(null, view, R.layout.view_story_confirmed);
  }

  @NonNull
  public static StoryConfirmedViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates the layout and attaches it to the parent only when attachToParent is true.
    return (StoryConfirmedViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_story_confirmed, viewGroup, attachToParent, null);
  }
}

/*
 * Binding type for the story-to-be-confirmed layout. It exposes no views or variables, only bind
 * and inflate entry points keyed to its layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class StoryToBeConfirmedBinding extends androidx.databinding.ViewDataBinding {

  /**
   * With no view fields, the root returned by getRoot is the only handle that callers get into
   * this layout.
   */
  public StoryToBeConfirmedBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static StoryToBeConfirmedBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (StoryToBeConfirmedBinding) ViewDataBinding.bind(null, view, R.layout.view_story_to_be_confirmed);
  }

  public static StoryToBeConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (StoryToBeConfirmedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_story_to_be_confirmed, root, attachToRoot, null);
  }

}

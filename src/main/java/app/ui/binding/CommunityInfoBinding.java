package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class CommunityInfoBinding extends ViewDataBinding {

  public final TextView infoFive;

  public final TextView infoFour;

  public final TextView infoOne;

  public final TextView infoThree;

  public final TextView infoTwo;

  public final FlexboxLayout tagsLayout;

  public CommunityInfoBinding(Object _bindingComponent, View _root, FlexboxLayout tagsLayout,
      TextView infoOne, TextView infoTwo, TextView infoThree, TextView infoFour,
      TextView infoFive) {
    // No observed fields, so nothing here marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.tagsLayout = tagsLayout;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
  }

  public static CommunityInfoBinding bind(View v) {
    // reads the shared mapper so DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds an existing fragment_community_info root; the cast fails for any other layout.
    return (CommunityInfoBinding)ViewDataBinding.bind(null, v, R.layout.fragment_community_info);
  }
  public static CommunityInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper so DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates fragment_community_info and binds its tagsLayout and the five info views in one
    // step.
    return (CommunityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_info, root, attachToRoot, null);
  }
}

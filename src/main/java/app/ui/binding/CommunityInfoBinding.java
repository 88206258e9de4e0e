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

  // The categories block (its icon and tags) and the button that opens the member list.
  public final android.widget.LinearLayout categoriesSection;

  public final android.widget.Button membersButton;

  // The same views under the names the community info tab fills: name, description, the
  // visibility line with the member count, and the category tags.
  public final TextView communityName;

  public final TextView communityDescription;

  public final TextView communityVisibility;

  public final FlexboxLayout categoriesContainer;

  public CommunityInfoBinding(Object _bindingComponent, View _root, FlexboxLayout tagsLayout,
      TextView infoOne, TextView infoTwo, TextView infoThree, TextView infoFour,
      TextView infoFive, android.widget.LinearLayout categoriesSection,
      android.widget.Button membersButton) {
    // No observed fields, so nothing here marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.tagsLayout = tagsLayout;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
    this.categoriesSection = categoriesSection;
    this.membersButton = membersButton;
    this.communityName = infoThree;
    this.communityDescription = infoOne;
    this.communityVisibility = infoTwo;
    this.categoriesContainer = tagsLayout;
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

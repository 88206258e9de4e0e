/*
 * Holds the views of the base fragment for managing group channel contacts: the root layout, two
 * lists, two text views, an add button, a content frame and a search toolbar. Two extra fields
 * give the empty state and the contacts list under other names. One of them, emptyView, is looked
 * up by id when the binding is constructed rather than passed in. bind and inflate go through the
 * data binding library for manage_group_channel_base_fragment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ManageGroupChannelBaseFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView contactsList;

  public final TextView emptyText;

  public final FloatingActionButton addButton;

  public final TextView countText;

  public final RecyclerView channelList;

  public final FrameLayout contentLayout;

  public final ToolbarWithSearch searchToolbar;

  // The empty state and the contacts list under the names the picker's state toggle reads.
  public final View emptyView;

  public final RecyclerView contentView;

  /**
   * contactsList and channelList are both RecyclerView, and emptyText and countText are both
   * TextView, so only the argument order decides which field gets which view.
   */
  public ManageGroupChannelBaseFragmentBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, RecyclerView contactsList, TextView emptyText,
      FloatingActionButton addButton, TextView countText, RecyclerView channelList,
      FrameLayout contentLayout, ToolbarWithSearch searchToolbar) {
    // No observed local fields are reserved.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.contactsList = contactsList;
    this.emptyText = emptyText;
    this.addButton = addButton;
    this.countText = countText;
    this.channelList = channelList;
    this.contentLayout = contentLayout;
    this.searchToolbar = searchToolbar;
    // findViewById searches the whole tree under root and returns null when no view has the
    // baseContactsEmptyState id, so emptyView can be null.
    this.emptyView = root.findViewById(R.id.baseContactsEmptyState);
    // This is the same RecyclerView object as contactsList.
    this.contentView = contactsList;
  }

  public static ManageGroupChannelBaseFragmentBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ManageGroupChannelBaseFragmentBinding)ViewDataBinding.bind(null, view, R.layout.manage_group_channel_base_fragment);
  }

  public static ManageGroupChannelBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ManageGroupChannelBaseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_group_channel_base_fragment, root, attachToRoot, null);
  }
}

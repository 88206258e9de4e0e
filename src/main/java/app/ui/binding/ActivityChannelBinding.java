/*
 * Holds the views of the channel screen layout as public final fields and creates instances
 * through the data binding library for R.layout.activity_channel, either by inflating or by
 * wrapping a view that is already inflated. The constructor is the only place the fields are set.
 * It also fills two alias fields that point at the same view objects as messagesList and
 * scrollToUnreadView, so a change made through either name reaches one view. No observed local
 * fields are declared, so this binding keeps no rebinding state of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.LoadingIndicator;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so by Java rules it is not a
   * compile-time constant and is not inlined into other classes.
   */
  public static final int NONE;

  public final RecyclerView messagesList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ChatBoxView chatBox;

  public final TextView emptyText;

  public final LoadingIndicator loadingIndicator;

  public final TextView footerText;

  public final RecyclerView unreadList;

  public final ScrollToUnreadMessageView scrollToUnreadView;

  public final Toolbar toolbar;

  public final ConstraintLayout rootLayout;

  // The attachment uploads list and the unread counter under the names the channel screen's
  // callback uses.
  public final RecyclerView attachmentUploadsRecyclerView;

  public final ScrollToUnreadMessageView counterView;

  static {
    NONE = 0;
  }

  /**
   * The parameter order differs from the field order: subtitleText comes before titleText. Both
   * are TextView, so swapping the two arguments still compiles but puts the title and subtitle
   * views in each other's fields.
   */
  public ActivityChannelBinding(Object bindingComponent, View root,
      RecyclerView messagesList, TextView subtitleText, TextView titleText, ChatBoxView chatBox,
      TextView emptyText, LoadingIndicator loadingIndicator, TextView footerText,
      RecyclerView unreadList, ScrollToUnreadMessageView scrollToUnreadView, Toolbar toolbar,
      ConstraintLayout rootLayout) {
    // The 0 is the count of observed local fields, so no change listeners are set up for this
    // layout.
    super(bindingComponent, root, 0);
    this.messagesList = messagesList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chatBox = chatBox;
    this.emptyText = emptyText;
    this.loadingIndicator = loadingIndicator;
    this.footerText = footerText;
    this.unreadList = unreadList;
    this.scrollToUnreadView = scrollToUnreadView;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    // The aliases are assigned after the originals on purpose: reading this.messagesList here
    // needs the assignment above to have run, or the alias would hold null.
    this.attachmentUploadsRecyclerView = this.messagesList;
    this.counterView = this.scrollToUnreadView;
  }

  public static ActivityChannelBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Returns the library's binding for the activity_channel layout, cast to this type; the null
    // first argument means no custom binding component is used.
    return (ActivityChannelBinding)ViewDataBinding.bind(null, view, R.layout.activity_channel);
  }

  public static ActivityChannelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return (ActivityChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, null);
  }
}

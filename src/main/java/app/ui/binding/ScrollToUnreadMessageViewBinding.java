/*
 * Exposes the UnreadCountView of the scroll_to_unread_message_view layout. Its bind and inflate
 * factories return whichever concrete binding the data binding mapper registers for that layout.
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
import com.quaranix.messenger.android.views.UnreadCountView;

public abstract class ScrollToUnreadMessageViewBinding extends ViewDataBinding {

  @NonNull
  public final UnreadCountView unreadCountView;

  public ScrollToUnreadMessageViewBinding(final Object bindingComponent, final View view, final UnreadCountView unreadCountView) {
    // Zero observed local fields are registered with the base binding.
    super(bindingComponent, view, 0);
    this.unreadCountView = unreadCountView;
  }

  @NonNull
  public static ScrollToUnreadMessageViewBinding bind(@NonNull final View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The layout id tells the base class which binding to build; the result is cast to this
    // abstract type, so the view must come from that layout.
    return (ScrollToUnreadMessageViewBinding)ViewDataBinding.bind(null, view, R.layout.scroll_to_unread_message_view);
  }

  @NonNull
  public static ScrollToUnreadMessageViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout and attaches it when attachToParent is true.
    return (ScrollToUnreadMessageViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.scroll_to_unread_message_view, viewGroup, attachToParent, null);
  }
}

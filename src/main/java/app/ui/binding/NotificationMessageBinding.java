/*
 * Binds view_notificcation_message with view binding: a RelativeLayout root holding one
 * MaterialTextView. inflate builds the view tree and defers to bind, which finds the text view by
 * id or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NotificationMessageBinding implements ViewBinding {

  public final RelativeLayout rootView;

  public final MaterialTextView textView;

  public NotificationMessageBinding(RelativeLayout rootView,
      MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NotificationMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies the root's layout parameters, then
    // attaches by hand when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_notificcation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      // Breaking out of missingId skips the return and leaves id set to the view that was not
      // found, which the exception message then names.
      if (textView == null) {
        break missingId;
      }

      return new NotificationMessageBinding((RelativeLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

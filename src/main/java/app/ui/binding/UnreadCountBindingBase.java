package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.UnreadCountView;

/**
 * Base binding for scroll_to_unread_message_view: the views that UnreadCountViewBinding binds.
 */
public abstract class UnreadCountBindingBase extends ViewDataBinding {
    public final com.quaranix.messenger.android.views.UnreadCountView unreadCountView;

    public UnreadCountBindingBase(Object bindingComponent, View root, com.quaranix.messenger.android.views.UnreadCountView unreadCountView) {
        super(bindingComponent, root, 0);
        this.unreadCountView = unreadCountView;
    }
}

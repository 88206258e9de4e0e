package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for view_timeline_removed_by_admin: the views that SingleTextBinding binds, and the values it observes.
 */
public abstract class CommentReactionBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textview.MaterialTextView textView;
    public androidx.lifecycle.LiveData textLiveData;

    public CommentReactionBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textview.MaterialTextView textView) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /** The row that shows the status text; shown or hidden as a whole. */
    public androidx.constraintlayout.widget.ConstraintLayout getStatusContainer() {
        return rootLayout;
    }

    /** The status text, observed as local field 0 and shown in textView on the next rebind. */
    public void setStatusLiveData(androidx.lifecycle.LiveData liveData) {
        updateLiveDataRegistration(0, liveData);
        this.textLiveData = liveData;
        invalidateAll();
    }

    public androidx.lifecycle.LiveData getStatusLiveData() {
        return textLiveData;
    }
}

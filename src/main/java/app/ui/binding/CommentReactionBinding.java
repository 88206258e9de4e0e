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
    public final androidx.constraintlayout.widget.ConstraintLayout textView;
    public final com.google.android.material.textview.MaterialTextView materialTextView1;
    public androidx.lifecycle.LiveData textLiveData;

    public CommentReactionBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout textView, com.google.android.material.textview.MaterialTextView materialTextView1) {
        super(bindingComponent, root, 1);
        this.textView = textView;
        this.materialTextView1 = materialTextView1;
    }
}

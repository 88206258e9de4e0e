package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import contentapp.ContentAppModel;

/**
 * Base binding for fragment_content_app: the views that ContentAppFragmentBinding binds, and the values it observes.
 */
public abstract class ContentAppFragmentBindingBase extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState contentAppFragmentRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout contentAppRefreshLayout;
    public ContentAppModel model;

    public ContentAppFragmentBindingBase(Object bindingComponent, View root, com.google.android.material.textview.MaterialTextView title, com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState contentAppFragmentRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout contentAppRefreshLayout) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.contentAppFragmentRecyclerView = contentAppFragmentRecyclerView;
        this.contentAppRefreshLayout = contentAppRefreshLayout;
    }
}

/*
 * Holds the content-app screen's title, its list that supports an empty state and the swipe
 * refresh layout around it, plus the model the title is bound from. The list and refresh layout
 * are also exposed as recyclerView and swipeRefresh, which refer to the same objects. setModel is
 * left to the subclass. getModel returns the stored model field, which stays null until something
 * assigns it.
 */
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
    // The list and its refresh layout under the names the content-app fragment uses.
    public final com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Protected, so only this class, its subclasses and the package can assign it; getModel
     * exposes it for reading.
     */
    protected ContentAppModel model;

    public ContentAppFragmentBindingBase(Object bindingComponent, View root, com.google.android.material.textview.MaterialTextView title, com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState contentAppFragmentRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout contentAppRefreshLayout) {
        // Zero observer slots, so this binding tracks no observable value by index.
        super(bindingComponent, root, 0);
        this.title = title;
        this.contentAppFragmentRecyclerView = contentAppFragmentRecyclerView;
        this.contentAppRefreshLayout = contentAppRefreshLayout;
        this.recyclerView = contentAppFragmentRecyclerView;
        this.swipeRefresh = contentAppRefreshLayout;
    }

    /**
     * Returns the field as stored, which is null until it is assigned.
     */
    public ContentAppModel getModel() {
        return model;
    }

    /** Sets what the title is bound from and schedules a rebind. */
    public abstract void setModel(ContentAppModel model);

    /**
     * Wraps an already inflated fragment_content_app root, passing null as the binding component,
     * and casts the result to this base type.
     */
    public static ContentAppFragmentBindingBase bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ContentAppFragmentBindingBase) ViewDataBinding.bind(null, view, R.layout.fragment_content_app);
    }

    /**
     * Inflates fragment_content_app with no binding component and casts the mapper's result to
     * this base type.
     */
    public static ContentAppFragmentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ContentAppFragmentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_app, root, attachToRoot, null);
    }
}

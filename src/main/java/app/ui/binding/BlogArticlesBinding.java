/*
 * Holds the list and title views of the latest blog widget layout for a subclass to fill, and
 * creates that binding from the layout resource either by inflating or by binding an existing
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_homepage_widget_latest_blog: the views that LatestBlogWidgetBinding binds.
 */
public abstract class BlogArticlesBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView latestBlogWidgetRecyclerView;
    public final com.google.android.material.textview.MaterialTextView widgetTitle;

    public BlogArticlesBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView latestBlogWidgetRecyclerView, com.google.android.material.textview.MaterialTextView widgetTitle) {
        // No local field ids: this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.latestBlogWidgetRecyclerView = latestBlogWidgetRecyclerView;
        this.widgetTitle = widgetTitle;
    }

    public static BlogArticlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The concrete binding is resolved through the default component. With attachToParent
        // true, the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_latest_blog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BlogArticlesBinding bind(View view) {
        // Works on a view already inflated from the latest blog layout. The cast narrows the
        // result to this type.
        return (BlogArticlesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_homepage_widget_latest_blog);
    }
}

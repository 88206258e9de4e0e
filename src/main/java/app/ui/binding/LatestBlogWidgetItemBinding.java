/*
 * Binds a latest-blog widget item whose content is an included article timeline layout. inflate
 * creates the tree and calls bind, which requires the contentInclude view and wraps it in its own
 * ArticleTimelineInfoBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LatestBlogWidgetItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ArticleTimelineInfoBinding contentInclude;

    public LatestBlogWidgetItemBinding(ConstraintLayout rootView, ArticleTimelineInfoBinding contentInclude) {
        this.rootView = rootView;
        this.contentInclude = contentInclude;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static LatestBlogWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.latest_blog_widget_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LatestBlogWidgetItemBinding bind(View rootView) {
        // The search covers rootView and its descendants for R.id.contentInclude.
        View contentInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contentInclude);
        // A missing include raises NullPointerException naming the resource, the same way other
        // bindings here report absent views.
        if (contentInclude == null) {
            String missingId = rootView.getResources().getResourceName(R.id.contentInclude);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The included layout is bound on its own root, so its views are reached through
        // contentInclude rather than through this class.
        ArticleTimelineInfoBinding viewContentInclude = ArticleTimelineInfoBinding.bind(contentInclude);

        // The root must be a ConstraintLayout, or this cast throws.
        return new LatestBlogWidgetItemBinding((ConstraintLayout) rootView, viewContentInclude);
    }
}

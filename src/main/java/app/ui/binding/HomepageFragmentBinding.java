package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

/**
 * Base binding for fragment_homepage: the views that HomepageFragmentBinding2 binds.
 */
public abstract class HomepageFragmentBinding extends ViewDataBinding {
    public final androidx.compose.ui.platform.ComposeView heroTeaserView;
    public final com.google.android.material.textview.MaterialTextView homepageEmptyStateText;
    public final com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState homepageFragmentRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homepageSwipeRefreshLayout;

    public HomepageFragmentBinding(Object bindingComponent, View root, androidx.compose.ui.platform.ComposeView heroTeaserView, com.google.android.material.textview.MaterialTextView homepageEmptyStateText, com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState homepageFragmentRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout homepageSwipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.heroTeaserView = heroTeaserView;
        this.homepageEmptyStateText = homepageEmptyStateText;
        this.homepageFragmentRecyclerView = homepageFragmentRecyclerView;
        this.homepageSwipeRefreshLayout = homepageSwipeRefreshLayout;
    }
}

package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding: the views that SearchFiltersBinding binds.
 */
public abstract class SearchFiltersBase extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar searchToolbar;
    public final androidx.recyclerview.widget.RecyclerView searchFiltersRecyclerView;
    public final Object arg4;

    public SearchFiltersBase(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar searchToolbar, androidx.recyclerview.widget.RecyclerView searchFiltersRecyclerView, Object arg4) {
        super(bindingComponent, root, 0);
        this.searchToolbar = searchToolbar;
        this.searchFiltersRecyclerView = searchFiltersRecyclerView;
        this.arg4 = arg4;
    }
}

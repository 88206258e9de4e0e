/*
 * Holds the close button and the list of the likes bottom sheet, each under two names. It inflates
 * or binds that layout through the data binding framework, which creates the concrete binding for
 * the layout id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for bottom_sheet_likes_list: the views that LikesListBinding binds.
 */
public abstract class LikesListBindingBase extends ViewDataBinding {
    /**
     * These carry the layout's own names; the aliases below are set to the very same objects.
     */
    public final androidx.appcompat.widget.AppCompatImageView likesListClose;
    public final androidx.recyclerview.widget.RecyclerView likesListRecyclerView;
    // The list and the close button under the names the likes fragment uses.
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatImageView button;

    public LikesListBindingBase(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView likesListClose, androidx.recyclerview.widget.RecyclerView likesListRecyclerView) {
        super(bindingComponent, root, 0);
        this.likesListClose = likesListClose;
        this.likesListRecyclerView = likesListRecyclerView;
        // Each alias copies its source field, so recyclerView and likesListRecyclerView always
        // point at one list, and button and likesListClose at one close button.
        this.recyclerView = this.likesListRecyclerView;
        this.button = this.likesListClose;
    }

    public static LikesListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; with attachToParent true, the inflated root is added
        // to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_likes_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LikesListBindingBase bind(View view) {
        // Binds an already inflated view as bottom_sheet_likes_list and casts the framework's
        // binding to this base type.
        return (LikesListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_likes_list);
    }
}

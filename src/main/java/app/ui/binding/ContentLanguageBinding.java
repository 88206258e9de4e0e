/*
 * Concrete data-binding implementation for the content language screen. Its constructor maps five
 * slots from the root, gives the language RecyclerView to the base class, binds the toolbar
 * through its own binding when that view exists, and tags the root with this binding. No variables
 * are bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentLanguageBinding extends LanguageActivityBinding {

    /**
     * Id-to-slot map for mapBindings; slots 0 and 1, the root LinearLayout and the AppBarLayout,
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentLanguageActivityToolbar, 2);
        sViewsWithIds.put(R.id.contentLanguageLayout, 3);
        sViewsWithIds.put(R.id.recyclerViewLanguages, 4);
    }

    public ContentLanguageBinding(View root) {
        // The views are mapped once and handed to the constructor below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ContentLanguageBinding(View root, Object[] bindings) {
        super((Object) null, root, (RecyclerView) bindings[4]);
        // The toolbar slot can be null, so it is bound only when the view was found.
        Object toolbar = bindings[2];
        if (toolbar != null) {
            ToolbarDetailScreenBinding.bind((View) toolbar);
        }
        CardView contentLanguageLayout = (CardView) bindings[3];
        // Overwritten at once by invalidateAll, which sets the flag to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((AppBarLayout) bindings[1]).setTag((Object) null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which clears the flag again, so
        // hasPendingBindings is true only in between.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

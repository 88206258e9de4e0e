/*
 * Binds fragment_wiki_app for WikiAppFragmentBinding by locating five views by id: the container,
 * a flexbox of tags, a title text, the wiki list and the swipe refresh layout. They are handed to
 * the base class in slot order, and invalidateAll then marks the binding dirty. The layout
 * declares no variables and no includes, so executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of fragment_wiki_app: maps the views of the layout onto the fields of WikiAppFragmentBinding.
 */
public final class WikiAppFragmentBinding2 extends WikiAppFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this table and the constructor casts in the same order; slot 0 is
        // the root, so six slots are mapped.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tagsLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.wikiList, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public WikiAppFragmentBinding2(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private WikiAppFragmentBinding2(View root, Object[] bindings) {
        super(null, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.google.android.flexbox.FlexboxLayout) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since the flag starts at -1 and
            // invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the base class gets the owner; there are no child bindings to pass it on to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds one item of the latest wiki articles widget, a root layout holding three text views for
 * the title, the published date and the sender. A single mapBindings pass fills four slots, which
 * the constructor casts and gives to the parent binding. The layout has no data expressions, so
 * the dirty flag only tracks whether the first rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class WikiArticleWidgetBinding extends AdapterItemLatestWikiArticlesBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The values 1 to 3 are array slots; slot 0 is kept for the root layout.
        sparseIntArray.put(R.id.latestWikiArticleTitle, 1);
        sparseIntArray.put(R.id.latestWikiArticlePublishedDate, 2);
        sparseIntArray.put(R.id.latestWikiArticleSender, 3);
    }

    public WikiArticleWidgetBinding(View view) {

        // The count 4 must be at least one more than the largest index in viewsWithIds, 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));

    }


    private WikiArticleWidgetBinding(View view, Object[] boundViews) {
        // The super arguments take slots 2, 3, 1, 0, not in index order.
        super(null, view, (MaterialTextView) boundViews[2], (MaterialTextView) boundViews[3], (MaterialTextView) boundViews[1], (ConstraintLayout) boundViews[0]);

        this.dirtyFlags = -1L;
        ((WikiArticleWidgetBinding) this).rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and requests a rebind; hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

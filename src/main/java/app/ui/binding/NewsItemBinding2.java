/*
 * Looks up the views of a news item and hands them to ArticleTimelineInfoBinding: the image, the
 * sender area with its avatar or initial, the sender name, time, title and teaser. The root layout
 * itself is passed as the first view, and its binding tag is cleared. executeBindings only resets
 * the dirty flag, as the layout binds nothing by expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class NewsItemBinding2 extends ArticleTimelineInfoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsItemImage, 1);
        sViewsWithIds.put(R.id.newsSenderLayout, 2);
        sViewsWithIds.put(R.id.pageAvatarImage, 3);
        sViewsWithIds.put(R.id.pageAvatarReplacementInitial, 4);
        sViewsWithIds.put(R.id.newsItemSenderName, 5);
        sViewsWithIds.put(R.id.newsItemTime, 6);
        sViewsWithIds.put(R.id.newsItemTitle, 7);
        // Slots 1 to 8 are taken by id, so mapBindings needs nine slots, with the root at 0.
        sViewsWithIds.put(R.id.newsItemTeaser, 8);
    }

    public NewsItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private NewsItemBinding2(View root, Object[] bindings) {
        // Arguments are in the base constructor's order, not slot order: root 0, image 1, sender
        // name 5, teaser 8, time 6, title 7, sender layout 2, avatar 3, initial 4. A wrong index
        // binds a field to another view, or fails the cast during construction.
        super(null, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7],
                (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // rootLayout is slot 0, the root view itself, so this clears the root's tag before the
        // binding is stored on it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

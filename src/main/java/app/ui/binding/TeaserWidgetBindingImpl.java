/*
 * Concrete binding for a teaser widget: a CardView root holding a ViewPager2 and a TabLayout
 * indicator. The constructor collects those three views by id with mapBindings, passes them to
 * TeaserWidgetBinding, registers itself on the root and marks itself dirty. With no bound data,
 * executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public final class TeaserWidgetBindingImpl extends TeaserWidgetBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIndexMap.put(R.id.teaserWidgetViewPager, 1);
        viewIndexMap.put(R.id.teaserWidgetViewPagerIndicator, 2);
    }

    public TeaserWidgetBindingImpl(View view) {

        // Three slots: the root at 0, and the pager and indicator at 1 and 2 as set in
        // viewIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap));

    }


    private TeaserWidgetBindingImpl(View view, Object[] views) {
        super(null, view, (CardView) views[0], (ViewPager2) views[1], (TabLayout) views[2]);
        this.mDirtyFlags = -1L;
        // teaserWidgetCard is the root at views[0], so this clears the root's tag.
        this.teaserWidgetCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

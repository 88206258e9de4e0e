package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a teaser card holding a ViewPager2 and a TabLayout indicator.
 */
public final class TeaserWidgetBindingImpl extends TeaserWidgetBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The pager is slot 1 and its indicator slot 2. The root card is slot 0.
        viewIndexMap.put(R.id.teaserWidgetViewPager, 1);
        viewIndexMap.put(R.id.teaserWidgetViewPagerIndicator, 2);
    }

    public TeaserWidgetBindingImpl(View view) {
        Object[] views = i_2.S0(view, 3, null, viewIndexMap);
        // views[0] becomes teaserWidgetCard, the root.
        super(null, view, (CardView) views[0], (ViewPager2) views[1], (TabLayout) views[2]);
        // -1 keeps the binding fully dirty until Q0 resets it to 1.
        this.mDirtyFlags = -1L;
        // Clears the root card's tag.
        this.teaserWidgetCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override // androidx.databinding.i_2
    public final void L0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.i_2
    public final boolean O0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.i_2
    public final void Q0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        W0();
    }

    @Override // androidx.databinding.i_2
    public final boolean U0(int i, int i1, Object obj) {
        return false;
    }
}

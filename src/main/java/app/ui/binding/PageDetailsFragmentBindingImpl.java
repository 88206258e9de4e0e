/*
 * Concrete binding for the page detail screen, built on PageSubscriptionDetailBinding. Its
 * CoordinatorLayout root holds an app bar, a collapsing toolbar, cover and avatar images, text
 * views, a fragment container and a subscribe area. The static viewIndexMap gives each view id a
 * slot. The constructor gathers those views with mapBindings, hands most of them to the
 * superclass, sets animatedView itself, registers on the root and marks itself dirty. No data is
 * bound, so executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PageDetailsFragmentBindingImpl extends PageSubscriptionDetailBinding {
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags;

    public PageDetailsFragmentBindingImpl(View view) {

        // mapBindings gets 18 slots: the root at index 0 and ids mapped to 1 through 17. The size
        // must grow with any new entry in viewIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, viewIndexMap));

    }


    private PageDetailsFragmentBindingImpl(View view, Object[] views) {
        // 17 slots: index 0 is the root and 1 to 16 come from viewIndexMap.
        // Each cast index must match viewIndexMap. Indices 3, 13 and 14 are collected but never
        // passed to the superclass.
        super(null, view, (AppBarLayout) views[1], (AppCompatImageView) views[7], (CoordinatorLayout) views[0], (View) views[6], (AppCompatImageView) views[4], (View) views[5], (TextView) views[10], (FrameLayout) views[12], (TextView) views[8], (TextView) views[9], (CollapsingToolbarLayout) views[2], (FrameLayout) views[15], (TextView) views[16], (Toolbar) views[11]);

        // Set to -1 first; invalidateAll replaces it with 1.
        this.mDirtyFlags = -1L;
        // coordinatorLayout is views[0], the root, so this clears the tag the root carried into
        // mapBindings.
        this.coordinatorLayout.setTag(null);
        // animatedView at slot 17 is not a superclass constructor argument, so it is assigned
        // after super returns.
        this.animatedView = (View) views[17];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The map is filled in the static block, so it is complete before any constructor reads
        // it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        viewIndexMap.put(R.id.pageSubCollapsingToolbar, 2);
        viewIndexMap.put(R.id.pageSubCollapsingToolbarContent, 3);
        viewIndexMap.put(R.id.pageCoverImage, 4);
        viewIndexMap.put(R.id.pageCoverReplacement, 5);
        viewIndexMap.put(R.id.pageCoverGradientBackground, 6);
        viewIndexMap.put(R.id.pageAvatar, 7);
        viewIndexMap.put(R.id.pageImageReplacement, 8);
        viewIndexMap.put(R.id.pageName, 9);
        viewIndexMap.put(R.id.pageDetails, 10);
        viewIndexMap.put(R.id.toolbar, 11);
        viewIndexMap.put(R.id.page_details_activity_fragment_container, 12);
        viewIndexMap.put(R.id.pageDetailsActivityNoFeed, 13);
        viewIndexMap.put(R.id.noFeedText, 14);
        viewIndexMap.put(R.id.subscribeToPageLayout, 15);
        viewIndexMap.put(R.id.subscribeToPageTextView, 16);
        viewIndexMap.put(R.id.animatedView, 17);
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

/*
 * Binds the shared-blog timeline item. It has three includes: a news content block, a sticky
 * header and a social footer. It also has two plain views found by id: a TimelineHeaderView and a
 * body TextView. The three includes are registered as contained bindings. Every invalidate,
 * pending check, lifecycle owner and pass is forwarded to them in author, header, footer order.
 * The two plain views get no values from this class.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_timeline_share_blog: maps the views of the layout onto the fields of ShareBlogItemBinding.
 */
public final class AdapterItemTimelineShareBlogBinding extends ShareBlogItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots interleave: root at 0, includes at 1, 3 and 5, id'd views at 2 and 4, for six
        // entries in all. The casts in the constructor must use these same slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"adapter_item_news_content", "view_timeline_sticky_header", "view_timeline_social_components"}, new int[] {1, 3, 5}, new int[] {R.layout.adapter_item_news_content, R.layout.view_timeline_sticky_header, R.layout.view_timeline_social_components});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timelineHeader, 2);
        sViewsWithIds.put(R.id.body, 4);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemTimelineShareBlogBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterItemTimelineShareBlogBinding(View root, Object[] bindings) {
        // Slot 1 is the news content include, 2 the header view, 3 the sticky header include, 4
        // the body text and 5 the social footer.
        super(null, root, (ArticleTimelineInfoBinding) bindings[1], (TimelineHeaderView) bindings[2], (TimelineStickyHeaderBinding) bindings[3], (TextView) bindings[4], (ViewTimelineSocialComponentsBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Only the three includes become contained bindings. The header view and body are plain
        // views with no binding of their own.
        setContainedBinding(this.authorBinding);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating each include as well means one call here rebinds all three blocks.
        authorBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first include still pending, checking the author block, then the
        // header, then the footer.
        if (authorBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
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
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData inside them follows the same lifecycle as
        // this item.
        authorBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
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
        // This level has nothing to write, so the pass consists of running the three includes in
        // turn.
        executeBindingsOn(authorBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}

/*
 * Binds the timeline header layout: a flexbox root with two included child layouts, a sticky
 * header and a news content block. The constructor hands both child bindings to the base class and
 * registers them as contained bindings. Rebinding, invalidation and pending checks are each passed
 * on to both children. A change reported by either child sets that child's own dirty bit here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineHeaderBinding extends TimelineSharedWikiViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // 5 slots: slot 0 is the root, 1 and 2 hold the included bindings, and 3 and 4 hold the
        // mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places both includes directly under the root. Names, slots and layout ids are
        // matched by position, so the sticky header goes to slot 1 and the news content to slot 2.
        sIncludes.setIncludes(0, new String[]{"view_timeline_sticky_header", "adapter_item_news_content"}, new int[]{1, 2}, new int[]{R.layout.view_timeline_sticky_header, R.layout.adapter_item_news_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timelineHeaderWiki, 3);
        sViewsWithIds.put(R.id.timelineItemShareTextWiki, 4);
    }

    public TimelineHeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    // takes the views and included bindings found by mapBindings
    private TimelineHeaderBinding(View view, Object[] bindings) {
        // bindings[0] is the root flexbox, which the base class receives as the tags layout.
        super(null, view, (TimelineStickyHeaderBinding) bindings[1], (TimelineHeaderView) bindings[3], (ArticleTimelineInfoBinding) bindings[2], (TextView) bindings[4], (FlexboxLayout) bindings[0]);
        // -1 marks all bits as pending until invalidateAll below sets the flags to 4.
        this.mDirtyFlags = -1;
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            // Makes this binding the child's container, so a rebind that the child requests is
            // routed through this binding.
            setContainedBinding(header);
        }
        ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        this.tagsLayout.setTag((Object) null);
        // Tags the root with this binding, so a later lookup of the view's binding returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The children run after this binding's flags are cleared, each applying only the work it
        // has pending.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included child also counts as pending for this binding.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit, kept apart from the child-change bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated before requestRebind, so the one scheduled pass finds them
        // pending as well.
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 reports the content binding and slot 1 the header binding.
        switch (i) {
            case 0:
                return onChangeContentBinding((ArticleTimelineInfoBinding) obj, i2);
            case 1:
                return onChangeHeaderBinding((TimelineStickyHeaderBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeContentBinding(ArticleTimelineInfoBinding binding, int i) {
        // Only change id 0 from the child marks this binding dirty. For example, a content change
        // after invalidateAll ORs 1 into 4, giving 5.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(TimelineStickyHeaderBinding binding, int i) {
        // As for content, but the header sets bit 2; a header change with no other work pending
        // leaves the flags at 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

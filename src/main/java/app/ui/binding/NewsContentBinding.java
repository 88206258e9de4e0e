/*
 * Binds a news item whose CardView contains an included layout that has its own binding, and
 * forwards each binding step to that child. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's flag and then on the included binding, so the parent counts as
 * pending while either one is. A change reported by the child arrives as variable 0 and sets bit
 * 0x1.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class NewsContentBinding extends NewsItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long dirtyFlags = -1L;

    static {
        // Three slots: 0 for the root ConstraintLayout, 1 for the CardView and 2 for the included
        // layout's binding.
        ViewDataBinding.IncludedLayouts bindings = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = bindings;

        // Declares that the view in slot 1 contains one include with the given tag; its binding,
        // built from that layout, goes into slot 2.
        bindings.setIncludes(1, new String[] {"adapter_item_news_content"}, new int[] {2}, new int[] {R.layout.adapter_item_news_content});
    }

    public NewsContentBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, includedLayouts, null));
    }

    private NewsContentBinding(final View view, final Object[] bindings) {
        super(null, view, (CardView) bindings[1], (ArticleTimelineInfoBinding) bindings[2]);
        if(this.newsItem != null) {
            // Registers this binding as the container of the included one.
            setContainedBinding(this.newsItem);
        }
        ConstraintLayout bindingVal = (ConstraintLayout) bindings[0];
        bindingVal.setTag(null);
        CardView bindingVal1 = (CardView) bindings[1];
        bindingVal1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by the
            // included binding.
            this.dirtyFlags = 2L;
        }
        this.newsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if(this.newsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending pass after clearing this binding's own flag, since
        // this layout has no values of its own to set.
        executeBindingsOn(this.newsItem);
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0: {
                return onChangeInclude((ArticleTimelineInfoBinding) variable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeInclude(final ArticleTimelineInfoBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Wraps an included timeline-info layout, and dirtiness and rebinding are passed down to that
 * child binding.
 */
public final class NewsContentBinding extends NewsItemBinding {
    public static final w6.IncludedLayouts includedLayouts;

    public long dirtyFlags = -1L;

    static {
        w6.IncludedLayouts bindings = new w6.IncludedLayouts(3);
        includedLayouts = bindings;

        // The include sits inside slot 1 (the card) and lands in slot 2; the index, layout and
        // name arrays must stay the same length.
        bindings.G(1, new int[] {2}, new int[] {R.layout.adapter_item_news_content}, new String[] {"adapter_item_news_content"});
    }

    public NewsContentBinding(final View view) {
        this(view, androidx.databinding.i_2.S0(view, 3, includedLayouts, null));
    }

    private NewsContentBinding(final View view, final Object[] bindings) {
        super(null, view, (ArticleTimelineInfoBinding) bindings[2]);
        // Registers this binding as the include's container so child changes are passed up to U0.
        if(this.newsItem != null) {
            this.newsItem.v0 = this;
        }
        ConstraintLayout bindingVal = (ConstraintLayout) bindings[0];
        bindingVal.setTag(null);
        CardView bindingVal1 = (CardView) bindings[1];
        bindingVal1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }
    @Override
    public final void Q0() {
        synchronized(this) {
            // Bit 2 is the "rebind all" bit; bit 1 is kept for changes reported by the include.
            this.dirtyFlags = 2L;
        }
        // Invalidating the child too makes both layouts rebind on the next pass.
        this.newsItem.Q0();
        W0();
    }

    @Override
    public final boolean O0() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as dirty while the include has pending work, even when its own flags
        // are 0.
        if(this.newsItem.O0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void L0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after clearing this binding's own flags.
        this.newsItem.M0();
    }

    @Override
    public final boolean U0(int variableId, int fieldId, final Object variable) {
        // Slot 0 is the include; any other id is ignored.
        switch (variableId) {
            case 0: {
                return onChangeInclude((ArticleTimelineInfoBinding) variable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeInclude(final ArticleTimelineInfoBinding Include, int fieldId) {
        // Field 0 is the whole-object change; only that one dirties the parent.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

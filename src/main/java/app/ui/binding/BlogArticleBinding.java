package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Blog article card; slot 1 (blogCount) has no id entry but is the only view bound to data.
 */
public final class BlogArticleBinding extends BlogArticleWidgetBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.blogParentView, 2);
        sparseIntArray.put(R.id.blogArticleItemLayout, 3);
        sparseIntArray.put(R.id.blogArticleSenderName, 4);
        sparseIntArray.put(R.id.blogArticlePublishedDate, 5);
        sparseIntArray.put(R.id.blogArticleImage, 6);
        sparseIntArray.put(R.id.blogArticleTitle, 7);
        sparseIntArray.put(R.id.blogArticleTeaserText, 8);
        sparseIntArray.put(R.id.blogArticleReadMore, 9);
        sparseIntArray.put(R.id.blogArticleSource, 10);
    }

    public BlogArticleBinding(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewsWithIds));

    }


    private BlogArticleBinding(View view, Object[] bindings) {
        // Slot 0, the CardView root, is not passed to the superclass; only its tag is cleared
        // below.
        super(null, view, (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[10], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (ConstraintLayout) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.blogCount.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, then bound outside it, so a change that
        // comes in meanwhile triggers another pass.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData viewModel = this.mViewModel;
        // Mask 3 covers bit 1 (observed value changed) and bit 2 (full invalidate), e.g. dirty 2
        // gives 3 & 2 = 2, so the text is set.
        long changed = 3 & dirty;
        String str = null;
        // With a null view model the text is still set, to null, which clears the count.
        if (changed != 0 && viewModel != null) {
            str = (String) viewModel.getValue();
        }
        if (changed != 0) {
            // Setting the text only when bits 1 or 2 are set avoids redundant setText calls.
            TextViewBindingAdapter.setText(this.blogCount, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The initial value 2 is the full-rebind bit, different from bit 1, which U0 sets on
            // observed changes.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the view model) with field 0 marks bit 1; any other pair is ignored
        // and returns false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData observed = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    /**
     * The text shown while the widget has no article; the widget holders inline this setter's
     * steps, which need the binding's own protected members.
     */
    public void setNotFoundText(androidx.lifecycle.LiveData notFoundText) {
        updateLiveDataRegistration(0, notFoundText);
        this.mViewModel = notFoundText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }
}

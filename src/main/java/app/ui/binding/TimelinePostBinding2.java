/*
 * Concrete data-binding implementation for a timeline survey post item. Its layout includes a
 * sticky header and a social components layout and contains a survey post view. The constructor
 * maps six slots, creates the survey binding from its view, passes it and the included bindings to
 * the base class, and registers the included sections as contained bindings. Invalidation, pending
 * checks and executeBindings are forwarded to optionsSection and footerSection, while this class
 * keeps only dirty bits for its own changes.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelinePostBinding2 extends SurveyItemBinding {

    /**
     * Six slots in all; the two included layouts sit inside the view in slot 1, and their bindings
     * fill slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr = {"view_timeline_sticky_header", "view_timeline_social_components"};
        // The name, slot and layout arrays line up by position: view_timeline_sticky_header goes
        // to slot 3 and view_timeline_social_components to slot 4.
        sIncludes.setIncludes(1, strArr, new int[]{3, 4}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_social_components});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The survey post view is mapped by id, not as an include, so the constructor creates its
        // binding itself.
        sparseIntArray.put(R.id.view_survey_post, 2);
        sViewsWithIds.put(R.id.cardViewTimelineItem, 5);
    }

    public TimelinePostBinding2(View root) {
        // The views are mapped once and handed to the constructor below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private TimelinePostBinding2(View root, Object[] bindings) {
        // When slot 2 is null, the survey binding passed to the base class is null.
        super((Object) null, root, (TimelineStickyHeaderBinding) bindings[3], (bindings[2] != null ? SurveyPostBinding.bind((View) bindings[2]) : null), (ViewTimelineSocialComponentsBinding) bindings[4]);
        CardView cardView = (CardView) bindings[5];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // Each section that is present is registered as contained, so the base class treats it as
        // part of this binding.
        androidx.databinding.ViewDataBinding optionsBinding = this.optionsSection;
        if (optionsBinding != null) {
            setContainedBinding(optionsBinding);
        }
        androidx.databinding.ViewDataBinding footerBinding = this.footerSection;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The sections' pending bindings run after this binding's own flags are cleared; this
        // binding writes nothing itself.
        executeBindingsOn(this.optionsSection);
        executeBindingsOn(this.footerSection);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either section still has work.
        if (this.optionsSection.hasPendingBindings()) {
            return true;
        }
        return this.footerSection.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is full invalidation, while bits 1 and 2 record header and options changes.
            // Both sections are invalidated too, so a full rebind reaches them.
            this.mDirtyFlags = 4;
        }
        this.optionsSection.invalidateAll();
        this.footerSection.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        if (localFieldId != 0) {
            // Local field 0 is the header section and 1 the options section. Example: a
            // whole-object change (property 0) on field 1 sets bit 2 and returns true.
            if (localFieldId != 1) {
                return false;
            }
            return onChangeOptionsSection((ViewTimelineSocialComponentsBinding) obj, i2);
        }
        return onChangeHeaderSection((TimelineStickyHeaderBinding) obj, i2);
    }

    private boolean onChangeHeaderSection(TimelineStickyHeaderBinding binding, int i) {
        // Only property id 0, a change of the whole object, is recorded; other property ids are
        // ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOptionsSection(ViewTimelineSocialComponentsBinding binding, int i) {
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

/*
 * Binds the about screen layout. A static table describes three groups of included item layouts
 * and four views found by id, and the public constructor maps the inflated tree into a
 * sixteen-slot array before it hands the item bindings and the toolbar to the superclass. Each of
 * the eight includes is attached as a child of this binding, and onFieldChange turns a change
 * reported under local ids 0-7 into one dirty bit per include. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to all eight includes, so the screen is idle
 * only when it and every include have nothing pending.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.bito.engage.android.R;

public final class AboutScreenBinding extends ActivityAboutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the array that mapBindings returns: index 0 is the root, 1-3 are the
        // group containers, 4-11 are the included items and 12-15 are the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] firstGroupLayouts = new String[3];
        firstGroupLayouts[0] = "about_screen_item_view_content";
        firstGroupLayouts[1] = "about_screen_item_view_content";
        firstGroupLayouts[2] = "about_screen_item_view_content";
        // Group one sits in container slot 1 and fills slots 4, 5 and 6 with content items; the
        // name, slot and layout id arrays must line up index by index.
        sIncludes.setIncludes(1, firstGroupLayouts, new int[] {4, 5, 6}, new int[] {com.quaranix.bito.engage.android.R.layout.about_screen_item_view_content, com.quaranix.bito.engage.android.R.layout.about_screen_item_view_content, com.quaranix.bito.engage.android.R.layout.about_screen_item_view_content});
        String[] secondGroupLayouts = new String[2];
        secondGroupLayouts[0] = "about_screen_item_view_switch";
        secondGroupLayouts[1] = "about_screen_item_view_switch";
        // Group two, in container slot 2, puts the two switch items in slots 7 and 8, which are
        // the only slots the constructor casts to SwitchItemBindingBase.
        sIncludes.setIncludes(2, secondGroupLayouts, new int[] {7, 8}, new int[] {com.quaranix.bito.engage.android.R.layout.about_screen_item_view_switch, com.quaranix.bito.engage.android.R.layout.about_screen_item_view_switch});
        String[] thirdGroupLayouts = new String[3];
        thirdGroupLayouts[0] = "about_screen_item_view_content";
        thirdGroupLayouts[1] = "about_screen_item_view_content";
        thirdGroupLayouts[2] = "about_screen_item_view_content";
        sIncludes.setIncludes(3, thirdGroupLayouts, new int[] {9, 10, 11}, new int[] {com.quaranix.bito.engage.android.R.layout.about_screen_item_view_content, com.quaranix.bito.engage.android.R.layout.about_screen_item_view_content, com.quaranix.bito.engage.android.R.layout.about_screen_item_view_content});
        // Views found by id take the slots after the includes, 12 to 15, so none of them shares a
        // slot with an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.aboutAppBar, 12);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.toolbar, 13);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.aboutScrollView, 14);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.firebaseSettings, 15);
    }

    public AboutScreenBinding(@NonNull View root) {
        // mapBindings walks the root once to build the slot array, and that array must exist
        // before super can be called, so construction goes through the private constructor.
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }
    private AboutScreenBinding(View root, Object[] bindings) {
        // The superclass order is not slot order: slot 10 is passed first and slot 4 eighth, so a
        // new item has to be placed by the superclass parameter list, not by its slot number.
        super(null, root, 
            (AboutItemBindingBase) bindings[10]
            , (AboutItemBindingBase) bindings[9]
            , (SwitchItemBindingBase) bindings[7]
            , (SwitchItemBindingBase) bindings[8]
            , (AboutItemBindingBase) bindings[6]
            , (AboutItemBindingBase) bindings[5]
            , (AboutItemBindingBase) bindings[11]
            , (AboutItemBindingBase) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[3]).setTag(null);
        // Each include is attached as a child of this binding; the null checks skip any include
        // that the mapped tree did not contain.
        if (this.firstView != null) {
            setContainedBinding(this.firstView);
        }
        if (this.secondView != null) {
            setContainedBinding(this.secondView);
        }
        if (this.secondSwitch != null) {
            setContainedBinding(this.secondSwitch);
        }
        if (this.firstSwitch != null) {
            setContainedBinding(this.firstSwitch);
        }
        if (this.thirdView != null) {
            setContainedBinding(this.thirdView);
        }
        if (this.fourthView != null) {
            setContainedBinding(this.fourthView);
        }
        if (this.fifthView != null) {
            setContainedBinding(this.fifthView);
        }
        if (this.sixthView != null) {
            setContainedBinding(this.sixthView);
        }
        // Tagging the root lets a later lookup on this view return this binding instead of mapping
        // the tree again.
        root.setTag(R.id.dataBinding, this);
        // Java runs the field initializer once super returns, so this call replaces the all-ones
        // start value with the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any include bits, because a full pass
                // rebinds every include anyway.
                mDirtyFlags = 0x200L;
        }
        // Each include is marked stale as well, since executeBindings only forwards to the
        // includes and would otherwise find nothing for them to do.
        sixthView.invalidateAll();
        fourthView.invalidateAll();
        thirdView.invalidateAll();
        secondSwitch.invalidateAll();
        firstSwitch.invalidateAll();
        secondView.invalidateAll();
        firstView.invalidateAll();
        fifthView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first stale source and checks this binding's own bits before any
     * include, so the result is false only when all nine are idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sixthView.hasPendingBindings()) {
            return true;
        }
        if (fourthView.hasPendingBindings()) {
            return true;
        }
        if (thirdView.hasPendingBindings()) {
            return true;
        }
        if (secondSwitch.hasPendingBindings()) {
            return true;
        }
        if (firstSwitch.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        if (fifthView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit n, so id 3 gives 0x8. Ids 1 and 6 belong to switch items
        // and the others to content items; any other id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutItem((AboutItemBindingBase) object, fieldId, 0x1L);
            case 1 :
                return onChangeSwitchItem((SwitchItemBindingBase) object, fieldId, 0x2L);
            case 2 :
                return onChangeAboutItem((AboutItemBindingBase) object, fieldId, 0x4L);
            case 3 :
                return onChangeAboutItem((AboutItemBindingBase) object, fieldId, 0x8L);
            case 4 :
                return onChangeAboutItem((AboutItemBindingBase) object, fieldId, 0x10L);
            case 5 :
                return onChangeAboutItem((AboutItemBindingBase) object, fieldId, 0x20L);
            case 6 :
                return onChangeSwitchItem((SwitchItemBindingBase) object, fieldId, 0x40L);
            case 7 :
                return onChangeAboutItem((AboutItemBindingBase) object, fieldId, 0x80L);
        }
        return false;
    }
    /**
     * Only fieldId decides whether to mark the binding; the flag chosen by onFieldChange is ORed
     * in, so bits that are already set stay set.
     */
    private boolean onChangeAboutItem(AboutItemBindingBase item, int fieldId, long flag) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchItem(SwitchItemBindingBase item, int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the includes run, so a change that arrives during the pass
            // leaves a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every include is forwarded to on each pass, whichever bit was set; the bits only decide
        // that a pass is needed at all.
        executeBindingsOn(sixthView);
        executeBindingsOn(fourthView);
        executeBindingsOn(thirdView);
        executeBindingsOn(secondSwitch);
        executeBindingsOn(firstSwitch);
        executeBindingsOn(secondView);
        executeBindingsOn(firstView);
        executeBindingsOn(fifthView);
    }
    // bits 0-7: an included binding changed, bit 9: set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The owner is pushed down to each include so that LiveData inside them is observed against
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sixthView.setLifecycleOwner(lifecycleOwner);
        this.fourthView.setLifecycleOwner(lifecycleOwner);
        this.thirdView.setLifecycleOwner(lifecycleOwner);
        this.secondSwitch.setLifecycleOwner(lifecycleOwner);
        this.firstSwitch.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.fifthView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

/*
 * Builds the settings screen binding from an inflated root. mapBindings fills 13 slots, seven of
 * which are bindings of included setting rows, and the constructor casts them into fields of
 * SettingsBinding. Invalidation, pending checks and the lifecycle owner are passed on to all seven
 * row bindings. executeBindings runs each row's bindings after clearing its own flag. The settings
 * layout binds no variable itself, so the rows carry all the binding work.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of activity_settings: maps the views of the layout onto the fields of SettingsBinding.
 */
public final class ActivitySettingsBinding extends SettingsBinding {

    /**
     * Registers the includes under root slot 0: seven copies of the setting row layout, at slots 3
     * to 8 and at slot 10. The 13 given to IncludedLayouts matches the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content"}, new int[] {3, 4, 5, 6, 7, 8, 10}, new int[] {R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content});
        // Plain views with ids take slots 1, 2, 9, 11 and 12. Together with the include slots,
        // they fill every slot from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.feedbackHeader, 11);
        sViewsWithIds.put(R.id.feedbackDivider, 12);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public static ActivitySettingsBinding bind(View view) {
        // Delegates to SettingsBinding.bind and casts. The cast holds only when the library builds
        // this class for the view's layout.
        return (ActivitySettingsBinding) SettingsBinding.bind(view);
    }

    public ActivitySettingsBinding(View root) {
        // 13 slots: the root, seven rows and five plain views.
        this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBinding(View root, Object[] bindings) {
        // The first six rows go to the superclass constructor in slot order, 3 to 8. Slot 10, the
        // feedback row, is assigned just below.
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (SettingScreenItemViewContentBinding) bindings[3], (SettingScreenItemViewContentBinding) bindings[4], (SettingScreenItemViewContentBinding) bindings[5], (SettingScreenItemViewContentBinding) bindings[6], (SettingScreenItemViewContentBinding) bindings[7], (SettingScreenItemViewContentBinding) bindings[8], (Toolbar) bindings[9]);
        this.feedbackCard = (SettingScreenItemViewContentBinding) bindings[10];
        this.feedbackHeader = (View) bindings[11];
        this.feedbackDivider = (View) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Links each row binding to this one, so the library treats the rows as children of this
        // binding.
        setContainedBinding(this.feedbackCard);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.fifthItem);
        setContainedBinding(this.sixthItem);
        setRootTag(root);
        // Called only after every row field is set, because invalidateAll calls into each row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Each row is invalidated as well, so a full rebind reaches the rows' contents.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        sixthItem.invalidateAll();
        feedbackCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any row has work. The checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (feedbackCard.hasPendingBindings()) {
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
        // Gives each row the same owner, so the rows observe under the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        sixthItem.setLifecycleOwner(lifecycleOwner);
        feedbackCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the rows run.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings in field order, with feedbackCard last.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(fifthItem);
        executeBindingsOn(sixthItem);
        executeBindingsOn(feedbackCard);
    }
}

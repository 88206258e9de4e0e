/*
 * Concrete data binding for a timeline post header, built from an array of root views. mapBindings
 * fills 11 slots: the root in slot 0, an included avatar layout in slot 1 and nine views by id in
 * slots 2 to 10. The avatar is a nested binding, so invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it after handling this binding's own dirty flags. The only
 * tracked change is field id 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;


public final class TimelineHeaderBinding2 extends ViewTimelineHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        // Include index 0 is the root layout. Its view_avatar include goes to slot 1 and is bound
        // with the view_avatar layout.
        includes.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.timelineHeaderProgressBar, 2);
        sparseIntArray.put(R.id.timelineHeaderShareIndicator, 3);
        sparseIntArray.put(R.id.flexboxLayout, 4);
        sparseIntArray.put(R.id.authorNameTextView, 5);
        sparseIntArray.put(R.id.sharedThisTextView, 6);
        sparseIntArray.put(R.id.separator, 7);
        sparseIntArray.put(R.id.recipientNameTextView, 8);
        sparseIntArray.put(R.id.createdTextView, 9);
        sparseIntArray.put(R.id.moreImageView, 10);
    }

    public TimelineHeaderBinding2(View[] viewArr) {

        this(viewArr, ViewDataBinding.mapBindings(null, viewArr, 11, sIncludes, sViewsWithIds));

    }


    private TimelineHeaderBinding2(View[] viewArr, Object[] bindings) {
        // Slots go to the base in its parameter order, for example slot 5, the author name, first
        // and slot 1 as a ViewAvatarBinding.
        super(null, viewArr[0], (TextView) bindings[5], (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[8], (ImageView) bindings[7], (TextView) bindings[6], (ViewAvatarBinding) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[3]);
        ViewDataBinding avatarBinding;
        ((ConstraintLayout) bindings[0]).setTag(null);
        avatarBinding = this.avatarBinding;
        if (avatarBinding != null) {
            // Registering the avatar as a contained binding links it to this binding as its
            // parent.
            setContainedBinding(avatarBinding);
        }
        // Each root view in viewArr is tagged with this binding, so the binding can be found from
        // any of them.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are read under the lock, which is released before the avatar
        // binding is asked.
        return this.avatarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ViewAvatarBinding avatarBinding = (ViewAvatarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.avatarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

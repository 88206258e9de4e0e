/*
 * Binds the timeline create-item layout, together with an included avatar layout, to the fields of
 * TimelineCreateItemBinding and shows a placeholder text in countText. The constructor maps six
 * slots, registers the include as a contained binding and marks everything dirty.
 * setTitlePlaceholder registers a LiveData and onFieldChange marks its changes; executeBindings
 * then writes the value as text and runs the include's bindings. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the include.
 */
package app.ui.binding;

import androidx.cardview.widget.CardView;

import android.widget.ImageButton;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_timeline_create_item: maps the views of the layout onto the fields of TimelineCreateItemBinding.
 */
public final class ChatAttachmentBinding extends TimelineCreateItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root, slot 0, and is stored in slot 5 as a view_avatar
        // binding.
        sIncludes.setIncludes(0, new String[] {"view_avatar"}, new int[] {5}, new int[] {R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
        sViewsWithIds.put(R.id.countText, 4);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public ChatAttachmentBinding(View root) {
        // Six slots: the root, the four views that have ids and the included avatar binding.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatAttachmentBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3], (TextView) bindings[4], (ViewAvatarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Makes the included binding part of this one, so it rebinds together with this binding
        // rather than on its own.
        setContainedBinding(this.createItemInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so its own views rebind on the next pass.
        createItemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createItemInclude.hasPendingBindings()) {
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
        createItemInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitlePlaceholder(@Nullable androidx.lifecycle.LiveData titlePlaceholder) {
        // Registers the LiveData as local field 0, so its changes reach onFieldChange; passing
        // null ends the observation.
        updateLiveDataRegistration(0, titlePlaceholder);
        this.mLifecycleOwner = titlePlaceholder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeholder text; only a new value (field 0) marks it.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0 is a full rebind, bit 1 the placeholder text
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setTitlePlaceholder only bit 1 is set, and 0x2 & 0x3 is 2, so the
            // text is set; with no placeholder or a null value, countText gets null.
            Object placeholder = mLifecycleOwner != null ? mLifecycleOwner.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, placeholder != null ? placeholder.toString() : null);
        }
        // Runs the include's bindings after this binding's own, on every pass, whatever flags were
        // set.
        executeBindingsOn(createItemInclude);
    }
}

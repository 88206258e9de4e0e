/*
 * Binds a contact bottom sheet with four text views and an actions layout, none located by id:
 * mapBindings, given no id table, fills five slots from the layout's binding tags. executeBindings
 * snapshots and clears the dirty bits under the lock. For each set bit, it reads a LiveData label
 * from the view model in mViewModel, re-registers that LiveData as an observed local field and
 * writes its current value into a text view. onFieldChange turns a change in observed field 0 to 3
 * into bit 1, 2, 4 or 8, so the next pass refreshes only that label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;

public final class ManageChannelContactsBinding extends BottomSheetChannelContactBinding {
    public long dirtyFlags;

    public ManageChannelContactsBinding(View view) {

        // Five slots: 0 is the actions layout and 1 to 4 are the text views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));

    }


    private ManageChannelContactsBinding(View view, Object[] boundViews) {
        // The super arguments take slots in the order 3, 2, 4, 1, 0, not in index order.
        super(null, view, (TextView) boundViews[3], (TextView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[1], (LinearLayout) boundViews[0]);

        this.dirtyFlags = -1L;
        // Every bound view has its tag cleared once mapBindings has placed it.
        this.actionsLayout.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Taking a copy and clearing under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being erased.
        long synchronizedFields;
        synchronized (this) {
            synchronizedFields = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ManageChannelContactsViewModel model = mViewModel;
        // Each label starts as null, so if the model or its LiveData is null, the matching text
        // view receives null.
        String viewLabel = null, makeAdminLabel = null, removeAdminLabel = null, removeMemberLabel = null;
        // Bits 1, 2, 4 and 8 mark the four observed labels; each is only re-read when its bit is set.
        if ((63L & synchronizedFields) != 0) {
            // 49 is 32 | 16 | 1, so a full invalidate (32), bit 16 or a change in field 0 reaches
            // this branch. For example, after invalidateAll the flags are 32 and all four branches
            // run; after onFieldChange(1, data, 0) the flags are 2 and only the 50 branch runs.
            if ((synchronizedFields & 49L) != 0) {
                androidx.lifecycle.LiveData channelRoleLabel = model != null ? model.getViewLabel() : null;
                // Replaces whatever LiveData was observed in local field 0 with the current one;
                // null drops the observation.
                updateLiveDataRegistration(0, channelRoleLabel);
                viewLabel = channelRoleLabel != null ? (String) channelRoleLabel.getValue() : null;
            }
            if ((synchronizedFields & 50L) != 0) {
                androidx.lifecycle.LiveData actionLabel = model != null ? model.getMakeAdminLabel() : null;
                updateLiveDataRegistration(1, actionLabel);
                if (actionLabel != null) {
                    makeAdminLabel = (String) actionLabel.getValue();
                }
            }
            if ((synchronizedFields & 52L) != 0) {
                androidx.lifecycle.LiveData actionLabel = model != null ? model.getRemoveLabel() : null;
                updateLiveDataRegistration(2, actionLabel);
                if (actionLabel != null) {
                    removeMemberLabel = (String) actionLabel.getValue();
                }
            }
            if ((synchronizedFields & 56L) != 0) {
                androidx.lifecycle.LiveData actionLabel = model != null ? model.getRemoveAdminLabel() : null;
                updateLiveDataRegistration(3, actionLabel);
                if (actionLabel != null) {
                    removeAdminLabel = (String) actionLabel.getValue();
                }
            }
        }
        // The writes follow all the reads and use the same masks. nameText receives the
        // remove-admin label, emailText the make-admin label, phoneText the remove label and
        // roleText the view label.
        if ((56L & synchronizedFields) != 0) {
            TextViewBindingAdapter.setText(this.nameText, removeAdminLabel);
        }
        if ((50L & synchronizedFields) != 0) {
            TextViewBindingAdapter.setText(this.emailText, makeAdminLabel);
        }
        if ((52L & synchronizedFields) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, removeMemberLabel);
        }
        if ((synchronizedFields & 49L) != 0) {
            TextViewBindingAdapter.setText(this.roleText, viewLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the full-invalidate bit and is part of every branch mask in executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object bindingObject, int bindingFlag) {
        androidx.lifecycle.LiveData observable;
        // index is the local field id given to updateLiveDataRegistration; for each field only
        // bindingFlag 0, a whole-value change, marks a bit.
        switch (index) {
            case 0:
                observable = (androidx.lifecycle.LiveData) bindingObject;
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                observable = (androidx.lifecycle.LiveData) bindingObject;
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                observable = (androidx.lifecycle.LiveData) bindingObject;
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                observable = (androidx.lifecycle.LiveData) bindingObject;
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindingadapters.TextBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;

/**
 * Contact bottom sheet binding that shows four labels from ManageChannelContactsViewModel, each
 * backed by its own observable slot 0 to 3.
 */
public final class ManageChannelContactsBinding extends BottomSheetChannelContactBinding {
    public long dirtyFlags;

    public ManageChannelContactsBinding(View view) {
        // Five slots: 0 actions layout, 1 role, 2 email, 3 name, 4 phone, following the super
        // call's casts.
        Object[] boundViews = androidx.databinding.i_2.S0(view, 5, null, null);
        super(null, view, (TextView) boundViews[3], (TextView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[1], (LinearLayout) boundViews[0]);
        this.dirtyFlags = -1L;
        this.actionsLayout.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        // The flags are copied and cleared under the lock so that changes arriving during the
        // rebind mark the binding dirty again instead of being lost.
        long synchronizedFields;
        synchronized (this) {
            synchronizedFields = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ManageChannelContactsViewModel model = viewModel;
        String viewLabel = null, makeAdminLabel = null, removeAdminLabel = null, removeMemberLabel = null;
        // Bits 1, 2, 4 and 8 mark the four observed labels; each is only re-read when its bit is set.
        if ((63L & synchronizedFields) != 0) {
            // Mask 49 is bit 1 plus bit 16 plus bit 32; bit 32 is the invalidate-all bit from Q0.
            // Bit 16 is never set by this class, so presumably a view-model change sets it
            // elsewhere.
            if ((synchronizedFields & 49L) != 0) {
                androidx.lifecycle.o0_2 channelRoleLabel = model != null ? model.viewLabel : null;
                // Registers slot 0 against the current observable, replacing any previous one; a
                // null model unregisters it.
                Z0(0, channelRoleLabel);
                viewLabel = channelRoleLabel != null ? (String) channelRoleLabel.d() : null;
            }
            if ((synchronizedFields & 50L) != 0) {
                androidx.lifecycle.o0_2 actionLabel = model != null ? model.makeAdminLabel : null;
                // Slot 1 follows makeAdminLabel, with mask 50 built as 2, 16 and 32.
                Z0(1, actionLabel);
                if (actionLabel != null) {
                    makeAdminLabel = (String) actionLabel.d();
                }
            }
            if ((synchronizedFields & 52L) != 0) {
                androidx.lifecycle.o0_2 actionLabel = model != null ? model.removeLabel : null;
                // Slot 2 follows removeLabel, with mask 52 built as 4, 16 and 32.
                Z0(2, actionLabel);
                if (actionLabel != null) {
                    removeMemberLabel = (String) actionLabel.d();
                }
            }
            if ((synchronizedFields & 56L) != 0) {
                androidx.lifecycle.o0_2 actionLabel = model != null ? model.removeAdminLabel : null;
                // Slot 3 follows removeAdminLabel, with mask 56 built as 8, 16 and 32.
                Z0(3, actionLabel);
                if (actionLabel != null) {
                    removeAdminLabel = (String) actionLabel.d();
                }
            }
        }
        // Each view is written under the same mask that computed its label, so a null label
        // reaches bindText only when that label was recomputed.
        if ((56L & synchronizedFields) != 0) {
            TextBindingAdapter.bindText(this.nameText, removeAdminLabel);
        }
        if ((50L & synchronizedFields) != 0) {
            TextBindingAdapter.bindText(this.emailText, makeAdminLabel);
        }
        if ((52L & synchronizedFields) != 0) {
            TextBindingAdapter.bindText(this.phoneText, removeMemberLabel);
        }
        if ((synchronizedFields & 49L) != 0) {
            TextBindingAdapter.bindText(this.roleText, viewLabel);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // Bit 32 alone covers every mask above, so a full invalidate recomputes and rebinds
            // all four labels.
            this.dirtyFlags = 32L;
        }
        W0();
    }

    @Override
    public final boolean U0(int index, int bindingFlag, Object bindingObject) {
        androidx.lifecycle.o0_2 observable;
        switch (index) {
            case 0:
                observable = (androidx.lifecycle.o0_2) bindingObject;
                // Only field id 0 (the whole-value change) marks the binding dirty; other ids
                // report no change.
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                observable = (androidx.lifecycle.o0_2) bindingObject;
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                observable = (androidx.lifecycle.o0_2) bindingObject;
                if (bindingFlag != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                observable = (androidx.lifecycle.o0_2) bindingObject;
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
}

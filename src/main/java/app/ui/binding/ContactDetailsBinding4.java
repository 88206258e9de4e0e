/*
 * Binds the contact details activity layout to a ContactDetailsViewModel: five LiveData labels
 * from the model are shown as text in five TextViews, and an included avatar layout is bound
 * alongside. The data binding runtime calls onFieldChange when an observed LiveData or the avatar
 * include changes, and that sets a bit in dirtyFlags. executeBindings then takes and clears those
 * bits under the lock, reads only the labels whose bits are set, re-registers their observers and
 * writes the matching views. invalidateAll marks everything dirty and asks for a rebind, and the
 * constructor calls it so the first pass writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ContactDetailsBinding4 extends ContactDetailsActivityBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    // Bits 0-5 mark the observed fields as changed, bit 7 requests a full rebind.
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        String[] strArr = {"view_avatar"};
        // Declares one include: slot 1, the contactDetailsContent FrameLayout, holds the
        // view_avatar layout, and its binding lands in slot 7 of the 24-slot array that
        // mapBindings fills.
        INCLUDES.setIncludes(1, strArr, new int[]{7}, new int[]{R.layout.view_avatar});
        // Maps view ids that have no binding expressions to fixed slots 8 to 23; the private
        // constructor reads the same slot numbers, so a change here must be matched there.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.appBarLayout, 8);
        VIEWS.put(R.id.contactCollapsingToolbarLayout, 9);
        VIEWS.put(R.id.contactDetailsCollapsingToolbarContent, 10);
        VIEWS.put(R.id.contactCoverImage, 11);
        VIEWS.put(R.id.contactCoverReplacement, 12);
        VIEWS.put(R.id.contactCoverGradientBackground, 13);
        VIEWS.put(R.id.contactDetailsEditAvatarContainer, 14);
        VIEWS.put(R.id.contactDetailsEditAvatar, 15);
        VIEWS.put(R.id.contactDetailsEditCover, 16);
        VIEWS.put(R.id.contactExternalAndJobLayout, 17);
        VIEWS.put(R.id.fullDisplayName, 18);
        VIEWS.put(R.id.contactDetailsJobTitle, 19);
        VIEWS.put(R.id.contactDetailsActionsContainer, 20);
        VIEWS.put(R.id.contactDetailsActionFollow, 21);
        VIEWS.put(R.id.contactDetailsToolbar, 22);
        VIEWS.put(R.id.fragmentContainer, 23);
    }

    public ContactDetailsBinding4(View view) {
        // mapBindings walks the view tree once and fills a 24-entry array: slots 0 to 7 hold the
        // tagged views and the include, and the rest come from VIEWS.
        this(view, ViewDataBinding.mapBindings(null, view, 24, INCLUDES, VIEWS));
    }

    private ContactDetailsBinding4(View view, Object[] bindings) {
        // Each cast picks a slot by position, so the argument order must match the parent
        // constructor's parameters; a slot whose view has a different type fails here with a
        // ClassCastException.
        super(null, view, (AppBarLayout) bindings[8], (FrameLayout) bindings[1], (CollapsingToolbarLayout) bindings[9], (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[11], (View) bindings[12], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[21], (MaterialTextView) bindings[5], (FlexboxLayout) bindings[20], (ViewAvatarBinding) bindings[7], (ConstraintLayout) bindings[10], (FrameLayout) bindings[14], (AppCompatImageView) bindings[16], (TextView) bindings[19], (Toolbar) bindings[22], (TextView) bindings[2], (FrameLayout) bindings[23], (TextView) bindings[18]);
        // Clears the layout tags that mapBindings read to find these views, now that the slots are
        // filled.
        this.contactDetailsContent.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.fullName.setTag(null);
        this.mailText.setTag(null);
        this.phoneText.setTag(null);
        this.spaceDev.setTag(null);
        // Registers the avatar include as a child binding so that its rebind requests go through
        // this binding.
        ViewDataBinding avatarBinding = this.avatarInclude;
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        this.externalLabelText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding runtime
        // looks it up for this view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and requests a pass, so the first executeBindings writes every
        // label.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the flags under the same lock that onFieldChange and invalidateAll use,
        // so a change that arrives during this pass sets fresh bits for the next pass instead of
        // being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactDetailsViewModel model = this.viewModel;
        // Only mailButtonText is initialised here because its branch below has no else; the other
        // four strings are assigned on every path.
        String mailButtonText = null;
        String callButtonText;
        String externalText;
        String oneToOneText;
        String messageButtonText;
        // 0xf7 is every bit except bit 3, the avatar include's change bit, so an avatar-only
        // change skips all label reads and only forwards to the include at the end. Each mask
        // below is one field bit plus bits 6 and 7 (0xc0), so a full rebind reads every label.
        if ((0xf7L & dirty) != 0L) {
            // Re-registering on local id 0 ties the current call-label LiveData to onFieldChange
            // case 0; with a null model the LiveData is null and the text becomes null.
            if ((dirty & 0xc1L) != 0L) {
                LiveData callButtonLabel = model != null ? model.getCallLabel() : null;
                updateLiveDataRegistration(0, callButtonLabel);
                callButtonText = callButtonLabel != null ? (String) callButtonLabel.getValue() : null;
            } else {
                callButtonText = null;
            }
            // Example: the external label changes and onFieldChange sets bit 1, so dirty is 0x02.
            // Both 0xf7 & 0x02 and 0xc2 & 0x02 are non-zero while the other masks give zero, so
            // only externalLabelText is rewritten.
            if ((dirty & 0xc2L) != 0L) {
                LiveData externalLabel = model != null ? model.getExternalLabel() : null;
                updateLiveDataRegistration(1, externalLabel);
                externalText = externalLabel != null ? (String) externalLabel.getValue() : null;
            } else {
                externalText = null;
            }
            if ((dirty & 0xc4L) != 0L) {
                LiveData oneToOneLabel = model != null ? model.getBlockLabel() : null;
                updateLiveDataRegistration(2, oneToOneLabel);
                oneToOneText = oneToOneLabel != null ? (String) oneToOneLabel.getValue() : null;
            } else {
                oneToOneText = null;
            }
            // Local id 3 belongs to the avatar include, so the message label uses id 4 and bit
            // 0x10, and the mail label uses id 5 and bit 0x20.
            if ((dirty & 0xd0L) != 0L) {
                LiveData messageButtonLabel = model != null ? model.getMessageLabel() : null;
                updateLiveDataRegistration(4, messageButtonLabel);
                messageButtonText = messageButtonLabel != null ? (String) messageButtonLabel.getValue() : null;
            } else {
                messageButtonText = null;
            }
            if ((dirty & 0xe0L) != 0L) {
                LiveData mailButtonLabel = model != null ? model.getMailLabel() : null;
                updateLiveDataRegistration(5, mailButtonLabel);
                if (mailButtonLabel != null) {
                    mailButtonText = (String) mailButtonLabel.getValue();
                }
            }
        } else {
            mailButtonText = null;
            callButtonText = null;
            messageButtonText = null;
            externalText = null;
            oneToOneText = null;
        }
        // Each write repeats the mask of its read above, so a view is set only in a pass that also
        // fetched its value. The call label goes to fullName, the message label to phoneText and
        // the block label to spaceDev.
        if ((0xc1L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.fullName, callButtonText);
        }
        if ((0xe0L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.mailText, mailButtonText);
        }
        if ((0xd0L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, messageButtonText);
        }
        if ((dirty & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.spaceDev, oneToOneText);
        }
        if ((dirty & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.externalLabelText, externalText);
        }
        // Runs the avatar include's pending bindings in the same pass, whether or not any bit here
        // was set.
        executeBindingsOn(this.avatarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        // There is pending work if any own bit is set or if the avatar include has work of its
        // own; the include is checked outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.avatarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 7 alone selects every mask in executeBindings, so
            // pending field bits would add nothing.
            this.dirtyFlags = 128L;
        }
        // The include is invalidated too, so a full rebind also rewrites the avatar.
        this.avatarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * The runtime calls this with the local id of the changed object (i) and the field id within
     * it (i2). Only i2 == 0, a change to the object as a whole, sets a bit, and returning true
     * requests a rebind. Local ids 0, 1, 2, 4 and 5 are the LiveData labels and 3 is the avatar
     * include; an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        LiveData liveData;
        ViewAvatarBinding avatarBinding;
        switch (i) {
            case 0:
                liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1:
                liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        z = true;
                    }
                }
                return z;
            case 2:
                liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        z = true;
                    }
                }
                return z;
            // Bit 3 is covered by no label mask in executeBindings, so this change only leads to a
            // pass that forwards to the avatar include.
            case 3:
                avatarBinding = (ViewAvatarBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        z = true;
                    }
                }
                return z;
            case 4:
                liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        z = true;
                    }
                }
                return z;
            case 5:
                liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the avatar include as well, so LiveData in it is observed against the
     * same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.avatarInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

/*
 * Data binding for the message input layout, which has no binding expressions. The constructor
 * maps 11 slots, with the root ConstraintLayout at index 0 and the ten ids below at 1 to 10. It
 * passes them to the base class in that class's constructor order rather than in index order.
 * Afterwards it clears the root's binding tag, tags the root with this binding and schedules a
 * pass that only resets the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public final class MessageInputBinding extends MessageInputBindingBase {

    /**
     * Each id gets a fixed slot; the constructor depends on these numbers when it picks
     * bindings[n] for each base-class parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageInputView, 1);
        sViewsWithIds.put(R.id.sendButton, 2);
        sViewsWithIds.put(R.id.cancelRecordingButton, 3);
        sViewsWithIds.put(R.id.startRecordingButton, 4);
        sViewsWithIds.put(R.id.sendRecordingButton, 5);
        sViewsWithIds.put(R.id.lockButton, 6);
        sViewsWithIds.put(R.id.buttonLayout, 7);
        sViewsWithIds.put(R.id.recordingIndicator, 8);
        sViewsWithIds.put(R.id.blinkingMicrophone, 9);
        sViewsWithIds.put(R.id.recordingTimeCounter, 10);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public MessageInputBinding(@androidx.annotation.NonNull View root) {
        // 11 covers indices 0 through 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private MessageInputBinding(View root, Object[] bindings) {
        // The order follows the base constructor's parameters. For example, bindings[9]
        // (blinkingMicrophone) comes first and bindings[1] (messageInputView) is the fifth
        // argument, so changing slot numbers means updating both places.
        super(null, root, (ImageButton) bindings[9], (ExpandableImageButtonLayout2) bindings[7],
                (TextView) bindings[3], (ImageButton) bindings[6], (EditTextWithCommitContent) bindings[1],
                (LinearLayout) bindings[8], (Chronometer) bindings[10], (ImageButton) bindings[2],
                (ImageButton) bindings[5], (ImageButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and no expression ever tests it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // Nothing is observed, so every callback is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
            synchronized(this) {
                    // Resetting the flag is the entire bind pass.
                    mDirtyFlags = 0;
            }
    }

    /**
     * Returns false for any id, because the layout declares no variables that are set this way.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

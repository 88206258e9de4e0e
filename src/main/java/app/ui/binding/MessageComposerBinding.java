/*
 * Binds a message composer layout whose top level is an array of views rather than a single root.
 * The uploads list, the button group, the text input and the send button are found by id. No data
 * is observed, so a binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public final class MessageComposerBinding extends CustomInputBoxBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.attachmentUploadsRecyclerView, 1);
        viewsMap.put(R.id.buttonLayout, 2);
        viewsMap.put(R.id.messageInputView, 3);
        viewsMap.put(R.id.sendButton, 4);
    }

    public MessageComposerBinding(final View[] views) {
        // This mapBindings overload walks every view in the array and fills 5 slots: 0 for the
        // tagged ConstraintLayout and 1 to 4 for the id-mapped views.
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 5, null, viewIdMap));
    }

    private MessageComposerBinding(final View[] views, final Object[] bindings) {
        // views[0] becomes the binding's root, but the other top-level views in the array are
        // still searched for the id-mapped children.
        super(null, views[0], (RecyclerView) bindings[1], (ExpandableImageButtonLayout2) bindings[2], (EditTextWithCommitContent) bindings[3], (ImageButton) bindings[4]);
        ConstraintLayout bindingVal = (ConstraintLayout) bindings[0];
        bindingVal.setTag(null);
        // Tags every view in the array with this binding, not only the first, so the binding can
        // be found from any of them.
        setRootTag(views);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

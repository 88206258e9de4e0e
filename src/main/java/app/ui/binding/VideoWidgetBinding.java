/*
 * Binds a homepage video widget card: mapBindings fills a five-slot array with the card root and
 * four identified views, and the card, description, preview image and title go to the base class.
 * The binding then tags the card and marks itself dirty. Executing bindings clears the flag, since
 * no variables or observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;

public final class VideoWidgetBinding extends AdapterItemHomepageWidgetVideoBinding {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.videoWidgetPreviewImage, 1);
        viewIndexById.put(R.id.videoWidgetPlayButton, 2);
        viewIndexById.put(R.id.videoWidgetTitle, 3);
        viewIndexById.put(R.id.videoWidgetDescription, 4);
    }

    public long dirtyFlags = -1;

    public VideoWidgetBinding(
            final View view
    ) {
        this(view, mapBindings(null, view, 5, null, viewIndexById));
    }

    private VideoWidgetBinding(
            final View view,
            final Object[] bindings
    ) {
        // The root card from slot 0 is passed as a view as well as being the root, and the
        // description (slot 4) comes before the title (slot 3).
        super(null, view, (CardView) bindings[0], (TextView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3]);
        final ImageView videoWidgetPlayButton = (ImageView) bindings[2];
        this.videoCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}

/*
 * Exposes the image and title views of one teaser slide and two ways to get a binding: inflate
 * builds the view through DataBindingUtil, and bind wraps an existing one. Both paths reach the
 * constructor, which collects tagged views with mapBindings, keeps slots 1 and 2, clears the
 * slot-0 view's tag and queues the first bind. The binding never writes either view, and
 * dirtyFlags only records a pending rebind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_homepage_widget_teaser_slide: one slide of the teaser widget, an image with its title.
 */
public class AdapterItemHomepageWidgetTeaserSlideBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.teaserSlideImage, 1);
        sViewsWithIds.put(R.id.teaserSlideTitle, 2);
    }

    public final android.widget.ImageView teaserSlideImage;
    public final android.widget.TextView teaserSlideTitle;

    public long dirtyFlags = -1L;

    public AdapterItemHomepageWidgetTeaserSlideBinding(View root) {
        // Three slots: slot 0, then the image and the title.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private AdapterItemHomepageWidgetTeaserSlideBinding(View root, Object[] bindings) {
        // No observed fields, matching an onFieldChange that never reacts.
        super((Object) null, root, 0);
        this.teaserSlideImage = (android.widget.ImageView) bindings[1];
        this.teaserSlideTitle = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterItemHomepageWidgetTeaserSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_item_homepage_widget_teaser_slide, parent, attachToParent);
    }

    public static AdapterItemHomepageWidgetTeaserSlideBinding bind(View view) {
        // The layout id picks which binding the mapper builds; the cast expects this class.
        return (AdapterItemHomepageWidgetTeaserSlideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_homepage_widget_teaser_slide);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}

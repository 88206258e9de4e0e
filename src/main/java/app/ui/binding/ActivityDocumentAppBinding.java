/*
 * Holds the toolbar of the document app layout, which the concrete binding supplies when it is
 * built. It offers static bind and inflate helpers keyed to that layout's resource id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for activity_document_app: the views that DocumentsAppBarBinding binds.
 */
public abstract class ActivityDocumentAppBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The 0 passed up means no observable fields are tracked. The toolbar is the only view kept.
     */
    public ActivityDocumentAppBinding(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    /**
     * Binds a view inflated from activity_document_app. The cast holds because the library maps
     * that layout to a subclass of this type.
     */
    public static ActivityDocumentAppBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ActivityDocumentAppBinding) ViewDataBinding.bind(null, view, com.quaranix.bito.engage.android.R.layout.activity_document_app);
    }

    /**
     * Inflates activity_document_app, adding it to parent only when attachToParent is true.
     */
    public static ActivityDocumentAppBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ActivityDocumentAppBinding) ViewDataBinding.inflateInternal(inflater, com.quaranix.bito.engage.android.R.layout.activity_document_app, parent, attachToParent, null);
    }
}

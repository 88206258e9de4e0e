/*
 * Holds the three image buttons, the expand button and the constraint root of the expandable image
 * button layout as final fields, each set once by the constructor. The static inflate creates the
 * layout and bind wraps a view that is already inflated. Both go through the default binding
 * component, which resolves the concrete binding registered for this layout id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for view_custom_expandable_image_button: the views that ComposerMediaButtonsBinding binds.
 */
public abstract class ComposerButtonsBinding2 extends ViewDataBinding {
    public final android.widget.ImageButton attachmentButton;
    public final android.widget.ImageButton cameraButton;
    public final android.widget.ImageButton expandButton;
    public final android.widget.ImageButton galleryButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComposerButtonsBinding2(Object bindingComponent, View root, android.widget.ImageButton attachmentButton, android.widget.ImageButton cameraButton, android.widget.ImageButton expandButton, android.widget.ImageButton galleryButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // Zero observer slots, so this binding tracks no observable values and only holds views.
        super(bindingComponent, root, 0);
        this.attachmentButton = attachmentButton;
        this.cameraButton = cameraButton;
        this.expandButton = expandButton;
        this.galleryButton = galleryButton;
        this.rootLayout = rootLayout;
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent only
     * supplies layout params and the caller attaches the root.
     */
    public static ComposerButtonsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_expandable_image_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of an inflated view_custom_expandable_image_button, and casts
     * the mapper's result to this base type.
     */
    public static ComposerButtonsBinding2 bind(View view) {
        return (ComposerButtonsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_expandable_image_button);
    }
}

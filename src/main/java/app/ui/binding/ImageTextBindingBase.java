/*
 * Abstract base for a data binding that exposes no views of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding: the views that ImageTextBinding binds.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    /**
     * Passes zero local fields, so this binding tracks no observable values.
     */
    public ImageTextBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for about_screen_item_view_content: the views that AboutScreenItemBinding binds.
 */
public abstract class AboutItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView aboutScreenItemText;
    public final android.widget.TextView aboutScreenItemTextValue;
    public final Object arg4;

    public AboutItemBindingBase(Object bindingComponent, View root, android.widget.TextView aboutScreenItemText, android.widget.TextView aboutScreenItemTextValue, Object arg4) {
        super(bindingComponent, root, 0);
        this.aboutScreenItemText = aboutScreenItemText;
        this.aboutScreenItemTextValue = aboutScreenItemTextValue;
        this.arg4 = arg4;
    }
}

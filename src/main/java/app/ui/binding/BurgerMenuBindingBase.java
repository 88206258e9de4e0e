package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for burger_menu_item_view_content: the views that BurgerMenuItemBinding binds.
 */
public abstract class BurgerMenuBindingBase extends ViewDataBinding {
    public final android.widget.TextView burgerMenuItemText;
    public final Object arg3;

    public BurgerMenuBindingBase(Object bindingComponent, View root, android.widget.TextView burgerMenuItemText, Object arg3) {
        super(bindingComponent, root, 0);
        this.burgerMenuItemText = burgerMenuItemText;
        this.arg3 = arg3;
    }
}

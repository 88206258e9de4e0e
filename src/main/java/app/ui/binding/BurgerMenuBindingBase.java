package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for burger_menu_item_view_content: a menu row with an image and a text.
 */
public abstract class BurgerMenuBindingBase extends ViewDataBinding {
    public final ImageView burgerMenuItemImage;
    public final TextView burgerMenuItemText;
    // The row's text and the row itself under the names the menu binders use.
    public final TextView titleText;
    public final View container;
    // The row's image and text under the names the menu screen uses.
    public final ImageView icon;
    public final TextView label;

    public BurgerMenuBindingBase(View root, ImageView burgerMenuItemImage, TextView burgerMenuItemText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.burgerMenuItemImage = burgerMenuItemImage;
        this.burgerMenuItemText = burgerMenuItemText;
        this.titleText = burgerMenuItemText;
        this.container = root;
        this.icon = burgerMenuItemImage;
        this.label = burgerMenuItemText;
    }
}

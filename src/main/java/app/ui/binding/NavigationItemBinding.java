package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for menu_screen_item_view_content: the views that MenuScreenNavigationItemBinding binds.
 */
public abstract class NavigationItemBinding extends ViewDataBinding {
    public final android.widget.TextView menuScreenNavigationItemText;
    /** The item's text under the name the menu's text setter uses. */
    public final android.widget.TextView titleText;
    // The item's text and the item itself under the names the menu screen uses.
    public final android.widget.TextView label;
    public final View container;

    public NavigationItemBinding(Object bindingComponent, View root, android.widget.TextView menuScreenNavigationItemText) {
        super(bindingComponent, root, 0);
        this.menuScreenNavigationItemText = menuScreenNavigationItemText;
        this.titleText = menuScreenNavigationItemText;
        this.label = menuScreenNavigationItemText;
        this.container = root;
    }
}

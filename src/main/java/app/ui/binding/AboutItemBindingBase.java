package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for about_screen_item_view_content: a row with a label, its value and a navigation
 * icon.
 */
public abstract class AboutItemBindingBase extends ViewDataBinding {
    public final ImageView aboutScreenNavigationIcon;
    public final TextView aboutScreenItemText;
    public final TextView aboutScreenItemTextValue;
    // The same views under the names the About screen uses.
    public final TextView titleView;
    public final TextView valueView;
    public final ImageView chevronView;

    public AboutItemBindingBase(View root, ImageView aboutScreenNavigationIcon, TextView aboutScreenItemText,
            TextView aboutScreenItemTextValue, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.aboutScreenNavigationIcon = aboutScreenNavigationIcon;
        this.aboutScreenItemText = aboutScreenItemText;
        this.aboutScreenItemTextValue = aboutScreenItemTextValue;
        this.titleView = aboutScreenItemText;
        this.valueView = aboutScreenItemTextValue;
        this.chevronView = aboutScreenNavigationIcon;
    }
}

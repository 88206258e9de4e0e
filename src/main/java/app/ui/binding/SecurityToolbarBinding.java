package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the security screen's toolbar, which the activity layout holds under the id
 * securityActivityToolbar.
 */
public final class SecurityToolbarBinding implements ViewBinding {
    public final Toolbar rootView;

    private SecurityToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
    }

    public static SecurityToolbarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SecurityToolbarBinding((Toolbar) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

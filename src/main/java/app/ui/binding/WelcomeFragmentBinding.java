package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the onboarding welcome screen as its callers see it: the welcome message, whose
 * spans take the colours of the screen's context.
 */
public abstract class WelcomeFragmentBinding extends ViewDataBinding {
    public final TextView message;

    public WelcomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
    }
}

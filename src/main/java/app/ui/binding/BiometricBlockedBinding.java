/*
 * Holds the message text and button of the biometric blocked screen layout, and lets callers set
 * both texts directly. inflate and bind get the binding for activity_biometric_blocked from the
 * data binding library, which picks the concrete subclass for that layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class BiometricBlockedBinding extends ViewDataBinding {

    public final TextView messageText;

    public final Button retryButton;

    public BiometricBlockedBinding(Object _bindingComponent, View _root, Button retryButton, TextView messageText) {
        // Zero observed fields means nothing here is watched for changes, so the setters below
        // write straight to the views rather than going through a rebind.
        super(_bindingComponent, _root, 0);
        this.retryButton = retryButton;
        this.messageText = messageText;
    }

    /** Shows why biometric unlock is blocked. */
    public void setErrorMessage(String errorMessage) {
        messageText.setText(errorMessage);
    }

    /** Labels the button that closes the screen. */
    public void setButtonText(String buttonText) {
        retryButton.setText(buttonText);
    }

    public static BiometricBlockedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot keeps its LayoutInflater meaning: true adds the inflated layout to root.
        return (BiometricBlockedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biometric_blocked, root, attachToRoot, null);
    }

    public static BiometricBlockedBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BiometricBlockedBinding) ViewDataBinding.bind(null, view, R.layout.activity_biometric_blocked);
    }

}

/*
 * Holds the password screen's views as final fields, which the constructor fills once when a
 * concrete binding calls it. It also carries a uiModel field; applying that field is left to
 * subclasses through setUiModel. The two label views are published under extra names:
 * descriptionLabel as textView, and errorLabel as both messageView and errorTextView. Writing
 * through any alias therefore changes the same view. bind and inflate both go through the default
 * data binding component with the fragment_password layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.security.password.PasswordUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for fragment_password: the views that PinPasswordBinding binds.
 */
public abstract class PasswordBinding extends ViewDataBinding {
    public final android.widget.TextView descriptionLabel;
    public final android.widget.TextView errorLabel;
    public final com.google.android.material.textfield.TextInputLayout inputPassword;
    public final com.chaos.view.PinView inputPin;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.button.MaterialButton appLockOptions;
    public final com.google.android.material.button.MaterialButton resetButton;
    public final FrameLayout inputPasscode;
    public final MaterialButton biometricButton;
    public final MaterialButton submitButton;
    // The description and error labels under the names the password screen's steps use.
    public final TextView textView;
    public final TextView messageView;
    public final TextView errorTextView;

    /**
     * Public and not final; it stays null until something assigns it.
     */
    public app.security.password.PasswordUiModel uiModel;

    public PasswordBinding(Object bindingComponent, View root, android.widget.TextView descriptionLabel, android.widget.TextView errorLabel, com.google.android.material.textfield.TextInputLayout inputPassword, com.chaos.view.PinView inputPin, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.button.MaterialButton appLockOptions, com.google.android.material.button.MaterialButton resetButton, FrameLayout inputPasscode, MaterialButton biometricButton, MaterialButton submitButton) {
        // 0 observed local fields: nothing in this binding is tracked for change notifications.
        super(bindingComponent, root, 0);
        this.descriptionLabel = descriptionLabel;
        this.errorLabel = errorLabel;
        this.inputPassword = inputPassword;
        this.inputPin = inputPin;
        this.rootLayout = rootLayout;
        this.appLockOptions = appLockOptions;
        this.resetButton = resetButton;
        this.inputPasscode = inputPasscode;
        this.biometricButton = biometricButton;
        this.submitButton = submitButton;
        // The aliases are copied from the constructor arguments rather than looked up again, so
        // each is the same object as its source field. messageView and errorTextView both point at
        // errorLabel.
        this.textView = descriptionLabel;
        this.messageView = errorLabel;
        this.errorTextView = errorLabel;
    }

    /** The texts of the app lock options and reset buttons. */
    public abstract void setUiModel(PasswordUiModel uiModel);

    public static PasswordBinding bind(View view) {
        // Expects a view inflated from fragment_password. The mapper's result is cast to this base
        // type, so the binding it returns for that layout id must be a PasswordBinding subclass.
        return (PasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_password);
    }

    public static PasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

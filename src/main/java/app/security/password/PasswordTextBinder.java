/*
 * A one-argument Kotlin lambda that writes a string into a BiometricBlockedBinding: kind 0 sets
 * the message text and any other kind sets the retry button label.
 */
package app.security.password;

import app.ui.binding.BiometricBlockedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordTextBinder extends Lambda implements Function1 {
    public final int kind;

    public final BiometricBlockedBinding binding;

    public PasswordTextBinder(BiometricBlockedBinding biometricBlockedBinding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = biometricBlockedBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The outer and inner switches test the same value, so kind 0 always reaches messageText
        // and every other kind reaches retryButton.
        int kind = this.kind;
        BiometricBlockedBinding biometricBlockedBinding = this.binding;
        switch (kind) {
            case 0:
                // A non-String argument fails here with ClassCastException.
                String text = (String) obj;
                switch (kind) {
                    case 0:
                        biometricBlockedBinding.messageText.setText(text);
                        break;
                    default:
                        biometricBlockedBinding.retryButton.setText(text);
                        break;
                }
                // Unit marks completion, as Function1 requires.
                return Unit.INSTANCE;
            default:
                String text2 = (String) obj;
                switch (kind) {
                    case 0:
                        biometricBlockedBinding.messageText.setText(text2);
                        break;
                    default:
                        biometricBlockedBinding.retryButton.setText(text2);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * An immutable UiModel holding two non-null strings for the password screen, with value equality,
 * matching hashing and a readable toString.
 */
package app.security.password;

import app.base.UiModel;
import kotlin.jvm.internal.Intrinsics;
import util.DocumentUrlBuilder;

public final class PasswordUiModel implements UiModel {
    public final String appLockOptions;
    public final String resetButton;

    public PasswordUiModel(String stringAppLockOptions, String stringResetButton) {
        Intrinsics.checkNotNullParameter(stringAppLockOptions, "stringAppLockOptions");
        Intrinsics.checkNotNullParameter(stringResetButton, "stringResetButton");
        this.appLockOptions = stringAppLockOptions;
        this.resetButton = stringResetButton;
    }

    /**
     * Two models are equal exactly when both strings match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordUiModel)) {
            return false;
        }
        PasswordUiModel passwordUiModel = (PasswordUiModel) obj;
        if (Intrinsics.areEqual(this.appLockOptions, passwordUiModel.appLockOptions) && Intrinsics.areEqual(this.resetButton, passwordUiModel.resetButton)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: the hash is 31 × hash(appLockOptions) + hash(resetButton), so models equal
        // under equals hash alike.
        return this.resetButton.hashCode() + (this.appLockOptions.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is PasswordFragmentUIModel, not this class's name.
        StringBuilder sb = new StringBuilder("PasswordFragmentUIModel(stringAppLockOptions=");
        sb.append(this.appLockOptions);
        sb.append(", stringResetButton=");
        // DocumentUrlBuilder.build assembles the final text from the builder, the reset-button
        // string and a closing parenthesis.
        return DocumentUrlBuilder.build(sb, this.resetButton, ")");
    }
}

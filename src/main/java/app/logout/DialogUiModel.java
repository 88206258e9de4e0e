/*
 * Immutable holder for a dialog's four texts and four flags, with Kotlin data-class style copying,
 * equality, hashing and string form. copy$default builds a new instance from an existing one: for
 * each set bit in the mask it keeps the existing field and ignores the argument passed. equals and
 * hashCode both work through all eight fields in declaration order, so two models with equal texts
 * and flags behave as the same key in hash-based collections.
 */
package app.logout;

import app.base.Helpers;

import java.util.Objects;

import util.MigrationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogUiModel {
    public final String title;
    public final String message;
    public final String positiveButtonText;
    public final String negativeButtonText;
    /**
     * In this class the four flags are only stored, compared, hashed and printed. The texts are
     * required to be non-null whatever the flags say.
     */
    public final boolean titleCanBeNull;
    public final boolean messageCanBeNull;
    public final boolean positiveButtonCanBeNull;
    public final boolean negativeButtonCanBeNull;

    public DialogUiModel(String title, String message, String positiveButtonText,
            String negativeButtonText, boolean titleCanBeNull, boolean messageCanBeNull,
            boolean positiveButtonCanBeNull, boolean negativeButtonCanBeNull) {
        // Each text must be non-null, and a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.titleCanBeNull = titleCanBeNull;
        this.messageCanBeNull = messageCanBeNull;
        this.positiveButtonCanBeNull = positiveButtonCanBeNull;
        this.negativeButtonCanBeNull = negativeButtonCanBeNull;
    }

    /**
     * Mask bits map to parameters in order: 1 title, 2 message, 4 positiveButtonText, 8
     * negativeButtonText, and 16, 32, 64 and 128 the four flags. For example, mask 254 sets every
     * bit except 1, so the copy takes only the new title and keeps everything else from the
     * source.
     */
    public static DialogUiModel copy$default(
        DialogUiModel dialogUiModel,
        String title,
        String message,
        String positiveButtonText,
        String negativeButtonText,
        boolean titleCanBeNull,
        boolean messageCanBeNull,
        boolean positiveButtonCanBeNull,
        boolean negativeButtonCanBeNull,
        int mask
    ) {
        if ((mask & 1) != 0) {
            title = dialogUiModel.title;
        }

        message = (mask & 2) != 0 ? dialogUiModel.message : message;

        if ((mask & 4) != 0) {
            positiveButtonText = dialogUiModel.positiveButtonText;
        }

        negativeButtonText = (mask & 8) != 0 ? dialogUiModel.negativeButtonText : negativeButtonText;

        titleCanBeNull = (mask & 16) != 0 ? dialogUiModel.titleCanBeNull : titleCanBeNull;

        messageCanBeNull = (mask & 32) != 0 ? dialogUiModel.messageCanBeNull : messageCanBeNull;

        positiveButtonCanBeNull = (mask & 64) != 0 ? dialogUiModel.positiveButtonCanBeNull : positiveButtonCanBeNull;

        negativeButtonCanBeNull = (mask & 128) != 0 ? dialogUiModel.negativeButtonCanBeNull : negativeButtonCanBeNull;

        Objects.requireNonNull(dialogUiModel);
        // The null checks run after the mask is applied, so a null text whose mask bit is set is
        // replaced before it is checked. A null text with its bit clear throws here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        return new DialogUiModel(title, message, positiveButtonText, negativeButtonText, titleCanBeNull, messageCanBeNull, positiveButtonCanBeNull, negativeButtonCanBeNull);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DialogUiModel)) {
            return false;
        }

        DialogUiModel dialogUiModel = (DialogUiModel) obj;

        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.title, dialogUiModel.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, dialogUiModel.message)) {
            return false;
        } else if (!Intrinsics.areEqual(this.positiveButtonText, dialogUiModel.positiveButtonText)) {
            return false;
        } else if (!Intrinsics.areEqual(this.negativeButtonText, dialogUiModel.negativeButtonText)) {
            return false;
        } else if (this.titleCanBeNull != dialogUiModel.titleCanBeNull) {
            return false;
        } else if (this.messageCanBeNull != dialogUiModel.messageCanBeNull) {
            return false;
        } else if (this.positiveButtonCanBeNull != dialogUiModel.positiveButtonCanBeNull) {
            return false;
        } else {
            return this.negativeButtonCanBeNull == dialogUiModel.negativeButtonCanBeNull;
        }
    }

    @Override
    public int hashCode() {
        // Starts from title's hash times 31, then folds in message, positiveButtonText and
        // negativeButtonText in that order through MigrationUtils.combineHash, passing 31 each
        // time.
        int hash = MigrationUtils.combineHash(this.negativeButtonText, MigrationUtils.combineHash(this.positiveButtonText, MigrationUtils.combineHash(this.message, this.title.hashCode() * 31, 31), 31), 31);
        boolean titleFlag = this.titleCanBeNull;

        // Each flag adds 1 when true and 0 when false, and the running value is multiplied by 31
        // before the next flag. With text hash H and flags true, false, true, false the result is
        // (((H + 1) * 31 + 0) * 31 + 1) * 31 + 0. Int overflow wraps, which is harmless for a
        // hash.
        int titleBit = 0;

        if (titleFlag) {
            titleBit = 1;
        }

        int i = (hash + titleBit) * 31;
        boolean messageFlag = this.messageCanBeNull;

        int messageBit = 0;

        if (messageFlag) {
            messageBit = 1;
        }

        int i2 = (i + messageBit) * 31;
        boolean positiveFlag = this.positiveButtonCanBeNull;

        int positiveBit = 0;

        if (positiveFlag) {
            positiveBit = 1;
        }

        int i3 = (i2 + positiveBit) * 31;
        boolean negativeFlag = this.negativeButtonCanBeNull;
        int negativeBit = 0;
        if (negativeFlag) {
            negativeBit = 1;
        }

        return i3 + negativeBit;
    }

    @Override
    public String toString() {
        // The output lists every field in declaration order as name=value pairs. The last flag and
        // the closing parenthesis are handed to Helpers.appendAndToString, which produces the
        // final string.
        StringBuilder builder = new StringBuilder("DialogUiModel(title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", positiveButtonText=");
        builder.append(this.positiveButtonText);
        builder.append(", negativeButtonText=");
        builder.append(this.negativeButtonText);
        builder.append(", titleCanBeNull=");
        builder.append(this.titleCanBeNull);
        builder.append(", messageCanBeNull=");
        builder.append(this.messageCanBeNull);
        builder.append(", positiveButtonCanBeNull=");
        builder.append(this.positiveButtonCanBeNull);
        builder.append(", negativeButtonCanBeNull=");
        return Helpers.appendAndToString(builder, this.negativeButtonCanBeNull, ")");
    }
}

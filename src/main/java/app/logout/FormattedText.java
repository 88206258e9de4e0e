/*
 * Pairs an integer code with the string arguments used to format it. The varargs array is stored
 * as given, and a null array throws.
 */
package app.logout;

import kotlin.jvm.internal.Intrinsics;

public final class FormattedText {
    public final int code;
    public final String[] args;

    public FormattedText(int code, String... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        this.code = code;
        this.args = formatArgs;
    }
}

package app.util;

/**
 * String building for the toString of small value classes.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the value and the closing text, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

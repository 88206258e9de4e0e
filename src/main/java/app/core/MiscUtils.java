package app.core;

import android.util.Patterns;

/**
 * Small shared helpers: enum values kept as ints (1 for the first constant, 0 for none), hashes and
 * string building.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The ordinal of an enum value kept as an int: the first constant is 1. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    /** Whether the text is a web address worth a link preview. */
    public static boolean isValidCandidate(String text) {
        return text != null && !text.isEmpty() && Patterns.WEB_URL.matcher(text).matches();
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAllAndGet(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}

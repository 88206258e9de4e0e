package app.util;

/**
 * Checks for the values the DI container hands on.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** The value itself; null fails at once with a NullPointerException. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

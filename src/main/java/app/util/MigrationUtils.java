package app.util;

/**
 * Checks shared by the image request coordinator and the retry operator.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    /**
     * Whether a request state kept as an int (1 running, 2 paused, 3 cleared, 4 succeeded,
     * 5 failed) is complete.
     */
    public static boolean isFinished(int state) {
        return state == 4 || state == 5;
    }

    /** Fails unless the value is above zero; the name says which argument it was. */
    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}

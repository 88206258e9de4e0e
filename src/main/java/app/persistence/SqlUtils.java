package app.persistence;

/**
 * Builds the variable part of SQL whose argument count is known only at run time: the
 * placeholders of an IN list, one "?" an argument, e.g. "?,?,?" for three.
 */
public final class SqlUtils {
    private SqlUtils() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}

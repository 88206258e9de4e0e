package app.strings;

/** String building as the compiled code calls it. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}

package validation;

/** Checks a group channel name: it must not be blank and may hold at most 255 characters. */
public final class GroupNameValidator {

    /** The longest name the server takes for a group channel. */
    public static final int MAX_LENGTH = 255;

    public static boolean isValid(String name) {
        return !name.trim().isEmpty() && name.length() <= MAX_LENGTH;
    }

    public boolean invoke(CharSequence name) {
        return isValid(name.toString());
    }
}

package util;

import java.util.Locale;

/**
 * Hash steps for the hashCode of value classes, and locale-checked lower-casing.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    /** Folds the value's hash into the running result, then multiplies by the prime; null adds 0. */
    public static int hashStep(Object value, int result, int prime) {
        return (result + (value == null ? 0 : value.hashCode())) * prime;
    }

    public static int hashWith(Object value, int result, int prime) {
        return hashStep(value, result, prime);
    }

    public static int combineHash(Object value, int result, int prime) {
        return hashStep(value, result, prime);
    }

    public static int addStringHash(String value, int result, int prime) {
        return hashStep(value, result, prime);
    }

    /** Adds the int itself to the running result, then multiplies by the prime. */
    public static int addIntHash(int value, int result, int prime) {
        return (result + value) * prime;
    }

    public static int hashString(String value, int result, int prime) {
        return hashStep(value, result, prime);
    }

    public static int hashList(java.util.List<?> value, int result, int prime) {
        return hashStep(value, result, prime);
    }

    /** The text in lower case for the locale; the names only label the values for the null checks. */
    public static String lowerCaseChecked(Locale locale, String localeName, String text, Locale sameLocale, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, message);
        return lower;
    }
}

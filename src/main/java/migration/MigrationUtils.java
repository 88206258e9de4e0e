package migration;

import java.util.List;

/**
 * Steps of the 31-style hash chain that value classes fold their fields with: add the field's
 * hash (0 for null) to the running result, then multiply by the prime.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    public static int combineHash(String value, int result, int prime) {
        return (result + (value == null ? 0 : value.hashCode())) * prime;
    }

    public static int hashString(String value, int result, int prime) {
        return combineHash(value, result, prime);
    }

    public static int hashList(List<?> value, int result, int prime) {
        return (result + (value == null ? 0 : value.hashCode())) * prime;
    }
}

package hashing;

/**
 * Steps of a generated hashCode: each folds one more field into the running hash and multiplies by
 * the prime for the next field.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    /** Adds the hash of {@code value} (0 for null) to {@code hash}, then multiplies by {@code prime}. */
    public static int addStringHash(String value, int hash, int prime) {
        return (hash + (value == null ? 0 : value.hashCode())) * prime;
    }

    /** Adds {@code value} to {@code hash}, then multiplies by {@code prime}. */
    public static int addIntHash(int value, int hash, int prime) {
        return (hash + value) * prime;
    }

    /** Adds the hash of {@code value} (0 for null) to {@code hash}, then multiplies by {@code prime}. */
    public static int combineHash(Object value, int hash, int prime) {
        return (hash + (value == null ? 0 : value.hashCode())) * prime;
    }
}

package hashing;

/**
 * Step of a data-class hashCode: adds a field's hash to the running value and multiplies the sum,
 * so that nested calls fold the fields in order.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object field, int accumulated, int multiplier) {
        return (accumulated + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}

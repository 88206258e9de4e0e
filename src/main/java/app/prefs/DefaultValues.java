package app.prefs;

/**
 * Defaults for stored flags that have no value yet: a flag that was never stored reads as false.
 */
public final class DefaultValues {
    public static final Boolean BOOLEAN_DEFAULT = Boolean.FALSE;
    public static final Boolean HAS_TO_AGREE_TERMS = Boolean.FALSE;

    private DefaultValues() {
    }
}

package app.prefs

/**
 * Defaults for stored flags that have no value yet: a flag that was never stored reads as false,
 * a number as 0.
 */
object DefaultValues {
    @JvmField
    val BOOLEAN_DEFAULT: Boolean = false

    /** The same default, under the name the preference readers use inside `with(DefaultValues)`. */
    @JvmField
    val defaultBoolean: Boolean = BOOLEAN_DEFAULT

    @JvmField
    val DEFAULT_BOOLEAN: Boolean = BOOLEAN_DEFAULT

    @JvmField
    val DEFAULT_INTEGER: Int = 0

    @JvmField
    val HAS_TO_AGREE_TERMS: Boolean = false

    /** The feedback reminder frequency before the user picks one: 2, "occasionally". */
    const val FEEDBACK_REMINDER_FREQUENCY: Int = 2
}

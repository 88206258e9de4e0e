package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming or removing the constants, whose names may be resolved by
 * string.
 */
@Keep
enum class StoryRecipientType(val value: String) {
    /**
     * Each value string equals its constant name.
     */
    DIRECT("DIRECT"), GROUP("GROUP"), PAGE("PAGE"), NOT_SUPPORTED("NOT_SUPPORTED");

    companion object {
        /** The constant whose value equals [value]; an unknown or missing value is NOT_SUPPORTED. */
        @JvmStatic
        fun fromValue(value: String?): StoryRecipientType =
            entries.firstOrNull { it.value == value } ?: NOT_SUPPORTED
    }
}

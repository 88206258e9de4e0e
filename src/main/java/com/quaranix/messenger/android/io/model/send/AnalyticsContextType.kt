/*
 * Defines two analytics context kinds, kept by @Keep from shrinker renaming.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

@Keep
enum class AnalyticsContextType {
    STREAM,
    STANDALONE
}

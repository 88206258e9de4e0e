/*
 * Declares a one-constant enum, ALL, that @Keep preserves through code shrinking.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class FilterDefaultIds {
  ALL
}

/*
 * Maps each button kind to a CSS class string; UNSUPPORTED is an extra kind, and the companion is
 * empty.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class ButtonType(val btnClass: String) {

	BTN_SUCCESS("btn-success"),
	BTN_INFO("btn-info"),
	BTN_WARNING("btn-warning"),
	BTN_DANGER("btn-danger"),
	BTN_PRIMARY("btn-primary"),
	BTN_DEFAULT("btn-default"),
	UNSUPPORTED("unsupported");

	companion object
}

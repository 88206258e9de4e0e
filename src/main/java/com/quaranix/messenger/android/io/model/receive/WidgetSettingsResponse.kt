package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * The settings of a widget; every kind of widget has its own subclass. [_hideMobile] hides the
 * widget in the app, [_hideDesktop] in the web.
 */
@Keep
abstract class WidgetSettingsResponse(
    open val _hideMobile: Boolean?,
    open val _hideDesktop: Boolean? = null
)

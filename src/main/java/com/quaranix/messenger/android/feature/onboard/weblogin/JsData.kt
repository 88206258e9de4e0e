package com.quaranix.messenger.android.feature.onboard.weblogin

import androidx.annotation.Keep

/**
 * The data object that the web login page posts with a [JavaScriptResponse]. The app reads only
 * the response's name, so the data keeps no fields of its own.
 */
@Keep
class JsData

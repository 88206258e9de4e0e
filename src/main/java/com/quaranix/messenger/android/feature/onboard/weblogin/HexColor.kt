package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.JsonQualifier

/** Marks an Int colour that JSON carries as a "#AARRGGBB" or "#RRGGBB" text (see [ColorAdapter]). */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor

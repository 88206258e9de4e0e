/*
 * Moshi adapter converting @HexColor values between hex strings and packed ARGB ints; it always
 * writes #AARRGGBB, even for a color read from six digits.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {

    @FromJson @HexColor fun fromJson(hexColor: String): Int = Color.parseColor(hexColor)
    @ToJson fun toJson(@HexColor rgb: Int): String {
        val a = Color.alpha(rgb)
        val r = Color.red(rgb)
        val g = Color.green(rgb)
        val b = Color.blue(rgb)
        // Components are written in the order alpha, red, green, blue.
        return "#" + a.toHexPair() + r.toHexPair() + g.toHexPair() + b.toHexPair()
    }

    /**
     * Pads with zeros and keeps the last two digits, so 10 becomes 0a and 255 becomes ff.
     */
    fun Int.toHexPair(): String =
        "00${Integer.toHexString(this)}".run {
            substring(startIndex = length - 2, endIndex = length)
        }
}

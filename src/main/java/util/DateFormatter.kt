package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text for the server's queries. */
object DateFormatter {

    /** The current time in this pattern, in the device's time zone. */
    @JvmStatic
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())
}

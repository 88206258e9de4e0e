package app.attachments

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date formats of profile date fields such as the birthday: a full date with the year, and a
 * short date of month and day only for a date given without its year.
 */
object DateFormats {

    /** One pattern, formatting a time in milliseconds and reading text back. */
    class Pattern(private val pattern: String) {
        fun format(millis: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))

        /** Reads text as a whole; text that doesn't fit the pattern throws ParseException. */
        fun parse(text: String): ParsedDate {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val position = java.text.ParsePosition(0)
            var date = format.parse(text, position)
            if (date == null && !pattern.contains('y')) {
                // A date without its year is read once more within a leap year, so that the 29th of February fits.
                val leapPosition = java.text.ParsePosition(0)
                date = SimpleDateFormat("yyyy$pattern", Locale.US).apply { isLenient = false }.parse("2000$text", leapPosition)
                if (date != null) position.index = leapPosition.index - 4
            }
            if (date == null || position.index != text.length) {
                throw ParseException("\"$text\" is no date of the form $pattern", position.errorIndex)
            }
            return ParsedDate(date)
        }
    }

    /** A date read by a pattern. */
    class ParsedDate(private val date: Date) {
        fun toDate(): Date = date
    }

    @JvmField
    val fullDate = Pattern("yyyy-MM-dd")

    @JvmField
    val shortDate = Pattern("--MM-dd")
}

package app.persistence.cursor

import app.core2.JsonMapParser
import java.util.Locale

/**
 * The span of an event from its ISO-8601 [start] to [end], as the timeline's event rows show it:
 * the day (and the times unless [fullDay]), with the end day only when it differs from the start
 * day; an empty end shows the start alone.
 */
fun getDateRange(start: String, end: String, locale: Locale, fullDay: Boolean): String {
    val day = "EEEE, dd. MMM"
    val startText = if (fullDay) JsonMapParser.formatPattern(start, day, locale)
    else JsonMapParser.formatPattern(start, "$day, HH:mm", locale)
    if (end.isEmpty()) return startText
    val sameDay = JsonMapParser.toDayKey(start, locale) == JsonMapParser.toDayKey(end, locale)
    val endText = when {
        fullDay && sameDay -> return startText
        fullDay -> JsonMapParser.formatPattern(end, day, locale)
        sameDay -> JsonMapParser.formatPattern(end, "HH:mm", locale)
        else -> JsonMapParser.formatPattern(end, "$day, HH:mm", locale)
    }
    return "$startText – $endText"
}

package app.persistence.cursor

import org.joda.time.DateTime
import org.joda.time.Minutes

/** Messages further apart than this are no longer shown as one run. */
private const val TIME_GAP_MINUTES = 5

/** Whether [first] and [second] lie more than five minutes apart, in either order. */
fun hasTimeGap(first: DateTime, second: DateTime): Boolean =
    Math.abs(Minutes.minutesBetween(first, second).minutes) > TIME_GAP_MINUTES

package app.date;

import org.joda.time.DateTime;

/**
 * Day comparisons of date-times.
 */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /** Whether both fall on the same calendar day, in the first one's time zone. */
    public static boolean isSameDay(DateTime first, DateTime second) {
        DateTime other = second.withZone(first.getZone());
        return first.getYear() == other.getYear() && first.getDayOfYear() == other.getDayOfYear();
    }
}

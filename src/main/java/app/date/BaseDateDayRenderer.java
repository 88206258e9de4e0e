package app.date;

import android.content.res.Resources;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Renders a date as a translatable relative day label (today, yesterday, tomorrow)
 * or, for any other day, as a short date
 */
public final class BaseDateDayRenderer {
    public final Resources resources;

    public BaseDateDayRenderer(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /**
     * Renders a day string
     */
    public final String renderDay(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");

        // The current instant's date is the reference point, so labels can change when the day
        // rolls over while the screen stays open.
        DateTime today = new DateTime().withTimeAtStartOfDay();
        Intrinsics.checkNotNullExpressionValue(today, "it");

        if (DateTimeUtils.isSameDay(today, dateTime)) {
            return resources.getString(R.string.shared_today);
        } else if (DateTimeUtils.isSameDay(today.minusDays(1), dateTime)) {
            // today shifted back by one day
            return resources.getString(R.string.shared_yesterday);
        } else if (DateTimeUtils.isSameDay(today.plusDays(1), dateTime)) {
            // today shifted forward by one day
            return resources.getString(R.string.shared_tomorrow);
        } else {
            // Any day other than yesterday, today or tomorrow falls through to a short date format
            // instead of a translatable label.
            return org.joda.time.format.DateTimeFormat.shortDate().print(dateTime);
        }
    }

    public final String render(DateTime dateTime) {
        return renderDay(dateTime);
    }
}

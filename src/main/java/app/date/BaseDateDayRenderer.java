package app.date;

import android.content.res.Resources;

import com.quaranix.bito.engage.android.R;

import app.persistence.cursor.FlowLiveDataKt;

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
        DateTime today = new DateTime().g();
        Intrinsics.checkNotNullExpressionValue(today, "it");

        if (FlowLiveDataKt.isSameDay(today, dateTime)) {
            return resources.getString(R.string.shared_today);
        } else if (FlowLiveDataKt.isSameDay(today.e(today.a().h().a(-1, today.b())), dateTime)) {
            // today shifted back by one day
            return resources.getString(R.string.shared_yesterday);
        } else if (FlowLiveDataKt.isSameDay(today.e(today.a().h().a(1, today.b())), dateTime)) {
            // today shifted forward by one day
            return resources.getString(R.string.shared_tomorrow);
        } else {
            // Any day other than yesterday, today or tomorrow falls through to a short date format
            // instead of a translatable label.
            return org.joda.time.format.a_2.a(3, 4).d(dateTime);
        }
    }
}

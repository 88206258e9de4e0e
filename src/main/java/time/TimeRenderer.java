package time;

import android.content.Context;

import org.joda.time.DateTime;

import java.text.DateFormat;

/**
 * Renders the time of day of a date-time in the device's 12 or 24 hour format.
 */
public final class TimeRenderer {
    public final Context context;

    public TimeRenderer(Context context) {
        this.context = context;
    }

    public String render(DateTime dateTime) {
        DateFormat format = android.text.format.DateFormat.getTimeFormat(context);
        return format.format(dateTime.toDate());
    }

    public String renderTime(DateTime dateTime) {
        return render(dateTime);
    }

    public String format(DateTime dateTime) {
        return render(dateTime);
    }
}

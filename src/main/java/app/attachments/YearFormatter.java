/*
 * Year-spinner formatter that shows one year as "- - -" and every other value as its plain number.
 */
package app.attachments;

import android.widget.NumberPicker;

public final class YearFormatter implements NumberPicker.Formatter {
    public final int $currentYear;

    public YearFormatter(int currentYear) {
        this.$currentYear = currentYear;
    }

    @Override
    public final String format(int value) {
        return value == this.$currentYear ? "- - -" : String.valueOf(value);
    }
}

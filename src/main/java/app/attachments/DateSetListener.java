/*
 * Writes the date chosen in the picker dialog back into the text field by copying year, month and
 * day into the shared Calendar and then formatting it.
 */
package app.attachments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final boolean $futureAllowed;
    public final Calendar $picker;
    /**
     * Holds the picker's maximum year, not necessarily today's year, because the caller passes
     * maxYear here.
     */
    public final int $currentYear;
    public final EditText $this_asDatePicker;

    public DateSetListener(Calendar picker, boolean futureAllowed, int currentYear, EditText textField) {
        this.$futureAllowed = futureAllowed;
        this.$picker = picker;
        this.$currentYear = currentYear;
        this.$this_asDatePicker = textField;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Intrinsics.checkNotNullParameter(this.$this_asDatePicker, "$this_asDatePicker");
        this.$picker.set(1, year);
        this.$picker.set(2, month);
        this.$picker.set(5, day);
        // Only the placeholder year takes the short form: with future dates allowed and current
        // year Y, picking Y+1 writes DateFormats.shortDate, while any year up to Y writes the full
        // form.
        if (this.$futureAllowed && year == this.$currentYear) {
            this.$this_asDatePicker.setText((CharSequence)DateFormats.shortDate.format(this.$picker.getTime().getTime()));
        } else {
            this.$this_asDatePicker.setText((CharSequence)DateFormats.fullDate.format(this.$picker.getTime().getTime()));
        }
    }
}

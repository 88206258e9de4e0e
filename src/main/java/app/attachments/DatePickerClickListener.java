/*
 * Click handler that turns an EditText into a date field. Each click opens a date picker seeded
 * from the field's current text and capped at the end of the current year, or of next year when
 * future dates are allowed. DateSetListener writes the chosen date back. When future dates are
 * allowed, the year after the current one is labelled with dashes by YearFormatter and is paired
 * with the short date form in both directions.
 */
package app.attachments;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final EditText textField;
    public final boolean futureAllowed;

    public DatePickerClickListener(EditText $this$asDatePicker, boolean futureAllowed) {
        this.futureAllowed = futureAllowed;
        this.textField = $this$asDatePicker;
    }

    @Override
    public final void onClick(View it) {
        EditText $this$asDatePicker = this.textField;

        Intrinsics.checkNotNullParameter($this$asDatePicker, "$this_asDatePicker");

        Calendar datePicker = Calendar.getInstance();

        // Calendar field 1 is YEAR; for a current year Y, maxYear is Y+1 when futureAllowed is set
        // and Y otherwise.
        int currentYear = datePicker.get(1);
        int maxYear = currentYear + (this.futureAllowed ? 1 : 0);

        Editable currentText = $this$asDatePicker.getText();
        Intrinsics.checkNotNullExpressionValue(currentText, "this.text");
        if (currentText.length() > 0) {
            // Text is tried as a full date first; if that throws it is read as a short date. If
            // that second parse also fails, the picker opens on today's date.
            try {
                datePicker.setTime(DateFormats.fullDate.parse($this$asDatePicker.getText().toString()).toDate());
            }
            catch(Exception parseError) {
                String birthdayOnly = $this$asDatePicker.getText().toString();

                try {
                    datePicker.setTime(DateFormats.shortDate.parse(birthdayOnly).toDate());

                    // A short-form date is placed in maxYear, the same year that DateSetListener
                    // maps back to the short form.
                    datePicker.set(1, maxYear);
                }
                catch(Exception shortParseError) {
                    datePicker = Calendar.getInstance();
                }
            }
        }

        DatePickerDialog picker =
            new DatePickerDialog($this$asDatePicker.getContext(),
              new DateSetListener(datePicker, this.futureAllowed, maxYear, $this$asDatePicker),
              datePicker.get(1), datePicker.get(2), datePicker.get(5));

        DatePicker pickerView = picker.getDatePicker();

        // The limit is December 31 of maxYear, since fields 2 and 5 are MONTH (zero-based) and
        // DAY_OF_MONTH; the time of day is left at now.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(1, maxYear);
        maxDate.set(2, 11);
        maxDate.set(5, 31);
        pickerView.setMaxDate(maxDate.getTime().getTime());

        picker.show();

        // The system year spinner is looked up by name after show(), because the dialog builds its
        // views only when shown; if nothing is found, the spinner changes are skipped.
        int yearPickerId = Resources.getSystem().getIdentifier("android:id/year", null, null);

        NumberPicker yearPicker = picker.findViewById(yearPickerId);

        if (yearPicker != null) {
            yearPicker.setWrapSelectorWheel(false);

            if (this.futureAllowed) {
                yearPicker.setFormatter((NumberPicker.Formatter)(new YearFormatter(maxYear)));
            }
        }

    }
}

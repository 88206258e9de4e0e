package app.utils

import android.text.InputType
import android.widget.EditText
import app.attachments.DateFormats
import app.attachments.DatePickerClickListener
import app.contactdetails.DetailsFieldType

/**
 * Date fields of the contact details form: the formats a field's text and the stored profile
 * value are written in, and the date picker the field opens.
 */
object DateUtils {

    /** The formats the date picker writes into a field: a full date, or month and day only. */
    @JvmField
    val longInputDateFormatter = DateFormats.fullDate

    @JvmField
    val shortInputDateFormatter = DateFormats.shortDate

    /** The ISO formats profile dates are stored in: a full date, or "--MM-dd" without a year. */
    @JvmField
    val longServerDateFormatter = DateFormats.Pattern("yyyy-MM-dd")

    @JvmField
    val shortServerDateFormatter = DateFormats.Pattern("--MM-dd")

    /**
     * Makes the field a date field that opens the picker when tapped instead of the keyboard; with
     * futureAllowed (a birthday) the year may be left out.
     */
    @JvmStatic
    fun attachDatePicker(editText: EditText, futureAllowed: Boolean) {
        editText.inputType = InputType.TYPE_CLASS_DATETIME
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.setOnClickListener(DatePickerClickListener(editText, futureAllowed))
    }

    /**
     * The stored value as the field shows it. A birthday may be stored without its year; a value
     * in neither format is shown unchanged.
     */
    @JvmStatic
    fun formatForDisplay(value: String, type: DetailsFieldType): String {
        if (value.isBlank()) return value
        return try {
            longInputDateFormatter.format(longServerDateFormatter.parse(value).toDate().time)
        } catch (e: Exception) {
            if (type != DetailsFieldType.BIRTHDAY) return value
            try {
                shortInputDateFormatter.format(shortServerDateFormatter.parse(value).toDate().time)
            } catch (e: Exception) {
                value
            }
        }
    }
}

package app.contactdetails

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.quaranix.bito.engage.android.R

/**
 * Builds the input checks of the contact details form. A field whose text does not fit its type
 * shows an error, which keeps the form from being saved.
 */
class ContactDetailsFieldFactory {

    fun createTextWatcher(type: DetailsFieldType, layout: TextInputLayout): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(text: Editable?) {
            val value = text?.toString()?.trim().orEmpty()
            if (value.isEmpty() || isValid(type, value)) {
                layout.error = null
                layout.isErrorEnabled = false
            } else {
                layout.error = layout.context.getString(R.string.contact_field_invalid)
            }
        }
    }

    private fun isValid(type: DetailsFieldType, value: String): Boolean = when (type) {
        DetailsFieldType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
        DetailsFieldType.LINK -> Patterns.WEB_URL.matcher(value).matches()
        DetailsFieldType.PHONE -> value.matches(Regex(PHONE_REGEX))
        else -> true
    }

    private companion object {
        /** The phone form the view model collects numbers by: optional plus, 10 to 20 characters. */
        const val PHONE_REGEX = "^\\+?[0-9\\s\\(\\)-]{10,20}$"
    }
}

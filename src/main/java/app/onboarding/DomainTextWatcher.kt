package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.quaranix.bito.engage.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DomainTextWatcher : TextWatcher {

    /**
     * Both views must be assigned before the watcher receives its first text change.
     */
    lateinit var domainSuffix: TextInputEditText
    lateinit var domainTextInputLayout: TextInputLayout

    /**
     * Hides both the suffix preview and the input layout once the typed text contains a dot. With
     * no text the preview shows the hint string followed by ".tenant.example" instead of a
     * blank prefix.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val contains = text?.contains(".") ?: false
        domainSuffix.isVisible = !contains
        domainTextInputLayout.isVisible = text?.contains(".") != true
        domainSuffix.setText(
            if (text?.isNotEmpty() == true)
                "$text.tenant.example"
            else
                domainSuffix.resources.getString(R.string.auth_your_domain_hint) + ".tenant.example"
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

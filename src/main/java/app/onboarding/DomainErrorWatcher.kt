package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FragmentOnBoardingDomainInputBinding

/** Clears the domain form's error as soon as the user edits the domain again. */
class DomainErrorWatcher(private val binding: FragmentOnBoardingDomainInputBinding) : TextWatcher {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.domainInputLayout.error = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

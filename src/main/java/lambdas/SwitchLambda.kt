/*
 * Shows or hides an onboarding message, with the action picked by kind. invoke reads p1 as the
 * visibility flag and p2 as a Number holding a string resource id, then passes both to
 * showMessage. Kind 21 updates the change-password message through a runnable on the fragment's
 * activity UI thread. Other kinds update the login error field directly. invoke throws for any
 * kind except 21 and 22.
 */
package lambdas

import android.view.accessibility.AccessibilityEvent
import app.attachments.ViewUtils
import app.onboarding.ChangePasswordFragment
import app.onboarding.VisibilityRunnable as MessageVisibilityRunnable
import app.ui.binding.OnBoardingChangePasswordBinding
import app.ui.binding.OnboardingLoginFragmentBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Lambda

/**
 * A two-argument function whose body is chosen by [kind]; every body works on the
 * captured [primary] and [secondary] values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun showMessage(textRes: Int, visible: Boolean) {
        when (kind) {
            21 -> {
                val view: MaterialTextView = (primary as OnBoardingChangePasswordBinding).messageTextView
                val fragment = secondary as ChangePasswordFragment
                // The runnable gets the view, flag, resource and fragment, so the update happens
                // through the activity's UI thread, not inline.
                fragment.requireActivity().runOnUiThread(MessageVisibilityRunnable(view, visible, textRes, fragment))
            }
            else -> {
                // Kind 22 lands here, and so does any other kind passed straight to showMessage;
                // primary must be the login binding.
                val binding = primary as OnboardingLoginFragmentBinding
                val label: TextInputEditText = binding.loginErrorTextView
                label.visibility = ViewUtils.visibilityOf(visible)
                // A textRes of 0 still applies visibility but keeps the current text and skips
                // focus and announcement.
                if (textRes != 0) {
                    label.setText(textRes)
                    // Focus, the accessibility event and the spoken text happen only when the
                    // error is shown, so a hidden error is never announced.
                    if (visible) {
                        val errorView = binding.loginErrorTextView
                        errorView.requestFocus()
                        errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                        errorView.announceForAccessibility(errorView.text)
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            21 -> {
                val visible = p1 as Boolean
                showMessage((p2 as Number).toInt(), visible)
            }
            22 -> {
                val visible = p1 as Boolean
                showMessage((p2 as Number).toInt(), visible)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

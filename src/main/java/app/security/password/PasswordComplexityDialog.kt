/*
 * Shows a bottom sheet with three password complexity options, hiding the currently selected one
 * and any that fall below the restriction passed in the arguments. A click on an option is
 * forwarded to clickListener, if one is set, with the clicked view unchanged, and then the sheet
 * dismisses itself.
 */
package app.security.password

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.AppLockOptionsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * Custom Dialog that lets user select a [PasswordComplexity]
 */
class PasswordComplexityDialog : BottomSheetDialogFragment(), View.OnClickListener {
    var clickListener: View.OnClickListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        val bottomSheetBinding = AppLockOptionsBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

        // Missing arguments or a missing key fall back to LOW, and the value is uppercased with
        // Locale.US so valueOf matches the enum names whatever the stored case or device locale; a
        // string matching no constant makes valueOf throw.
        val selectedPasswordComplexity = arguments?.getString("key_password_complexity", PasswordComplexity.LOW.name)?.uppercase(
            Locale.US,
        ) ?: PasswordComplexity.LOW.name.uppercase(
            Locale.US,
        )
        val passwordRestriction = arguments?.getString("key_restriction_password_complexity", PasswordComplexity.LOW.name)?.uppercase(
            Locale.US,
        ) ?: PasswordComplexity.LOW.name.uppercase(
            Locale.US,
        )

        val selectedOption = PasswordComplexity.valueOf(selectedPasswordComplexity)
        val passwordRestrictionEnum = PasswordComplexity.valueOf(passwordRestriction)

        // The option at the selected ordinal is hidden, so ordinal 1, for example, hides
        // secondOption.
        when (selectedOption.ordinal) {
            0 -> bottomSheetBinding.firstOption.visibility = View.GONE
            1 -> bottomSheetBinding.secondOption.visibility = View.GONE
            2 -> bottomSheetBinding.thirdOption.visibility = View.GONE
        }

        // The restriction hides every option below its ordinal: ordinal 2 leaves only thirdOption,
        // and ordinal 0 leaves all three. Together with the step above, selected 1 and restriction
        // 2 leave only thirdOption visible.
        when (passwordRestrictionEnum.ordinal) {
            1 -> bottomSheetBinding.firstOption.visibility = View.GONE
            2 -> {
                bottomSheetBinding.firstOption.visibility = View.GONE
                bottomSheetBinding.secondOption.visibility = View.GONE
            }
            else -> {}
        }

        bottomSheetBinding.firstOption.setOnClickListener(this)
        bottomSheetBinding.secondOption.setOnClickListener(this)
        bottomSheetBinding.thirdOption.setOnClickListener(this)

        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        return bottomSheetDialog
    }

    override fun onClick(view: View) {
        clickListener?.onClick(view)
        dismiss()
    }
}

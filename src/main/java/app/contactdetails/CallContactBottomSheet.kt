package app.contactdetails

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ViewCallDialogBindingBase
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Forwards a chosen number to the activity, then closes the sheet.
 */
class CallContactBottomSheet : BottomSheetDialogFragment(), PhoneClickListener {
    // The host screen, so the sheet Android recreates (on a rotation) hands the number to the new one.
    private val onPhoneClick: PhoneClickListener get() = requireActivity() as ContactDetailsActivity
    /**
     * Read only once, in onCreateDialog, so it must be assigned before the sheet is shown. Later
     * changes do not reach the adapter.
     * Kept in the sheet's arguments, so the sheet Android recreates lists the same numbers.
     */
    var phones: List<String>
        get() = arguments?.getStringArrayList("phones").orEmpty()
        set(value) { arguments = Bundle().apply { putStringArrayList("phones", ArrayList(value)) } }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val binding = ViewCallDialogBindingBase.inflate(layoutInflater, null, false)
        val adapter = PhoneAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        adapter.setItems(phones)
        binding.cancelButton.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(binding.root)
        return bottomSheetDialog
    }

    override fun onPhoneClick(phone: String) {
        onPhoneClick.onPhoneClick(phone)
        // dialog is null before creation or after destruction; the safe call then skips the
        // dismiss.
        dialog?.dismiss()
    }
}

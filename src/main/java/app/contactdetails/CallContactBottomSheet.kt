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
class CallContactBottomSheet(onPhoneClick: ContactDetailsActivity) : BottomSheetDialogFragment(), PhoneClickListener {
    private val onPhoneClick: PhoneClickListener = onPhoneClick
    /**
     * Read only once, in onCreateDialog, so it must be assigned before the sheet is shown. Later
     * changes do not reach the adapter.
     */
    var phones: List<String> = mutableListOf()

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

/*
 * Shows options as a bottom sheet with one CombinedHeaderView each, whose kind-0 ClickHandler runs
 * the option and then dismisses this sheet; cancel and dismiss are also passed to the optional
 * listeners.
 */
package app.channel.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.OptionsBottomSheetBinding
import app.core2.JsonMapParser

public class OptionsBottomSheet : BottomSheetDialogFragment() {
    public var options: List<ItemOption> = emptyList()

    /** Told when the sheet is cancelled and when it is dismissed. */
    public var onCancelListener: DialogInterface.OnCancelListener? = null
    public var onDismissListener: DialogInterface.OnDismissListener? = null

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // options must be set before the dialog is created; the local copy keeps the loop and the
        // peek height on one list.
        val options = options
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val container = OptionsBottomSheetBinding.inflate(layoutInflater, null, false).root
        dialog.setContentView(container)
        for (option in options) {
            val view = CombinedHeaderView(container.context, option)
            view.setOnClickListener(ClickHandler(0, container, option, this))
            container.addView(view)
        }
        // The peek height is 64 dp per option, e.g. 3 options give 192 dp before conversion to
        // pixels.
        dialog.behavior.setPeekHeight(JsonMapParser.dpToPx(options.size * 64))
        return dialog
    }

    public override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clearing drops the references to the options once the fragment is destroyed.
        options = emptyList()
    }
}

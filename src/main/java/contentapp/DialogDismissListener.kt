package contentapp

import android.content.DialogInterface

/**
 * The cancel button of the app's confirmation dialogs: it only closes the dialog. [kind] tells the
 * dialogs that use it apart; each of them closes the same way.
 */
class DialogDismissListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

package contact

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputLayout

/**
 * Picks one option of a contact field from its dialog: the field shows the translated label, and
 * the raw option goes into the edit text's tag, which the contact form sends in place of the text.
 */
class OptionSelectListener(
    private val layout: TextInputLayout,
    private val labels: Array<out String?>,
    private val options: List<Any?>?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        layout.editText?.let { editText ->
            editText.setText(labels[which])
            editText.tag = options?.getOrNull(which)
        }
        dialog.dismiss()
    }
}

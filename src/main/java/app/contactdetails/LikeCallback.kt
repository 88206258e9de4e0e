package app.contactdetails

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * Keeps the text of a yes/no field on the switch's label for its state (textOn or textOff) as
 * the switch is toggled.
 */
class LikeCallback(
    private val layout: TextInputLayout,
    private val toggleSwitch: SwitchCompat,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        layout.editText?.setText(if (isChecked) toggleSwitch.textOn else toggleSwitch.textOff)
    }
}

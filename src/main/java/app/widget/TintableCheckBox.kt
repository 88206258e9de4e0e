package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box that keeps the tint list of its button and its current drawable state in fields,
 * so that an animated button drawable can be tinted to match the box while it runs.
 */
class TintableCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /** The tint list last set on the button, or null while none is set. */
    @JvmField
    var buttonTintList: ColorStateList? = supportButtonTintList

    /** The drawable state the box had at its last state change. */
    @JvmField
    var drawableState: IntArray = getDrawableState()

    override fun setSupportButtonTintList(tint: ColorStateList?) {
        super.setSupportButtonTintList(tint)
        buttonTintList = tint
    }

    override fun setButtonTintList(tint: ColorStateList?) {
        super.setButtonTintList(tint)
        buttonTintList = tint
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        drawableState = getDrawableState()
    }
}

/*
 * Provides two views. One holds a divider whose margins come from the constructor. The other
 * inflates the section header decoration layout.
 */
package app.sharereceiver

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core2.toPx
import app.ui.binding.DividerBinding
import com.quaranix.bito.engage.android.R

class SectionHeaderView : FrameLayout {
    /**
     * Both margin values pass through toPx before use. With orientation 1 they become the
     * divider's left and right margins. Otherwise they become its top and bottom margins, and the
     * other two sides stay 0.
     */
    constructor(context: Context, marginTop: Int, marginBottom: Int, orientation: Int) : super(context) {
        val binding = DividerBinding.inflate(LayoutInflater.from(context), this, true)

        // The divider's existing params object is changed in place, so no new params are assigned.
        val layoutParams = binding.divider.layoutParams as LayoutParams

        // orientation 1 places the margins left and right, anything else top and bottom
        if (orientation != 1) {
            layoutParams.setMargins(
                0,
                marginTop.toPx,
                0,
                marginBottom.toPx
            )
        } else {
            layoutParams.setMargins(
                marginTop.toPx,
                0,
                marginBottom.toPx,
                0
            )
        }
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_section_header_decoration, this, true)
    }
}

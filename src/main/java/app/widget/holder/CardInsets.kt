package app.widget.holder

import android.view.ViewGroup
import androidx.cardview.widget.CardView

/**
 * Insets a widget's card inside its row: the horizontal value goes to the left and right margins,
 * the vertical one to the top and bottom, both in pixels. Zero lets the card fill the row, as on
 * the homepage.
 */
fun CardView.setSize(horizontal: Int, vertical: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(horizontal, vertical, horizontal, vertical)
    layoutParams = params
}

package views

import android.view.View

/** Runs [onClick] each time [view] is clicked; list adapters use it for their rows. */
fun onItemClick(onClick: () -> Unit, view: View) {
    view.setOnClickListener { onClick() }
}

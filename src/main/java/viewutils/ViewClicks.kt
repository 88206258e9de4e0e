package viewutils

import android.view.View

/** Runs [action] with the view on each tap of the view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

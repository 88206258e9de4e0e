package viewutil

import android.view.View

/** Makes a whole row clickable: the listener goes on the row's root view. */
fun setRootClickListener(listener: View.OnClickListener, root: View) {
    root.setOnClickListener(listener)
}

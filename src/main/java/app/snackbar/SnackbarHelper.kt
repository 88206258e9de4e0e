package app.snackbar

import com.google.android.material.snackbar.Snackbar

/** Keeps the snackbar last shown, so it can be dismissed later. */
open class SnackbarHelper : SnackbarFactory {
    @JvmField
    var mSnackBar: Snackbar? = null

    val currentSnackbar: Snackbar? get() = mSnackBar
}

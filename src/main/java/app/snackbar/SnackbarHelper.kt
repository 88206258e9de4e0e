package app.snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * The default [SnackbarFactory]. The caller builds the snackbar and stores it in [mSnackBar]
 * before showing it, so it can be dismissed later.
 */
class SnackbarHelper : SnackbarFactory {
    @JvmField
    var mSnackBar: Snackbar? = null

    override val currentSnackbar: Snackbar?
        get() = mSnackBar
}

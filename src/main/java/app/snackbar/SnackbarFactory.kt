package app.snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * What a screen uses to show its snackbars. The snackbar shown last is kept, so a later event (an
 * OK action, an inactive maintenance status) can dismiss it.
 */
interface SnackbarFactory {
    /** The snackbar shown last, or null while none has been shown. */
    val currentSnackbar: Snackbar?
}

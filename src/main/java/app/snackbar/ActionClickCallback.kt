package app.snackbar

import android.view.View

/** A snackbar's action button: a click runs [onActionClick]; [kind] tags the snackbar it belongs to. */
class ActionClickCallback(private val onActionClick: () -> Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        onActionClick()
    }
}

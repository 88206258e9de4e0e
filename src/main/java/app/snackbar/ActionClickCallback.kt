package app.snackbar

import android.view.View

/**
 * The click listener of a snackbar's action button: a click runs [action]. [kind] tells which
 * snackbar the action belongs to (0 is the maintenance message's OK action).
 */
class ActionClickCallback(private val action: Function0<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        action.invoke()
    }
}

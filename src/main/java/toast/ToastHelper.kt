/*
 * Each overload passes its message to Toast.makeText with the short duration; the fragment
 * overload forwards through its host activity to the FragmentActivity overload.
 */
package toast

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Short toasts shown from an activity, a context or a fragment. */
object ToastHelper {
    /**
     * JvmStatic lets Java callers write ToastHelper.showToast without going through INSTANCE.
     */
    @JvmStatic
    fun showToast(activity: Activity, resId: Int) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence) {
        val activity = fragment.activity
        // A fragment not attached to an activity has none, so no toast is shown.
        if (activity != null) {
            // Resolves to the FragmentActivity overload, since fragment.activity is typed
            // FragmentActivity.
            showToast(activity, text)
        }
    }

    @JvmStatic
    fun showToast(activity: FragmentActivity, text: CharSequence) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
}

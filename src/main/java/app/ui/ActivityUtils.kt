package app.ui

import android.app.Activity
import app.common.isActive

/** Activity checks for callers that may hold no activity (a fragment that is detached). */
object ActivityUtils {
    /** Whether [activity] is there and still usable: neither finishing nor destroyed. */
    @JvmStatic
    fun isActive(activity: Activity?): Boolean = activity != null && activity.isActive()
}

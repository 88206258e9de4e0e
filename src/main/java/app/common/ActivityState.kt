package app.common

import android.app.Activity

/** Whether the activity is still usable: neither finishing nor destroyed. */
fun Activity.isActive(): Boolean = !isFinishing && !isDestroyed

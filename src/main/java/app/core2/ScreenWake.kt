package app.core2

import android.content.Context
import android.os.PowerManager

/**
 * Turns the screen on if it is off, so feedback such as a failed-unlock vibration is seen: a
 * short wake lock that wakes the device and releases itself after a few seconds.
 */
@Suppress("DEPRECATION")
fun wakeUpScreen(context: Context) {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    if (powerManager.isInteractive) return
    val wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "engage:wakeUpScreen"
    )
    wakeLock.acquire(3000L)
}

package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Starts the activity of [intent] if one can handle it; a null intent or one that no installed
 * app handles starts nothing. Returns whether an activity was started.
 */
fun startActivityIfPossible(context: Context, intent: Intent?): Boolean {
    if (intent == null || intent.resolveActivity(context.packageManager) == null) return false
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

package app.base2

import android.app.Activity
import app.base.Navigator
import com.quaranix.messenger.android.io.model.receive.FirebasePayload

/**
 * Puts the unlock screen over [activity] when its session is locked again.
 */
class LockScreenController(private val activity: Activity, private val navigator: Navigator) {

    /**
     * Opens the unlock screen; [initialUnlock] tells it the app is starting, and a notification
     * [payload] is handed on to be opened after the unlock.
     */
    fun update(initialUnlock: Boolean, payload: FirebasePayload?) {
        navigator.openUnlockScreen(initialUnlock, payload)
    }
}

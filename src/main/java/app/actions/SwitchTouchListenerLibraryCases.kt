package app.actions

import android.view.MotionEvent
import android.view.View
import app.gesture.TapGuard

/**
 * The default case of [SwitchTouchListener] (a double-tap guard whose type exists under no name
 * here; no project file constructs this kind), moved here verbatim; left out of the build (see README).
 */
class SwitchTouchListenerLibraryCases(
    private val postObject: Any,
    private val postType: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (postType) {
            else -> {
                // A tap within 300 ms of the previous one, or a negative gap after a clock change,
                // runs onTap with the guard enabled. A slower tap runs it disabled. Either way the
                // guard is re-enabled and the tap time is stamped afterwards.
                if (event.action == MotionEvent.ACTION_UP) {
                    val deltaTime =
                        System.currentTimeMillis() - (postObject as TapGuard).lastTapTime
                    if(deltaTime < 0 || deltaTime > 300L) (postObject as TapGuard).enabled =
                        false
                    (postObject as TapGuard).onTap()
                    (postObject as TapGuard).enabled = true
                    (postObject as TapGuard).lastTapTime = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}

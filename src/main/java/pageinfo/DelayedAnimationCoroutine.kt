/*
 * Waits one second, then starts the animation on the activity's animated view; cancellation during
 * the wait skips it.
 */
package pageinfo

import android.view.animation.Animation
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import kotlinx.coroutines.delay

internal suspend fun PageSubscriptionDetailActivity.runDelayedAnimation(animation: Animation) {
    delay(1000L)
    with(binding) {
        animatedView.startAnimation(animation)
    }
}

/*
 * Refreshes the home activity after a 180 ms delay, or not at all if cancelled first.
 */
package app.home

import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.delay

private const val DELAY_BEFORE_REFRESH_CHECK = 180L

internal suspend fun HomeActivity.delayedRefresh() {
  delay(DELAY_BEFORE_REFRESH_CHECK)
  refresh()
}

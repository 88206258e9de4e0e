/*
 * After a 50 ms pause, clears only the light-status-bar flag, so the status bar icons draw light,
 * and paints the status bar in the action colour.
 */
package app.home

import android.view.View
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import app.core2.JsonMapParser
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.updateStatusBarColor() {
  delay(50)
  window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
  window.statusBarColor = JsonMapParser.resolveColor(window.context, R.color.action_color)
}

/*
 * Loads new colleagues through the HomeViewModel's DAO from within a coroutine.
 */
package app.home

import com.quaranix.messenger.android.feature.home.HomeViewModel

internal suspend fun HomeViewModel.loadNewColleagues() {
  newColleagueDao.loadNewColleagues()
}

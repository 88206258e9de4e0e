/*
 * Reads the active page_apps rows for the view model's sender through Room and sets the resulting
 * list on the view model's live data, suspending the caller until the query finishes.
 */
package app.apps.ui

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.cursor.AppResponseQueryCallable
import com.quaranix.messenger.android.feature.apps.AllAppsViewModel

/** Loads the active page apps of the view model's sender from the database and publishes them. */
internal suspend fun ActivePageAppsLoader(viewModel: AllAppsViewModel) {

    val dao = viewModel.repository.appsDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM page_apps WHERE senderId = ? AND active = 1", 1)
    val senderId = viewModel.senderId
    if (senderId == null) {
        // A null sender binds SQL NULL, and senderId = NULL is never true in SQL, so the query
        // then yields no rows.
        query.bindNull(1)
    } else {
        query.bindString(1, senderId)
    }
    val signal = CancellationSignal()
    val list = CoroutinesRoom.execute(dao.database, false, signal, AppResponseQueryCallable(dao, query, 2)) as List<*>

    viewModel.appsLiveData.value = list
}

/*
 * Counts the likes cached in the in-memory database for the view model's target. When enough are
 * cached for a valid target, it asks the repository for more and passes the count.
 */
package likes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.tasks.BackgroundTask
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import app.core.StringUtils
import androidx.room.RoomSQLiteQuery

class LikesCountCoroutine(
    private val item: LikeUIItem, private val viewModel: LikesViewModel
) {

    suspend fun run() {
        val dao = viewModel.repository.memoryDatabase.likesDao()
        val statement =
            RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM likesEntity WHERE targetId = ? AND targetType = ?", 2)
        if (viewModel.targetId == null) {
            // Null is bound as NULL, and in SQL NULL = NULL is never true, so the count is then 0.
            statement.bindNull(1)
        } else {
            statement.bindString(1, viewModel.targetId)
        }
        if (viewModel.targetType == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, viewModel.targetType)
        }
        // Lets Room cancel the running query if the calling coroutine is cancelled.
        val cancellationSignal = CancellationSignal()
        val queryCallable = BackgroundTask(dao, 10, statement)
        val call = CoroutinesRoom.execute(
            dao.db, false, cancellationSignal, queryCallable
        )
        val listCount: Int = (call as Number).toInt()
        // Only fetch more once at least 20 likes are cached for a valid target
        if (listCount < 20 || StringUtils.isBlank(viewModel.targetId) || StringUtils.isBlank(viewModel.targetType)) return
        // With 25 cached likes and a non-blank target, fetchLikes gets false and 25; with 19,
        // nothing is fetched.
        viewModel.repository.fetchLikes(false, viewModel.likesQuery, listCount)
    }
}

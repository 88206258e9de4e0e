/*
 * Keeps like data in the in-memory database in step with the server. fetchLikes pages likers into
 * the like table, and fetchLikeCounts forwards per-item counts to LikeCountCalculator. like and
 * dislike store the server's new count in the memory table matching the target type. observeLikes
 * and observeLikeState expose those stored counts as LiveData that requeries whenever the watched
 * tables change, so a like or fetch reaches observers without further calls.
 */
package app.sync2

import app.chat.Contact
import app.chat.LikeTarget
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import retrofit2.Response
import timber.log.Timber

class LikeRepository(
    private val coroutineCtx: CoroutineContext,
    internal val memoryDatabase: CoyoMemoryDatabase,
    private val database: CoyoDatabase,
    private val coyoApiInterface: CoyoApiInterface,
    private val likeableItemRepository: LikeCountCalculator,
    private val errorHandler: ErrorHandler,
) : CoroutineScope {

    /**
     * A new Job on each read, so launched coroutines share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(Job())

    /** The stored contact with [id] (the contact table of the app database), or null; null for a null id. */
    fun getContactById(id: String?): Contact? = id?.let { database.roomDao().getContactById(it) }

    /**
     * Clearing happens before the request, so a refresh that fails leaves the target with no
     * cached likes. Any exception goes to the error handler and yields null, while an unsuccessful
     * response is returned without storing anything.
     */
    suspend fun fetchLikes(refresh: Boolean, target: LikeTarget, pageSize: Int): Response<*>? = try {
        if (refresh) {
            memoryDatabase.likeDao.clearLikes(target.id, target.type)
        }
        coyoApiInterface.getLikes(target.type, target.id, 0, 0, pageSize, "created,DESC").also { response ->
            if (response.isSuccessful) {
                // A null body or content leaves likes null, so nothing is inserted.
                val likes = (response.body() as ContentResponse<LikeItemResponse>?)?.content?.map { it.toLike() }
                Timber.d("Received likes: ${likes?.map { it.toString() }}")
                if (likes != null) {
                    memoryDatabase.likeDao.insertLikes(likes)
                }
            }
        }
    } catch (ex: Exception) {
        errorHandler.handle(ex)
        null
    }

    suspend fun fetchLikeCounts(
        type: TargetTypeEnum,
        parentId: String,
        ids: HashMap<String, String>,
    ): Response<*> {
        // Only the keys go to the server; each map value is what the returned count is credited
        // to. With ids {"a"→"x"} and a reply {"a": c, "b": d}, countLikes gets ("x", c) and ("",
        // d). Exceptions are not caught here.
        val targetIds = ids.map { it.key }
        return coyoApiInterface.getLikes(type.value, parentId, targetIds).also { response ->
            if (response.isSuccessful) {
                (response.body() as Map<String, LikeCountResponse>?)?.also {
                    for (targetId in it.keys) {
                        it[targetId]?.let { count ->
                            likeableItemRepository.countLikes(
                                ids[targetId] ?: "",
                                count,
                            )
                        }
                    }
                }
            }
        }
    }

    suspend fun like(type: TargetTypeEnum, targetId: String, parentId: String) {
        // Errors from the call propagate; an unsuccessful response or null body changes nothing
        // stored.
        val response = coyoApiInterface.likeItem(type.value, targetId, parentId)
        if (response.isSuccessful) {
            (response.body() as LikeCountResponse?)?.let { storeLikeCount(type, targetId, it) }
        }
    }

    suspend fun dislike(type: TargetTypeEnum, targetId: String, parentId: String) {
        // Mirrors like, storing the count the server returns after removing the like.
        val response = coyoApiInterface.dislikeItem(type.value, targetId, parentId)
        if (response.isSuccessful) {
            (response.body() as LikeCountResponse?)?.let { storeLikeCount(type, targetId, it) }
        }
    }

    private fun storeLikeCount(
        parentType: TargetTypeEnum,
        targetId: String,
        likeCount: LikeCountResponse,
    ) {
        // Each target type has its own memory table; types without a branch are not stored. The
        // file and timeline DAOs take maps, hence the one-entry maps.
        when (parentType) {
            TargetTypeEnum.BLOG_ARTICLE -> memoryDatabase.groupDao.updateLikeCount(targetId, likeCount)
            TargetTypeEnum.FILE -> memoryDatabase.uploadDao.updateLikeCounts(
                mutableMapOf(targetId to likeCount)
            )
            TargetTypeEnum.COMMENT -> memoryDatabase.contactDao.updateLikeCount(
                targetId,
                likeCount
            )
            TargetTypeEnum.TIMELINE_ITEM -> memoryDatabase.stateDao.updateLikeCounts(
                mutableMapOf(targetId to likeCount)
            )
            TargetTypeEnum.WIKI_ARTICLE -> memoryDatabase.cacheDao.updateLikeCount(targetId, likeCount)
            else -> {
            }
        }
    }

    /** Watches the stored like count of a file; a null id matches no row, so the state stays null. */
    fun observeLikes(fileId: String?): androidx.lifecycle.LiveData<LikeCountResponse?> {
        // With false as inTransaction, the LiveData reruns the query whenever file_details changes
        // while it is observed.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM file_details WHERE id = ?", 1)
        if (fileId == null) query.bindNull(1) else query.bindString(1, fileId)
        @Suppress("UNCHECKED_CAST")
        return memoryDatabase.invalidationTracker.createLiveData(
            arrayOf("file_details"), false,
            app.persistence.cursor.FileDetailsCallable(memoryDatabase.memoryRoomDao(), query, 2) as java.util.concurrent.Callable<LikeCountResponse?>
        )
    }

    /**
     * Watches the stored like count of a timeline item (or of the article it shows); a null id
     * matches no row, so the state stays null.
     */
    fun observeLikeState(itemId: String?): androidx.lifecycle.LiveData<LikeCountResponse?> {
        val dao = memoryDatabase.memoryCacheDao()
        // A blog article's count is kept in the news table.
        val query = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT likeCountResponse FROM timelineItems WHERE id = ? OR articleId=? UNION ALL SELECT likeCountResponse FROM news WHERE id = ?", 3)
        // The same id fills all three placeholders, matching a timeline item by its own id or
        // article id and a news row by id.
        for (index in 1..3) if (itemId == null) query.bindNull(index) else query.bindString(index, itemId)
        @Suppress("UNCHECKED_CAST")
        return memoryDatabase.invalidationTracker.createLiveData(
            arrayOf("timelineItems", "news"), false,
            app.persistence.cursor.TimelineQueryTask(dao, query, 2) as java.util.concurrent.Callable<LikeCountResponse?>
        )
    }
}

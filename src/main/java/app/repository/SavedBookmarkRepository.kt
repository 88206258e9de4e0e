/*
 * Fetches saved bookmarks from the API page by page, enriches each entry with its story target and
 * read confirmation, and caches the results through savedBookmarkDao. loadSavedBookmarks makes up
 * to three API calls in order: the bookmark page, story targets for the page's remote references,
 * and read confirmations for the same references. It then folds the three results into
 * SavedBookMarkItem rows. unsubscribeBookMark writes to the second dao around the unsubscribe
 * call, so the two daos are only touched from here.
 */
package app.repository

import android.content.Context
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

class SavedBookmarkRepository(
    application: Context,
    private val coyoApi: CoyoApiInterface,
    database: CoyoMemoryDatabase
) {

    /**
     * Receives the list built by each loadSavedBookmarks call whose first response succeeds.
     */
    @JvmField internal val savedBookmarkDao = database.memoryKeyDao()
    /** The saved-bookmark dao, under the name the view model uses. */
    internal val dao get() = savedBookmarkDao
    private val bookmarkItemDao = database.memoryCacheDao()

    /**
     * Returns whether the unsubscribe call succeeded, and setCooldownId runs only in that case.
     * id, targetId and targetType must be non-null, or the !! operators throw after the flag reset
     * and before any network call.
     */
    suspend fun unsubscribeBookMark(savedBookMarkItem: SavedBookMarkItem): Boolean {
        // The flag is reset before the network call, so it stays reset even when the call fails.
        // The timeline's rows are stored under the bookmarked item's id, the bookmark's target.
        bookmarkItemDao.resetCooldownId(false, savedBookMarkItem.targetId)
        val result = coyoApi.unsubscribeBookMark(savedBookMarkItem.id!!, savedBookMarkItem.targetId!!, savedBookMarkItem.targetType!!)
        if (result.isSuccessful()) {
            bookmarkItemDao.setCooldownId("", savedBookMarkItem.targetId)
        }
        return result.isSuccessful()
    }

    /**
     * nextPage is passed through unchanged as the page parameter, and results come newest first,
     * 20 per page. A failed first response returns an empty list and leaves the dao untouched.
     */
    suspend fun loadSavedBookmarks(nextPage: String): List<SavedBookMarkItem> {
        val resultSavedBookmarkItems = ArrayList<SavedBookMarkItem>()
        val response = coyoApi.getSavedBookmark(page = nextPage, sort = "created,DESC", size = "20")
        if (!response.isSuccessful()) return resultSavedBookmarkItems
        val body = response.body()
        val content = body?.content
        if (body != null && content != null) {
            // Holds one entry per content item, nulls included, so its order and size match
            // content.
            val remoteRef =
                content.map {
                    it.targetContainer?.item?.targetData?.remoteReference
                }
            // The success of this response is not checked, so an unsuccessful call or a null body
            // leaves storyTarget null and gives every item a null storyTarget.
            val storyTarget = coyoApi.getStoryTarget(remoteRef).body()?.toMutableList()
            
            // Starts as an empty map, so when there are no references or the read call fails,
            // every item gets a null isReadConfirmed.
            var readState: Map<String, Boolean>? = mapOf()
            if (remoteRef.isNotEmpty()) {
                val readResponse = coyoApi.getReadConfirmation(remoteRef)
                if (readResponse.isSuccessful()) {
                    readState = readResponse.body()
                }
            }
            
            content.forEach { item ->
                val totalElements = body.totalElements
                val last = body.last
                val pageNumber = body.pageable.pageNumber
                val targetData = item.targetContainer?.item?.targetData
                val remoteReference = targetData?.remoteReference
                // If several targets share a contentId, the last one wins: with two targets for
                // reference "x", the second is used.
                val target = storyTarget?.lastOrNull { it.contentId == remoteReference }
                val readStateItem = readState?.entries?.lastOrNull { it.key == remoteReference }?.let { readStateNew ->
                    mapOf(readStateNew.key to readStateNew.value)
                }
                val recipients = targetData?.recipients
                // A content item without targetData yields null and is dropped at the check below,
                // so the result can be shorter than the page.
                val savedBookMarkItem = targetData?.let { d ->
                    SavedBookMarkItem(
                        idBookmark = item.id,
                        created = d.created,
                        author = d.author,
                        recipient = recipients?.firstOrNull(),
                        targetId = item.targetId,
                        targetType = item.targetType,
                        content = d.data.content,
                        message = d.data.message,
                        readConfirmation = d.data.readConfirmation,
                        wasDeleted = false,
                        totalElements = totalElements,
                        last = last,
                        pageable = pageNumber,
                        itemType = d.itemType,
                        event = d.data.event,
                        article = d.data.article,
                        page = d.data.page,
                        workspace = d.data.workspace,
                        relevantSharedData = item.targetContainer?.share?.targetData,
                        targetItemId = d.id,
                        attachment = d.attachments?.map { a ->
                            a.toAttachment(item.targetId, a.id)
                        } as ArrayList<Attachment>?,
                        linkPreviews = d.linkPreviews?.let { ArrayList(it) },
                        videoPreviews = d.videoPreviews?.let { ArrayList(it) },
                        storyTarget = target,
                        isReadConfirmed = readStateItem?.get(remoteReference),
                        teaserTitle = d.data.title,
                        teaserContent = d.data.excerpt,
                        teaserImage = d.data.image,
                        surveyLink = d.data.surveyLink,
                        surveyButtonText = d.data.surveyButtonText,
                        title = d.data.title,
                        surveyType = d.data.surveyType
                    )
                }
                if (savedBookMarkItem != null) {
                    resultSavedBookmarkItems.add(savedBookMarkItem)
                }
            }
        }

        // When the response succeeds but its body or content is null, an empty list is still
        // passed to insert.
        savedBookmarkDao.insert(resultSavedBookmarkItems)
        return resultSavedBookmarkItems
    }
}

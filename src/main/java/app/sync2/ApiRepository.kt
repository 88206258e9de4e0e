/*
 * Serves a channel's attachments as a paged, observable list. Whenever the paging library needs a
 * fresh source, it gets a new AttachmentDataSource wired to the API, the attachment DAO, the error
 * handler and this repository as coroutine scope. Pages are sized by the shared CACHE_CONFIG.
 */
package app.sync2

import app.error.ErrorHandler
import app.persistence.cursor.AttachmentDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.paging.PagedList
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import com.quaranix.messenger.android.io.persistence.data.Attachment

class ApiRepository(
    errorHandler: ErrorHandler,
    private val coyoApiInterface: CoyoApiInterface,
    coyoDatabase: CoyoDatabase,
    private val coroutineCtx: CoroutineContext,
) : ApiCallWrapper(errorHandler), CoroutineScope {

    private val dao: AttachmentDao = coyoDatabase.contactDao()

    /**
     * Each read adds a new Job, so coroutines started from this scope get no common parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(Job())

    /**
     * The attachments of the channel, newest first, paged from the server; every page load runs
     * in this repository's scope and reports its failure to the error handler.
     */
    fun attachments(channelId: String): LiveData<PagedList<Attachment>> =
        LivePagedListBuilder(object : DataSource.Factory<Int, Attachment>() {
            override fun create(): DataSource<Int, Attachment> =
                AttachmentDataSource(coyoApiInterface, channelId, dao, errorHandler, this@ApiRepository)
        }, CACHE_CONFIG).build()

    companion object {
        // Placeholders keep the list at full size while pages of ten load; the library's default
        // first load is three pages.
        val CACHE_CONFIG = PagedList.Config.Builder().apply {
            setEnablePlaceholders(true)
            setPageSize(10)
        }.build()
    }
}

/*
 * Loads and stores the local data needed by each widget in a fetched widget list, then emits that
 * same response to a flow. collect handles the body's items one at a time, in list order, and
 * emits only after the last one finishes. handleItem picks a branch by contentType. Most branches
 * load through a repository call and save to, or replace the contents of, a DAO. They log
 * IllegalStateException instead of ending the loop. Image widgets get their width and height
 * written into their own settings objects, so the emitted response carries the updated sizes.
 */
package app.cache.widgets

import app.ui2.ContactTextFormatter
import app.chat.ContentType
import app.chat.WidgetItem
import app.network.bodyOrNull as getOrNull
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ImageWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PollWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.SingleFileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Wraps one fetched response and the repository whose DAOs, api, loaders and errorHandler every
 * branch reaches through.
 */
class WidgetSettingsCollector(
    private val widgetsResult: Response<List<WidgetItem>>,
    private val repository: WidgetRepository
) {

    /**
     * A null body skips all item handling, but the response is still emitted, whether or not it
     * was successful. An exception a branch does not catch leaves collect before the emit.
     */
    suspend fun collect(collector: FlowCollector<Response<List<WidgetItem>>?>) {
        widgetsResult.body()?.forEach { widgetItem ->
            handleItem(widgetItem)
        }
        // The emitted object is the response passed in, not a copy, so image size changes made in
        // handleItem are visible to the collector.
        collector.emit(widgetsResult)
    }

    private suspend fun handleItem(widgetItem: WidgetItem) {
        // Content types with no branch here fall through to the empty else and store nothing.
        when (widgetItem.contentType) {
            ContentType.LATEST_FILES -> {
                try {
                    // Only IllegalStateException is caught, as in the other try blocks below. Any
                    // other exception type ends the whole collect.
                    repository.latestFilesDao.save(repository.loadLatestFiles(widgetItem))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            ContentType.WIKI_ARTICLE -> {
                try {
                    // When the loader returns null, nothing is saved for this item.
                    repository.loadWikiArticleWidget(widgetItem)?.let { widget ->
                        repository.wikiArticleWidgetDao.save(widget)
                    }
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            ContentType.WIKI -> {
                try {
                    // This branch writes to the same wikiArticleWidgetDao as WIKI_ARTICLE, so the
                    // order of items in the list decides which write comes last.
                    repository.wikiArticleWidgetDao.replaceAll(repository.loadLatestWikiArticles(widgetItem))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            ContentType.BLOG_ARTICLE -> {
                try {
                    // BLOG, SUGGESTED_BLOG_ARTICLES and this branch all write to
                    // latestBlogArticleDao, so their results depend on list order.
                    repository.latestBlogArticleDao.save(repository.loadBlogArticleWidget(widgetItem))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            ContentType.BLOG -> {
                try {
                    repository.latestBlogArticleDao.replaceAll(repository.loadLatestBlogArticles(widgetItem))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            ContentType.SINGLE_FILE -> {
                // There is no try here. Settings of another type are skipped, and so are an
                // unsuccessful response or a null body.
                widgetItem.settings.let { widgetSettings ->
                    if (widgetSettings is SingleFileWidgetSettings) {
                        val senderId = widgetSettings.senderId
                        val fileId = widgetSettings.fileId
                        val response = ContactTextFormatter.fetchFileDetails(repository.api, senderId, fileId)
                        if (response.isSuccessful) {
                            response.getOrNull()?.run {
                                val fileDetails = toFileDetails()
                                // If the sender request returns no body, the saved copy has null
                                // displayName and null sender.
                                val sender = ContactTextFormatter.fetchSenderById(repository.api, senderId).body()

                                repository.fileDetailsDao.save(fileDetails.copy(
                                    displayName = sender?.displayName,
                                    sender = sender))
                            }
                        }
                    }
                }
            }
            ContentType.VIDEO -> {
                try {
                    repository.videoPreviewDataDao.save(repository.loadVideoPreview(widgetItem))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            ContentType.IMAGE -> {
                widgetItem.settings.let { widgetSettings ->
                    if (widgetSettings is ImageWidgetSettings) {
                        with(widgetSettings) {
                            val senderId = imageSenderId
                            val fileId = imageId
                            // If either id is missing, both sizes are set to 0f.
                            if (senderId == null || fileId == null) {
                                imageWidth = 0f
                                imageHeight = 0f
                            } else {
                                val response = ContactTextFormatter.fetchFileDetails(repository.api, senderId, fileId)
                                // An unsuccessful response leaves imageWidth and imageHeight as
                                // they were.
                                if (response.isSuccessful) {
                                    response.getOrNull()?.let { fileDetailsResponse ->
                                        val fileDetails = fileDetailsResponse.toFileDetails()
                                        // Without image metadata these values are null and are
                                        // stored as null. With metadata reporting 800 by 600, the
                                        // sizes become 800 and 600.
                                        val width = fileDetails.imageMetaData?.image?.width
                                        val height = fileDetails.imageMetaData?.image?.height
                                        imageWidth = width
                                        imageHeight = height
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ContentType.PLUGIN -> {
                with(repository) {
                    // Keeps the text after the first "-"; with no "-" in the key, substringAfter returns
                    // the whole key.
                    val pluginId = widgetItem.key.substringAfter("-")
                    // with makes this call resolve to repository.loadPlugin. For example, a key of
                    // "plugin-a-b" gives "a-b".
                    loadPlugin(pluginId)
                }
            }
            ContentType.USER_PROFILE -> {
                // This is a hard cast outside the try below, so USER_PROFILE items must carry
                // UserProfileWidgetSettings.
                val userWidgetSetting = widgetItem.settings as UserProfileWidgetSettings
                // The contact is fetched only if it is not already in contactDao.
                if (repository.contactDao.findById(userWidgetSetting.selectedUser) == null) {
                    try {
                        repository.api.getContact(userWidgetSetting.selectedUser).body()?.toContact()?.let { contact ->
                            repository.contactDao.save(contact)
                        }
                    } catch (e: Exception) {
                        // This catch takes any Exception, wider than the other branches, so a
                        // failed contact fetch never stops the loop.
                        repository.errorHandler.log(e)
                    }
                }
            }
            ContentType.DOWNLOADS -> {
                // No exceptions are caught here, so any exception from loadDownloadsWidget leaves
                // collect.
                repository.loadDownloadsWidget(widgetItem)
            }
            ContentType.SUGGESTED_BLOG_ARTICLES -> {
                try {
                    repository.latestBlogArticleDao.replaceAll(repository.loadRecommendedArticles(widgetItem))
                } catch (e: IllegalStateException) {
                    repository.errorHandler.log(e)
                }
            }
            // The safe cast skips items whose settings are not PollWidgetSettings.
            ContentType.POLL -> {
                (widgetItem.settings as? PollWidgetSettings)?.run {
                    // The stored answers are replaced with this widget's options before its vote
                    // counts and selected answers are loaded, all keyed by widgetItem.id.
                    repository.pollAnswerDao.replaceAll(options.map { settings -> settings.toPollAnswer(widgetItem.id) })
                    repository.loadPollVotesCount(widgetItem.id)
                    repository.loadPollSelectedAnswers(widgetItem.id)
                }
            }
            else -> {
                // no-op
            }
        }
    }

}

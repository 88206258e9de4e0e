/*
 * Translates or toggles the translation of the article held in the view model, covering the
 * teaser, the title and rich text widget content. A translation is fetched only when none is
 * stored yet. Fetched results are written back through the news and widget DAOs. For a rich text
 * widget that already has a translation, its display flag is flipped instead. The article's
 * details are read again from the view model after each database update. The method ends by
 * flipping the article's translated flag, based on the snapshot taken at the start.
 */
package app.home.news

import app.cache.widgets.TranslationRepositoryImpl
import app.chat.NewsItem
import app.chat.Sender
import app.persistence.cursor.loadWidgetItems
import app.persistence.cursor.setAttachmentStatus
import app.persistence.cursor.setTranslated
import app.persistence.cursor.widgetFlow
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class BlogArticleTranslator(
    private val viewModel: BlogArticleDetailsViewModel
) {
    suspend fun translate() {
        // The translation request runs before the article checks below, so it happens even when no
        // article is loaded, and its result may be null.
        val requestedLang = viewModel.requestArticleTranslation()
        // If no details are loaded, the method returns without writing anything. The value must be
        // a NewsItem or null, and a null value also ends the call early.
        val articleItem = viewModel.articleDetails.value ?: return
        val newsItem = articleItem.value as NewsItem? ?: return

        // Use requested language or article's language as fallback
        val targetLang = requestedLang?.lowercase() ?: newsItem.usedLanguage?.lowercase() ?: "unknown"

        // Translate teaser if needed
        if (newsItem.isTeaserTranslatable) {
            // A null teaser is skipped. A teaser that already has a stored translation is not
            // fetched again on repeated calls.
            newsItem.teaserText?.let { teaser ->
                if (newsItem.teaserTranslation.isNullOrEmpty()) {
                    // The key joins the part name with the target language. For example, requested
                    // "DE" gives "teaser-de", and with no requested or article language it gives
                    // "teaser-unknown".
                    val teaserKey = "${"TEASER".lowercase()}-${targetLang}"
                    // The repository must actually be a TranslationRepositoryImpl for this cast to
                    // succeed.
                    val teaserTranslation = (viewModel.jitTranslationRepository
                            as TranslationRepositoryImpl)
                        .translateWithContext(
                            contentId = newsItem.id.orEmpty(),
                            translationKey = teaserKey,
                            translatableText = teaser,
                        )
                    // The result may be null when translateWithContext returns null. isTeaser
                    // marks the teaser slot, and perAppLoadEnabled selects the table through
                    // newsOnlyTable.
                    viewModel.newsRepository.newsDao.setAttachmentStatus(
                        translation = teaserTranslation?.translation,
                        newsOnlyTable = viewModel.perAppLoadEnabled,
                        id = newsItem.id,
                        isTeaser = true,
                    )
                }
            }
        }

        // Translate title if needed
        if (newsItem.isTitleTranslatable) {
            newsItem.title?.let { title ->
                if (newsItem.titleTranslation.isNullOrEmpty()) {
                    // Built the same way as the teaser key, for example "title-de".
                    val titleKey = "${"TITLE".lowercase()}-${targetLang}"
                    val titleTranslation = (viewModel.jitTranslationRepository
                            as TranslationRepositoryImpl)
                        .translateWithContext(
                            contentId = newsItem.id.orEmpty(),
                            translationKey = titleKey,
                            translatableText = title,
                        )
                    // This call is the same as the teaser write except that isTeaser is false,
                    // which sends the value to the title slot.
                    viewModel.newsRepository.newsDao.setAttachmentStatus(
                        translation = titleTranslation?.translation,
                        newsOnlyTable = viewModel.perAppLoadEnabled,
                        id = newsItem.id,
                        isTeaser = false,
                    )
                }
            }
        }

        // Translate widgets if any
        if (newsItem.isContentTranslatable) {
            (viewModel.articleDetails.value?.value as NewsItem?)?.slug?.let { slug ->
                val widgets = viewModel.widgetRepository.loadWidgetItems(
                    slug = slug,
                    context = (viewModel.articleDetails.value?.value as NewsItem?)?.id
                )

                // Only widgets with RTEWidgetSettings are changed. Widgets with other settings
                // types are left as they are.
                widgets.forEach { widget ->
                    if (widget.settings is RTEWidgetSettings) {
                        val rteSettings = widget.settings as RTEWidgetSettings
                        // There are three cases. With no translation and HTML present, the
                        // translation is fetched and shown. With no translation and no HTML, a
                        // null translation is marked as displayed. With a translation already
                        // stored, only the display flag is toggled.
                        val newSettings = if (rteSettings.contentTranslation.isNullOrEmpty()) {
                            // Translation not yet fetched, fetch it now
                            rteSettings.htmlContent?.let { htmlContent ->
                                val widgetKey = "${"HTML_CONTENT".lowercase()}"
                                // Unlike the teaser and title keys, this key has no language
                                // suffix, so every target language uses "html_content" under the
                                // widget's own id.
                                val widgetTranslation = (viewModel.jitTranslationRepository
                                        as TranslationRepositoryImpl)
                                    .translateWithContext(
                                        contentId = widget.id,
                                        translationKey = widgetKey,
                                        translatableText = htmlContent,
                                    )

                                // copy keeps all other RTE settings unchanged and replaces only
                                // the translation and the display flag.
                                rteSettings.copy(
                                    contentTranslation = widgetTranslation?.translation,
                                    isTranslationDisplayed = true,
                                )
                            } ?: rteSettings.copy(
                                contentTranslation = null,
                                isTranslationDisplayed = true,
                            )
                        } else {
                            // Translation already exists, toggle its display state
                            rteSettings.copy(
                                isTranslationDisplayed = !rteSettings.isTranslationDisplayed
                            )
                        }

                        // Update widget in database
                        viewModel.widgetRepository.widgetDao.update(
                            widget.copy(settings = newSettings)
                        )
                        // The article details are read again after the widget update.
                        // collectLatest suspends until the widget flow completes, so the loop
                        // reaches the next widget only after that.
                        val details = viewModel.articleDetails.value?.value as NewsItem?
                        details?.slug?.let {
                            // The flow is built on the IO dispatcher, and each emission is handed
                            // to ChannelHolder for this view model.
                            details.let { details ->
                                viewModel.widgetRepository.widgetFlow(
                                    slug = it,
                                    section = details.section,
                                    typeName = (viewModel.events.value as Sender?)
                                        ?.typeName,
                                    context = details.id,
                                    businessLayerId = null,
                                )
                                    .flowOn(Dispatchers.IO)
                                    .collectLatest(ChannelHolder(viewModel))
                            }
                        }
                    }
                }
            }
        }

        // Toggle the article's translated state
        viewModel.newsRepository.newsDao.setTranslated(
            isTranslated = !newsItem.isTranslationDisplayed,
            newsOnlyTable = viewModel.perAppLoadEnabled,
            id = newsItem.id,
        )
    }
}

/*
 * Runs as a suspend block on a coroutine scope. It marks the model as loading, asks the model for
 * the article's translation, then collects the article's widget flow from the widget repository on
 * the IO dispatcher. For each emitted resource that holds a value, it starts a translation load in
 * the news repository, replaces the model's widget list and clears the loading flag.
 */
package app.home.news

import app.persistence.cursor.articleFlow
import com.quaranix.messenger.android.feature.home.homepages.toWidget
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

// Loads the widgets of the current blog article and their translations.
class BlogArticleDetailsFetcher(val model: BlogArticleDetailsViewModel, val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingState.postValue(true)
        val translation = model.requestArticleTranslation()
        // A missing article or slug ends the call before any flow is collected.
        val slug = model.articleDetails.value?.value?.slug ?: return
        val articleDetails = model.articleDetails
        val widgetId = articleDetails.value?.value?.widgetId
        val typeName = model.events.value?.typeName
        val id = articleDetails.value?.value?.id
        articleFlow(
            model.widgetRepository,
            slug,
            "app-blog", "blog-article",
            forceRefresh, translation,
            widgetId,
            typeName,
            id,
            256,
        ).flowOn(Dispatchers.IO).collectLatest { resource ->
            val widgets = resource.value ?: return@collectLatest
            // The slug is read again on every emission instead of reusing slug, so a change to
            // articleDetails during collection is picked up.
            val articleSlug = model.articleDetails.value?.value?.slug
            if (articleSlug != null) {
                model.newsRepository.loadWidgetTranslations(model.articleDetails.value?.value?.id, articleSlug, model.perAppLoadEnabled)
            }
            // Widgets whose toWidget conversion returns null are dropped from the posted list.
            model.widgets.postValue(widgets.mapNotNull { it.toWidget(model.widgetRepository.widgetContent(it)) })
            model.loadingState.postValue(false)
        }
    }
}

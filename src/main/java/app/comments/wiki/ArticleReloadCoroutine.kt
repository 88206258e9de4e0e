/*
 * Passes a wiki article's selected state to the view model's WidgetRepository. The cast throws if
 * serviceHolder is any other type.
 */
package app.comments.wiki

import app.cache.widgets.WidgetRepository
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

suspend fun WikiArticleViewModel.reloadArticle(
        wikiId: String,
        articleId: String,
        wikiName: String,
        selected: Boolean
) {
    (serviceHolder as WidgetRepository).votePollAnswer(wikiId, articleId, wikiName, selected)
}

package app.mapping

import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/** Turns the wiki articles the API sends into the rows the wiki_articles table stores. */
object WikiArticleMapper {

    /**
     * The translations arrive keyed by language and are stored as one entry per language; the
     * subscription flag comes from the article's subscription info (not subscribed when absent),
     * and the sender falls back to the author.
     */
    @JvmStatic
    fun toWikiArticle(article: WikiArticleResponse): WikiArticle = WikiArticle(
        id = article.id,
        appId = article.appId,
        senderId = article.senderId ?: article.author?.id.orEmpty(),
        author = article.author,
        title = article.title,
        created = article.created,
        modified = article.modified,
        displayName = article.displayName,
        typeName = article.typeName,
        itemType = article.itemType,
        parentPublic = article.parentPublic,
        sortOrder = article.sortOrder,
        wikiArticles = article.wikiArticles,
        parentId = article.parentId,
        shareCount = article.shareCount,
        revisionNumber = article.revisionNumber,
        translations = article.translations?.keys?.map { WikiArticleTranslationResponse(it) },
        defaultLanguage = article.defaultLanguage,
        subscriptionToken = null,
        commentCount = article.commentCount,
        likeCount = article.likeCountResponse,
        permissions = article.permissions,
        subscribedForNotifications = article.subscriptionInfo?.subscribed ?: false,
        teaserImageWideUrl = article.teaserImageWideUrl,
        showTeaserWithText = article.showTeaserWithText,
    )
}

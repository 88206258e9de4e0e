package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/**
 * The wiki article a wiki-article widget shows, as the `wiki_article_widget` table stores it;
 * [articleTarget] opens the article, [senderTarget] its wiki.
 */
@JsonClass(generateAdapter = true)
data class WikiArticleWidget(
    val articleId: String,
    val widgetId: String,
    val title: String? = null,
    val senderName: String? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val updated: Long? = null,
    val articleTarget: ArticleTarget?,
    val senderTarget: ArticleTarget?,
)

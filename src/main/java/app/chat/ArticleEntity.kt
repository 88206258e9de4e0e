package app.chat

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import java.io.Serializable

/**
 * A blog article of a latest-articles widget, stored with the id of the widget it belongs to
 * (conversationId): its title and teaser, its sender and app, the dates, and the targets that
 * open the article, its app and its sender.
 */
data class ArticleEntity(
    @JvmField val articleId: String,
    @JvmField val conversationId: String,
    @JvmField val title: String,
    @JvmField val senderName: String,
    @JvmField val publishDate: Long?,
    @JvmField val published: Long?,
    @JvmField val created: Long?,
    @JvmField val modified: Long?,
    @JvmField val teaserImageWideFileId: String?,
    @JvmField val teaserImageWideSenderId: String?,
    @JvmField val appDisplayname: String?,
    @JvmField val articleTarget: ArticleTarget,
    @JvmField val appTarget: ArticleTarget,
    @JvmField val senderTarget: ArticleTarget,
    @JvmField val teaserText: String?
) : Serializable

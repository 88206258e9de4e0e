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
) : Serializable {
    // The names the blog-article widget reads: the blog app's name shown over the article, the
    // teaser text, and the wide teaser image, by its file id and by the path of that file.
    @JvmField val headline: String? = appDisplayname
    @JvmField val excerpt: String? = teaserText
    @JvmField val imageName: String? = teaserImageWideFileId
    @JvmField val imageUrl: String? =
        if (teaserImageWideSenderId != null && teaserImageWideFileId != null) {
            "/web/senders/$teaserImageWideSenderId/documents/$teaserImageWideFileId"
        } else {
            null
        }

    /** The teaser image in the size that a widget card shows. */
    fun thumbnailUrl(): String = "$imageUrl?type=L"
}

package app.chat

import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor

/**
 * A news article (blog article) as the news table holds it: the teaser, its sender and author,
 * the translations, the comment and like state, and which parts can be shown translated.
 */
data class NewsItem(
    @JvmField val id: String?,
    @JvmField val appId: String?,
    @JvmField val senderId: String?,
    @JvmField val title: String?,
    @JvmField val teaserText: String?,
    @JvmField val teaserImageUrl: String?,
    @JvmField val teaserImageWideUrl: String?,
    @JvmField val showTeaserWithText: Boolean?,
    @JvmField val senderName: String?,
    @JvmField val senderType: String?,
    @JvmField val typeName: String?,
    @JvmField val created: Long?,
    @JvmField val updated: Long?,
    @JvmField val publishDate: Long?,
    @JvmField val author: SenderItemResponse?,
    @JvmField val originalAuthor: NewsOriginalAuthor?,
    @JvmField val senderAvatarImageUrl: String?,
    @JvmField val publishAsAuthor: Boolean,
    @JvmField val translations: List<BlogArticleTranslationResponse>?,
    @JvmField val defaultLanguage: String?,
    @JvmField val published: Boolean,
    @JvmField val commentsEnabled: Boolean?,
    @JvmField val commentsFrozen: Boolean?,
    @JvmField val permissions: PermissionsResponse?,
    @JvmField val likeCountResponse: LikeCountResponse?,
    @JvmField val commentCount: Int,
    @JvmField val subscriptionToken: String?,
    @JvmField val personalFeedItem: Boolean,
    @JvmField val subscribedForNotifications: Boolean,
    @JvmField val usedLanguage: String?,
    @JvmField val isContentTranslatable: Boolean,
    @JvmField val isTitleTranslatable: Boolean,
    @JvmField val isTeaserTranslatable: Boolean,
    @JvmField val isTranslationDisplayed: Boolean,
    @JvmField val titleTranslation: String?,
    @JvmField val teaserTranslation: String?
) {
    /** An article known only by its ids, as a push notification names it; the rest loads later. */
    constructor(id: String?, appId: String?, senderId: String?) : this(
        id, appId, senderId, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, false, null, null, false, null, null, null, null, 0, null, false, false, null, false, false,
        false, false, null, null
    )
}

/*
 * Holds the latest blog article as received in JSON, with a Moshi-generated adapter, and converts
 * it into an ArticleEntity attached to a conversation. The conversion copies most fields unchanged
 * and resolves the teaser image ids and the sender target from alternative sources.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.ArticleEntity
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class LatestBlogArticleResponse(
   val title: String,
   val senderName: String,
   val publishDate: Long?,
   val published: Long?,
   val created: Long?,
   val modified: Long?,
   val teaserImageWideFileId: String?,
   val teaserImageWideSenderId: String?,
   val teaserImageWide: TeaserImage?,
   val appDisplayname: String?,
   val articleTarget: ArticleTarget,
   val appTarget: ArticleTarget,
   val senderTarget: ArticleTarget?,
   val teaserText: String?,
): Serializable {

   /**
    * The id argument becomes the entity's conversationId, not its articleId.
    */
   fun toLatestBlogArticle(id: String): ArticleEntity {
      // Throws NullPointerException when articleTarget has no params or no id, so a response
      // without an article id cannot be converted.
      val articleId = articleTarget.params?.id!!
      // The nested teaserImageWide object wins field by field. A flat id is used only when the
      // nested object or its matching id is null.
      val teaserFileId = teaserImageWide?.fileId ?: teaserImageWideFileId
      val teaserSenderId = teaserImageWide?.senderId ?: teaserImageWideSenderId
      // A missing senderTarget becomes ArticleTarget.EMPTY, so the entity always receives a
      // non-null target.
      val senderArticleTarget = senderTarget ?: ArticleTarget.EMPTY

      return ArticleEntity(
         articleId = articleId,
         conversationId = id,
         title = title,
         senderName = senderName,
         publishDate = publishDate,
         published = published,
         created = created,
         modified = modified,
         teaserImageWideFileId = teaserFileId,
         teaserImageWideSenderId = teaserSenderId,
         appDisplayname = appDisplayname,
         articleTarget = articleTarget,
         appTarget = appTarget,
         senderTarget = senderArticleTarget,
         teaserText = teaserText
      )
   }
}

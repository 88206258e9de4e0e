package com.quaranix.messenger.android.io.persistence.data

import app.home.news.CommentsTarget
import app.sync.LikeCommentTopic
import app.sync.TopicDestination
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.Json
import java.io.Serializable

data class Comment(
    @get:JvmName("id") val id: String,
    @JvmField val targetId: String? = null,
    val targetTypeName: TargetTypeEnum? = null,
    @JvmField val senderId: String? = null,
    private val created: Long,
    private val modified: Long,
    @JvmField val message: String? = null,
    @JvmField val edited: Boolean? = null,
    @JvmField val removed: Boolean = false,
    private val isReported: Boolean? = false,
    @Json(name = "_permissions")
    @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val subCommentCount: Int? = 0,
    private val likeCountResponse: LikeCountResponse? = null,
    @JvmField val subscriptionToken: String? = null,
    @JvmField val parentId: String? = null,
    @JvmField val subscribedForNotifications: Boolean = false,
    @JvmField val translatedMessage: String? = null,
    val isTranslationDisplayed: Boolean = false,
    var isTranslatable: Boolean = false,
) : Serializable, CommentsTarget {

    /**
     * Placeholder with an empty id and zero timestamps; every optional field keeps its constructor
     * default.
     */
    companion object {
        @JvmField
        val EMPTY = Comment(id = "", created = 0L, modified = 0L)

        /**
         * Copy for the Java callers: [mask] has a bit set for each constructor argument that keeps
         * the comment's value (bit 9 isReported, bit 11 subCommentCount), as Kotlin's copy defaults do.
         */
        @JvmStatic
        fun copy(comment: Comment, isReported: Boolean?, subCommentCount: Int?, mask: Int): Comment =
            comment.copy(
                isReported = if (mask and (1 shl 9) == 0) isReported else comment.isReported,
                subCommentCount = if (mask and (1 shl 11) == 0) subCommentCount else comment.subCommentCount,
            )
    }

    /**
     * The comment's own id is used as the target id for likes and subscriptions, not targetId,
     * which points at what was commented on.
     */
    /*
     * The adapters, list items and view holders read these fields under the names below; each
     * holds the same value as the constructor property it copies.
     */
    @JvmField val commentId: String = id
    @JvmField val reported: Boolean? = isReported
    @JvmField val likeCount: LikeCountResponse? = likeCountResponse
    @JvmField val translationDisplayed: Boolean = isTranslationDisplayed
    @JvmField val createdTime: Long = created
    @JvmField val modifiedTime: Long = modified
    @JvmField val targetType: TargetTypeEnum = targetTypeName ?: TargetTypeEnum.COMMENT

    /** isTranslatable under the name the repository and view holder use; its setter's JVM name
     * differs from the setTranslatable of isTranslatable. */
    var translatable: Boolean
        get() = isTranslatable
        @JvmName("putTranslatable") set(value) {
            isTranslatable = value
        }

    @get:JvmName("realTargetId")
    val realTargetId
        get() = id

    /*
     * CommentsTarget is a Java interface, so its getters are overridden as functions; the
     * properties above keep their Kotlin names and get other JVM names.
     */
    override fun getId(): String = id

    override fun getSenderId(): String? = senderId

    override fun getPermissions(): PermissionsResponse? = permissions

    override fun getSubscribedForNotifications(): Boolean = subscribedForNotifications

    override fun getRealTargetId(): String = realTargetId

    /**
     * A comment with no target type set is treated as a COMMENT target.
     */
    override fun getTargetType(): TargetTypeEnum {
        return this.targetTypeName ?: TargetTypeEnum.COMMENT
    }

    override fun getCommentSubscriptionToken(): String? {
        return this.subscriptionToken
    }

    /**
     * Subscription events for comments go through the like/comment topic.
     */
    override fun subscriptionDestination(): TopicDestination {
        return LikeCommentTopic.INSTANCE
    }

    /**
     * Written out by hand so the private fields also appear; if a constructor property is added or
     * renamed, this string has to be updated to match.
     */
    override fun toString(): String {
        return "Comment(id=$id, targetId=$targetId, targetTypeName=$targetTypeName, senderId=$senderId, created=$created, " +
            "modified=$modified, message=$message, edited=$edited, removed=$removed, isReported=$isReported, permissions=$permissions, " +
            "subCommentCount=$subCommentCount, likeCountResponse=$likeCountResponse, subscriptionToken=$subscriptionToken, " +
            "parentId=$parentId, subscribedForNotifications=$subscribedForNotifications, translatedMessage=$translatedMessage" +
            ", isTranslationDisplayed=$isTranslationDisplayed, isTranslatable=$isTranslatable" +
            ")"
    }
}

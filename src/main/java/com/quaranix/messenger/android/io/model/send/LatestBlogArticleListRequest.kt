package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Request to obtain the latest blog articles.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LatestBlogArticleListRequest(

    /**
     * IDs of the apps in which the articles are to be searched.
     */
    val appIds: List<String>,

    /**
     * Number of articles to be retrieved.
     */
    val count: Int,

    /**
     * Selection of the source whose articles should be retrieved.
     */
    val sourceSelection: String,

    /**
     * Whether only articles from subscribed channels should be retrieved.
     */
    val onlySubscribed: Boolean?,

    /**
     * Whether only articles from automatically subscribed channels should be retrieved.
     */
    val onlyAutoSubscribed: Boolean?,

    /**
     * Hashtags whose corresponding articles should be retrieved.
     */
    val hashtagLabels: List<String>?
)

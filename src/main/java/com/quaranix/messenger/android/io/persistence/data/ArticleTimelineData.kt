/*
 * Holds one article timeline entry as a Moshi-serializable record; the generated adapter requires
 * id, typeName, created and sender and lets every other field be null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionInfoResponse
import com.squareup.moshi.JsonClass

/**
 * The null default of subscriptionInfo makes the adapter use the synthetic defaults constructor
 * when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class ArticleTimelineData(
    val id : String,
    val typeName : String,
    @JvmField val title : String?,
    val created : Long,
    val articleTarget : ArticleTarget?,
    @JvmField val app : AppTimelineData?,
    @JvmField val teaserText : String?,
    val teaserImage : TeaserImage?,
    @JvmField val teaserImageWide : TeaserImage?,
    @JvmField val publishDate : Long?,
    @JvmField val sender : SenderItemResponse,
    val subscriptionInfo : SubscriptionInfoResponse? = null,
)

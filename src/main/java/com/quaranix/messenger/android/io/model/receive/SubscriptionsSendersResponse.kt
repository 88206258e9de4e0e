/*
 * Pairs a page of sender items with FavoriteData, and both JSON members are non-nullable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class SubscriptionsSendersResponse(
    public val page: ContentResponse<SenderItemResponse>,
    public val data: FavoriteData
)

/*
 * Models a featured post read from JSON, with required id, title, publisher and language list.
 * contactResponse and page are mutable fields declared outside the constructor that start as null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeaturedPostResponse(
    val id: String,
    val title: String,
    val image: TeaserMedia? = null,
    val authorId: String? = null,
    val publisher: StoryPublisher,
    val contentLanguages: List<String>,
) {

    var contactResponse: ContactResponse? = null
    var page: Page? = null
}

package app.format

import com.quaranix.messenger.android.io.persistence.data.TeaserImage

/** The backend path of a teaser image: its document in the large size, under the sender that holds it. */
fun TeaserImage.teaserImageUrl(): String = "/web/senders/$senderId/documents/$fileId?type=L"

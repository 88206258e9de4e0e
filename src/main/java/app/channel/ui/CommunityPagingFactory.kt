package app.channel.ui

import com.quaranix.messenger.android.io.persistence.data.Attachment

/** An attachment action that the channel screen carries out once: share the file or view it. */
sealed class CommunityPagingFactory(@JvmField val attachment: Attachment)

/** Share the attachment's file with another app. */
class ShareRequest(attachment: Attachment) : CommunityPagingFactory(attachment)

/** The share request under the name the screen's callback uses. */
typealias SendAttachment = ShareRequest

/** Open the attachment's file in a viewer. */
class ViewAttachment(attachment: Attachment) : CommunityPagingFactory(attachment)

/**
 * Kind 1: once the transfer state of the attachment to share is known, hands the share request to
 * the screen, one time only, so later state changes do not share the file again.
 */
class ShareRequestPoster(
    private val model: com.quaranix.messenger.android.feature.channel.ChannelViewModel,
    private val kind: Int,
    private val request: ShareRequest
) : (Any?) -> Unit {
    private var posted = false

    override fun invoke(state: Any?) {
        if (!posted) {
            posted = true
            model.shareAttachment(request.attachment)
        }
    }
}

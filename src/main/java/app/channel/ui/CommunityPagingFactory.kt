package app.channel.ui

import com.quaranix.messenger.android.io.persistence.data.Attachment

/** An attachment action that the channel screen carries out once: share the file or view it. */
sealed class CommunityPagingFactory(@JvmField val attachment: Attachment)

/** Share the attachment's file with another app. */
class SendAttachment(attachment: Attachment) : CommunityPagingFactory(attachment)

/** Open the attachment's file in a viewer. */
class ViewAttachment(attachment: Attachment) : CommunityPagingFactory(attachment)

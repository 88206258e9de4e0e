package app.home.news

import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/** The name the server gives the target type, under the getter name the send job calls. */
internal fun TargetTypeEnum.getValue(): String = value

/** The server's id of an uploaded file: the uid a comment request names its attachments by. */
internal val Attachment2.uid: String? get() = serverUid

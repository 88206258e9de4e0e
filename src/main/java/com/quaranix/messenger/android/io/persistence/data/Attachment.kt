/*
 * Holds one attachment's metadata as an immutable, Serializable value that Moshi reads and writes
 * through an adapter. The two flags pending and complete are declared in the class body, not the
 * constructor, so equals, hashCode, toString and copy ignore them, and every copy starts again
 * from their initial values.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Attachment(
	val id: String,
	val serverId: String? = null,
	val channelId: String,
	val name: String? = null,
	val originalMimeType: String? = null,
	val contentType: AttachmentType? = null,
	val length: Long? = 0L,
	val created: Long? = null,
	val modified: Long? = null,
	val downloadUrl: String? = null,
	val localUri: String? = null,
	val fileId: String? = null,
	val storage: AttachmentStorage? = null,
	val storageAvailable: Boolean? = null,
	val webViewLink: String? = null,
	val width: Int? = null,
	val height: Int? = null,
	val displayName: String? = null,
	val orientation: Int? = null
) : Serializable {

	var pending = false

	var complete = true

	/**
	 * A null mime type counts as not an image.
	 */
	val isImage: Boolean
		get() = originalMimeType?.startsWith("image/") ?: false

	val isGif: Boolean
		get() = originalMimeType == "image/gif"

	/**
	 * Only the two local storage kinds count; a null storage is not local.
	 */
	val isStoredLocally: Boolean
		get() = storage == AttachmentStorage.LOCAL_BLOB_STORAGE || storage == AttachmentStorage.LOCAL_FILE_LIBRARY

	companion object {
		@JvmField val EMPTY = Attachment(id = "", channelId = "")

		/** The attachment under another id, every other field as it is. */
		fun copyWithId(attachment: Attachment, newId: String) = attachment.copy(id = newId)
	}
}

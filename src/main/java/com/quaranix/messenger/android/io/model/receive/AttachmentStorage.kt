package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/** Where an attachment's file is kept on the server; UNKNOWN for any other value. */
@Keep
enum class AttachmentStorage {
    LOCAL_BLOB_STORAGE,
    LOCAL_FILE_LIBRARY,
    UNKNOWN
}

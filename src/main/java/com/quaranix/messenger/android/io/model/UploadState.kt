package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/** The state of a file upload, from waiting in the queue to uploaded or failed. */
@Keep
enum class UploadState {
    WAITING,
    QUEUED,
    COPIED,
    UPLOADING,
    UPLOADED,
    ERROR
}

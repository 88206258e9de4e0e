package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/** The state of the server's preview of a file. */
@Keep
enum class PreviewStatus {
    PROCESSING,
    SUCCESS,
    FAILED,
    CANNOT_PROCESS
}

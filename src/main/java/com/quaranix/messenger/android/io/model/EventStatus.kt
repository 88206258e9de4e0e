package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/** A participant's answer to an event invitation; ALL stands for every answer in a filter. */
@Keep
enum class EventStatus {
    ALL,
    PENDING,
    ATTENDING,
    MAYBE_ATTENDING,
    NOT_ATTENDING
}

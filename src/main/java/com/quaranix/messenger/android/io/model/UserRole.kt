package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/** The role of a user in a channel or community. */
@Keep
enum class UserRole {
    ADMIN,
    MEMBER,
    USER
}

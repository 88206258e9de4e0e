package com.quaranix.messenger.android.io.persistence.data

/** The current user's standing in a community. */
enum class MembershipStatus {
    NONE,
    REQUESTED,
    INVITED,
    APPROVED,
    ADMIN,
}

package com.quaranix.messenger.android.io.persistence.data

/** Which local community list a stored community was loaded for. */
enum class CommunityLocalType {
    ALL,
    INVITATIONS,
    JOINED,
}

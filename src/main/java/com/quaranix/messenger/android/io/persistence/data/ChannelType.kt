package com.quaranix.messenger.android.io.persistence.data

/** A chat channel with one contact, or with a group of members. */
enum class ChannelType {
    SINGLE,
    GROUP,
}

/*
 * Holds one Contact as user; @Keep stops shrinkers removing it.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

import app.chat.Contact

@Keep
data class CommunityMember(
    val user: Contact,
)

package com.quaranix.messenger.android.feature.channel.details.group

import app.base.BaseScreenFragment as ContactsFragment
import app.channel.contacts2.BaseGroupActivity
import app.channel.contacts2.ManageGroupChannelContactsFragment

/**
 * Hosts the fragment that edits the member list of an existing group.
 */
class ManageGroupChannelContactsActivity : BaseGroupActivity(0) {
  override fun createContactsFragment(): ContactsFragment = ManageGroupChannelContactsFragment()
}

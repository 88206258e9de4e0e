package com.quaranix.messenger.android.feature.createchannel.group

import app.base.BaseScreenFragment
import app.channel.contacts2.BaseGroupActivity
import app.ui.GroupContactsFragment

/** Picks the members of a new group channel; the group-name screen then names and creates it. */
class CreateGroupChannelActivity : BaseGroupActivity(1) {
  override fun createContactsFragment(): BaseScreenFragment = GroupContactsFragment()
}

package com.quaranix.messenger.android.feature.createchannel.single

import app.base.BaseScreenFragment
import app.channel.contacts2.BaseGroupActivity
import app.contacts.CreateChannelContactsFragment

/** Picks the contact of a new direct channel, which opens as soon as it is created. */
class CreateChannelActivity : BaseGroupActivity(2) {
  override fun createContactsFragment(): BaseScreenFragment = CreateChannelContactsFragment()
}

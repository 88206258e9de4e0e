/*
 * Supplies the contacts fragment for a BaseGroupActivity, copying the channelId and groupName
 * intent extras into its arguments as arg_channel_id and arg_group_name; a missing extra becomes a
 * null argument.
 */
package com.quaranix.messenger.android.feature.channel.details.group

import app.base.BaseScreenFragment as ContactsFragment
import app.channel.contacts2.BaseGroupActivity
import app.channel.contacts2.ManageGroupChannelContactsFragment

class ManageGroupChannelContactsActivity : BaseGroupActivity(0) {
  override fun createContactsFragment(): ContactsFragment = ManageGroupChannelContactsFragment().apply {
    // The fragment reads the group it edits from its arguments.
    arguments = androidx.core.os.bundleOf("arg_channel_id" to intent.getStringExtra("channelId"), "arg_group_name" to intent.getStringExtra("groupName"))
  }
}

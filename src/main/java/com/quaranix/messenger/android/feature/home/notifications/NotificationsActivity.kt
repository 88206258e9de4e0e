/*
 * Shows the notifications feed on a screen with a toolbar. The toolbar title comes from the
 * "senderName" extra, and a HomeFeedsFragment set to the NOTIFICATIONS timeline fills the
 * container. When the activity is recreated, the fragment tagged earlier is found and reused, so
 * only one copy is ever attached.
 */
package com.quaranix.messenger.android.feature.home.notifications

import app.apps.ui.InjectableActivity
import android.os.Bundle
import androidx.fragment.app.commit
import com.quaranix.bito.engage.android.R
import app.ui.binding.OtherAppsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import app.home.news.HomeFeedsFragment
import app.home.news.TimelineType

class NotificationsActivity : InjectableActivity(R.layout.activity_other_apps, 20) {

  private val binding: OtherAppsBinding by viewBinding(OtherAppsBinding::bind)

  private var feedsFragment: HomeFeedsFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.otherAppsToolbar)
    // A missing extra leaves the title blank rather than null.
    supportActionBar?.title = intent.getStringExtra(SENDER_NAME) ?: ""
    binding.otherAppsToolbar.setNavigationOnClickListener { onBackPressed() }

    // After a configuration change the fragment manager has already restored the fragment under
    // this tag, so it is looked up before a new one is made.
    val feeds = supportFragmentManager.findFragmentByTag(TAG_FEEDS_FRAGMENT)
      as HomeFeedsFragment?

    feedsFragment = feeds ?: HomeFeedsFragment().apply {
      arguments = Bundle().apply {
        putSerializable("feedType", TimelineType.NOTIFICATIONS)
      }
    }

    feedsFragment?.let { fragment ->
      if (fragment.isAdded.not()) {
        supportFragmentManager.commit {
          add(binding.fragmentContainer.id, fragment, TAG_FEEDS_FRAGMENT)
        }
      }
    }
  }

  companion object {
    private const val SENDER_NAME = "senderName"
    private const val TAG_FEEDS_FRAGMENT = "tag_feeds_container_fragment"
  }
}

/*
 * Hosts one sender's feed. The toolbar shows the sender name from the intent, and the back arrow
 * closes the screen with its transition. A feed fragment is placed in the container under a fixed
 * tag, with the intent's extras and a single-app feed type as its arguments.
 */
package com.quaranix.messenger.android.feature.apps

import android.os.Bundle
import app.apps.ui.InjectableActivity
import app.home.news.FeedType
import app.home.news.HomeFeedsFragment as HomeTabFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.OtherAppsBinding as ActivityOtherAppsBinding
import app.base.BaseScreenFragment as BaseFragment
import com.hoc081098.viewbindingdelegate.viewBinding

class OtherAppsActivity : InjectableActivity(R.layout.activity_other_apps, 0)
{
    private var feedFragment: HomeTabFragment? = null
    private val binding by viewBinding(ActivityOtherAppsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.otherAppsToolbar)
        supportActionBar?.title = intent.getStringExtra("senderName") ?: ""
        binding.otherAppsToolbar.setNavigationOnClickListener { supportFinishAfterTransition() }

        // After recreation the fragment manager has already restored the tagged fragment, so it is
        // reused rather than built again.
        var homeTabFragment: HomeTabFragment? = supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment") as HomeTabFragment?

        if (homeTabFragment == null)
        {
            homeTabFragment = HomeTabFragment().apply {
                arguments = intent.extras.apply {
                    this?.putSerializable("feedType", FeedType.SINGLE_APP)
                }
            }
        }
        feedFragment = homeTabFragment
        // A restored fragment is already added, and adding it again would put a second copy in the
        // container.
        if (!feedFragment!!.isAdded)
        {
            supportFragmentManager.beginTransaction().apply {
                add(binding.fragmentContainer.id, feedFragment as BaseFragment, "tag_feeds_container_fragment")
                commit()
            }
        }
    }
}

/*
 * Hosts the global search screen: it makes the toolbar the action bar with an up button and no
 * title, then on a fresh start adds the search fragment to the content frame and focuses its
 * search field once that transaction commits.
 */
package com.quaranix.messenger.android.feature.globalsearch

import android.os.Bundle
import com.quaranix.bito.engage.android.R
import app.ui.binding.GlobalSearchBinding as ActivityGlobalSearchBinding
import app.ui.binding.HomeToolbarBinding as ViewHomeToolbarBinding
import globalsearch.GlobalSearchFragment
import app.apps.ui.InjectableActivity
import com.hoc081098.viewbindingdelegate.viewBinding

class GlobalSearchActivity : InjectableActivity(R.layout.activity_global_search, 15) {

    internal val binding:
        ActivityGlobalSearchBinding by viewBinding(ActivityGlobalSearchBinding::bind)

    internal val toolbarBinding:
            ViewHomeToolbarBinding by viewBinding(ViewHomeToolbarBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentFragment = GlobalSearchFragment() // fragment containing logic

        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = null

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.contentFrame.id, contentFragment)
            // Waits for the commit, so the fragment has been added before focus is requested.
            runOnCommit { contentFragment.focusSearch() }
            commit()
        }
    }
}

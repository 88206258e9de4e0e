/*
 * Shows one homepage chosen by the slug in the intent: the view model loads homepages for that
 * slug, and each homepage it emits gets a new fragment built from its id, which replaces the
 * content frame, while its display name becomes the toolbar title.
 */
package com.quaranix.messenger.android.feature.home

import android.os.Bundle
import androidx.activity.viewModels
import com.quaranix.bito.engage.android.R
import app.ui.binding.OtherAppsBinding
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import homepage.HomepageFragment
import app.apps.ui.InjectableActivity
import com.hoc081098.viewbindingdelegate.viewBinding

class HomepageActivity : InjectableActivity(R.layout.activity_home_page, 17) {

    private lateinit var homepage: HomepageFragment // fragment containing logic

    val binding: OtherAppsBinding by viewBinding(OtherAppsBinding::bind)
    private val homepageViewModel: HomepageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // A missing extra becomes an empty slug, which is still passed to loadHomepages.
        val slug = intent.getStringExtra("home_page_slug") ?: ""

        homepageViewModel.loadHomepages(slug)

        homepageViewModel.homePage.observe(this, {
            homepage = HomepageFragment().apply { arguments = Bundle().apply { putString("homepageId", it.id) } } // fragment containing logic
            supportActionBar?.title = it.displayName
            supportFragmentManager.beginTransaction().apply {
                // Uses replace rather than add, so a later emission swaps out the previous
                // homepage fragment instead of stacking on it.
                replace(binding.contentFrame.id, homepage)
                runOnCommit { homepage.focusSearch() }
                commit()
            }
        })

    }
}

/*
 * Hosts a stack of WikiDetailFragment screens in one container. The article named by the launch
 * intent is added only on first creation, without animation or back-stack entry. Each article
 * clicked inside a fragment is added on top with a slide animation and a back-stack entry named by
 * its id, so Back returns to the previous article.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import android.os.Bundle
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import app.apps.ui.InjectableActivity
import app.comments.wiki.WikiClickListener
import app.comments.wiki.WikiDetailFragment

class WikiAppActivity : InjectableActivity(R.layout.activity_wiki_app, 2), WikiClickListener {

    override fun onWikiClick(wikiArticle: WikiArticle) {
        openWikiArticle(wikiArticle.id, addToBackStack = true, animate = true)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        // The top fragment gets the first say: when its app bar content is visible, the press is
        // consumed here and nothing is popped or finished.
        val canGoBack = (currentFragment as WikiDetailFragment?)?.isAppBarContentVisible() ?: false

        if (!canGoBack) {
            super.onBackPressed()
        }
    }

    private fun openWikiArticle(wikiId: String, addToBackStack: Boolean, animate: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            // Custom animations only apply to operations added after them
            if (animate) {
                setCustomAnimations(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }

            add(
                R.id.wikiFragmentContainer,
                WikiDetailFragment().apply {
                    // Arguments reuse the launch extras, so every opened article carries the same
                    // openSubComment flag and mainCommentId. If the intent has no extras,
                    // arguments stay null.
                    arguments = intent.extras?.apply {
                        putString("wikiAppClickedWikiId", wikiId)
                        putBoolean("openSubComment", intent.getBooleanExtra("openSubComment", false))
                        putString("mainCommentId", intent.getStringExtra("mainCommentId"))
                    }
                },
                null
            )

            if (addToBackStack) {
                addToBackStack(wikiId)
            }
        }.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wikiId = intent.getStringExtra("wikiAppClickedWikiId") ?: ""
        // On recreation the fragment manager restores the stack itself, so adding here again would
        // duplicate it.
        if (savedInstanceState == null) {
            openWikiArticle(wikiId, addToBackStack = false, animate = false)
        }
    }
}

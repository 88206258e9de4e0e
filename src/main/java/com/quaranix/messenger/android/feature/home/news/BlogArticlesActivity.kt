/*
 * Hosts the blog article details screen: on first creation it adds a BlogArticleDetailsFragment to
 * the container and passes the activity's intent extras to it as arguments.
 */
package com.quaranix.messenger.android.feature.home.news

import android.os.Bundle
import com.quaranix.bito.engage.android.R
import app.home.news.BlogArticleDetailsFragment
import app.apps.ui.InjectableActivity

class BlogArticlesActivity: InjectableActivity(R.layout.activity_blog_articles, 19) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceState == null) supportFragmentManager.apply {
            beginTransaction().let { transaction ->
                transaction.add(R.id.articlesFragmentContainer, BlogArticleDetailsFragment().apply {
                    arguments = intent.extras
                }, null)
                transaction.commit()
            }
        }
    }
}

package com.quaranix.messenger.android.feature.apps.wikis

import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/** A wiki article as the article screen shows it: its app, the article, and the language to show it in. */
data class WikiArticleDisplayItem(val app: Any?, val article: WikiArticle?, val language: String?)

package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import app.repository.PageRepository
import app.repository.pageFlow
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.flow.collect

/** The page's name as the detail screen's title shows it. */
val Page.title: String
    get() = displayName

/** The name shown over the page's themed header; null while the page has no name. */
val Page.theme: String?
    get() = displayName.ifEmpty { null }

/**
 * Fetches the page with the user's subscription to it and stores it, so observePage brings it to
 * the screen; a failed request stores nothing and goes to the repository's error handler.
 */
suspend fun PageRepository.loadAndStoreDetails(pageId: String) =
    pageFlow(pageId).collect()

/** Whether the page is published; a page that doesn't say counts as published. */
val Page.isPublished: Boolean
    get() = published != false

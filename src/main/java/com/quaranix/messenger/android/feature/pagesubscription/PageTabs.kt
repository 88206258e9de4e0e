package com.quaranix.messenger.android.feature.pagesubscription

import app.sync2.TranslationsRepository

/*
 * Tab positions of the pages screen, in the order of PageSubscriptionPagerAdapter: the subscribed
 * pages come first and all pages second, so each tab's title names the list it shows. No list
 * stands at the bookmarked position yet.
 */
internal const val MIDDLE_TAB = 0
internal const val LEFT_TAB = 1
internal const val RIGHT_TAB = 2

/** The translated text of a string resource as it stands now; waits for it when not yet loaded. */
internal fun TranslationsRepository.getQuantityText(resourceId: Int): String = getTextBlocking(resourceId)

package com.quaranix.messenger.android.feature.home.timeline.createitem

import app.base.FeatureManager

/**
 * Mentions suggest colleagues, so they are offered where the colleague list may be read.
 */
fun FeatureManager.isMentionsEnabled(): Boolean = canAccessColleagueList()

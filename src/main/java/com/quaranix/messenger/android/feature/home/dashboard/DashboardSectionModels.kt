package com.quaranix.messenger.android.feature.home.dashboard

import app.chat.EventDetailResponse
import app.dashboard.ArticleContentUiModel
import app.dashboard.FeaturedPostContentUiModel

/** The data of the featured posts section: one card per featured post. */
typealias FeaturedPostsUiModel = List<FeaturedPostContentUiModel>

/** The data of the "my communities" and "my pages" sections: the subscribed communities or pages. */
typealias QuickAccessUiModel = List<Any>

/** The data of the trending articles section: one card per article. */
typealias TrendingArticlesUiModel = List<ArticleContentUiModel>

/** The data of the recent content section: one card per article of the news feed. */
typealias RecentContentUiModel = List<ArticleContentUiModel>

/** The data of the upcoming events section. */
typealias UpcomingEventsUiModel = List<EventDetailResponse>

/** Why a section failed to load. */
typealias SectionError = Throwable

/*
 * Builds the home dashboard. During construction it reads the feature flags to decide which
 * sections appear, starts each enabled section's loader on the IO dispatcher, and publishes the
 * ordered section list once. Each section keeps a public mutable flow plus a read-only view of
 * that same object, which the loaders and the screen share. A second init block fills
 * followingPages with the pages and people the user follows, and filterType holds the filter the
 * following list applies. Init blocks and property initialisers run in declaration order, so each
 * field must stay above the block that uses it.
 */
package com.quaranix.messenger.android.feature.home.dashboard

import androidx.lifecycle.viewModelScope
import app.attachment.dao.ContactRepository
import app.base.BaseViewModel
import app.base.FeatureManager
import app.dashboard.FilterType
import app.dashboard.FollowingEntry
import app.dashboard.HomeSection
import app.dashboard.HomeTranslationsUiModel
import app.dashboard.SectionUiState
import app.dashboard.loadFeaturedPosts
import app.dashboard.loadMyCommunities
import app.dashboard.loadMyPages
import app.dashboard.loadRecentContent
import app.dashboard.loadTrendingArticles
import app.dashboard.loadUpcomingEvents
import app.dashboard.refreshWelcomeState
import app.event.detail.EventRepository
import app.json.SessionStore
import app.repository.NewsRepository
import app.repository.PageRepository
import app.repository.StoriesRepository
import app.sync2.CommunityRepository
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * featureManager and translationsRepository are plain parameters, not properties. The flags can
 * only be read while the view model is being built, and translationsRepository is only handed on
 * to BaseViewModel.
 */
class DashboardViewModel(
    /* positional */ val communityRepository: CommunityRepository,
    /* positional */ val pageRepository: PageRepository,
    /* positional */ val newsRepository: NewsRepository,
    /* positional */ val eventRepository: EventRepository,
    /* positional */ featureManager: FeatureManager,
    /* positional */ val contactRepository: ContactRepository,
    /* positional */ val sharedPrefsStorage: SessionStore,
    /* positional */ val storiesRepository: StoriesRepository,
    /* positional */ translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository) {

    /**
     * All six section flows start from the same SectionUiState(null, true) value until their
     * loader writes a new one. The public StateFlow beside each one is that same object seen
     * read-only, so observers get every value written here.
     */
    val featuredPostsState = MutableStateFlow(
        SectionUiState<FeaturedPostsUiModel, SectionError>(null, true)
    )
    val featuredPosts: StateFlow<SectionUiState<FeaturedPostsUiModel, SectionError>> =
        featuredPostsState

    val myCommunitiesState = MutableStateFlow(
        SectionUiState<QuickAccessUiModel, SectionError>(null, true)
    )
    val myCommunities: StateFlow<SectionUiState<QuickAccessUiModel, SectionError>> =
        myCommunitiesState

    val myPagesState = MutableStateFlow(
        SectionUiState<QuickAccessUiModel, SectionError>(null, true)
    )
    val myPages: StateFlow<SectionUiState<QuickAccessUiModel, SectionError>> =
        myPagesState

    val trendingArticlesState = MutableStateFlow(
        SectionUiState<TrendingArticlesUiModel, SectionError>(null, true)
    )
    val trendingArticles: StateFlow<SectionUiState<TrendingArticlesUiModel, SectionError>> =
        trendingArticlesState

    val recentContentState = MutableStateFlow(
        SectionUiState<RecentContentUiModel, SectionError>(null, true)
    )
    val recentContent: StateFlow<SectionUiState<RecentContentUiModel, SectionError>> =
        recentContentState

    val upcomingEventsState = MutableStateFlow(
        SectionUiState<UpcomingEventsUiModel, SectionError>(null, true)
    )
    val upcomingEvents: StateFlow<SectionUiState<UpcomingEventsUiModel, SectionError>> =
        upcomingEventsState

    /**
     * Stays empty until the end of the first init block, which sets it once with every enabled
     * section.
     */
    val sectionsState = MutableStateFlow<List<HomeSection>>(emptyList())
    val sections: StateFlow<List<HomeSection>> = sectionsState

    /**
     * Starts with all five texts empty until a new value is written.
     */
    val headerState = MutableStateFlow(HomeTranslationsUiModel("", "", "", "", ""))
    val header: StateFlow<HomeTranslationsUiModel> = headerState

    /**
     * For each enabled feature, the loader is launched on IO first and the titled section is added
     * after it. The list order follows the order of these checks, whatever numbers are passed to
     * HomeSection. Example: with communities and events off and the rest on, the list reads
     * featured posts, my pages, trending articles, recent content.
     */
    init {
        val homeSections = mutableListOf<HomeSection>()
        if (featureManager.isFeaturedPostsEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                loadFeaturedPosts()
            }
            homeSections.add(
                HomeSection(
                    translations.getTextBlocking(R.string.home_featured_posts),
                    4,
                    0
                )
            )
        }
        if (featureManager.isCommunitiesEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                loadMyCommunities()
            }
            homeSections.add(
                HomeSection(
                    translations.getTextBlocking(R.string.home_my_communities),
                    0,
                    1
                )
            )
        }
        if (featureManager.isPagesEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                loadMyPages()
            }
            homeSections.add(
                HomeSection(
                    translations.getTextBlocking(R.string.home_my_pages),
                    1,
                    2
                )
            )
        }
        // Trending articles has no feature flag, so its loader always runs and its section is
        // always listed.
        viewModelScope.launch(Dispatchers.IO) {
            loadTrendingArticles()
        }
        homeSections.add(
            HomeSection(
                translations.getTextBlocking(R.string.home_trending_articles),
                3,
                3
            )
        )
        if (featureManager.isRecentContentEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                loadRecentContent()
            }
            homeSections.add(
                HomeSection(
                    translations.getTextBlocking(R.string.home_recent_content),
                    2,
                    4
                )
            )
        }
        if (featureManager.isEventsEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                loadUpcomingEvents()
            }
            homeSections.add(
                HomeSection(
                    translations.getTextBlocking(R.string.home_upcoming_events),
                    5,
                    5
                )
            )
        }
        // Published in a single assignment after all checks, so observers go from the empty list
        // straight to the full one and never see a partial list. The loaders launched above may
        // still be running at this point.
        sectionsState.value = homeSections
        // Started last, after the sections are set. Like the loaders, it runs on IO, so the
        // constructor returns without waiting for it.
        viewModelScope.launch(Dispatchers.IO) {
            refreshWelcomeState()
        }
    }

    /** Which of the followed senders the following list shows; all of them at first. */
    val filterType = MutableStateFlow(FilterType.ALL)

    /** The following list shows only the followed senders of [filter] from now on. */
    fun selectedFilter(filter: FilterType) {
        filterType.value = filter
    }

    /** The pages and then the people the user follows; empty until they are loaded. */
    val followingPages = MutableStateFlow<List<FollowingEntry>>(emptyList())

    init {
        // The followed pages come as pages, the followed people as the senders of the user's
        // subscriptions of type user (the same call fetchSubscribedPages makes for pages).
        viewModelScope.launch(Dispatchers.IO) {
            // Pages are fetched first and placed first in the result.
            val pages = pageRepository.fetchSubscribedPages().map { FollowingEntry(pageObject = it) }
            val response = pageRepository.api.getSubscriptionsSenders(sharedPrefsStorage.getUserId(), 0, 70, null, "type=user")
            // A failed response, or a body without page or content, counts as no people, so only
            // the pages are listed. Example: 3 subscribed pages and 2 senders give 5 entries, with
            // the 3 pages first.
            val people = (if (response.isSuccessful) response.body()?.page?.content else null).orEmpty()
                .map { FollowingEntry(contactObject = it) }
            // Written once, after both calls, so observers see the empty list until then and never
            // pages alone. The property is declared above this init block, so it is initialised
            // before this coroutine can write it.
            followingPages.value = pages + people
        }
    }
}

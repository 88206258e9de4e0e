/*
 * Picks the app entries and tab keys a feed screen shows, based on the feedType read from the
 * saved state. The init block chooses a source for each feed type: homepage or feed apps loaded on
 * dbDispatcher, profile apps loaded in this view model's scope, or entries built in place. It
 * posts the result to feedItems, and for home and profile feeds it also posts to timelineFeedItems
 * whether two or more entries were found. Feature flags from featureManager decide the extra tab
 * keys and whether a timeline entry exists, and the titles come from the translations repository.
 */
package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.apps.ui.AppKeyName
import app.sync2.TranslationsRepository
import app.base.FeatureManager
import app.home.news.TimelineType
import messaging.AnalyticsTracker as FirebaseDataService
import app.repository.AppRepository
import app.repository.HomepageRepository
import app.core2.SingleLiveEvent

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AppResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class FeedsViewModel constructor(
    val featureManager: FeatureManager,
    dbDispatcher: CoroutineContext,
    val homepageRepository: HomepageRepository,
    val appsRepository: AppRepository,
    translationsRepository: TranslationsRepository,
    private val coyoFirebaseDataService: FirebaseDataService,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    companion object {
        /**
         * This list sits in the companion object, so all instances share one list. The init block
         * appends "wiki" to it when the widget layout flag is on and "content" when CSS styles are
         * on.
         */
        @JvmField val feedTabKeys = mutableListOf("timeline", "blog", "file-library")
    }

    var hasWidgetLayout: Boolean = false

    /** Whether the home app is set up, which hides the stories tab. */
    val homeAppManager = app.home.news.HomeAppManager(featureManager)

    /**
     * These are the navigation arguments read from the saved state. feedType falls back to
     * PERSONAL_TIMELINE when it is absent.
     */
    val senderId: String = savedStateHandle["senderId"] ?: ""
    val senderName: String? = savedStateHandle["senderName"]
    val senderAvatar: String? = savedStateHandle["senderAvatar"]
    val feedType: TimelineType = savedStateHandle["feedType"] ?: TimelineType.PERSONAL_TIMELINE
    val selectedFeedTab: AppKeyName? = savedStateHandle["selectedFeedTab"]
    val appId: String? = savedStateHandle["appId"]
    val rootFolderId: String? = savedStateHandle["rootFolderId"]
    /** Whether the feed tabs show; the contact details screen hides them while its header is expanded. */
    val tabVisibility = androidx.lifecycle.MutableLiveData(true)
    /**
     * Only the home and profile feeds post to this, and they post true only when their list has
     * two or more entries.
     */
    val timelineFeedItems = SingleLiveEvent<Boolean>()
    val feedItems = SingleLiveEvent<List<AppResponse>>()

    init {
        val list = ArrayList<AppResponse>()
        val hasWidgetLayout = featureManager.getShowWidgetLayoutEnabled()
        feedTabKeys.apply {
            if (hasWidgetLayout)
                add("wiki")
        }
        if (isCssStylesEnabled())
            feedTabKeys.add("content")
        when (feedType) {
            TimelineType.PERSONAL_TIMELINE -> {
                launch(dbDispatcher) {
                    list.addAll(homepageRepository.getHomepageApps())
                    feedItems.postValue(list)
                }
            }
            TimelineType.FEEDS_HOME -> {
                list.apply {
                    // The if branch is empty, so the hidden timeline entry is added unless native
                    // navigation is on and the home app is off. For example, native navigation on
                    // with the home app off gives only user_profile, a size of 1, so
                    // timelineFeedItems gets false; any other pair of flags gives two entries and
                    // true.
                    if (featureManager.hasNativeNavigationEnabled()
                        && !featureManager.getHomeAppEnabled()
                    ) else
                        add(
                            AppResponse(
                                key = "timeline",
                                hidden = true,
                                wid = senderId
                            )
                        )
                    add(
                        AppResponse(key = "user_profile", hidden = true, wid = senderId)
                    )
                }
                timelineFeedItems.postValue(list.size >= 2)
                feedItems.postValue(list)
            }
            TimelineType.FEEDS_PROFILE -> {
                // This runs in the scope's own context rather than on dbDispatcher. It posts both
                // values only after getProfileApps returns.
                launch {
                    list.addAll(appsRepository.getProfileApps(senderId))
                    timelineFeedItems.postValue(list.size >= 2)
                    feedItems.postValue(list)
                }
            }
            TimelineType.FEEDS_STORIES -> {
                feedItems.postValue(
                    listOf(
                        AppResponse(
                            key = "notifications"
                        )
                    )
                )
            }
            else -> {
                launch(dbDispatcher) {
                    feedItems.postValue(appsRepository.getFeedApps(senderId))
                }
            }
        }
    }

    fun isCssStylesEnabled(): Boolean =
        featureManager.getCssStylesEnabled()

    /**
     * This title is read synchronously while the view model is built, unlike the titles below,
     * which update as translations change.
     */
    val homeTitle: String =
        translationsRepository.getTextBlocking(R.string.tab_home_title)
    val timelineTitle: LiveData<String?> =
        translationsRepository.observeText(R.string.timeline_title)
    val storiesTitle: LiveData<String?> =
        translationsRepository.observeText(R.string.tab_stories_title)
    val newsTitle: LiveData<String?> = translationsRepository.observeText(R.string.news_title)

    /**
     * Launches that pass no context use viewModelScope's context, so they are cancelled when the
     * view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

}

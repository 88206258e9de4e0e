/*
 * Loads one community, identified by an id or slug from the saved state, and tracks how long it is
 * viewed. In init it observes the stored community and starts a fetch, then feeds the stored row
 * into communityMediator. The activity feeds communityIdTrigger, and from it the view model
 * derives communityLive, communityIdChanges and community. Membership changes and the view report
 * run as coroutines that are children of one Job. startTime begins at creation, can be overridden
 * by loadTrackingInformation, and is read by endTracking.
 */
package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.FeatureManager
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import communities.CommunityDetailsObserver
import communities.CommunityFunction
import app.error.ErrorHandler
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.sync2.AnalyticsTracker as AnalyticsEventRepository
import app.sync2.CommunityRepository
import app.sync2.TranslationsRepository
import app.onboarding.FunctionObserver as CallbackObserver
import app.core2.AnalyticsTracker as MixpanelTracker
import app.core2.SingleLiveEvent

class CommunityDetailsViewModel @Inject constructor(internal val featureManager: FeatureManager, internal val communityRepository: CommunityRepository, @JvmField val analyticsEventRepository: AnalyticsEventRepository, private val coroutineCtx: CoroutineContext, private val errorHandler: ErrorHandler, translationsRepository: TranslationsRepository, internal val mixpanelManager: MixpanelTracker, savedStateHandle: SavedStateHandle) : BaseViewModel(translationsRepository), CoroutineScope {

    private val job = Job()
    /**
     * Epoch milliseconds, the same clock that Calendar uses in endTracking, so the two can be
     * subtracted.
     */
    @JvmField var startTime = System.currentTimeMillis()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(job)

    private val communityIdOrSlug = savedStateHandle.get<String>("communityIdOrSlug") ?: ""
    val communityIdTrigger = MutableLiveData<Community>()
    val communityMediator = MediatorLiveData<Community>()
    val communityLive = communityIdTrigger.switchMap(CommunityDetailsObserver(this, 1))
    /**
     * The mapper's result is cast to LiveData<Any>? for switchMap. A null result gives no value
     * for that trigger.
     */
    val communityIdChanges = communityIdTrigger.switchMap { CommunityFunction.PROTECTED_FLAG_MAPPER.invoke(it) as LiveData<Any>? }
    /** The community the screen shows, as the member row reads it. */
    @JvmField val community: LiveData<Community> = communityIdTrigger

    val isLoading = MutableLiveData<Boolean>()

    val showError = SingleLiveEvent<Any>()
    val showEvent = SingleLiveEvent<Any>()
    val leaveErrorMessage: LiveData<String> = observeText(R.string.community_leave_required_one_admin_error)
    val cancelRequestButtonText: LiveData<String> = observeText(R.string.community_cancel_request_button)

    /** The no-permission text, which the screen shows as a message once the community's state is known. */
    @JvmField
    val messages: LiveData<String>

    init {
        // The observed LiveData is taken before the fetch is launched, so the mediator added below
        // also receives the row the fetch stores.
        val liveCommunity = communityRepository.observeCommunity(communityIdOrSlug)

        // This runs during construction, so the view model must be created on the main thread,
        // where setValue is allowed.
        isLoading.value = true
        launch {
            communityRepository.fetchCommunity(communityIdOrSlug)
        }

        communityMediator.addSource(liveCommunity, CallbackObserver(22, CommunityDetailsObserver(this, 0)))

        // messages has no initializer, so it must be assigned here, in init.
        messages = observeText(R.string.shared_no_permission_subtitle)
    }

    fun updateMembership(community: Community) {
        launch {
            communityRepository.updateMembership(community)
        }
    }

    /** Starts the tracked view at [viewStartTime]; 0 keeps the time this view model was created. */
    fun loadTrackingInformation(viewStartTime: Long) {
        if (viewStartTime != 0L) {
            startTime = viewStartTime
        }
    }

    internal fun endTracking() {
        val endTime = Calendar.getInstance().timeInMillis
        // The feature flag is checked when the view ends, not when it starts. For example,
        // startTime 1000 and endTime 6000 report a 5000 ms view only if tracking is enabled at
        // that moment.
        if (featureManager.isTrackingEnabled()) {
            launch {
                analyticsEventRepository.trackCommunityView(communityIdOrSlug, startTime, endTime)
            }
        }
    }

}

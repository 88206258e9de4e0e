/*
 * Shows one community's details and turns the actions from its membership controls into repository
 * calls through the view model. Join, leave-confirm and request actions launch coroutines in the
 * view model's scope. Accept, reject and cancel all go through updateMembership. onCreate
 * subscribes to the view model's LiveData so that its derived sources become active. onPause
 * closes the tracked viewing period.
 */
package com.quaranix.messenger.android.feature.communities

import android.os.Bundle
import androidx.activity.viewModels
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import com.hoc081098.viewbindingdelegate.viewBinding
import communities.CommunityActionListener
import communities.CommunityDetailsCallback as EventListTranslationsUiModel
import app.ui.binding.CommunityDetailsBinding as ActivityCommunityDetailsBinding
import app.home.news.HomeFeedsFragment as HomeTabFragment
import imageloader.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.observer.ObserverDispatcher
import app.onboarding.FunctionObserver as CallbackObserver
import app.apps.ui.ClickDispatcher
import app.apps.ui.InjectableActivity

class CommunityDetailsActivity : InjectableActivity(R.layout.activity_community_details, 8), CommunityActionListener {
    @Inject
    lateinit var imageLoader: ImageLoader

    @JvmField
    @Inject
    var homeTabNavigator: HomeTabFragment? = null

    val viewModel: CommunityDetailsViewModel by viewModels()

    val binding by viewBinding { ActivityCommunityDetailsBinding.bind(it) }

    /** The leave sheet's confirmation (CommunityClickListener kind 0): the user leaves the community. */
    override fun onJoin(item: Community) {
        val model = viewModel
        // Runs in the view model's scope, so the leave outlives a configuration change.
        model.launch { model.communityRepository.leaveCommunity(item) }
    }

    override fun onLeave(item: Community) {
        // Leaving is not handled on this screen
    }

    /**
     * Closes the screen when, at the time of the call, the user is not yet a member. The join
     * keeps running after the screen closes.
     */
    override fun onRequestJoin(item: Community) {
        // Runs in the view model's scope, so the request outlives the screen that closes below.
        viewModel.launch {
            viewModel.communityRepository.joinCommunity(item)
        }
        if (!item.isMember) onBackPressed()
    }

    /**
     * Accept, reject and cancel all send the same item to updateMembership, so the activity passes
     * no action kind.
     */
    override fun onAccept(item: Community) {
        viewModel.updateMembership(item)
    }

    override fun onReject(item: Community) {
        viewModel.updateMembership(item)
    }

    override fun onCancelRequest(item: Community) {
        viewModel.updateMembership(item)
    }

    override fun onBackPressed() {
        val navigator = navigator
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 9))

        // The empty observer is needed: a MediatorLiveData only observes its sources while it has
        // an active observer. Without it, the community source added in the view model's init
        // would never be delivered.
        viewModel.communityMediator
            .observe(this) { }

        viewModel.communityIdTrigger.observe(this, ObserverDispatcher(this, 11))

        viewModel.showError.observe(this, CallbackObserver(21, EventListTranslationsUiModel(this, 1)))
        viewModel.communityLive.observe(this, CallbackObserver(21, EventListTranslationsUiModel(this, 2)))
        // communityLive and communityIdChanges are switchMaps on the trigger, so they compute only
        // while observed here.
        viewModel.communityIdChanges.observe(this, CallbackObserver(21, EventListTranslationsUiModel(this, 3)))
        viewModel.showEvent.observe(this, CallbackObserver(21, EventListTranslationsUiModel(this, 5)))

        viewModel.mixpanelManager.trackStateChange("Community")
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so each pause reports a viewing period from the same startTime up
        // to that moment.
        viewModel.endTracking()
    }

    companion object {
        /** The delegated properties of the activity, the view binding first (read from Java). */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(CommunityDetailsActivity::binding)
    }
}

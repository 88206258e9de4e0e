/*
 * Wraps a target object and an integer kind into one no-argument function, and the kind decides
 * what a call does. Some kinds start navigation or change adapter state through runUnit. Others
 * build or fetch a value such as a host activity, a pager controller, an activity coordinator, a
 * reverse map or a stored preference. Each branch casts target to the type its kind expects, so a
 * mismatched pair fails with ClassCastException.
 */
package app.onboarding

import android.content.Intent
import androidx.lifecycle.ViewModelStoreOwner
import callbacks.CallbackTask
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import com.quaranix.messenger.android.views.TimelineHeaderView
import content.ContentSource
import app.sharereceiver.ShareReceiverFragment as SharedViewModelFragment
import app.core2.BidirectionalEnumMapper as ValueMapping
import paging.BasePagedListAdapter
import pagingstate.BasePagedListAdapterMessage
import app.pages.PageSubscriptionPagerAdapter as PageSubscriptionController
import kotlin.jvm.internal.Lambda
import app.onboarding.DomainInputFragment as OnboardingFormFragment
import app.onboarding.WelcomeFragment as OnboardingDetailsFragment

class LazyTask(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Runs the side-effect branches. Any kind not listed, such as 12, expects target to be a Pair
     * whose second element is a no-argument function, and calls that function.
     */
    fun runUnit() {
        when (kind) {
            0 -> {
                // Kinds 0 and 4 differ only in which activity supplies the navigator, and both
                // open HomeActivity as a fresh task.
                val navigator = (target as OnBoardingActivity).navigator
                val intent = Intent(navigator.activity, HomeActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = 268468224
                navigator.startIntent(intent)
            }
            4 -> {
                val navigator = (target as ReceiveSsoCallbackActivity).navigator
                val intent = Intent(navigator.activity, HomeActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = 268468224
                navigator.startIntent(intent)
            }
            8 -> {
                val viewModel: ShareReceiverViewModel = (target as ShareReceiverChannelsAdapter).channelClickHandler.viewModel
                // A null value leaves the selection untouched. Otherwise check throws
                // IllegalStateException unless exactly one URI is shared: two URIs throw, and one
                // becomes selectedUri.
                val uris = viewModel.sharedUris.value
                if (uris != null) {
                    check(uris.size == 1) { "There is no URI to use as profile picture" }
                    viewModel.selectedUri.value = uris[0]
                }
            }
            9 -> (target as BasePagedListAdapter<*, *>).let { adapter ->
                adapter.loadingState.clear()
                adapter.invoke(BasePagedListAdapterMessage(adapter.retryAction))
            }
            else -> ((target as Pair<*, *>).second as () -> Any?).invoke()
        }
    }

    /**
     * Kinds routed to runUnit return Unit, and kinds outside 0 to 13 throw
     * IllegalArgumentException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> runUnit()
            1, 2, 3 -> requireHostActivity()
            4 -> runUnit()
            5 -> PageSubscriptionController(target as PageSubscriptionActivity)
            6 -> requireHostActivity()
            7 -> {
                val activity = target as BiometricBlockedActivity
                activity.activityCoordinatorFactory.createActivityCoordinator(activity)
            }
            8, 9 -> runUnit()
            // Reverse lookup: each value mapped back to its key
            10 -> (target as ValueMapping).forwardMap.entries.associateBy({ it.value }, { it.key })
            11 -> (target as TimelineHeaderView).sharedPrefStorage.getStoredValue()
            12 -> runUnit()
            13 -> CallbackTask(target as ContentSource, 2)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * Returns the fragment target's activity, and requireActivity throws IllegalStateException
     * when the fragment is detached. Kind 6 and every other unlisted kind take the share-receiver
     * fragment branch.
     */
    fun requireHostActivity(): ViewModelStoreOwner {
        return when (kind) {
            1 -> (target as ChangePasswordFragment).requireActivity()
            2 -> (target as OnboardingFormFragment).requireActivity()
            3 -> (target as OnboardingDetailsFragment).requireActivity()
            else -> (target as SharedViewModelFragment).requireActivity()
        }
    }
}

/*
 * Routes a view click to one of many screen-specific actions, chosen by the integer lambdaFieldId
 * given at construction. target and argument are stored untyped, and each branch casts them to the
 * pair of types it expects, so the id and both objects must be created together. A mismatched pair
 * fails with ClassCastException only when the view is clicked, not when the listener is built.
 * Most branches read their data at click time rather than at construction: the bound item, the
 * selected tab, the sheet state. A listener on a recycled holder therefore acts on whatever that
 * holder currently shows.
 */
package globalsearch

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.views.SocialComponents2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.home.HomeActivityObserver
import app.home.news.BlogArticleDetailsFragment
import app.home.news.BottomSheetCollapseRunnable
import app.notifications.NotificationItemViewHolder
import app.notifications.NotificationsFragment
import app.chat.Contact
import app.chat.ContactProfileItem
import app.onboarding.FunctionObserver
import extensions.toContact
import app.chat.ArticleEntity
import app.chat.NewsItem
import app.chat.TimelineItem
import app.json.TimelineMentionsItem
import app.contacts.ui.ContactViewHolder
import app.contacts.ui.HomeContactsFragment
import app.attachments.ViewUtils
import app.timeline.details.CollapseBottomSheetRunnable
import app.timeline.details.PostFragment
import app.timeline.details.SharedEventFragment
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.TimelineSharedPageFragment
import app.ui.binding.BlogArticleDetailsBinding
import app.ui.binding.HomeActivityBinding2
import app.menu.MenuNavigationsFragment
import homepage.BookmarkViewHolder
import homepage.HomepageFragment
import list.holders.FileItemViewHolder
import list.holders.ImageItemViewHolder
import messaging.ProfileNavigation
import galsalia.GalsaLiaDialogFragment
import timeline.ArticleTimelineViewHolder
import timeline.SharedBlogTimelineViewHolder
import timeline.FetchTimelineLambda
import timeline.SharedPostViewHolder
import timeline.TimelineFragment
import timeline.TimelineItemViewHolder
import timeline.PostTimelineViewHolder
import kotlinx.coroutines.launch
import util.isValidUrl
import app.util.isKeyboardOpen

// Click listener shared by several screens; lambdaFieldId selects the handler.
class SwitchClickListener(
    val target: Any?,
    val lambdaFieldId: Int,
    val argument: Any?,
) : View.OnClickListener {
    /**
     * Each branch finishes the click by itself and nothing runs after the when. A branch that
     * finds a null item just returns with no visible effect.
     */
    override fun onClick(v: View) {
        // Only the ids listed below have branches; any other value, such as 4 or 6, reaches the
        // else branch and throws IllegalArgumentException naming the id.
        when (lambdaFieldId) {
            0 -> {
                // Ids 0 and 1 differ only in the holder type. Both take the holder's uiModel at
                // click time and pass it to handleEntity, which requires the adapter's
                // onClickSearchResult to be a GlobalSearchFragment.
                val adapter = target as SearchPreviewAdapter
                val holder = argument as ImageItemViewHolder
                val uiModel = holder.uiModel
                (adapter.onClickSearchResult as GlobalSearchFragment).handleEntity(uiModel)
            }
            1 -> {
                val adapter = target as SearchPreviewAdapter
                val holder = argument as FileItemViewHolder
                val uiModel = holder.uiModel
                (adapter.onClickSearchResult as GlobalSearchFragment).handleEntity(uiModel)
            }
            2 -> {
                // The selected bottom navigation item is read when the click happens. Id 101
                // starts CreateChannelActivity, ids 100 and 105 show the dialog fragment, and any
                // other selected id does nothing.
                val binding = target as HomeActivityBinding2
                val homeActivity = argument as HomeActivity
                // Bottom navigation item ids
                when (binding.bottomNavigation.selectedItemId) {
                    101 -> {
                        val navigator = homeActivity.navigator
                        // The intent is built from the navigator's own activity, so it does not
                        // depend on which view was clicked.
                        navigator.startIntent(Intent(navigator.activity, CreateChannelActivity::class.java))
                    }
                    100, 105 -> {
                        // A new instance is created and committed on every such click, added by
                        // the tag GalsaLiaDialogSheet with no container view.
                        val galsaLiaDialogFragment = GalsaLiaDialogFragment()
                        val supportFragmentManager = homeActivity.supportFragmentManager
                        supportFragmentManager.beginTransaction()
                            .add(galsaLiaDialogFragment, "GalsaLiaDialogSheet")
                            .commit()
                    }
                }
            }
            3 -> {
                val activity = target as HomeActivity
                val contact = argument as Contact
                // Opening the profile may throw. Any Exception becomes a short no-permission
                // toast, so the click never propagates the failure.
                try {
                    activity.navigator.openContactProfile(contact.id, true)
                } catch (e: Exception) {
                    Toast.makeText(activity, R.string.shared_no_permission_subtitle, Toast.LENGTH_SHORT).show()
                    // The observer is registered only once against the activity
                    // lifecycle.
                    if (!activity.viewModel.navigationEvent.hasObservers()) {
                        activity.viewModel.navigationEvent.observe(activity, FunctionObserver(2, HomeActivityObserver(activity, 6)))
                    }
                }
            }
            5 -> {
                val contactViewHolder = target as ContactViewHolder
                val item = argument as ContactProfileItem
                // The profile item's user is converted to a Contact only when clicked, then handed
                // to the holder's contact callback.
                contactViewHolder.onClickContact.onContactClicked(item.user.toContact())
            }
            7 -> {
                val url = target as String
                val holder = argument as BookmarkViewHolder
                // Only strings that pass isValidUrl reach the deep link router; anything else is
                // ignored without feedback.
                if (url.isValidUrl()) {
                    holder.deepLinkRouter.handleUrl(url)
                }
            }
            8 -> {
                val menuNavigationsFragment = target as MenuNavigationsFragment
                val contact = argument as Contact
                try {
                    // Tracking runs only after openContactProfile returns. If it throws, the
                    // ProfileNavigation event is skipped and the toast appears, but only while the
                    // fragment still has an activity.
                    menuNavigationsFragment.headerHolder.openContactProfile(contact.id, true)
                    menuNavigationsFragment.viewModel.tracker.navigate(ProfileNavigation())
                } catch (e2: Exception) {
                    menuNavigationsFragment.activity?.let { Toast.makeText(it, R.string.shared_no_permission_subtitle, Toast.LENGTH_SHORT).show() }
                }
            }
            10 -> {
                val binding = target as BlogArticleDetailsBinding
                val blogArticleDetailsFragment = argument as BlogArticleDetailsFragment

                // The click toggles the comments sheet. From collapsed it expands, and from
                // expanded it collapses. In any other state, such as dragging, settling or hidden,
                // nothing happens.
                val behavior = BottomSheetBehavior.from(binding.fragmentContainer)
                val state = behavior.state
                if (state != BottomSheetBehavior.STATE_EXPANDED) {
                    if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    // If the keyboard is open it is hidden first. The collapse is then posted on
                    // the input box 200 ms later instead of being applied at once, so the sheet
                    // change follows the hide request. The comments fragment is looked up by
                    // R.id.commentsFragment in the child fragment manager each time.
                    if (blogArticleDetailsFragment.requireActivity().isKeyboardOpen()) {
                        val commentsFragment = (blogArticleDetailsFragment.childFragmentManager
                            .findFragmentById(R.id.commentsFragment) as CommentsFragment)
                        ViewUtils.hideKeyboard(commentsFragment.binding.inputBox)
                    }
                    (blogArticleDetailsFragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.inputBox.postDelayed(BottomSheetCollapseRunnable(binding, 0), 200L)
                }
            }
            11 -> {
                val holder = target as NotificationItemViewHolder
                val adapter = argument as NotificationsAdapter
                val notificationResult = holder.notification
                // A holder with no notification bound does nothing. Otherwise the click goes to
                // the adapter's handler, which must be a NotificationsFragment.
                if (notificationResult != null) {
                    val notificationsFragment =
                        adapter.notificationClickHandler as NotificationsFragment
                    notificationsFragment.handleClick(notificationResult)
                }
            }
            12 -> {
                val holder = target as SharedBlogTimelineViewHolder
                val adapter = argument as TimelineAdapter
                val item = holder.item
                // Same pattern as id 11: a null item is ignored, and the adapter's
                // onClickTimelineItem must be a TimelineFragment.
                if (item != null) {
                    val timelineFragment =
                        adapter.onClickTimelineItem as TimelineFragment
                    timelineFragment.onItemClick(item)
                }
            }
            13 -> {
                // Ids 13, 15, 18, 19 and 22 share one shape. The mentions item may be null, in
                // which case the click is ignored. Otherwise it goes to the holder's mark-as-read
                // header listener, whose field name differs for 18 and 22.
                val mentionsItem = target as TimelineMentionsItem?
                val holder = argument as TimelineItemViewHolder
                if (mentionsItem != null) {
                    holder.onClickMarkAsReadHeader.handleItem(mentionsItem)
                }
            }
            15 -> {
                val mentionsItem = target as TimelineMentionsItem?
                val holder = argument as PostTimelineViewHolder
                if (mentionsItem != null) {
                    holder.onClickMarkAsReadHeader.handleItem(mentionsItem)
                }
            }
            18 -> {
                val mentionsItem = target as TimelineMentionsItem?
                val holder = argument as SharedBlogTimelineViewHolder
                if (mentionsItem != null) {
                    holder.onMarkAsReadHeaderClick.handleItem(mentionsItem)
                }
            }
            19 -> {
                val mentionsItem = target as TimelineMentionsItem?
                val holder = argument as SharedPostViewHolder
                if (mentionsItem != null) {
                    holder.onClickMarkAsReadHeader.handleItem(mentionsItem)
                }
            }
            21 -> {
                val holder = target as SharedPostViewHolder
                val timelineItem = argument as TimelineItem
                // A null item id returns from onClick at once, so the translate callback only ever
                // receives a non-null id.
                holder.onClickTranslate.onTextClick(timelineItem.id ?: return)
            }
            22 -> {
                val mentionsItem = target as TimelineMentionsItem?
                val holder = argument as ArticleTimelineViewHolder
                if (mentionsItem != null) {
                    holder.markAsReadHeaderListener.handleItem(mentionsItem)
                }
            }
            23 -> {
                val activity = target as TimelineDetailsActivity
                val commentsFragment = argument as CommentsFragment
                // Same toggle as id 10, with the same 200 ms delayed collapse. Here the sheet
                // belongs to the activity binding, and the comments fragment arrives directly as
                // the argument instead of being looked up.
                val behavior = BottomSheetBehavior.from(activity.binding.fragmentContainer)
                val state = behavior.state
                if (state != BottomSheetBehavior.STATE_EXPANDED) {
                    if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    if (activity.isKeyboardOpen()) {
                        ViewUtils.hideKeyboard(commentsFragment.binding.inputBox)
                    }
                    commentsFragment.binding.inputBox.postDelayed(CollapseBottomSheetRunnable(activity, 0), 200L)
                }
            }
            25 -> {
                val fragment = target as PostFragment
                val list = argument as List<*>
                // The argument is only checked to be a List; its element types are not checked
                // before the gallery is opened.
                fragment.navigator().openPhotoGallery(list)
            }
            else -> throw IllegalArgumentException("lambdaFieldId $lambdaFieldId")
        }
    }
}

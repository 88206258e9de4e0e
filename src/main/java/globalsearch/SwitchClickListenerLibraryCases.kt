/*
 * Routes one view click by lambdaFieldId to the code for that click site: the target and the
 * argument, fixed at construction, are cast to the types that case expects, and the click is
 * passed on. It may go to a navigator, a view model coroutine or a holder's callback. The three
 * fields are only read, and every click is handled the same way. A target or argument of another
 * type than the chosen case expects makes the cast throw ClassCastException on the click.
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
import app.contacts.ui.RefreshContactsCoroutine
import app.attachments.ViewUtils
import app.timeline.details.CollapseBottomSheetRunnable
import app.timeline.details.SharedEventFragment
import app.timeline.details.TimelineDetailsListFragment
import app.timeline.details.TimelineDetailsMediaFragment
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.TimelineSharedPageFragment
import app.timeline.details.UpdateItemStateCoroutine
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

/**
 * The kinds of [SwitchClickListener] that no project file constructs (search previews aside): the
 * blog article, timeline details, shared event, media and contacts clicks, written against
 * members and classes that exist under no name here. Left out of the build.
 */
class SwitchClickListenerLibraryCases(
    val target: Any?,
    val lambdaFieldId: Int,
    val argument: Any?,
) {
    /**
     * The id alone picks the case. Any id not listed below, not just the media one, reaches the
     * else branch and is treated as a media fragment click.
     */
    fun onClick(v: View) {
        when (lambdaFieldId) {
            4 -> {
                val activity = target as HomeActivity
                val fragment = argument as HomeContactsFragment
                // Starts the contacts refresh for the fragment as a coroutine launched from the
                // home activity.
                activity.launch(block = RefreshContactsCoroutine(fragment, null))
            }
            6 -> {
                val homepageFragment = target as HomepageFragment
                val value = argument as ArticleEntity
                // When the article carries no article params, the app id and sender id are null:
                // an article with id "a" and no params opens NewsItem("a", null, null).
                val params = value.metadata.articleParams
                homepageFragment.navigator.openBlogArticleDefaults(NewsItem(value.id, params?.id, params?.senderId))
            }
            9 -> {
                val components = target as SocialComponents2
                val fragment = argument as BlogArticleDetailsFragment
                val likesCountView = components.binding.likesCount
                val viewModel = fragment.viewModel
                val targetId = fragment.newsItem?.news?.id ?: ""
                val senderId = fragment.senderInfo.senderId()
                val response = fragment.viewModel.likesCountLiveData.value
                // Toggles the like from the last loaded count. With no loaded response yet, or
                // with likedBySender false, this is a like (true). Only a response with
                // likedBySender true makes it an unlike.
                val shouldLike = response?.likedBySender != true
                viewModel.postBlogLike(shouldLike, TargetTypeEnum.BLOG_ARTICLE, targetId, senderId)
            }
            14 -> {
                val timelineFragment = target as TimelineFragment
                val view = argument as TextView
                val viewModel = timelineFragment.viewModel
                // Fetches the timeline again in the view model's coroutine before hiding the
                // tapped text view. 8 is the value of View.GONE, so the view ends up gone.
                viewModel.launch(block = FetchTimelineLambda(viewModel, null))
                ViewUtils.hide(view, 0L, 8, 1)
                // Runs after the refetch is launched, so the visible items are tracked right after
                // the tap, not after the fetch finishes.
                timelineFragment.trackVisibleItems()
            }
            16 -> {
                val holder = target as PostTimelineViewHolder
                val list = argument as List<*>
                holder.onPhotoGalleryClick.openGallery(list)
            }
            17 -> {
                val holder = target as PostTimelineViewHolder
                val timelineItem = argument as TimelineItem
                // Hands the post's entry, not the whole timeline item, to the holder's translate
                // callback.
                holder.onTranslateClick.onTranslate(timelineItem.entry)
            }
            20 -> {
                val holder = target as SharedPostViewHolder
                val list = argument as List<*>
                holder.onPhotoGalleryClick.openGallery(list)
            }
            24 -> {
                val activity = target as TimelineDetailsActivity
                val holder = argument as SocialComponents2
                val section = activity.rootSection
                // Without a root section, or without an item in it, the click does nothing.
                if (section != null) {
                    val item = section.item
                    if (item != null) {
                        val viewModel = activity.viewModel
                        val context = holder.binding.root.context
                        val flag = d7.s_2.y(context)
                        // The item, the flag read from the holder's context and the view model go
                        // to a state update coroutine launched in that view model.
                        viewModel.launch(block = UpdateItemStateCoroutine(viewModel, item, flag, null))
                    }
                }
            }
            26 -> {
                val fragment = target as TimelineDetailsListFragment
                val timelineItem = argument as TimelineItem
                // Like kind 17, but here the fragment's timelineUpdates translates the entry.
                fragment.timelineUpdates.translate(timelineItem.entry)
            }
            27 -> {
                val fragment = target as SharedEventFragment
                val timelineItem = argument as TimelineItemWithMentions
                // The fragment's click callback is cast to TimelineDetailsActivity, so this case
                // only works while the fragment's callback is that activity. Kind 28 does the same
                // for a shared page fragment.
                val item = timelineItem.section.item
                (fragment.onClickDetailsTimelineItem as TimelineDetailsActivity).onTimelineItemClick(item)
            }
            28 -> {
                val fragment = target as TimelineSharedPageFragment
                val timelineItem = argument as TimelineItemWithMentions
                val item = timelineItem.section.item
                (fragment.onClickDetailsTimelineItem as TimelineDetailsActivity).onTimelineItemClick(item)
            }
            else -> {
                val fragment = target as TimelineDetailsMediaFragment
                val list = argument as List<*>
                // Opens the fragment's list of media in the photo gallery through the fragment's
                // navigator.
                fragment.navigator.openPhotoGallery(list)
            }
        }
    }
}

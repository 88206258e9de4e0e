/*
 * A single View.OnClickListener serves many screens: the integer action chosen at construction
 * selects one branch of a when, and target is cast to the type that branch expects before the
 * handler runs. Actions 0 to 28 each map to one target type, and any other value treats target as
 * LanguageActivity and goes back. Most branches only finish, dismiss or go back. A few do more:
 * open the home screen, reset the search view, scroll the comments list, forward a delete click,
 * open the timeline item, place the cursor in the post field, start a page sync or toggle the
 * photo overlay. The action and target never change after construction.
 */
package app.apps.ui

import android.content.Intent
import android.view.View
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.io.persistence.data.Page
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import app.channel.ui.ChannelScreen
import app.channel.ui.SlideInLeftTransition
import app.photo.PhotoDetailAdapter
import app.home.news.CommentOptionsDialog
import app.ui.binding.FragmentCommentsBinding
import app.ui.binding.AbstractCreateTimelineItemBinding
import util.fadeOut
import app.attachments.showKeyboard
import globalsearch.GlobalSearchFragment
import timeline.TimelineFragment
import timeline.SharedTimelineViewHolder
import timeline.ArticleTimelineViewHolder
import likes.LikesFragment
import app.onboarding.ChangePasswordFragment
import app.onboarding.DomainInputFragment
import pageinfo.PageInfoFragment
import pageinfo.syncPage
import feature.documents.DocumentsAppFragment
import app.comments.wiki.ArticleHostFragment

/** Click listener that runs the handler selected by [action] on [target]. */
class ClickDispatcher(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    /** The documents app's title, whose click goes back (action 2). */
    constructor(fragment: DocumentsAppFragment) : this(fragment, 2)

    /**
     * The cast happens only at click time, so an action paired with a target of another type
     * builds without error and throws ClassCastException on the first click.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as OtherAppsActivity).onBackPressed()
            1 -> (target as DocumentsAppActivity).onBackPressed()
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            2 -> (target as DocumentsAppFragment).requireActivity().onBackPressed()
            3 -> (target as androidx.fragment.app.DialogFragment).dismiss()
            4 -> (target as ChannelScreen).refreshView()
            5 -> (target as ExpandableImageButtonLayout).animateToState(SlideInLeftTransition.INSTANCE)
            6 -> (target as ChannelAttachmentsActivity).onBackPressed()
            7 -> (target as SubCommentActivity).onBackPressed()
            8 -> (target as EnforceAppUpdateActivity).navigator.openAppStore()
            9 -> (target as CommunityDetailsActivity).onBackPressed()
            10 -> (target as BottomSheetDialog).dismiss()
            11 -> (target as GroupNameActivity).returnGroupName()
            12 -> (target as FeedbackCultureCardsActivity).navigator.apply {
                // Opens the home screen on the channels tab
                val intent = Intent(activity, HomeActivity::class.java)
                // Together these flags make an existing HomeActivity in the task clear the screens
                // above it and receive the intent through onNewIntent, instead of a new instance
                // being stacked on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("key_tab_to_select", 1)
                activity.startActivity(intent)
            }
            13 -> (target as FileDetailsActivity).finish()
            14 -> (target as GlobalSearchFragment).apply {
                showEmptyState()
                // Before the menu item exists, searchMenuItem is null and only the empty state is
                // shown.
                searchMenuItem?.expandActionView()
            }
            15 -> (target as HomepageActivity).onBackPressed()
            16 -> (target as FragmentCommentsBinding).apply {
                // With no adapter or an empty list the scroll is skipped, but the overlay below
                // still fades out.
                if ((commentsList.adapter?.itemCount ?: 0) > 0) {
                    commentsList.scrollToPosition(0)
                }
                scrollToBottomOverlay.fadeOut(160L)
            }
            17 -> (target as CommentOptionsDialog).apply {
                // The same clicked view is passed on to the delete listener, which runs while the
                // dialog is still showing; the dialog is dismissed only afterwards.
                deleteClickListener.onClick(view)
                dismiss()
            }
            18 -> (target as NotificationsActivity).onBackPressed()
            19 -> (target as SharedTimelineViewHolder).apply {
                // A holder with no bound item ignores the click; itemClickListener must be the
                // TimelineFragment itself or the cast throws.
                item?.let { (itemClickListener as TimelineFragment).onItemClick(it) }
            }
            20 -> (target as ArticleTimelineViewHolder).apply {
                item?.let { (itemClickListener as TimelineFragment).onItemClick(it) }
            }
            21 -> (target as AbstractCreateTimelineItemBinding).apply {
                // The cursor is moved to the end of the current text, or to 0 when the text is
                // null, before the keyboard opens.
                postText.setSelection(postText.text?.length ?: 0)
                postText.showKeyboard()
            }
            22 -> (target as ReportItemActivity).onBackPressed()
            // When dialog is null the click does nothing.
            23 -> (target as LikesFragment).dialog?.dismiss()
            24 -> (target as ChangePasswordFragment).requireActivity().onBackPressed()
            25 -> (target as DomainInputFragment).requireActivity().onBackPressed()
            26 -> (target as PageInfoFragment).apply {
                // Before any page state arrives, Page.EMPTY decides whether a sync starts.
                val page = viewModel.pageState.value ?: Page.EMPTY
                if (!page.subscribed) {
                    val model = viewModel
                    // The sync runs in a coroutine launched on the view model, so onClick returns
                    // without waiting for it.
                    model.launch { model.syncPage() }
                }
            }
            27 -> (target as PhotoDetailActivity).onBackPressed()
            28 -> (target as PhotoDetailAdapter).apply {
                val activity = imageClickListener as PhotoDetailActivity
                // Only VISIBLE maps to INVISIBLE; INVISIBLE or GONE both become VISIBLE, so
                // repeated taps alternate between VISIBLE and INVISIBLE.
                activity.binding.overlay.visibility = if (activity.binding.overlay.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
            else -> (target as LanguageActivity).onBackPressed()
        }
    }
}

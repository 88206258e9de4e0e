package app.observer

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.apps.ui.AppKeyName
import app.onboarding.FunctionObserver as CallbackObserver
import app.attachments.AttachmentMessageView
import app.attachments.ViewUtils
import app.channel.ui.AttachmentViewHolder
import app.channel.ui.DraftSaveCallback
import app.chat.Contact
import app.chat.MessageDraft
import app.contacts.ui.HomeContactsFragment
import app.event.WebSocketEvent
import app.home.news.HomeFeedsFragment as HomeTabFragment
import app.home.news.SwitchLambda
import app.home.news.TimelineType
import app.persistence.notifications.DispatchLambda as JoinRequestTextCallback
import app.sync.FileTransferStatus
import app.ui.recyclerview.ScrollState
import app.ui.recyclerview.ScrollStateController
import com.quaranix.bito.engage.android.R
import app.apps.ui.InjectableFragment as BaseFragment
import com.quaranix.messenger.android.feature.channel.DraftManager
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import comments.SubCommentsViewModel
import communities.CommunityDetailsCallback
import communities.CommunityDetailsClickListener
import communities.DetailsAnimationListener
import java.util.concurrent.TimeUnit
import timelinedetails.SharedEventHolder
import androidx.paging.PagedList

/**
 * Observer that applies each observed value to [target]; [kind] selects the handler.
 *
 * @param target The object the observed values are applied to.
 * @param kind Selects which handler runs.
 *
 * @constructor Creates a new ObserverDispatcher.
 */
class ObserverDispatcher(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Every branch casts both [target] and the observed value to the types fixed by [kind], so a
     * dispatcher built with a kind that does not match its target fails with a ClassCastException
     * on the first emission.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            1 -> handleTransferStatus(it as FileTransferStatus)
            4 -> {
                // ChatMessageObserver
                val draft = it as MessageDraft
                val manager = target as DraftManager
                // The saved draft text is written into the input before the save pipeline is
                // attached, so restoring the text does not itself count as a new edit to save.
                manager.channelActivity.binding.chatBox.message = draft.text
                // Draft emissions are debounced with a 100 ms window, which limits how
                // often draft saving runs while the user types. A burst of keystrokes within 100
                // ms yields at most one save.
                val throttledDrafts = manager.drafts.debounce(100L, TimeUnit.MILLISECONDS)
                val onDraftChanged = DraftSaveCallback(manager, 0)
                val subscriber = throttledDrafts.subscribe({ value -> onDraftChanged(value) }, { })
                // The subscriber is kept on the manager, which then holds the active draft-save
                // subscription. Each new draft emission subscribes again and replaces the stored
                // reference.
                manager.messageSaver = subscriber
            }
            5 -> {
                // MessageCountObserver
                (target as UnreadHeaderDecoration).unreadCount = it as Int
            }
            10 -> handleResponse(it as WebSocketEvent)
            11 -> {
                // CommunityObserver
                val community = it as Community?
                if (community != null) {
                    val activity = target as CommunityDetailsActivity
                    // Tracking is loaded with a start time of 0, unlike the page screen below,
                    // which passes the real view start time.
                    activity.viewModel.loadTrackingInformation(0L)
                    val imageUrls = community.imageUrls
                    activity.imageLoader.loadAvatar(
                        imageUrls?.avatar,
                        community.color,
                        community.displayNameInitials,
                        activity.binding.avatarImage,
                        activity.binding.avatarName
                    )
                    val collapsingToolbar = activity.binding.collapsingToolbar
                    val name = community.name
                    collapsingToolbar.title = name
                    val mediumTypeface = ResourcesCompat.getFont(collapsingToolbar.context, R.font.semibold)
                    collapsingToolbar.setCollapsedTitleTypeface(mediumTypeface)
                    collapsingToolbar.setExpandedTitleTypeface(mediumTypeface)
                    // The feed tab is looked up by tag first so a fragment restored by the
                    // fragment manager after recreation is reused instead of added a second time.
                    var tab = activity.supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment")
                    val isOpen = community.communityIsPublic
                    val membershipStatus = community.membershipStatus
                    if (tab == null) {
                        tab = HomeTabFragment()
                        val args = Bundle()
                        args.putString("senderId", community.id)
                        args.putString("senderName", name)
                        args.putString("senderAvatar", imageUrls?.avatar)
                        args.putSerializable("feedType", TimelineType.COMMUNITY_TIMELINE)
                        // Visitors of an open community who are not members start on the info tab
                        // instead of the feed.
                        if (isOpen && membershipStatus == MembershipStatus.NONE) {
                            args.putSerializable("selectedFeedTab", AppKeyName.COMMUNITY_INFO)
                        }
                        tab.arguments = args
                    }
                    activity.homeTabNavigator = tab as HomeTabFragment
                    // The add transaction runs only when the fragment is not yet attached, so
                    // repeated emissions of the same community do not stack fragments.
                    if (!tab.isAdded) {
                        activity.supportFragmentManager.beginTransaction()
                            .add(activity.binding.feedsContainer.id, activity.homeTabNavigator as BaseFragment, "tag_feeds_container_fragment")
                            .commitNow()
                    }
                    // Clearing the listener means the search field no longer reacts to editor
                    // actions on this screen.
                    activity.binding.searchField.setOnEditorActionListener(null)
                    when (membershipStatus) {
                        MembershipStatus.NONE -> {
                            val actionButton = activity.binding.actionButton
                            actionButton.background = ContextCompat.getDrawable(actionButton.context, R.drawable.ripple_subscribe_page_background)
                            actionButton.setOnClickListener(CommunityDetailsClickListener(community, activity))
                            // Open communities offer a direct join, while closed ones only offer a
                            // join request; both texts come from translations and are applied when
                            // they arrive.
                            val buttonText = if (isOpen) {
                                activity.viewModel.getString(R.string.community_join_button)
                            } else {
                                activity.viewModel.getString(R.string.community_request_to_join_button)
                            }
                            buttonText.observe(activity, CallbackObserver(21, CommunityDetailsCallback(activity, 0)))
                        }
                        MembershipStatus.REQUESTED -> {
                            activity.viewModel.cancelRequestButtonText.observe(
                                activity,
                                CallbackObserver(21, JoinRequestTextCallback(activity, 16, community))
                            )
                            activity.binding.actionButton.background =
                                ContextCompat.getDrawable(activity.baseContext, R.drawable.ripple_subscribed_page_background)
                        }
                        else -> Unit
                    }
                    // The action button slides in for members who can still join or have a pending
                    // request, and slides out otherwise. Each animation starts only when the
                    // button is in the opposite visibility state, so repeated emissions do not
                    // replay it.
                    if (membershipStatus == MembershipStatus.REQUESTED || membershipStatus == MembershipStatus.NONE) {
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_to_top)
                        animation.setAnimationListener(DetailsAnimationListener(activity, 0))
                        if (activity.binding.actionButton.visibility == View.GONE) {
                            activity.binding.actionButton.startAnimation(animation)
                        }
                    } else {
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_to_bottom)
                        animation.setAnimationListener(DetailsAnimationListener(activity, 1))
                        if (activity.binding.actionButton.visibility == View.VISIBLE) {
                            activity.binding.actionButton.startAnimation(animation)
                        }
                    }
                }
            }
            12 -> {
                // ContactObserver
                val contact = it as Contact?
                if (contact != null) {
                    val activity = target as ContactDetailsActivity
                    // The profile feed fragment is reused by tag when it already exists, so
                    // activity recreation does not add a duplicate.
                    var feedsTab = activity.supportFragmentManager.findFragmentByTag("profile_feeds_fragment_tab")
                    if (feedsTab == null) {
                        feedsTab = HomeTabFragment()
                        val arguments = Bundle()
                        arguments.putSerializable("feedType", TimelineType.USER_TIMELINE)
                        arguments.putString("senderId", contact.id)
                        arguments.putString("senderName", contact.displayName)
                        arguments.putBoolean("activeTimeline", true)
                        val extras = activity.intent.extras
                        // The edit flag comes from the launching intent and defaults to false when
                        // no extras are present.
                        arguments.putBoolean("editProfileEnabled", extras?.getBoolean("editProfileEnabled") ?: false)
                        arguments.putBoolean("createTimelineItemPermission", activity.viewModel.featureManager.canCreateTimelineItem())
                        feedsTab.arguments = arguments
                    }
                    activity.homeTabFragment = feedsTab as HomeTabFragment
                    if (!feedsTab.isAdded) {
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state; the fragment may then be lost on restore, and the
                        // tag lookup above recreates it later.
                        activity.supportFragmentManager.beginTransaction()
                            .add(activity.binding.timelineContainer.id, activity.homeTabFragment as BaseFragment, "profile_feeds_fragment_tab")
                            .commitAllowingStateLoss()
                    }
                }
            }
            13 -> {
                // BooleanObserver
                val isSyncing = it as Boolean
                (target as HomeContactsFragment).contactsHost?.onContactSyncStateChanged(isSyncing)
            }
            14 -> handleResponse(it as WebSocketEvent)
            16 -> handleResponse(it as WebSocketEvent)
            24 -> handleItems(it as PagedList<*>?)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Kind 15 feeds the news list, kind 17 the likes list, and every other kind, including 24, the
     * comment scroll controller.
     */
    fun handleItems(it: PagedList<*>?) {
        when (kind) {
            else -> {
                // Non-null is asserted here, so a null emission for these kinds throws a
                // NullPointerException.
                val items = it!!
                val controller = target as ScrollStateController
                // Scrolling happens only when there are items and the controller has requested a
                // jump to the first position. The offset is a quarter of the visible height; for
                // example, a 800 px viewport gives an offset of 200.
                if (items.size > 0 && controller.scrollState == ScrollState.SCROLL_TO_FIRST_POSITION) {
                    val commentsRecycler = controller.recyclerView
                    ViewUtils.scrollWithOffset(
                        commentsRecycler,
                        ViewUtils.visibleHeight(commentsRecycler) / 4,
                        SwitchLambda(items, 19, controller)
                    )
                }
            }
        }
    }

    fun handleTransferStatus(it: FileTransferStatus) {
        when (kind) {
            1 -> {
                ((target as AttachmentViewHolder).rootView as AttachmentMessageView).setFileTransferStatus(it)
            }
        }
    }

    /**
     * Kind 16 feeds the timeline likes state, kind 14 the comments error event, and any other
     * kind, including 10, the sub-comments pending action.
     */
    fun handleResponse(it: WebSocketEvent) {
        when (kind) {
            16 -> {
                (target as TimelineDetailsViewModel).likesState.value = SharedEventHolder.FINISH
            }
            14 -> {
                (target as CommentsViewModel).errorEvent.value = it
            }
            else -> {
                (target as SubCommentsViewModel).pendingAction.value = it
            }
        }
    }
}

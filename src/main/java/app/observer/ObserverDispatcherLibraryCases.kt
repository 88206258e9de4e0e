/*
 * Routes each value from an androidx.lifecycle LiveData to a UI update chosen by the integer kind,
 * with target as the screen, view holder, view or Compose state that the update acts on. onChanged
 * handles most kinds directly. Kinds whose values share a type go to a helper: handleItems for
 * PagedList, handleTransferStatus for FileTransferStatus and handleResource for Result. Each
 * helper switches on kind again, so the kind picked in onChanged must match a helper branch. Each
 * kind needs both the value and target to have the types its branch casts to. The one piece of
 * state kept between calls is offsetListenerAdded, used by the page subscription branch.
 */
package app.observer

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.apps.ui.AppKeyName
import app.onboarding.FunctionObserver as CallbackObserver
import app.attachments.AttachmentMessageView
import app.attachments.AttachmentWithPreviewMessageView
import app.attachments.AudioMessageView
import app.attachments.ViewUtils
import app.channel.contacts2.ContactsUpdateState
import app.channel.contacts2.ManageGroupChannelContactsFragment
import app.channel.list.ChannelWithContactsModel
import app.channel.ui.AttachmentViewHolder
import app.channel.ui.DraftSaveCallback
import app.chat.Channel2
import app.chat.Contact
import app.chat.MessageDraft
import app.base2.BaseActivity
import app.contacts.ui.HomeContactsFragment
import app.core2.JsonMapParser
import app.event.WebSocketEvent
import app.event.detail.AppBarOffsetListener
import app.formatting.ContactTextFormatter
import app.home.news.DispatchLambda
import app.home.news.HomeFeedsFragment as HomeTabFragment
import app.home.news.NewsFragment
import app.home.news.SwitchLambda
import app.home.news.TimelineType
import app.lambda.IntFunctionDispatcher
import likes.LikesFragment
import app.navigation.LoginState
import app.onboarding.FunctionObserver
import app.paging.JoinRequestTextCallback
import app.photo.PhotoAction
import app.photo.ShareData
import app.sync.ChatTopic
import app.sync.FailedUploadState
import app.sync.FeedTopic
import app.sync.FileTransferStatus
import app.sync.IdleUploadState
import app.sync.PostTopic
import app.sync2.Result
import app.sync2.ValueSuccess
import app.ui.binding.ViewTagBinding
import app.ui.recyclerview.ScrollState
import app.ui.recyclerview.ScrollStateController
import app.views.ViewBindings
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.BaseFragment
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.DraftManager
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.views.AttachmentDocs
import comments.SubCommentsViewModel
import communities.CommunityDetailsCallback
import communities.CommunityDetailsClickListener
import communities.DetailsAnimationListener
import java.io.Serializable
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import androidx.paging.PagedList
import pageinfo.PageInfoFragment
import pageinfo.PageStatus
import androidx.compose.runtime.MutableState
import sl.i_2
import timber.log.Timber

// ObserverDispatcher's kinds that no project file constructs (kept verbatim), left out of the build.
class ObserverDispatcherLibraryCases(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Kept for the life of this observer instance and set in handleResource's non-19 branch.
     * Registration happens once per instance, so a second observer built for the same activity
     * would register its own listener.
     */
    private var offsetListenerAdded = false

    /**
     * Any kind not matched here, including numbers with no branch of their own, falls to the else
     * branch at the end. That branch needs a FileTransferStatus value and an AttachmentDocs
     * target.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            // Writing the value into a Compose MutableState makes composables that read this state
            // recompose with it.
            0 -> {
                // GeneralObserver
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = it
            }
            // Kinds 2 and 6 and the fallback kinds share the FileTransferStatus payload;
            // handleTransferStatus picks the view to update by kind.
            2 -> handleTransferStatus(it as FileTransferStatus)
            3 -> {
                // ContactTransitionObserver
                val channelWithContacts = it as ChannelWithContactsModel
                // The ids of every contact in the channel, in channel order.
                val contactIds = channelWithContacts.channelContacts.map { contact -> contact.id }
                val viewModel = target as ChannelViewModel
                // Removes the signed-in user's id. For example, ids u1, u2, u3 with user u2 give
                // u1, u3.
                val otherContactIds = contactIds.filter { id -> id != viewModel.sharedPrefsStorage.getUserId() }
                // Runs the update in a coroutine on the view model's scope, so onChanged returns
                // without waiting for it.
                viewModel.launch { viewModel.updateContactInteractions(otherContactIds) }
            }
            6 -> handleTransferStatus(it as FileTransferStatus)
            7 -> {
                // ProgressIndicatorObserver
                val isLoading = it as Boolean
                // true shows the activity's progress dialog and false hides it.
                if (isLoading) {
                    (target as BaseActivity).progressDialog.show()
                } else {
                    (target as BaseActivity).progressDialog.hide()
                }
            }
            // A null channel is ignored and leaves the screen as it was.
            8 -> {
                // GroupChannelObserver
                val channel = it as Channel2?
                if (channel != null) {
                    val activity = target as ChannelGroupDetailsActivity
                    // The channel is stored first because the following lines read
                    // activity.channel rather than the local value.
                    activity.channel = channel
                    // Makes Android rebuild the options menu, so menu items can reflect the new
                    // channel.
                    activity.invalidateOptionsMenu()
                    val groupDetailsViewModel = activity.groupDetailsViewModel.value
                    // A null channel name is stored as an empty string in the group details view
                    // model.
                    groupDetailsViewModel.groupName = activity.channel.name ?: ""
                    activity.binding.nameText.text = activity.channel.name
                    val groupNameLayout = activity.binding.groupNameLayout
                    val userId = activity.sharedPrefsStorage.getUserId()
                    // Editing the group name is enabled only for a channel member. A blank user
                    // id, a null contactIds list or a list without the user all give false,
                    // because the safe-call result is compared with true.
                    groupNameLayout.isEnabled = !userId.isBlank() && channel.contactIds?.contains(userId) == true
                }
            }
            9 -> {
                val state = it as ContactsUpdateState?
                if (state != null) {
                    val fragment = target as ManageGroupChannelContactsFragment
                    // The when covers all three states: loading shows the dialog, success hides it
                    // and closes the host activity, and an error only hides it, so the screen
                    // stays open.
                    when (state) {
                        ContactsUpdateState.LOADING -> {
                            fragment.progressDialog.show()
                        }
                        ContactsUpdateState.FINISHED_WITH_SUCCESS -> {
                            fragment.progressDialog.hide()
                            fragment.requireActivity().finish()
                        }
                        ContactsUpdateState.FINISHED_WITH_ERROR -> {
                            fragment.progressDialog.hide()
                        }
                    }
                }
            }
            // Kinds 15 and 17 carry a possibly null PagedList and share handleItems.
            15 -> handleItems(it as PagedList<*>?)
            17 -> handleItems(it as PagedList<*>?)
            // Every state is logged before branching, including null, which then does nothing.
            18 -> {
                // ScreenNavigationObserver
                val state = it as LoginState?
                Timber.d("ScreenTransition: $state")
                when (state) {
                    null -> Unit
                    LoginState.LOADING -> {
                        val activity = target as WebLoginActivity
                        activity.progressDialog.show()
                        activity.binding.progressView.visibility = View.VISIBLE
                    }
                    // Undoes the loading state: the dialog is hidden and the inline progress view
                    // is removed from layout.
                    LoginState.FAILURE -> {
                        val activity = target as WebLoginActivity
                        activity.progressDialog.hide()
                        activity.binding.progressView.visibility = View.GONE
                    }
                    LoginState.SUCCESS -> {
                        val navigator = (target as WebLoginActivity).navigator
                        val intent = Intent(navigator.context, HomeActivity::class.java)
                        // NEW_TASK with CLEAR_TASK starts HomeActivity in a fresh task with the
                        // earlier activities cleared, so Back does not return to the login screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        navigator.startActivity(intent)
                    }
                }
            }
            // Kinds 19 and 20 carry a possibly null Result and share handleResource.
            19 -> handleResource(it as Result<*>?)
            20 -> handleResource(it as Result<*>?)
            21 -> {
                // ShareObserver
                val action = it as PhotoAction
                val activity = target as PhotoDetailActivity
                // Only ShareData is acted on; any other PhotoAction passes through without effect.
                when (action) {
                    is ShareData -> {
                        val sharingManager = activity.sharingManager
                        val file = action.image
                        var mimeType = action.type
                        if (mimeType == null) {
                            mimeType = sharingManager.fileTypeResolver.getMimeType(file.path)
                            if (mimeType.isBlank()) {
                                mimeType = "image/*"
                            }
                        }
                        sharingManager.shareFile(file, mimeType)
                    }
                }
            }
            // A null list is shown as an empty list rather than leaving the previous languages.
            22 -> {
                // LanguageListObserver
                @Suppress("UNCHECKED_CAST")
                val languages = it as List<Nothing>?
                val activity = target as LanguageActivity
                val languageAdapter = activity.languageAdapter.value
                languageAdapter.languages = languages ?: emptyList()
                // The adapter is attached to the list again after its languages change.
                activity.binding.languageList.adapter = activity.languageAdapter.value
            }
            // A null URI is ignored.
            23 -> {
                // SharedImageObserver
                val uri = it as URI?
                if (uri != null) {
                    val activity = target as ShareReceiverActivity
                    val navigator = activity.navigator
                    // The contact id is the signed-in user's own id, so the details screen opens
                    // the user's profile with editing on and the shared image passed as its
                    // avatar.
                    val contactId = activity.sharedPrefsStorage.getUserId()
                    val intent = Intent(navigator.context, ContactDetailsActivity::class.java)
                    intent.putExtra("contactId", contactId)
                    // java.net.URI implements Serializable, which lets it go into the intent as a
                    // serializable extra.
                    intent.putExtra("sharedAvatar", uri as Serializable)
                    intent.putExtra("editProfileEnabled", true)
                    navigator.startActivity(intent)
                }
            }
            else -> handleTransferStatus(it as FileTransferStatus)
        }
    }

    /**
     * Kind 15 updates the news screen's empty state and list; kind 17 hands the list to the likes
     * adapter.
     */
    fun handleItems(it: PagedList<*>?) {
        when (kind) {
            15 -> {
                if (it != null) {
                    val fragment = target as NewsFragment
                    // Branches follow the ordinal of the news loading state
                    when (ContactTextFormatter.newsState(fragment.viewModel.newsLoadingState).ordinal) {
                        0 -> {
                            fragment.binding.emptyState.emptyView.visibility = View.GONE
                        }
                        1 -> {
                            fragment.binding.emptyState.emptyView.visibility = View.VISIBLE
                            fragment.binding.newsFragmentRecycler.visibility = View.GONE
                        }
                        2 -> {
                            fragment.binding.emptyState.emptyView.visibility = View.GONE
                            fragment.binding.newsFragmentRecycler.visibility = View.VISIBLE
                        }
                    }
                    // Worked out before the list goes to the adapter, so it reflects the list
                    // already shown. It is true when the recycler is not empty by
                    // ViewBindings.isViewEmpty and the adapter's d() is above zero. Moving it
                    // after B would base the check on the new list.
                    val scrollToTop = !(ViewBindings.isViewEmpty(fragment.binding.newsFragmentRecycler) || fragment.adapter.value.d() <= 0)
                    fragment.adapter.value.B(it)
                    if (scrollToTop) {
                        ViewUtils.scrollToTop(fragment.binding.newsFragmentRecycler, DispatchLambda.scrollToTopFirst)
                    }
                    fragment.viewModel.refreshing.i(false)
                }
            }
            // Unlike kind 15, a null list is passed straight to the adapter here.
            17 -> {
                // LikesAdapterObserver
                (target as LikesFragment).adapter.value.B(it)
            }
        }
    }

    /**
     * Kinds 2 and 6 forward the status to the holder's root view. Every other kind updates the
     * four views of an AttachmentDocs item.
     */
    fun handleTransferStatus(it: FileTransferStatus) {
        when (kind) {
            2 -> {
                ((target as AttachmentWithPreviewMessageViewHolder).rootView as AttachmentWithPreviewMessageView).setFileTransferStatus(it)
            }
            6 -> {
                ((target as VoiceMessageViewHolder).rootView as AudioMessageView).setFileTransferStatus(it)
            }
            else -> {
                Timber.d("$it")
                val item = target as AttachmentDocs
                val viewItem = item.binding
                // The branches are tried in order and the first match wins. FailedUploadState is
                // matched by equality, while any ChatTopic instance matches by type.
                if (it == FailedUploadState) {
                    // A failed upload shows only the progress bar, reset to 0.
                    viewItem.thumbnail.visibility = View.INVISIBLE
                    viewItem.removeButton.visibility = View.INVISIBLE
                    viewItem.previewImage.visibility = View.INVISIBLE
                    viewItem.progressBar.visibility = View.VISIBLE
                    viewItem.progressBar.progress = 0
                } else if (it is ChatTopic) {
                    // A ChatTopic status looks the same as a failure, with a progress bar at 0,
                    // and also logs the progress.
                    viewItem.thumbnail.visibility = View.INVISIBLE
                    viewItem.removeButton.visibility = View.INVISIBLE
                    viewItem.previewImage.visibility = View.INVISIBLE
                    viewItem.progressBar.visibility = View.VISIBLE
                    viewItem.progressBar.progress = 0
                    Timber.d("Progress: 0")
                } else if (it == PostTopic.INSTANCE || it == IdleUploadState.INSTANCE) {
                    viewItem.thumbnail.visibility = View.INVISIBLE
                    viewItem.removeButton.visibility = if (item.listenersBound) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    viewItem.progressBar.visibility = View.INVISIBLE
                    viewItem.previewImage.visibility = View.INVISIBLE
                } else if (it == FeedTopic) {
                    // For FeedTopic the preview image is the only view that can show, again only
                    // when listenersBound is false.
                    viewItem.previewImage.visibility = if (item.listenersBound) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    viewItem.thumbnail.visibility = View.INVISIBLE
                    viewItem.removeButton.visibility = View.INVISIBLE
                    viewItem.progressBar.visibility = View.INVISIBLE
                } else {
                    // Any other status shows the thumbnail alone, unless listenersBound is true,
                    // in which case all four views are hidden.
                    viewItem.thumbnail.visibility = if (item.listenersBound) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    viewItem.removeButton.visibility = View.INVISIBLE
                    viewItem.progressBar.visibility = View.INVISIBLE
                    viewItem.previewImage.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Only ValueSuccess results are used; a null Result or any other Result leaves the screen
     * unchanged. Kind 19 fills PageInfoFragment, and every other kind fills
     * PageSubscriptionDetailActivity.
     */
    fun handleResource(it: Result<*>?) {
        when (kind) {
            19 -> {
                if (it is ValueSuccess<*>) {
                    val fragment = target as PageInfoFragment
                    val page = it.value as Page?
                    if (page != null) {
                        fragment.binding.titleView.text = page.displayName
                        // A null follower count is treated as 0.
                        val followerCount = page.followerCount?.toInt() ?: 0
                        val followerCountText = if (page.isPublic) {
                            fragment.viewModel.getTranslation(R.string.page_public)
                        } else {
                            fragment.viewModel.getTranslation(R.string.page_private)
                        }
                        // The count goes to an IntFunctionDispatcher with kind 6 and the fragment.
                        // Each ValueSuccess with a page adds another observer to the translation's
                        // LiveData.
                        followerCountText.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver(4, IntFunctionDispatcher(followerCount, 6, fragment))
                        )
                        val description = page.description
                        // With no description the view keeps its earlier text and visibility.
                        if (description != null) {
                            fragment.binding.descriptionView.text = description
                            fragment.binding.descriptionView.visibility = View.VISIBLE
                            fragment.binding.descriptionView.movementMethod = ScrollingMovementMethod()
                        }
                        val categories = page.categories
                        // Null or empty categories hide both the label and the container. The
                        // non-empty branch does not set the label's visibility.
                        if (categories.isNullOrEmpty()) {
                            fragment.binding.categoriesLabel.visibility = View.GONE
                            fragment.binding.categoriesContainer.visibility = View.GONE
                        } else {
                            // Old tags are removed before inflating new ones, so a repeated page
                            // emission does not duplicate them.
                            fragment.binding.categoriesContainer.removeAllViews()
                            categories.forEach { category ->
                                val tagName = category.name
                                val tagView = ViewTagBinding.inflate(fragment.layoutInflater, null, false)
                                tagView.tagText.text = tagName
                                fragment.binding.categoriesContainer.addView(tagView.root)
                            }
                        }
                        // A requested subscription shows the subscribed state, an active
                        // subscription hides the button, and any other status shows the subscribe
                        // state.
                        when (ContactTextFormatter.pageStatus(page)) {
                            PageStatus.SUBSCRIPTION_REQUESTED -> fragment.showSubscribedState()
                            PageStatus.SUBSCRIBED -> fragment.binding.subscribeButton.visibility = View.GONE
                            else -> fragment.showSubscribeState()
                        }
                    }
                    // Called with 0L for every ValueSuccess, even when the page is null.
                    fragment.viewModel.loadTrackingInformation(0L)
                }
            }
            else -> {
                if (it is ValueSuccess<*>) {
                    val activity = target as PageSubscriptionDetailActivity
                    val page = it.value as Page?
                    if (page != null) {
                        // The feeds fragment is looked up by tag and created only when absent, so
                        // repeated emissions reuse one fragment.
                        var tab = activity.supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment")
                        val imageUrls = page.imageUrls
                        val subscribed = page.isSubscribed
                        val publicPage = page.isPublic
                        if (tab == null) {
                            tab = HomeTabFragment()
                            val args = Bundle()
                            args.putString("senderId", page.id)
                            args.putString("senderName", page.name)
                            args.putString("senderAvatar", imageUrls?.avatar ?: "")
                            args.putSerializable("feedType", TimelineType.PAGE_TIMELINE)
                            // A public page the user has not subscribed to opens on the PAGE_INFO
                            // tab.
                            if (publicPage && !subscribed) {
                                args.putSerializable("selectedFeedTab", AppKeyName.PAGE_INFO)
                            }
                            tab.arguments = args
                        }
                        activity.navigationListener = tab as HomeTabFragment
                        // The fragment is added to the container only if it is not already in the
                        // fragment manager.
                        if (!tab.isAdded) {
                            activity.supportFragmentManager.beginTransaction()
                                .add(activity.binding.feedsContainer.id, activity.navigationListener as BaseFragment, "tag_feeds_container_fragment")
                                .commit()
                        }
                        activity.imageLoader.loadAvatar(
                            imageUrls?.avatar,
                            page.avatarCacheKey,
                            page.avatarFallbackName,
                            activity.binding.avatarImage,
                            activity.binding.avatarName
                        )
                        val coverUrl = imageUrls?.cover
                        // With no cover URL, the default cover shows and the cover image and its
                        // overlay are hidden.
                        if (coverUrl.isNullOrBlank()) {
                            activity.binding.coverImage.visibility = View.INVISIBLE
                            activity.binding.defaultCover.visibility = View.VISIBLE
                            activity.binding.coverOverlay.visibility = View.INVISIBLE
                        } else {
                            activity.binding.coverImage.visibility = View.VISIBLE
                            activity.binding.defaultCover.visibility = View.INVISIBLE
                            activity.binding.coverOverlay.visibility = View.VISIBLE
                            activity.imageLoader.loadBitmap(coverUrl, "XL").M(activity.binding.coverImage)
                        }
                        // Subscribed pages get a 115 dp expanded title start margin and a filled
                        // bell icon on the subscribe label; others get 88 dp and no icon.
                        if (subscribed) {
                            activity.binding.collapsingToolbar.expandedTitleMarginStart = JsonMapParser.dpToPx(115)
                            activity.binding.subscribeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_filled_action_colour, 0, 0, 0)
                        } else {
                            activity.binding.collapsingToolbar.expandedTitleMarginStart = JsonMapParser.dpToPx(88)
                            activity.binding.subscribeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        val collapsingToolbar = activity.binding.collapsingToolbar
                        collapsingToolbar.title = page.displayName
                        val mediumTypeface = ResourcesCompat.getFont(collapsingToolbar.context, R.font.bold)
                        collapsingToolbar.setCollapsedTitleTypeface(mediumTypeface)
                        collapsingToolbar.setExpandedTitleTypeface(mediumTypeface)
                        val followerCount = page.followerCount?.toInt() ?: 0
                        val followerCountText = if (publicPage) {
                            activity.viewModel.getTranslation(R.string.page_public)
                        } else {
                            activity.viewModel.getTranslation(R.string.page_private)
                        }
                        // The count is passed with kind 7 and the activity, and the translation is
                        // observed with the activity as lifecycle owner.
                        followerCountText.observe(activity, FunctionObserver(5, IntFunctionDispatcher(followerCount, 7, activity)))
                    }
                    // Reset on every ValueSuccess, even when the page is null, and then passed as
                    // the tracking start time.
                    activity.viewStartTime = System.currentTimeMillis()
                    activity.viewModel.loadTrackingInformation(activity.viewStartTime)
                    // The offset listener is registered on the first ValueSuccess only, so
                    // repeated emissions do not add more than one listener.
                    if (!offsetListenerAdded) {
                        offsetListenerAdded = true
                        activity.binding.appBar.a(AppBarOffsetListener(activity, 1))
                    }
                }
            }
        }
    }
}

package app.persistence.notifications

import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.channel.contacts.AttachmentDownloadState as DownloadResult
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import app.json.ChannelMessageItem as Message
import communities.CommunitiesFragment
import communities.CommunityInfoFragment
import composelist.ComposeListFragment
import app.contactdetails.ContactDetailsFragment
import app.contactdetails.DetailsInfo as ContactField
import app.ui.binding.CommunitiesBinding
import app.ui.binding.CommunityInfoBinding
import databinding.ComposeListBinding
import app.ui.binding.FileDetailsBinding
import databinding.ItemCategoryBinding
import databinding.ItemListBinding
import databinding.SearchBarBinding
import databinding.WikiListBinding
import app.sync.EmptyAttachmentState
import app.sync.FeedTopic
import app.sync.FileTransferStatus as DownloadState
import app.sync.IdleUploadState
import app.sync.PostTopic
import events.EventActionHandler
import globalsearch.GlobalSearchFragment
import globalsearch.GlobalSearchViewModel.GlobalSearchTranslationsUIModel
import itemlist.ItemListFragment
import java.io.File
import java.io.IOException
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liststate.ListState
import app.channel.ui.ChannelScreenState as MessageScroller
import app.channel.ui.ScrollTarget
import models.ChannelInfo
import app.chat.ChannelMemberItem
import app.chat.Contact
import models.Event
import navigation.CommentNavigator
import recycler.RecyclerViewUtils
import resource.Loading
import resource.Resource
import resource.Success
import scroll.ScrollUtils
import search.SearchType
import timber.log.Timber
import toast.ToastHelper
import app.base.UiModel
import app.attachments.ViewUtils
import webview.WebFileChooser
import wikis.WikiArticleFragment
import wikis.WikiListFragment

/**
 * One Function1 whose behavior is picked by kind; receiver and argument are the two values
 * captured for that kind, and their real types depend on kind, so every branch casts them. A kind
 * paired with the wrong receiver or argument fails with ClassCastException at invoke time, not at
 * construction.
 */
class DispatchLambda(val receiver: Any?, val kind: Int, val argument: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 13 rebuilds the group from the members currently loaded and renames it; any other kind
     * (20 in invoke) creates a one-to-one channel with the contact in argument.
     */
    fun onCompletion(unit: Unit): io.reactivex.rxjava3.core.Single<*> {
        when (kind) {
            13 -> {
                val model: ChannelDetailsViewModel = receiver as ChannelGroupDetailsViewModel
                val name = argument as String
                // An unloaded member list gives an empty list, so updateChannel is then called
                // with no members rather than skipped.
                val memberIds = (model.channelDetails.value as PagedList<ChannelMemberItem>?)
                    ?.map { it.member }
                    ?: emptyList()
                return model.channelsRepository.updateChannel(model.channelId, memberIds, name)
            }

            else -> {
                return (receiver as CreateChannelContactsListViewModel).channelRepository
                    .createDirectChannel(argument as Contact)
            }
        }
    }

    /**
     * Kind 8 is a one-shot jump to the first unread message; kind 9 keeps the list pinned to the
     * newest message whenever the paged list is not empty.
     */
    fun applyScroll(view: View) {
        when (kind) {
            8 -> {
                val scroller = receiver as MessageScroller
                if (scroller.scrollTarget == ScrollTarget.SCROLL_TO_FIRST_UNREAD_MESSAGE) {
                    val position = argument as Int
                    // A negative position is clamped to 0, so the jump lands on position 0 instead
                    // of passing a negative index.
                    scroller.scrollToPosition(if (position >= 0) position else 0)
                    // Switching the target here makes the unread jump happen once; after it, the
                    // kind 9 branch takes over and scrolls to 0.
                    scroller.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE
                }
            }

            else -> {
                // An empty paged list causes no scroll, even when the target is the last message.
                if ((receiver as PagedList<*>).size > 0) {
                    val scroller = argument as MessageScroller
                    if (scroller.scrollTarget == ScrollTarget.SCROLL_TO_LAST_MESSAGE) {
                        scroller.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * Kind 26 rebuilds the filter chips from translated labels; kind 27 sets the search text and
     * then waits for the available types before building chips.
     */
    fun onTranslations(uiModel: UiModel?) {
        when (kind) {
            26 -> {
                val fragment = receiver as GlobalSearchFragment
                // Chips are cleared first so repeated emissions replace the row instead of adding
                // to it.
                fragment.binding.filterChipsContainer.removeAllViews()
                val translations = uiModel as GlobalSearchTranslationsUIModel
                val defaultIcon = GlobalSearchFragment.iconFor(fragment, null)
                // The "everything" chip always comes first and is passed true, unlike every later
                // chip.
                fragment.addFilterChip(
                    defaultIcon,
                    translations.everythingLabel ?: "",
                    SearchType.EVERYTHING,
                    true
                )

                val types = argument as List<SearchType>?
                types?.sortedWith(q1.q_2(11))?.forEach { type ->
                    val key = type.key
                    // Unknown keys fall back to the "everything" icon
                    val iconType = try {
                        // first throws NoSuchElementException when no type has this key; the catch
                        // turns that into EVERYTHING.
                        SearchType.values().first { it.key == key }
                    } catch (e: Exception) {
                        SearchType.EVERYTHING
                    }
                    val icon = GlobalSearchFragment.iconFor(fragment, iconType)
                    // A type whose icon lookup returns null gets no chip at all.
                    if (icon != null) {
                        // Labels map by ordinal 0 to 7; adding a SearchType past ordinal 7 makes
                        // this when throw NoWhenBranchMatchedException.
                        val label = when (type.ordinal) {
                            0 -> translations.everythingLabel
                            1 -> translations.usersLabel
                            2 -> translations.pagesLabel
                            3 -> translations.workspacesLabel
                            4 -> translations.eventsLabel
                            5 -> translations.blogLabel
                            6 -> translations.wikiLabel
                            7 -> translations.filesLabel
                            else -> throw NoWhenBranchMatchedException()
                        }
                        fragment.addFilterChip(icon, label ?: "", type, false)
                    }
                }
            }

            else -> {
                val searchBar = receiver as SearchBarBinding
                val translations = uiModel as GlobalSearchTranslationsUIModel
                searchBar.searchField.text = translations.searchHint
                val fragment = argument as GlobalSearchFragment
                // The chips are built only once availableTypes emits, and the observer is tied to
                // the view lifecycle so it stops when the view is destroyed.
                fragment.viewModel.availableTypes.observe(
                    fragment.viewLifecycleOwner,
                    da.k_2(0, a1.x_2(16, searchBar, fragment, uiModel))
                )
            }
        }
    }

    /**
     * Kind 22 passes the event to a callback along with the status in argument; kind 23 stores the
     * participation status, selects the event and launches work on the handler scope.
     */
    fun onEvent(event: Event) {
        when (kind) {
            22 -> {
                (receiver as (EventStatus, Event) -> Any?).invoke(argument as EventStatus, event)
            }

            else -> {
                (argument as q1.h1_2).setValue(event.participationStatus)
                // selectedEvent is set before launch, so the started coroutine sees this event.
                val handler = receiver as EventActionHandler
                handler.selectedEvent = event
                handler.scope.launch(block = z9.x_2(handler, null))
            }
        }
    }

    /**
     * Kind 16 shows the community link text and makes it clickable; kind 18 opens a chooser for
     * the matching contact field.
     */
    fun onTitleChanged(text: String) {
        when (kind) {
            16 -> {
                val activity = receiver as CommunityDetailsActivity
                val view = activity.binding.communityLink
                val community = argument as Community
                view.text = text
                view.setTextColor(ContextCompat.getColor(view.context, R.color.n600))
                view.setOnClickListener(o9.v_2(activity, community))
            }

            else -> {
                val fragment = receiver as ContactDetailsFragment
                // If the contact has not loaded, or the field has no value, nothing opens.
                val contact = fragment.viewModel.contact.value as Contact?
                if (contact != null) {
                    val value = contact.getField((argument as ContactField).key)
                    if (value != null) {
                        fragment.navigator().sendEmail(value)
                    }
                }
            }
        }
    }

    /**
     * Kind 5 toggles the empty view and submits the list; kind 28 redraws the compose view with
     * the list.
     */
    fun updateList(list: List<Any?>) {
        when (kind) {
            5 -> {
                if (list.isEmpty()) {
                    (receiver as ItemListBinding).emptyView.visibility = View.VISIBLE
                } else {
                    (receiver as ItemListBinding).emptyView.visibility = View.GONE
                }
                val fragment = argument as ItemListFragment
                fragment.adapter.submitList(list)
            }

            else -> {
                val view = (receiver as ComposeListBinding).composeView
                val fragment = argument as ComposeListFragment
                view.setViewCompositionStrategy(hg.l_2.L)
                view.setContent(rn.n_2.m(la.j_2(list, fragment, 1), true, -323880824))
            }
        }
    }

    /**
     * Kind 25 forwards the resource to fileDetails and detaches the source once it is past
     * Loading; the other kind drives homepages and the loading flag.
     */
    fun onResource(resource: Resource<*>?) {
        when (kind) {
            25 -> {
                val model = receiver as FileDetailsViewModel
                model.fileDetails.setValue(resource)
                if (resource !is Loading) {
                    // The source stays attached while Loading so the final result still arrives;
                    // after that it is removed so later emissions are ignored.
                    model.fileDetails.removeSource(argument as LiveData<*>)
                }
            }

            else -> {
                if (resource is Loading) {
                    (receiver as HomepageViewModel).isLoading.setValue(true)
                } else if (resource is Success) {
                    val model = receiver as HomepageViewModel
                    // The source is removed on success and on failure, so only the first
                    // non-loading result is applied.
                    model.homepages.removeSource(argument as LiveData<*>)
                    val homepages = resource.data as List<*>?
                    if (homepages != null) {
                        // A success with null data leaves the last homepages value in place, but
                        // loading is still cleared.
                        model.homepages.setValue(homepages)
                    }
                    model.isLoading.setValue(false)
                } else {
                    val model = receiver as HomepageViewModel
                    model.homepages.removeSource(argument as LiveData<*>)
                    model.isLoading.setValue(false)
                }
            }
        }
    }

    /**
     * Kind 6 handles the wiki list; kind 15 handles communities and always clears isRefreshing at
     * the end.
     */
    fun onItemsChanged(list: PagedList<*>?) {
        when (kind) {
            6 -> {
                // For kind 6 the list must not be null; a null list throws here.
                if (!list!!.isEmpty()) {
                    val fragment = receiver as WikiListFragment
                    fragment.adapter.submitList(list)
                    val binding = fragment.binding
                    binding.wikiList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    val fragment = receiver as WikiListFragment
                    val binding = fragment.binding
                    binding.wikiList.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                val layout = (argument as WikiListBinding).swipeRefreshLayout
                // The refresh spinner stops after any emission, whether the list is empty or not.
                if (layout.isRefreshing) {
                    layout.isRefreshing = false
                }
            }

            else -> {
                val state = if (list != null && !list.isEmpty()) ListState.FILLED else ListState.EMPTY
                when (state) {
                    ListState.FILLED -> {
                        val binding = argument as CommunitiesBinding
                        binding.emptyView.visibility = View.GONE
                        val recycler = binding.communitiesActivityRecycler
                        var keepAtTop = false
                        // If the list is already at the top and showed items before, the submit
                        // could shift it, so a scroll back is queued to run after the update.
                        if (!ScrollUtils.hasScrollOffset(recycler)) {
                            val fragment = receiver as CommunitiesFragment
                            if (fragment.communitiesAdapter.itemCount > 0) {
                                keepAtTop = true
                            }
                        }
                        val fragment = receiver as CommunitiesFragment
                        fragment.communitiesAdapter.submitList(list)
                        if (keepAtTop) {
                            RecyclerViewUtils.runAfterUpdate(recycler, s5.a_2.F0)
                        }
                    }

                    ListState.EMPTY -> {
                        val fragment = receiver as CommunitiesFragment
                        val binding = argument as CommunitiesBinding
                        // The empty hints show only once refreshing is over. INVITATIONS shows the
                        // invitations hint and every other type shows the communities hint.
                        if (fragment.viewModel.isRefreshing.value == false) {
                            binding.invitationsEmptyHint.visibility =
                                if (fragment.viewModel.communityType == CommunityLocalType.INVITATIONS) View.VISIBLE else View.GONE
                            binding.communitiesEmptyHint.visibility =
                                if (fragment.viewModel.communityType == CommunityLocalType.INVITATIONS) View.GONE else View.VISIBLE
                        } else {
                            binding.invitationsEmptyHint.visibility = View.GONE
                            binding.communitiesEmptyHint.visibility = View.GONE
                        }
                        binding.emptyView.visibility = View.VISIBLE
                        fragment.communitiesAdapter.submitList(list)
                    }

                    else -> {
                        (argument as CommunitiesBinding).emptyView.visibility = View.GONE
                    }
                }
                (receiver as CommunitiesFragment).viewModel.isRefreshing.setValue(false)
            }
        }
    }

    /**
     * Kinds dispatch in pairs to shared helpers: 5/28, 6/15, 8/9, 13/20, 16/18, 22/23, 25/29+
     * and 26/27. The helper then branches again on kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                (this.receiver as CancellationSignal).cancel()
                (argument as Job).cancel()
                return Unit
            }

            4 -> {
                val isGranted = p1 as Boolean
                if (isGranted) {
                    val callback = receiver as WebFileChooser
                    // Any pending callback gets null first, because a file chooser callback left
                    // unanswered can block later chooser requests.
                    callback.filePathCallback?.onReceiveValue(null)
                    callback.filePathCallback = this.argument as ValueCallback<Uri?>?
                    val fragment = callback.fragmentReference.get() as Fragment?
                    if (fragment != null) {
                        val activity = fragment.V()
                        if (activity != null) {
                            val camera = Intent("android.media.action.IMAGE_CAPTURE")
                            var captureIntent: Intent? = camera
                            // Without a camera app, or if creating the photo file fails, the
                            // chooser offers only the gallery.
                            if (camera.resolveActivity(activity.packageManager) != null) {
                                var photoFile: File? = null
                                try {
                                    photoFile = WebFileChooser.createImageFile()
                                    camera.putExtra(
                                        "PhotoPath",
                                        callback.cameraPhotoPath
                                    )
                                } catch (e: IOException) {
                                    Timber.e(e, "Unable to create Image File")
                                }
                                if (photoFile != null) {
                                    // The path is stored with a "file:" prefix so the result can
                                    // later be matched to the photo written through the "output"
                                    // extra.
                                    callback.cameraPhotoPath =
                                        "file:" + photoFile.absolutePath
                                    camera.putExtra(
                                        "output",
                                        Uri.fromFile(photoFile)
                                    )
                                } else {
                                    captureIntent = null
                                }
                            }
                            val intentGallery = Intent("android.intent.action.GET_CONTENT")
                            intentGallery.addCategory("android.intent.category.OPENABLE")
                            intentGallery.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            // This keeps only bit 1 of the old flags and then sets bit 2. In
                            // Intent those are the read and write URI permission grant flags.
                            intentGallery.flags =
                                intentGallery.flags and 1 or 2
                            intentGallery.type = "*/*"
                            var intentArray = arrayOf<Intent>()
                            captureIntent?.let { intent ->
                                intentArray = arrayOf(intent)
                            }

                            val chooserIntent = Intent("android.intent.action.CHOOSER")
                            chooserIntent.putExtra("android.intent.extra.INTENT", intentGallery)
                            chooserIntent.putExtra("android.intent.extra.TITLE", "Image Chooser")
                            chooserIntent.putExtra(
                                "android.intent.extra.INITIAL_INTENTS",
                                intentArray
                            )
                            (callback.fragmentReference.get() as Fragment?)?.startActivityForResult(
                                chooserIntent,
                                1
                            )
                        }
                    }
                } else {
                    ((receiver as WebFileChooser).fragmentReference.get() as Fragment?)
                        ?.let { fragment -> ToastHelper.showToast(fragment.G0(), R.string.camera_photos_permission_denied) }
                }

                return Unit
            }

            5 -> {
                this.updateList(p1 as List<Any?>)
                return Unit
            }

            6 -> {
                this.onItemsChanged(p1 as PagedList<*>?)
                return Unit
            }

            7 -> {
                val mb = p1 as Pair<*, *>
                val artResult = mb.first as Resource<*>?
                val permissionResult = mb.second as Resource<*>?
                val fragment = receiver as WikiArticleFragment
                // Here "gone" means no article data; the page content shows and the loader, error
                // and reactions hide.
                val isRecordGone = permissionResult?.data as WikiArticle? == null
                val isAddAppPageAllowed = (permissionResult?.data as WikiArticle?)?.author != null
                fragment.binding.pageContent.visibility = if (isRecordGone) View.VISIBLE else View.GONE
                fragment.binding.loader.visibility = if (isRecordGone) View.GONE else View.VISIBLE
                fragment.binding.rateContainer.visibility =
                    if (!isRecordGone && isAddAppPageAllowed) View.VISIBLE else View.GONE
                fragment.binding.error.visibility = if (isRecordGone) View.GONE else View.VISIBLE
                fragment.binding.Reactions.visibility = if (isRecordGone) View.GONE else View.VISIBLE
                fragment.appResponse = artResult?.data as AppResponse?

                if (fragment.isArticleLoaded || fragment.appResponse == null || permissionResult == null) return Unit
                val article = permissionResult.data as WikiArticle? ?: return Unit
                val showMainComment = argument as Boolean?
                fragment.isArticleLoaded = true
                fragment.article = article
                fragment.viewModel.detailsResponse.observe(
                    fragment.viewLifecycleOwner,
                    c9.f_2(6, f9.b1_2(fragment, 7))
                )
                fragment.binding.run {
                    WikiArticleModifiedDate.text = fragment.article?.modified?.let {
                        ViewUtils.formatDate(
                            it,
                            fragment.resources
                        )
                    }.orEmpty()
                    Title.text = fragment.article?.title
                }
                if (fragment.article?.author == null) {
                    fragment.binding.rateContainer.visibility = View.GONE
                } else {
                    when (fragment.article?.author?.typeName) {
                        "user" -> {
                            fragment.article?.author?.let {
                                val content = fragment.binding
                                fragment.imageLoader.loadAvatar(
                                    it.imageUrls.avatar,
                                    it.displayNameInitials,
                                    it.color,
                                    content.avatarInitials.AppInitialsBg,
                                    content.avatarInitials.AppInitials
                                )
                                content.ProfileImageView.visibility = View.GONE
                                content.authorName.text = it.displayName
                                fragment.viewModel.avatarUrl.observe(
                                    fragment.viewLifecycleOwner, c9.f_2(6, r2.j0_2(content, 26))
                                )
                            }
                        }

                        "page", "workspace" -> {
                            val content = fragment.binding
                            fragment.imageLoader.loadAvatar(
                                fragment.sender?.imageUrls?.avatar,
                                fragment.sender?.initials,
                                fragment.sender?.color,
                                content.avatarInitials.AppInitialsBg,
                                content.avatarInitials.AppInitials
                            )
                            val profileImage = content.ProfileImageView
                            profileImage.visibility =
                                if (fragment.sender?.showProfileImage == true) View.VISIBLE else View.GONE
                            fragment.viewModel.appAvatarUrl.observe(
                                fragment.viewLifecycleOwner, c9.f_2(6, r2.j0_2(profileImage, 25))
                            )
                        }
                    }
                    fragment.binding.rateContainer.setOnClickListener(f9.u0_2(fragment, 3))
                }

                // Comment value change
                val shouldCommentShown = article.permissions?.comment == true
                val shouldLikeShown = article.permissions?.like == true
                val hideReactions = if (!shouldCommentShown && !shouldLikeShown) {
                    !fragment.featureManager.isSocialEnabled()
                } else {
                    false
                }

                // With comments the reactions area fills its parent; with nothing to show and
                // social off it collapses to 0; otherwise it is 44+14 dp high.
                fragment.binding.Reactions.layoutParams.height = if (shouldCommentShown) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    if (hideReactions) {
                        0
                    } else {
                        ViewUtils.dpToPx(44 + 14)
                    }
                }
                fragment.binding.WikiComments.setPadding(
                    0, 0, 0, if (hideReactions) 0 else ViewUtils.dpToPx(44 + 14)
                )
                val commentContainer = fragment.childFragmentManager
                    .findFragmentById(R.id.commentsFragment) as CommentsFragment
                commentContainer.binding.socialComponents.binding.commentInputContainer.layoutParams.height =
                    ViewUtils.dpToPx(44 + 14)

                // Update Like Count
                fragment.viewModel.getLikeCount(
                    senderId = article.senderId ?: "",
                    appId = article.appId,
                    parentId = article.id
                ).observe(fragment.viewLifecycleOwner, c9.f_2(6, f9.b1_2(fragment, 8)))

                // Comment Container
                val commentMainFragment =
                    fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?
                if (commentMainFragment != null) {
                    commentMainFragment.bindArticle(article)
                    commentMainFragment.binding.socialComponents.binding.likeContainer.visibility =
                        if (commentMainFragment.featureManager.isSocialEnabled()) View.VISIBLE else View.GONE
                }

                // Open the comment passed in the arguments
                if (showMainComment == true) {
                    if (article.permissions?.comment == true) {
                        val mainCommentId: String? = fragment.arguments?.getString("mainCommentId")
                        CommentNavigator.openMainComment(fragment.O0(), mainCommentId, false, true)
                    }
                }

                // UpdateCommentView
                fragment.binding.commentListView.postDelayed(f9.w0_2(fragment, 1), 100)

                val revisionNumber = article.revisionNumber
                val appId = article.appId
                fragment.viewModel.revisions.observe(
                    fragment.viewLifecycleOwner,
                    c9.f_2(6, c1.r2_2(fragment, revisionNumber, appId, 5))
                )
                fragment.viewModel.hasIconLiked.observe(fragment.viewLifecycleOwner, c9.f_2(6, f9.b1_2(fragment, 9)))

                return Unit
            }

            8 -> {
                this.applyScroll(p1 as View)
                return Unit
            }

            9 -> {
                this.applyScroll(p1 as View)
                return Unit
            }

            10 -> {
                val mb = this.receiver as ChannelViewModel
                mb.isLoading.setValue(false)
                mb.viewModelScope.launch(
                    block = h9.x0_2(
                        mb,
                        this.argument as String,
                        null
                    )
                )

                return Unit
            }

            11 -> {
                val msgCount = p1 as Long
                val channel = this.receiver as ChannelInfo
                // With no unread messages a source holding "" is returned. Otherwise the offset is
                // min(unread, loaded)-1, e.g. unread 5 with 3 loaded gives offset 2.
                val mb = if (channel.unreadCount == 0L) {
                    il.h_2.k("")
                } else {
                    val model = this.argument as ChannelViewModel
                    val contactId = model.accountManager.getContactId()
                    val offset = (if (channel.unreadCount > msgCount) msgCount else channel.unreadCount) - 1L
                    model.messageRepository.getMessageAt(offset, model.channelId, contactId)
                }

                return mb
            }

            12 -> {
                val state = p1 as DownloadState?
                if (state == FeedTopic.INSTANCE || state == EmptyAttachmentState.INSTANCE) {
                    val holder = this.receiver as VoiceMessageViewHolder
                    val attachment = (this.argument as Message).attachment
                    holder.loadAttachment(attachment)
                }
                return Unit
            }

            13 -> {
                return this.onCompletion(p1 as Unit)
            }

            14 -> {
                val state = p1 as DownloadState
                // A cached file counts as success just like a finished download, and the callback
                // runs before SUCCESS is returned.
                return if (state == PostTopic.INSTANCE || state == IdleUploadState.INSTANCE) {
                    (this.receiver as (Attachment) -> Any?).invoke(
                        this.argument as Attachment
                    )
                    DownloadResult.SUCCESS
                } else {
                    DownloadResult.NOT_DOWNLOADED
                }
            }

            15 -> {
                this.onItemsChanged(p1 as PagedList<*>?)
                return Unit
            }

            16 -> {
                onTitleChanged(p1 as String)

                return Unit
            }

            17 -> {
                val mb = p1 as Community?
                val mb2 = this.receiver as CommunityInfoBinding
                mb2.communityName.text = mb?.name
                mb2.communityDescription.text = mb?.description
                (this.argument as CommunityInfoFragment).let {
                    mb2.communityVisibility.text = mb?.let { community ->
                        if (community.isPublic) {
                            String.format(
                                "%s %s %s",
                                it.resources.getString(R.string.shared_public),
                                it.getString(R.string.dot),
                                it.resources.getQuantityString(
                                    R.plurals.community_members_count,
                                    community.memberCount,
                                    it.numberFormat.format(community.memberCount)
                                )
                            )
                        } else {
                            String.format(
                                "%s %s %s",
                                if (community.visibility == "PRIVATE") it.resources
                                    .getString(R.string.shared_private) else it.resources
                                    .getString(R.string.shared_protected),
                                it.getString(R.string.dot),
                                it.resources.getQuantityString(
                                    R.plurals.community_members_count,
                                    community.memberCount,
                                    it.numberFormat.format(community.memberCount)
                                )
                            )
                        }
                    }.orEmpty()

                    mb2.categoriesContainer.removeAllViews()
                    mb?.categories?.forEach { category ->
                        val viewCategory =
                            ItemCategoryBinding.inflate(it.layoutInflater, null, false)
                        viewCategory.categoryName.text = category.name

                        mb2.categoriesContainer.addView(viewCategory.root)
                    }

                    it.viewModel.members.observe(
                        it.viewLifecycleOwner,
                        c9.f_2(23, h9.g0_2(mb2, 11))
                    )
                }

                mb2.categoriesSection.visibility =
                    if (mb?.categories.isNullOrEmpty()) View.GONE else View.VISIBLE
                val status = mb?.membershipStatus
                // The members button shows only to approved members and admins; a null community
                // hides it.
                if (status != MembershipStatus.APPROVED && mb?.membershipStatus != MembershipStatus.ADMIN) {
                    mb2.membersButton.visibility = View.GONE
                } else {
                    mb2.membersButton.visibility = View.VISIBLE
                    mb2.membersButton.setOnClickListener(
                        c9.a_2(this.argument as CommunityInfoFragment, 11, mb)
                    )
                }
                return Unit
            }

            18 -> {
                onTitleChanged(p1 as String)
                return Unit
            }

            19 -> {
                // The isEditing read has no effect on the result; the copy with the new metadata
                // is what is returned.
                val mb = (this.receiver as Contact).copy(
                    metadata = p1 as Map<String, String>?
                ).let {
                    (this.argument as ContactDetailsViewModel).isEditing.value
                    it
                }

                return mb
            }

            20 -> {
                return this.onCompletion(p1 as Unit)
            }

            22 -> {
                onEvent(p1 as Event)
                return Unit
            }

            23 -> {
                onEvent(p1 as Event)
                return Unit
            }

            24 -> {
                val mb = p1 as LikeCountResponse?
                if (mb != null) {
                    val fragment = this.receiver as FileDetailsActivity
                    val mb2 = this.argument as FileDetailsBinding?
                    val recyclerView =
                        fragment.supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment
                    // This assumes the comments fragment is attached; if it is missing, the cast
                    // throws.
                    recyclerView.binding.socialComponents.setLikeCount(mb.count)
                    mb2?.socialComponents?.setLikeState(mb.likedBySender)
                }

                return Unit
            }

            25 -> {
                onResource(p1 as Resource<*>?)
                return Unit
            }

            26 -> {
                onTranslations(p1 as UiModel?)
                return Unit
            }

            27 -> {
                onTranslations(p1 as UiModel?)
                return Unit
            }

            28 -> {
                this.updateList(p1 as List<Any?>)
                return Unit
            }

            else -> {
                onResource(p1 as Resource<*>?)
                return Unit
            }
        }
    }
}

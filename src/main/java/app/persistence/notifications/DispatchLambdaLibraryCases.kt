/*
 * Two one-argument lambda classes, each switching on an integer kind fixed at construction. Their
 * invoke casts its argument to the type that kind expects and either handles it inline or passes
 * it to a helper method, whose own when picks between two bodies. The receiver and argument fields
 * hold the captured values, and their runtime types depend on kind, so a kind paired with values
 * of other types fails with a ClassCastException on its first call. Kinds that share a helper
 * reach the same method: 1 and 2, 5 and 28, 6 and 15, 13 and 20, 22 and 23, and 25 and the
 * fallback.
 */
package app.persistence.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import android.os.CancellationSignal
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import app.json.ChannelMessageItem as Message
import communities.CommunitiesFragment
import composelist.ComposeListFragment
import app.ui.binding.CommunitiesBinding
import databinding.ComposeListBinding
import app.ui.binding.FileDetailsBinding
import databinding.ItemListBinding
import databinding.SearchBarBinding
import databinding.WikiListBinding
import app.sync.EmptyAttachmentState
import app.sync.FeedTopic
import events.EventActionHandler
import itemlist.ItemListFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liststate.ListState
import models.ChannelInfo
import app.chat.ChannelMemberItem
import models.Event
import navigation.CommentNavigator
import recycler.RecyclerViewUtils
import resource.Loading
import resource.Resource
import resource.Success
import scroll.ScrollUtils
import app.attachments.ViewUtils
import wikis.WikiArticleFragment
import wikis.WikiListFragment

/**
 * The library-internal kinds of DispatchLambda (paging's refresh trigger, Room's auto-closing
 * database statements and a Compose lazy-list item block), moved here verbatim; left out of the
 * build (see README).
 */
class DispatchLambdaLibraryCases(val receiver: Any?, val kind: Int, val argument: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * For kind 1, receiver is the SQL text and argument its array of bind values; the statement
     * runs for its effect and null is the result. invoke sends both kind 1 and kind 2 here, and
     * kind 2 takes the other branch.
     */
    fun executeStatement(db: SupportSQLiteDatabase): Any? {
        when (kind) {
            1 -> {
                // execSQL binds the array elements to the statement's placeholders in order, so
                // the array length must match the placeholder count.
                db.execSQL(receiver as String, argument as Array<Any?>)
                return null
            }

            else -> {
                receiver as s5.c_2
                app.pages.A(null)
                throw NullPointerException()
            }
        }
    }

    /**
     * Only kinds 0, 1, 2 and 21 are handled; any other kind ends in IllegalArgumentException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val args = p1 as d_2
                // The flag is cleared before the call, so repeated invokes with the same argument
                // run the call only once until something sets the flag again.
                if (args.d) {
                    args.d = false
                    val mb = this.receiver as e6_2
                    mb.c(
                        mb.c,
                        z1_2.REFRESH,
                        this.argument as m5_2
                    )
                }
                return Unit
            }

            1 -> {
                return this.executeStatement(p1 as SupportSQLiteDatabase)
            }

            2 -> {
                return this.executeStatement(p1 as SupportSQLiteDatabase)
            }

            // The receiver list's size is read once and passed as the first value, and the same
            // list is captured together with argument in the block passed last.
            21 -> {
                val mb = p1 as LazyListScope
                val mb2 = this.receiver as List<Any?>
                val mb3 = mb2.size
                (mb as g1.i_2).b(
                    mb3,
                    null,
                    c1.s_2.u0,
                    rn.n_2.m(
                        z9.m_2(this.argument as Function2<*, *, *>, mb2),
                        true,
                        414025721
                    )
                )

                return Unit
            }

            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

/**
 * The kinds of DispatchLambda that no project file constructs, with the helpers only they use,
 * moved here verbatim; left out of the build (see README).
 */
class DispatchLambdaUnconstructedCases(val receiver: Any?, val kind: Int, val argument: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Both branches return the repository's Single without subscribing, so nothing runs until the
     * caller subscribes; kinds 13 and 20 arrive here with a Unit that is not read.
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
                // The channel id comes from the view model and the new name from argument, so kind
                // 13 needs argument to be a String.
                return model.channelsRepository.updateChannel(model.channelId, memberIds, name)
            }

            else -> {
                // Kind 20 takes this branch: argument must be the Contact to open a direct channel
                // with.
                return (receiver as CreateChannelContactsListViewModel).channelRepository
                    .createDirectChannel(argument as Contact)
            }
        }
    }

    /**
     * Kind 22 hands argument's status and the event to the receiver function; kind 23 takes the
     * other branch.
     */
    fun onEvent(event: Event) {
        when (kind) {
            22 -> {
                (receiver as (EventStatus, Event) -> Any?).invoke(argument as EventStatus, event)
            }

            else -> {
                (argument as q1.h1_2).setValue(event.participationStatus)
                // selectedEvent is set before the launch, and the launched Job is not kept, so
                // nothing here can cancel it.
                val handler = receiver as EventActionHandler
                handler.selectedEvent = event
                handler.scope.launch(block = z9.x_2(handler, null))
            }
        }
    }

    fun updateList(list: List<Any?>) {
        when (kind) {
            5 -> {
                // An empty list shows the empty view and is still submitted, so the adapter drops
                // the rows of the previous list.
                if (list.isEmpty()) {
                    (receiver as ItemListBinding).emptyView.visibility = View.VISIBLE
                } else {
                    (receiver as ItemListBinding).emptyView.visibility = View.GONE
                }
                val fragment = argument as ItemListFragment
                fragment.adapter.submitList(list)
            }

            else -> {
                // Kind 28 calls setContent on every delivered list, so the composition is rebuilt
                // around the newest list and fragment each time.
                val view = (receiver as ComposeListBinding).composeView
                val fragment = argument as ComposeListFragment
                view.setViewCompositionStrategy(hg.l_2.L)
                view.setContent(rn.n_2.m(la.j_2(list, fragment, 1), true, -323880824))
            }
        }
    }

    fun onResource(resource: Resource<*>?) {
        when (kind) {
            25 -> {
                val model = receiver as FileDetailsViewModel
                // Every resource, Loading included, goes to fileDetails; the first one that is not
                // Loading detaches the source, so later emissions of that LiveData are ignored.
                model.fileDetails.setValue(resource)
                if (resource !is Loading) {
                    model.fileDetails.removeSource(argument as LiveData<*>)
                }
            }

            else -> {
                // Loading keeps the source attached. Success and any other resource detach it and
                // clear isLoading, and only Success updates homepages; an error therefore leaves
                // the previous homepages shown.
                if (resource is Loading) {
                    (receiver as HomepageViewModel).isLoading.setValue(true)
                } else if (resource is Success) {
                    val model = receiver as HomepageViewModel
                    model.homepages.removeSource(argument as LiveData<*>)
                    val homepages = resource.data as List<*>?
                    if (homepages != null) {
                        // A Success with null data keeps the homepages already stored.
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

    fun onItemsChanged(list: PagedList<*>?) {
        when (kind) {
            6 -> {
                // Kind 6 requires a non-null list, because the !! throws on null.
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
                // The refresh indicator is stopped after either branch, so a pull to refresh ends
                // as soon as any list arrives.
                val layout = (argument as WikiListBinding).swipeRefreshLayout
                if (layout.isRefreshing) {
                    layout.isRefreshing = false
                }
            }

            else -> {
                // A null list counts as empty, the same as a list with no items.
                val state = if (list != null && !list.isEmpty()) ListState.FILLED else ListState.EMPTY
                when (state) {
                    ListState.FILLED -> {
                        val binding = argument as CommunitiesBinding
                        binding.emptyView.visibility = View.GONE
                        val recycler = binding.communitiesActivityRecycler
                        var keepAtTop = false
                        // Both checks run before submitList, so they describe the list shown
                        // before this one. keepAtTop needs the recycler at zero scroll offset and
                        // an adapter that already has rows, so the first non-empty list (adapter
                        // count 0) never sets it.
                        if (!ScrollUtils.hasScrollOffset(recycler)) {
                            val fragment = receiver as CommunitiesFragment
                            if (fragment.communitiesAdapter.itemCount > 0) {
                                keepAtTop = true
                            }
                        }
                        val fragment = receiver as CommunitiesFragment
                        fragment.communitiesAdapter.submitList(list)
                        if (keepAtTop) {
                            // The recycler is passed to runAfterUpdate only when keepAtTop was set
                            // before the submit.
                            RecyclerViewUtils.runAfterUpdate(recycler, s5.a_2.F0)
                        }
                    }

                    ListState.EMPTY -> {
                        val fragment = receiver as CommunitiesFragment
                        val binding = argument as CommunitiesBinding
                        // The comparison with false is also false when the value is null, so an
                        // unset refresh state hides both hints, as a running refresh does.
                        if (fragment.viewModel.isRefreshing.value == false) {
                            // Outside a refresh, exactly one hint is shown: the invitations hint
                            // for the INVITATIONS type and the communities hint for any other
                            // type.
                            binding.invitationsEmptyHint.visibility =
                                if (fragment.viewModel.communityType == CommunityLocalType.INVITATIONS) View.VISIBLE else View.GONE
                            binding.communitiesEmptyHint.visibility =
                                if (fragment.viewModel.communityType == CommunityLocalType.INVITATIONS) View.GONE else View.VISIBLE
                        } else {
                            binding.invitationsEmptyHint.visibility = View.GONE
                            binding.communitiesEmptyHint.visibility = View.GONE
                        }
                        binding.emptyView.visibility = View.VISIBLE
                        // The empty or null list is still submitted, so the adapter's old rows are
                        // cleared.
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
     * Only one body exists, so every kind that reaches this method runs it; invoke routes kind 27
     * here.
     */
    fun onTranslations(uiModel: UiModel?) {
        when (kind) {
            else -> {
                val searchBar = receiver as SearchBarBinding
                val translations = uiModel as GlobalSearchTranslationsUIModel
                searchBar.searchField.text = translations.searchHint
                val fragment = argument as GlobalSearchFragment
                // removeObservers for the view lifecycle owner runs before observe, so repeated
                // translation models leave one observer on availableTypes instead of adding
                // another each time.
                fragment.viewModel.availableTypes.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.availableTypes.observe(
                    fragment.viewLifecycleOwner,
                    da.k_2(0, a1.x_2(16, searchBar, fragment, uiModel))
                )
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 3 cancels both the CancellationSignal in receiver and the Job in argument in a
            // single call.
            3 -> {
                (this.receiver as CancellationSignal).cancel()
                (argument as Job).cancel()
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

            // Kind 7 gets a pair: first the resource with the app response, second the resource
            // with the WikiArticle.
            7 -> {
                val mb = p1 as Pair<*, *>
                val artResult = mb.first as Resource<*>?
                val permissionResult = mb.second as Resource<*>?
                val fragment = receiver as WikiArticleFragment
                // isRecordGone is true when the second resource is null or carries no article;
                // isAddAppPageAllowed needs an article that has an author.
                val isRecordGone = permissionResult?.data as WikiArticle? == null
                val isAddAppPageAllowed = (permissionResult?.data as WikiArticle?)?.author != null
                fragment.binding.pageContent.visibility = if (isRecordGone) View.VISIBLE else View.GONE
                fragment.binding.loader.visibility = if (isRecordGone) View.GONE else View.VISIBLE
                // The rate container is shown only for a present article with an author, and it is
                // hidden again below when the author is null.
                fragment.binding.rateContainer.visibility =
                    if (!isRecordGone && isAddAppPageAllowed) View.VISIBLE else View.GONE
                fragment.binding.error.visibility = if (isRecordGone) View.GONE else View.VISIBLE
                fragment.binding.Reactions.visibility = if (isRecordGone) View.GONE else View.VISIBLE
                fragment.appResponse = artResult?.data as AppResponse?

                if (fragment.isArticleLoaded || fragment.appResponse == null || permissionResult == null) return Unit
                // Past this point there is an app response and a non-null article. isArticleLoaded
                // is then set, so the setup below runs once per fragment, and later pairs only
                // redo the visibilities and appResponse above.
                val article = permissionResult.data as WikiArticle? ?: return Unit
                val showMainComment = argument as Boolean?
                fragment.isArticleLoaded = true
                fragment.article = article
                fragment.viewModel.detailsResponse.observe(
                    fragment.viewLifecycleOwner,
                    c9.f_2(6, f9.b1_2(fragment, 7))
                )
                fragment.binding.run {
                    // A missing modified date gives an empty label, not the text "null".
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
                    // "user" uses the author's own avatar data, while "page" and "workspace" use
                    // fragment.sender. Any other type name loads no avatar, but the click listener
                    // is still set.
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
                                // A user author never shows the profile image; only the initials
                                // view is loaded.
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
                            // A null sender or a false showProfileImage hides the profile image.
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
                // Reactions are hidden only when neither comments nor likes are permitted and the
                // social feature is off. For example, comment false, like false and social off
                // give height 0 and padding 0, while comment false and like true give a height of
                // 58 dp.
                val hideReactions = if (!shouldCommentShown && !shouldLikeShown) {
                    !fragment.featureManager.isSocialEnabled()
                } else {
                    false
                }

                fragment.binding.Reactions.layoutParams.height = if (shouldCommentShown) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    if (hideReactions) {
                        0
                    } else {
                        // 44 + 14 gives 58 dp, the same height given to the comment input and used
                        // as the comments' bottom padding.
                        ViewUtils.dpToPx(44 + 14)
                    }
                }
                fragment.binding.WikiComments.setPadding(
                    0, 0, 0, if (hideReactions) 0 else ViewUtils.dpToPx(44 + 14)
                )
                // This cast is non-null, so it requires the comments child fragment to be present
                // by the time the article loads.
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
                    // The like container follows the comments fragment's own social feature flag,
                    // whatever the article permits.
                    commentMainFragment.bindArticle(article)
                    commentMainFragment.binding.socialComponents.binding.likeContainer.visibility =
                        if (commentMainFragment.featureManager.isSocialEnabled()) View.VISIBLE else View.GONE
                }

                // Open the comment passed in the arguments
                if (showMainComment == true) {
                    // The main comment opens only when argument is true and the article permits
                    // comments; the id read from the fragment arguments may be null.
                    if (article.permissions?.comment == true) {
                        val mainCommentId: String? = fragment.arguments?.getString("mainCommentId")
                        CommentNavigator.openMainComment(fragment.O0(), mainCommentId, false, true)
                    }
                }

                // UpdateCommentView
                fragment.binding.commentListView.postDelayed(f9.w0_2(fragment, 1), 100)

                // The revision number and app id are read now and captured in the revisions
                // observer, so later changes to the article do not reach it.
                val revisionNumber = article.revisionNumber
                val appId = article.appId
                fragment.viewModel.revisions.observe(
                    fragment.viewLifecycleOwner,
                    c9.f_2(6, c1.r2_2(fragment, revisionNumber, appId, 5))
                )
                fragment.viewModel.hasIconLiked.observe(fragment.viewLifecycleOwner, c9.f_2(6, f9.b1_2(fragment, 9)))

                return Unit
            }

            // isLoading is cleared before the coroutine is started with the channel id from
            // argument, and the returned Job is not kept.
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
                // With an unread count of 0, the other branch is taken and the repository is not
                // queried.
                val mb = if (channel.unreadCount == 0L) {
                    il.h_2.k("")
                } else {
                    val model = this.argument as ChannelViewModel
                    val contactId = model.accountManager.getContactId()
                    // offset is the smaller of unread and msgCount, minus one. Unread 5 with
                    // msgCount 3 gives 2, and unread 2 with msgCount 10 gives 1.
                    val offset = (if (channel.unreadCount > msgCount) msgCount else channel.unreadCount) - 1L
                    model.messageRepository.getMessageAt(offset, model.channelId, contactId)
                }

                return mb
            }

            // The attachment is loaded only for those two states; a null state or any other state
            // does nothing.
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

            15 -> {
                this.onItemsChanged(p1 as PagedList<*>?)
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

            // A null response leaves both counts as they are.
            24 -> {
                val mb = p1 as LikeCountResponse?
                if (mb != null) {
                    val fragment = this.receiver as FileDetailsActivity
                    val mb2 = this.argument as FileDetailsBinding?
                    val recyclerView =
                        fragment.supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment
                    // This lookup requires the comments fragment to be present. The like state is
                    // set only when argument holds a binding, so a null binding updates the count
                    // alone.
                    recyclerView.binding.socialComponents.setLikeCount(mb.count)
                    mb2?.socialComponents?.setLikeState(mb.likedBySender)
                }

                return Unit
            }

            25 -> {
                onResource(p1 as Resource<*>?)
                return Unit
            }

            27 -> {
                onTranslations(p1 as UiModel?)
                return Unit
            }

            // Kind 28 shares updateList with kind 5 and takes its Compose branch.
            28 -> {
                this.updateList(p1 as List<Any?>)
                return Unit
            }

            else -> {
                // Every kind not matched above ends here and, not being 25, takes the homepage
                // branch of onResource.
                onResource(p1 as Resource<*>?)
                return Unit
            }
        }
    }
}

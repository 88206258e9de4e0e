/*
 * Runs one action, chosen by kind, against an untyped target that each case casts to the type it
 * expects. invoke is the only entry point. It casts the argument and either hands it to applyText,
 * applyToggle or dispatchValue, which switch on kind a second time, or handles the case itself.
 * Cases that only change the UI return Unit. The others return a repository query result (7, 19),
 * a flattened search list (18), a notification row (26) or the updated mentions item (the
 * fallback). A kind paired with the wrong target or argument type fails with a ClassCastException
 * at the cast.
 */
package app.channel.ui

import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedList
import app.attachments.ViewUtils
import app.chat.Attachment2
import app.chat.Contact
import app.chat.SendChannelRead
import app.contacts.ContactListFragment
import app.data.Resource
import app.feed.MessageItem
import app.json.TimelineMentionsItem
import homepage.HomepageFragment
import app.list.PagedListScreen
import app.messages.showMessage
import app.notifications.NotificationUiListItem
import app.screen.MessageScreen
import app.ui.base.ListChange
import app.ui.binding.CommentsBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.InfoHeaderBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.SectionBinding
import app.ui.binding.SubCommentsBinding
import app.ui.binding.ToolbarBinding
import app.uploads.UploadsViewModel
import com.quaranix.bito.engage.android.R
import app.channel.contacts2.BaseFragment
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

/**
 * The kinds of [UiActionCallback] that no project file constructs, written against screens,
 * bindings and models that exist under no name here (their screens now bind these values
 * themselves), moved here verbatim; left out of the build (see README).
 */
class UiActionCallbackLibraryCases(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 9 shows or hides the frozen-comments banner. Every other kind sets the swipe-refresh
     * spinner, and invoke only sends 23 that way.
     */
    fun applyToggle(value: Boolean) {
        when (kind) {
            9 -> ViewUtils.setVisible((target as CommentsBinding).commentFrozenView.root, value)
            else -> (target as RefreshListBinding).swipeRefresh.isRefreshing = value
        }
    }

    /**
     * Kinds 3, 13 and 16 force the text non-null, so a null argument throws there; the title
     * setters accept null. Kind 24 has no branch here and ends in the else branch, the About
     * screen's toolbar title.
     */
    fun applyText(text: String?) {
        when (kind) {
            3 -> (target as MessageScreen).showMessage(text!!)
            4 -> (target as ToolbarBinding).toolbar.title = text
            5 -> (target as SubCommentsBinding).toolbarTitle.text = text
            8 -> (target as SubCommentActivity).binding.toolbarTitle.text = text
            11 -> (target as InfoHeaderBinding).title.text = text
            13 -> (target as ReportUserViewModel).onMessageChanged(text!!)
            16 -> (target as ContactListFragment).viewModel.openContact(text!!, true)
            else -> (target as AboutActivity).binding.toolbar.title = text
        }
    }

    /**
     * Kind 6 feeds the attachments adapter. Any other kind, which from invoke is 14, goes to the
     * PagedListScreen's list adapter.
     */
    fun dispatchValue(pagedList: PagedList<*>) {
        when (kind) {
            6 -> (target as ChannelAttachmentsActivity).adapter.submitList(pagedList)
            else -> (target as PagedListScreen).listAdapter.showList(pagedList)
        }
    }

    /**
     * Kinds not listed below, not only 29 but also gaps such as 20, 22, 25 and 27, reach the final
     * else and are treated as timeline mention items.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        3, 4, 5 -> {
            applyText(p1 as String?)
            Unit
        }
        6 -> {
            dispatchValue(p1 as PagedList<*>)
            Unit
        }
        // Returns the repository's result for the channel id rather than Unit, so the caller
        // receives the attachments query itself.
        7 -> {
            val channelId = p1 as String
            (target as ChannelAttachmentsViewModel).repository.getChannelAttachments(channelId)
        }
        8, 11, 13 -> {
            applyText(p1 as String?)
            Unit
        }
        // Both toggle kinds pass the Boolean straight on; applyToggle tells 9 and 23 apart.
        9, 23 -> {
            applyToggle(p1 as Boolean)
            Unit
        }
        14 -> {
            dispatchValue(p1 as PagedList<*>)
            Unit
        }
        15 -> {
            val adapter = target as SelectableContactsAdapter
            // An added and a removed contact are handled alike: only that contact's row is
            // refreshed. A cleared list empties the adapter.
            when (val change = p1 as ListChange) {
                is app.ui.base.ItemAdded -> adapter.notifyContactChanged(change.item as app.chat.Contact)
                is app.ui.base.ItemRemoved -> adapter.notifyContactChanged(change.item as app.chat.Contact)
                app.ui.base.ListCleared -> adapter.clear()
            }
            Unit
        }
        16 -> {
            applyText(p1 as String?)
            Unit
        }
        17 -> {
            val count = p1 as Int
            // The count goes to the comments fragment embedded in the file details screen, found
            // by its container id.
            val commentsFragment = (target as FileDetailsActivity).supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as com.quaranix.messenger.android.feature.home.news.CommentsFragment
            commentsFragment.updateCommentCount(count)
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val groupedResults = (p1 as Resource<List<search.model.GlobalSearchGroupedUiModel>>).data
            // Null data gives an empty list. Groups are sorted by totalCount, largest first, so
            // PAGES with 12 hits comes before FILES with 3. Each known type is then expanded into
            // its labelled section, and unknown types add nothing.
            groupedResults?.sortedWith(compareByDescending { it.totalCount })?.flatMap { groupedItem ->
                when (val resultType = groupedItem.resultType) {
                    search.model.SearchResultType.PAGES -> {
                        // A group with null items still gets a section, built from an empty list.
                        val items = groupedItem.items ?: listOf()
                        GlobalSearchViewModel.buildItems(R.string.global_search_chip_pages, groupedItem.totalCount, items, resultType)
                    }
                    search.model.SearchResultType.POSTS -> {
                        val items = groupedItem.items ?: listOf()
                        GlobalSearchViewModel.buildItems(R.string.global_search_chip_posts, groupedItem.totalCount, items, resultType)
                    }
                    search.model.SearchResultType.EVENTS -> {
                        val items = groupedItem.items ?: listOf()
                        // Events are labelled with the general event string, not a chip string
                        // like the other types.
                        GlobalSearchViewModel.buildItems(R.string.event_label, groupedItem.totalCount, items, resultType)
                    }
                    search.model.SearchResultType.BLOGS -> {
                        val items = groupedItem.items ?: listOf()
                        GlobalSearchViewModel.buildItems(R.string.global_search_chip_blogs, groupedItem.totalCount, items, resultType)
                    }
                    search.model.SearchResultType.WIKIS -> {
                        val items = groupedItem.items ?: listOf()
                        GlobalSearchViewModel.buildItems(R.string.global_search_chip_wikis, groupedItem.totalCount, items, resultType)
                    }
                    search.model.SearchResultType.FILES -> {
                        val items = groupedItem.items ?: listOf()
                        GlobalSearchViewModel.buildItems(R.string.global_search_chip_files, groupedItem.totalCount, items, resultType)
                    }
                    search.model.SearchResultType.COMMUNITIES -> {
                        val items = groupedItem.items ?: listOf()
                        GlobalSearchViewModel.buildItems(R.string.global_search_chip_communities, groupedItem.totalCount, items, resultType)
                    }
                    else -> listOf()
                }
            } ?: emptyList()
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val attachmentsList = p1 as ArrayList<Attachment2>
            // Only the local upload ids are used, so the returned query covers just these
            // attachments.
            val uploadIds = attachmentsList.map { it.id }
            (target as UploadsViewModel).uploadRepository.getUploads(uploadIds)
        }
        21 -> {
            val homepage = p1 as SenderItemResponse
            val homepageActivity = target as com.quaranix.messenger.android.feature.home.HomepageActivity
            homepageActivity.supportActionBar?.title = homepage.displayName
            // The fragment takes the activity's intent extras plus the homepage id. If the intent
            // has no extras, arguments stays null and no id is passed.
            homepageActivity.navigatorFragment = HomepageFragment().apply {
                arguments = homepageActivity.intent.extras?.apply {
                    putString("homepageId", homepage.id)
                }
            }
            val navFragment = homepageActivity.navigatorFragment
            // The fragment is added only when no fragment with this tag exists, so repeated
            // emissions never stack containers. navigatorFragment is still replaced each time.
            if (homepageActivity.supportFragmentManager.findFragmentByTag("tag_home_page_container_fragment") == null) {
                homepageActivity.supportFragmentManager.beginTransaction().apply {
                    // Added into the toolbar's view id as its container.
                    add(homepageActivity.binding.toolbar.id, navFragment as BaseFragment, "tag_home_page_container_fragment")
                    commit()
                }
            }
            Unit
        }
        24 -> {
            applyText(p1 as String?)
            Unit
        }
        26 -> {
            val notification = p1 as app.chat.NotificationItem
            // A notification without a message yields no ids, so filter receives an empty list.
            val parsedArticle = notification.message?.let { app.core.ArticleUtilsHolder.parse(it) } ?: listOf()
            NotificationUiListItem(
                notification = notification,
                contactsFromMessage = (target as NotificationsViewModel).contactRepository.filter(parsedArticle)
            )
        }
        28 -> {
            val contact = p1 as app.chat.Contact
            val holder = target as timeline.ShareItemViewHolder
            // Loads the contact's avatar image or its initials into the share row's avatar frame.
            holder.imageLoader.loadContact(contact, holder.binding.avatarFrame.avatarImage, holder.binding.avatarFrame.avatarInitials)
            Unit
        }
        else -> {
            val item = p1 as TimelineMentionsItem
            val timelineItem = item.timelineItem
            val messageText = timelineItem.timelineData?.message
            val sharedMessageText = timelineItem.relevantShare?.data?.message
            // The post text and the shared post's text are parsed together with a space between
            // them, so mentions from both end up in one id list.
            val contacts = app.core.ArticleUtilsHolder.parse(messageText + " " + sharedMessageText)
            val viewModel = target as TimelineViewModel
            // Unknown user ids fall back to the empty contact
            item.contacts = contacts.map { id -> viewModel.contactRepository.getContact(id) ?: Contact.EMPTY }
            // Details load for every item. Only posts and story posts also start loading comments,
            // and the same mutated item is returned.
            viewModel.loadItemDetails(item)
            when (timelineItem.type) {
                TimelineItemType.POST,
                TimelineItemType.STORY_POST -> viewModel.launchComments(item)
                else -> Unit
            }
            item
        }
    }
}

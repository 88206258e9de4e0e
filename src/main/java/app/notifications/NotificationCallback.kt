/*
 * Turns the single function type (Any?) -> Unit into the many callbacks the notifications fragment
 * hands to its view model and LiveData observers, with kind choosing how the untyped value is cast
 * and used. Kinds 0, 2, 8 and any unlisted kind treat the value as a message string, 1 opens a
 * news item, 3 applies a new page of list items, 4 and 5 drive the swipe refresh indicator, 6
 * routes a tapped notification to its target, and 7 confirms marking all as read. Several branches
 * create further instances of this class, so one tap can chain into loadNews callbacks or an error
 * observer. Every branch works through owner's binding, adapter, navigator or view model.
 */
package app.notifications

import android.content.Intent
import android.view.View
import android.widget.Toast

import app.chat.NewsItem
import app.chat.NotificationItem

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException

import extensions.displayMessage
import extensions.requireValue

import globalsearch.LiveDataObserverWrapper

import app.home.news.SwitchLambda
import androidx.paging.PagedList

/** Callbacks of the notifications screen; [kind] selects the behaviour. */
class NotificationCallback(
    val owner: NotificationsFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Both kinds set the same swipe refresh flag to the value the caller passed.
     */
    fun setRefreshing(refreshing: Boolean) {
        when (kind) {
            4 -> owner.binding.notificationsFragmentSwipeRefreshLayout.isRefreshing = refreshing
            else -> owner.binding.notificationsFragmentSwipeRefreshLayout.isRefreshing = refreshing
        }
    }

    /**
     * Every kind ends in the fragment's displayMessage with the text unchanged.
     */
    fun showMessage(text: String) {
        when (kind) {
            0 -> owner.displayMessage(text)
            2 -> owner.displayMessage(text)
            8 -> owner.displayMessage(text)
            else -> owner.displayMessage(text)
        }
    }

    /**
     * value must have the type its kind expects; a null or mismatched value fails the cast, except
     * in kind 6, which accepts null and does nothing.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showMessage(value as String)

            1 -> {
                val news = value as NewsItem
                owner.navigator().openNews(news, false, null)
            }

            2 -> showMessage(value as String)

            3 -> {
                // The element type is not checked at runtime, so a list of the wrong items only
                // fails once those items are read.
                val data = value as PagedList<NotificationUiListItem>
                // Visibility follows the ordinal of the view model's state: 0 hides both views, 1
                // shows only the empty view, 2 shows only the list, and any other ordinal leaves
                // both as they were.
                when (owner.viewModel.state.requireValue().ordinal) {
                    0 -> {
                        owner.binding.notificationsFragmentEmptyView.visibility = View.GONE
                        owner.binding.notificationsFragmentRecyclerView.visibility = View.GONE
                    }

                    1 -> {
                        owner.binding.notificationsFragmentEmptyView.visibility = View.VISIBLE
                        owner.binding.notificationsFragmentRecyclerView.visibility = View.GONE
                    }

                    2 -> {
                        owner.binding.notificationsFragmentEmptyView.visibility = View.GONE
                        owner.binding.notificationsFragmentRecyclerView.visibility = View.VISIBLE
                    }
                }
                owner.adapter.submitList(data)
                val recyclerView = owner.binding.notificationsFragmentRecyclerView
                // canScrollVertically(-1) is true when the list is scrolled away from the top;
                // only then, and with at least one item, does it jump back to the first row.
                if (recyclerView.canScrollVertically(-1) && owner.adapter.itemCount > 0) {
                    owner.binding.notificationsFragmentRecyclerView.scrollToPosition(0)
                }
            }

            4 -> setRefreshing(value as Boolean)

            5 -> setRefreshing(value as Boolean)

            6 -> {
                // A null item, a null target or a target name matched by no branch below leads to
                // no navigation.
                val item = value as NotificationItem?
                if (item != null) {
                    try {
                        val target = item.target
                        if (target != null) {
                            when (target.name) {
                                "timeline_item" -> {
                                    val params = target.params
                                    if (params != null) {
                                        // Simple targets need params before a URL is built;
                                        // without them the tap is ignored.
                                        owner.contentHolder.openUrl(owner.navigator().timelineItemUrl(params))
                                    }
                                }

                                "wiki-article" -> owner.contentHolder.openUrl(owner.navigator().wikiArticleUrl(target.params))

                                "event_overview" -> owner.navigator().openEventList()

                                "file" -> {
                                    val params = target.params
                                    if (params != null) {
                                        owner.contentHolder.openUrl(owner.navigator().fileUrl(params))
                                    }
                                }

                                "user" -> {
                                    val params = target.params
                                    if (params != null) {
                                        try {
                                            // Any exception while building or opening the contact
                                            // URL shows the unavailable message and never reaches
                                            // the outer handler.
                                            owner.contentHolder.openUrl(owner.navigator().contactUrl(params))
                                        } catch (e: Exception) {
                                            owner.showUnavailableMessage()
                                        }
                                    }
                                }

                                "event" -> {
                                    // Only the id is needed, and the event opens through the
                                    // navigator, not the content holder.
                                    val id = target.params?.id
                                    if (id != null) {
                                        owner.navigator().openEvent(id)
                                    }
                                }

                                "workspace-list" -> {
                                    // params is only checked for presence; nothing is read from it
                                    // when the invite list opens.
                                    if (target.params != null) {
                                        val navigator = owner.navigator()
                                        val intent =
                                            Intent(navigator.activity, CommunitiesListActivity::class.java)
                                                .putExtra("showInviteList", true)
                                        navigator.startIntent(intent)
                                    }
                                }

                                "comment" -> {
                                    val params = target.params
                                    if (params != null) {
                                        val parentTargetType = params.parentTargetType
                                        if (parentTargetType != null) {
                                            when (parentTargetType) {
                                                "timeline-item" -> {
                                                    val subCommentId = params.subCommentId
                                                    // isSubComment is true for a non-empty subCommentId,
                                                    // false for an empty one and null when it is absent;
                                                    // "c7" gives true and "" gives false.
                                                    val isSubComment =
                                                        if (subCommentId != null) subCommentId.length > 0 else null
                                                    val parentTargetId = params.parentTargetId
                                                    if (parentTargetId != null) {
                                                        // The parent URL comes from a copy of the comment's
                                                        // params with id swapped for the parent's, while the
                                                        // comment's own id still goes to handleUrl as
                                                        // commentId.
                                                        val url =
                                                            owner.navigator().timelineItemUrl(
                                                                params.copy(id = parentTargetId),
                                                            )
                                                        // If no timeline item URL can be built, nothing
                                                        // opens.
                                                        if (url != null) {
                                                            owner.contentHolder.handleUrl(
                                                                url,
                                                                isNotificationStory = isSubComment,
                                                                commentId = params.id,
                                                            )
                                                        }
                                                    }
                                                }

                                                "wiki-article" -> {
                                                    val subCommentId = params.subCommentId
                                                    val isSubComment =
                                                        if (subCommentId != null) subCommentId.length > 0 else null
                                                    val parentTargetId = params.parentTargetId
                                                    // Unlike the timeline case, a missing parentTargetId
                                                    // still calls handleUrl, with wikiArticleUrl given
                                                    // null params; the copy also swaps appId for
                                                    // parentTargetAppId.
                                                    owner.contentHolder.handleUrl(
                                                        owner.navigator().wikiArticleUrl(
                                                            if (parentTargetId != null) {
                                                                params.copy(
                                                                    id = parentTargetId,
                                                                    appId = params.parentTargetAppId,
                                                                )
                                                            } else {
                                                                null
                                                            },
                                                        ),
                                                        isNotificationStory = isSubComment,
                                                        commentId = params.id,
                                                    )
                                                }

                                                "file" -> {
                                                    val subCommentId = params.subCommentId
                                                    val isSubComment =
                                                        if (subCommentId != null) subCommentId.length > 0 else null
                                                    val parentTargetId = params.parentTargetId
                                                    // The file URL goes to handleUrl exactly as fileUrl
                                                    // returns it, with no null check.
                                                    if (parentTargetId != null) {
                                                        owner.contentHolder.handleUrl(
                                                            owner.navigator().fileUrl(params.copy(id = parentTargetId)),
                                                            isNotificationStory = isSubComment,
                                                            commentId = params.id,
                                                        )
                                                    }
                                                }

                                                "blog-article" -> {
                                                    // Blog comments load the news article through the
                                                    // view model instead of opening a URL.
                                                    // SwitchLambda branch 1 opens the article and
                                                    // NotificationCallback kind 0 shows errors.
                                                    val parentTargetId = params.parentTargetId
                                                    // With no parentTargetId, blogArticleUrl receives
                                                    // null params; otherwise both id and appId come from
                                                    // the parent target.
                                                    owner.viewModel.loadNews(
                                                        owner.navigator().blogArticleUrl(
                                                            if (parentTargetId != null) {
                                                                params.copy(
                                                                    id = parentTargetId,
                                                                    appId = params.parentTargetAppId,
                                                                )
                                                            } else {
                                                                null
                                                            },
                                                        ),
                                                        SwitchLambda(target, 1, owner),
                                                        NotificationCallback(owner, 0),
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                "workspace" -> {
                                    val params = target.params
                                    if (params != null) {
                                        // Only CantAccessCommunitiesException is caught here;
                                        // other failures from openWorkspace reach the outer
                                        // handler.
                                        try {
                                            val id = params.id
                                            if (id != null) {
                                                owner.navigator().openWorkspace(id)
                                            }
                                        } catch (e: CantAccessCommunitiesException) {
                                            owner.showUnavailableMessage()
                                        }
                                    }
                                }

                                "workspace-requested" -> {
                                    // The URL joins the stored domain with the notification
                                    // author's id under the requested-members path of that
                                    // workspace, and it opens through the navigator rather than
                                    // the content holder.
                                    val navigator = owner.navigator()
                                    navigator.openUrl(
                                        "https://" + owner.viewModel.userPreferences.getDomain() + "/workspaces/" + item.author?.id +
                                            "/members/requested",
                                    )
                                }

                                "blog-article" ->
                                    owner.viewModel.loadNews(
                                        owner.navigator().blogArticleUrl(target.params),
                                        NotificationCallback(owner, 1),
                                        NotificationCallback(owner, 2),
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        // ModuleNotSupportedException shows the unavailable message. Every other
                        // exception is shown only through the view model's error LiveData, whose
                        // observer is bound to the fragment's view lifecycle and ends in the
                        // catch-all showMessage branch as kind 9.
                        if (e is ModuleNotSupportedException) {
                            owner.showUnavailableMessage()
                        } else {
                            // Show the next error message the view model reports.
                            owner.viewModel.errorMessage.observe(
                                owner.viewLifecycleOwner,
                                LiveDataObserverWrapper(17, NotificationCallback(owner, 9)),
                            )
                        }
                    }
                }
            }

            7 -> {
                // The cast only checks the type; the toast appears whether the value is true or
                // false.
                value as Boolean
                Toast.makeText(owner.requireContext(), R.string.notifications_read_all_message, Toast.LENGTH_SHORT).show()
            }

            // Kind 8 and every unlisted kind, including the 9 used by the error observer, display
            // the string.
            8 -> showMessage(value as String)

            else -> showMessage(value as String)
        }
    }
}

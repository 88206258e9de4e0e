/*
 * Routes values from the article screen's observers by kind: Boolean kinds 0 and 2 go to
 * handleBoolean, string kinds 4, 5, 6 and 9 go to handleString, and the other kinds update the
 * comments child fragment, the view model or the widget adapter directly. Kinds 2 and 9 are served
 * by the else branches of those helpers. Each instance keeps errorObserverOwner, so a kind-6
 * handler registers its kind-5 error observer at most once per view lifecycle.
 */
package app.home.news

import app.base.Helpers
import app.logout.FormattedText
import app.widgets2.ArticleResult
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import androidx.lifecycle.LifecycleOwner
import contentapp.ShareTextHandler
import app.core2.JsonMapParser.Companion.buildErrorForm as dialogResult

/**
 * Reacts to values observed by the blog article screen; [kind] selects the reaction.
 */
class ArticleDetailsHandler(
    val host: BlogArticleDetailsFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Owner the error-message observer was last registered with, compared by identity: a recreated
     * view gets one new observer, and the same view gets none.
     */
    private var errorObserverOwner: LifecycleOwner? = null

    fun handleBoolean(value: Boolean) {
        when (kind) {
            0 -> {
                // Refreshes run only on true and only when the article details carry news; a null
                // senderId is sent as an empty string.
                if (value) {
                    val item = host.articleDetails?.news

                    item?.let { it1 ->
                        host.viewModel.refreshArticleContent(
                            TargetTypeEnum.BLOG_ARTICLE,
                            it1.id,
                            host.session.userId
                        )
                        host.viewModel.refreshBlogArticleContentetcContentCounts(
                            TargetTypeEnum.BLOG_ARTICLE,
                            item.id,
                            it1.senderId ?: ""
                        )
                    }
                }
            }

            else -> {
                // Reached by kind 2; the cast requires the comments child fragment to be attached.
                val fragment = host.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                fragment.binding.socialComponents.setSubscribedState(value)
            }
        }
    }

    fun handleString(value: String?) {
        when (kind) {
            4 -> Helpers.openUrl(host.requireContext(), "https://${host.session.domain}$value")

            5 -> host.showMessage(value!!)

            6 -> {
                try {
                    if (value!!.isNotBlank()) {
                        host.navigator.openByIdOrSlug(value)
                    }
                } catch (e: Exception) {
                    val owner = host.viewLifecycleOwner
                    if (errorObserverOwner !== owner) {
                        errorObserverOwner = owner
                        host.viewModel.errorMessage.observe(owner, ArticleDetailsHandler(host, 5))
                    }
                }
            }

            else -> {
                // Kind 9 path: a null value is ignored; with an attached activity, a dialog form
                // is built and its result is observed by ShareTextHandler carrying the value.
                if (value != null) {
                    val activity = host.activity
                    if (activity != null) {
                        val viewModel = host.viewModel
                        dialogResult(
                            FormattedText(0),
                            FormattedText(0),
                            FormattedText(R.string.shared_ok),
                            FormattedText(0),
                            viewModel.translationsRepository
                        ).observe(host.viewLifecycleOwner, ShareTextHandler(activity, value, 3))
                    }
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handleBoolean(value as Boolean)

            1 -> {
                // A null response leaves the like count and state unchanged.
                val response = value as LikeCountResponse?
                if (response != null) {
                    val fragment = host.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                    val count = response.count
                    fragment.binding.socialComponents.setLikeCount(count)
                    fragment.binding.socialComponents.setLikeState(response.likedBySender)
                }
            }

            2 -> handleBoolean(value as Boolean)

            3 -> {
                val fragment = host.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                fragment.updateCommentCount(value as Int)
            }

            4 -> handleString(value as String?)

            5 -> handleString(value as String?)

            6 -> handleString(value as String?)

            // Any Number is accepted and truncated; for example, 3L and 3.7 both become 3.
            7 -> host.viewModel.onCountChanged((value as Number).toInt())

            8 -> host.widgetAdapter.setItems(value as List<ArticleResult>)

            9 -> handleString(value as String?)

            else -> {
                // Kinds not listed (10 and above, or negative) expect a Pair and refresh only when
                // both halves are non-null.
                val (first, second) = value as Pair<*, *>
                if (first != null && second != null) {
                    host.viewModel.refresh(false)
                }
            }
        }
    }
}

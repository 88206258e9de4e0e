/*
 * Serves as the single observer type for the wiki detail screen, built with a caseId that fixes
 * which kind of observed value it handles. On invoke it casts the value to the type its case
 * expects and updates WikiDetailFragment's views, adapters or view model. Cases 0, 1 and 3 pass
 * Boolean flags to onFlagChanged, where case 3 reaches the else branch. The other cases handle
 * like counts, comment counts, page numbers, item lists, an error text, a paged list of
 * sub-articles and, for any remaining caseId, an app response. A value of the wrong type for its
 * case makes the cast throw.
 */
package app.comments.wiki

import android.view.View
import androidx.paging.PagedList
import app.core2.JsonMapParser
import app.dialogs.DialogConfirmAction
import app.logout.FormattedText
import app.sync2.Result
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import contentapp.ContentDialogAction
import kotlin.jvm.internal.Lambda

// One observer class for the wiki detail screen; caseId selects which value it handles.
class WikiArticleObserver(private val fragment: WikiDetailFragment, private val caseId: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Null and false do nothing in cases 0 and 1, while the else branch (case 3) passes false as
     * well as true to the social bar.
     */
    fun onFlagChanged(flag: Boolean?) {
        when (caseId) {
            0 -> {
                if (flag == true) {
                    fragment.binding.loadingView.visibility = View.GONE
                }
            }
            1 -> {
                if (flag == true) {
                    fragment.apply {
                        // Nothing is fetched while no article is loaded; the article id targets
                        // both requests, and a null sender id is passed as an empty string.
                        wikiArticle?.let { article ->
                            val tte = TargetTypeEnum.WIKI_ARTICLE
                            val id = article.id
                            viewModel.fetchSuggestedArticles(tte, id, sharedPrefsStorage.userId)
                            viewModel.targetLayout(tte, article.id, article.senderId.orEmpty())
                        }
                    }
                }
            }
            else -> {
                if (flag != null) {
                    (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
                        .binding.socialBar.setSubscribedState(flag)
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> onFlagChanged(value as Boolean?)
            1 -> onFlagChanged(value as Boolean?)
            2 -> {
                // A null like count leaves the social bar unchanged.
                val response = value as LikeCountResponse?
                if (response != null) {
                    val commentsFragment =
                        fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                    commentsFragment.binding.socialBar.setLikeCount(response.count)
                    commentsFragment.binding.socialBar.setLikeState(response.likedBySender)
                }
            }
            3 -> onFlagChanged(value as Boolean?)
            4 -> {
                val commentsFragment =
                    fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                // Case 4 needs a non-null Int; a null value throws here.
                commentsFragment.updateCommentCount(value as Int)
            }
            5 -> {
                // Any Number is accepted and truncated toward zero, so 2.9 loads page 2.
                fragment.viewModel.loadPage((value as Number).toInt())
            }
            6 -> {
                fragment.articleAdapter.setItems(value as List<*>)
            }
            7 -> {
                val text = value as String?
                if (text != null) {
                    // The dialog is built only while the fragment has an activity, and its
                    // LiveData is observed with the view lifecycle, so observation stops when the
                    // fragment's view is destroyed.
                    fragment.activity?.let { ac ->
                        val viewModel = fragment.viewModel
                        val liveData = JsonMapParser.toLiveData(
                            FormattedText(0),
                            FormattedText(0),
                            FormattedText(R.string.shared_ok),
                            FormattedText(0),
                            viewModel.dialogState
                        )
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        liveData.observe(
                            viewLifecycleOwner,
                            ContentDialogAction(6, DialogConfirmAction(ac, text, 1))
                        )
                    }
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val pagedList = value as PagedList<WikiArticle>
                // The sub-article section shows only when the list holds at least one article.
                fragment.binding.subArticlesSection.visibility =
                    if (pagedList.size < 1) View.GONE else View.VISIBLE
                // Hidden when fewer than 10 articles are loaded, 10 being CommentRepository's page
                // size, or while an update is pending; 10 articles with nothing pending show the
                // button.
                fragment.binding.loadMoreButton.visibility =
                    if (pagedList.size < 10 || fragment.viewModel.commentRepository.hasPendingUpdate) View.GONE else View.VISIBLE
                fragment.subArticleAdapter.submitList(pagedList)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<AppResponse>?
                if (result != null) {
                    // A result without data leaves the title and sender name as they were.
                    val response = result.data
                    if (response != null) {
                        fragment.appResponse = response
                        fragment.binding.toolbar.setTitle(response.displayName)
                        val view = fragment.binding.senderNameText
                        view.text = fragment.appResponse?.senderName
                    }
                }
            }
        }
    }
}

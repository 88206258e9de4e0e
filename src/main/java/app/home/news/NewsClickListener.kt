/*
 * Routes a click on the blog article screen by the action code fixed at construction: 1 opens the
 * author's profile when an author is set, 2 toggles subscription to the loaded article, and any
 * code other than 0, 1 or 2 translates the article.
 */
package app.home.news

import android.view.View

internal class NewsClickListener(
    val fragment: BlogArticleDetailsFragment,
     val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> {
                fragment.isAppBarContentVisible()

            }
            1 -> {
                val author = fragment.author
                if (author != null) {
                    fragment.openProfile(author, false, null)
                }

            }
            2 -> {
                val articleEvent = fragment.viewModel.articleDetails.value
                // Nothing happens unless both the event and the article it holds are non-null.
                if (articleEvent != null) {
                    val article = articleEvent.value
                    if (article != null) {
                        fragment.viewModel.toggleSubscription(article)
                    }
                }

            }
            else -> {
                fragment.viewModel.translateBlogArticle()
            }

        }
    }
}

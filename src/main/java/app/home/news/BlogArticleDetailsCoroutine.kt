/*
 * Suspends the caller for as long as the view model's autoReloadLoop runs.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

suspend fun blogArticleDetailsCoroutine(viewModel: BlogArticleDetailsViewModel) {
  viewModel.autoReloadLoop()
}

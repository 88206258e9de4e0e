/*
 * Holds one paged list of wiki articles until a coroutine calls load, which passes it to the view
 * model's subscription repository to sync.
 */
package app.comments.wiki

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

class WikiAppLoader(
    private val viewModel: WikiAppViewModel,
    private val args: PagedList<WikiArticle>
) {

    suspend fun load() {
        viewModel.subscriptionRepository.syncSubscriptions(args)
    }
}

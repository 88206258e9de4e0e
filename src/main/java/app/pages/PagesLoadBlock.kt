package app.pages

import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reload a pull to refresh starts on the page list, run on the IO dispatcher: the local pages
 * of the view model's type are cleared and the first page is fetched again (LocalPageDeleter), which
 * also switches the refresh indicator off. [completion] is the continuation the caller may pass;
 * a fresh launch passes null.
 */
class PagesLoadBlock(
    private val viewModel: PageSubscriptionViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocalPageDeleter(viewModel)
    }
}

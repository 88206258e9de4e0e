/*
 * Acts as the paging boundary callback for several lists, with kind choosing the view model and
 * item type. Reaching the end of loaded data launches that kind's next load. Reaching the front,
 * for kind 0 only, ends initial loading and records the item count.
 */
package app.bookmark.ui

import app.base.BaseViewModel
import app.chat.BookmarkItemState
import app.json.NewsItem
import app.pages.LocalPageCounter
import app.pages.PageItem
import app.home.news.NewsCountLoadTask
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import likes.LikeUIItem
import likes.LikesCountCoroutine
import androidx.paging.PagedList
import androidx.lifecycle.viewModelScope

// One callback type shared by several lists; kind selects the view model it serves.
class BookmarkPagingCallback<T : Any>(
    private val model: BaseViewModel,
    private val kind: Int
) : PagedList.BoundaryCallback<T>() {
    override fun onItemAtEndLoaded(itemAtEnd: T) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when kind does not match the model or item
                // type passed in.
                model as SavedBookmarkViewModel
                itemAtEnd as BookmarkItemState
                // The next page comes from the last item's own paging state.
                model.launch { loadMoreBookmarks(itemAtEnd, model) }
            }
            2 -> {
                model as NewsViewModel
                itemAtEnd as NewsItem
                model.launch { NewsCountLoadTask(model).run() }
            }
            5 -> {
                model as LikesViewModel
                itemAtEnd as LikeUIItem
                model.launch { LikesCountCoroutine(itemAtEnd, model).run() }
            }
            else -> {
                model as PageSubscriptionViewModel
                itemAtEnd as PageItem
                model.viewModelScope.launch(Dispatchers.IO) {
                    LocalPageCounter(model)
                }
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: T) {
        when (kind) {
            0 -> {
                model as SavedBookmarkViewModel
                itemAtFront as BookmarkItemState
                val isInitialLoading = model.isInitialLoading
                isInitialLoading.setValue(false)
                val refreshing = model.isRefreshing
                // A null value is not false, so the count is set only when refreshing is
                // explicitly false. After that it flips to true, and later front loads skip this
                // step.
                if (refreshing.getValue() == false) {
                    model.itemCount.setValue(itemAtFront.state.count)
                    refreshing.setValue(true)
                }
            }
        }
    }
}

/*
 * Re-fetches the view model's likes query from the repository, passing true and zero.
 */
package likes

import com.quaranix.messenger.android.feature.likes.LikesViewModel

class LikesRefreshCoroutine(private val model: LikesViewModel) {

    suspend fun run() {
        model.repository.fetchLikes(true, model.likesQuery, 0)
    }
}

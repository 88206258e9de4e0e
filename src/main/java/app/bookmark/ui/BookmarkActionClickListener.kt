/*
 * Closes the bookmark screen on click; with type 0 it first calls processBookmarks on the screen's
 * view model, and with any other type it only finishes the activity.
 */
package app.bookmark.ui

import android.view.View
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity

class BookmarkActionClickListener(
    val activity: SavedBookmarkActivity,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val model = activity.viewModel
                model.processBookmarks()
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }
}

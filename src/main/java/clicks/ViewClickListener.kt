package clicks

import android.view.View
import app.bookmark.ui.SavedBookmarkItemViewHolder

/**
 * A tap on a saved bookmark's images: kind 6 opens the photo gallery with the images the holder
 * bound, in the order of the thumbnails.
 */
class ViewClickListener(
    private val holder: SavedBookmarkItemViewHolder,
    private val kind: Int,
    private val images: MutableList<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> holder.onClickPhotoGallery.onAttachmentsChanged(images)
            else -> throw IllegalArgumentException("No click action for kind $kind")
        }
    }
}

package globalsearch

import android.view.View
import app.base.BaseScreenFragment
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * A tap on an image group opens its images in the image viewer of the fragment's screen. [kind]
 * names the click site, as the shared post's image group passes it (29).
 */
class ImagesClickListener(
    private val fragment: BaseScreenFragment,
    val kind: Int,
    private val images: List<Attachment>
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigator().openImageViewer(images.mapNotNull { it.downloadUrl })
    }
}

/*
 * Glide listener that switches an avatar slot between the loaded picture and fallback initials. On
 * a failed load it blanks the image and shows the initials; once a load succeeds it hides them.
 * Neither callback claims the event.
 */
package imageloader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the initials in place of an avatar that fails to load, and hides them once it loads.
 */
class AvatarLoadListener(
    private val avatarView: ImageView,
    private val initialsView: TextView?,
    private val initials: String?,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Blanks the image so it does not show behind the initials.
        avatarView.setImageDrawable(null)
        initialsView?.apply {
            text = initials
            visibility = View.VISIBLE
        }
        // Returning false lets Glide still notify the target, so an error drawable set on the
        // request is applied.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Without an initials view there is nothing to hide.
        initialsView?.visibility = View.GONE
        // False leaves Glide to set the drawable on the target itself.
        return false
    }
}

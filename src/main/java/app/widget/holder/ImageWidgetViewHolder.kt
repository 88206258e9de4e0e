/*
 * Binds an image widget. The root's height is set from the screen width and the image's aspect
 * ratio. The image is loaded from a sender-documents path into the overlay view, and the card size
 * depends on the app type. A tap opens the settings URL only when one is present. A long press
 * always opens the same image URL through the navigator.
 */
package app.widget.holder

import android.view.View
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.ui.binding.HomepageWidgetImageItemBinding
import app.base.DeepLinkRouter
import app.base.Navigator
import app.widgets.WidgetAppType
import imageloader.ImageLoader
import app.attachments.getDisplayMetrics
import app.util.dpToPx
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ImageWidgetSettings

class ImageWidgetViewHolder(
        binding: HomepageWidgetImageItemBinding
        , private val imageLoader: ImageLoader
        , internal val urlNavigator: DeepLinkRouter
        , @JvmField val navigator: Navigator
        , private val widgetAppType: WidgetAppType) : WidgetViewHolder<HomepageWidgetImageItemBinding>(binding) {

    companion object {
        const val defaultPosition = 0
    }

    override fun bind(widget: ArticleResult, position: Int) {

        val settings = (widget.settings as ImageWidgetSettings)

        binding.let {
            val context = it.root.context
            val displayWidth = context.getDisplayMetrics().widthPixels
            val  width = settings.width
            val  height = settings.height
            // Keeps the image's aspect ratio; without a size a third of the screen width is used
            if (width != null && height != null) {
                if (width > 0f && height > 0f) {
                    // For a 800 by 400 image on a 1080 px wide display, ratioWH is 0.5, so the
                    // root becomes 540 px tall.
                    val ratioWH = height / width
                    it.root.layoutParams.height = (displayWidth * ratioWH).toInt()
                } else {
                    // If either given dimension is zero or negative, the widget collapses to zero
                    // height.
                    it.root.layoutParams.height = 0
                }
            } else {
                // Here a 1080 px display gives 360 px.
                it.root.layoutParams.height = (displayWidth * 0.33333334f).toInt()
            }

            val imageSenderId = settings.imageSenderId
            val imageId = settings.imageId

            val imageUrl = "/web/senders/$imageSenderId/documents/$imageId?type=XL"

            imageLoader.loadPlaceholderImage(imageUrl)
                    .centerCrop()
                    .into(it.overlayImage)

            when (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
                // Outside the homepage app type the card gets 16 dp, converted to pixels, for both
                // arguments. On the homepage it gets 0.
                true -> it.cardView.setSize(16.dpToPx(), 16.dpToPx())
                false -> it.cardView.setSize(0, 0)
            }

            // The image view is shown only while a URL exists. The click listener is cleared
            // otherwise, so a reused card does not keep opening a previous widget's target.
            when (!settings.url.isNullOrBlank()) {
                true -> {
                    it.image.visibility = View.VISIBLE
                    it.cardView.setOnClickListener { settings.url?.let { target -> urlNavigator.handleUrl(target) } }
                }
                false -> {
                    it.image.visibility = View.GONE
                    it.cardView.setOnClickListener(null)
                }
            }
            it.cardView.setOnLongClickListener {
                navigator.openImage(imageUrl)
                // Returning true marks the long press as handled.
                true
            }
        }
    }
}

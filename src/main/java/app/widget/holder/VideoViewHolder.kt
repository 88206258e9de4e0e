/*
 * Binds a video widget. The settings title and description fill two text views that are hidden
 * when blank, and the card's size depends on whether the widget is on the homepage. Tapping the
 * thumbnail opens the settings URL in a browser. For video content with a thumbnail URL, the
 * thumbnail is sized to 16:9 and loaded; otherwise it stays cleared at its layout height.
 */
package app.widget.holder

import android.view.View
import app.attachments.px
import app.base.Navigator
import app.core2.dp
import app.core2.imageUrl
import app.ui.binding.AdapterItemHomepageWidgetVideoBinding
import app.widgets.WidgetAppType
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.widgets2.VideoWidgetUiModel as VideoUiModel
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import imageloader.ImageLoader
import kotlin.coroutines.CoroutineContext

class VideoViewHolder(
    binding: AdapterItemHomepageWidgetVideoBinding,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    coroutineCtx: CoroutineContext,
    private val widgetAppType: WidgetAppType
) : WidgetViewHolder<AdapterItemHomepageWidgetVideoBinding>(binding) {
    /**
     * The layout height is captured at construction and restored on every bind before any resize.
     */
    private val thumbnailDefaultHeight = binding.videoThumbnail.layoutParams.height
    override fun bind(widget: ArticleResult, index: Int) {
        val settings = widget.settings as WidgetSettings.VideoWidgetSettings
        val hasTitle = settings.title != null && !settings.title.isBlank()
        // The title goes into the videoDuration view and the description into videoTitle.
        if(hasTitle){
            binding.videoDuration.apply {
                visibility = View.VISIBLE
                text = settings.title
            }

        }else{
            binding.videoDuration.visibility = View.GONE
        }
        if(!settings.description.isNullOrBlank()){
            binding.videoTitle.apply {
                visibility = View.VISIBLE
                text = settings.description
            }
        }else{
            binding.videoTitle.visibility = View.GONE
        }
        // Outside the homepage the card gets 16dp for both size values; on the homepage it gets
        // zero.
        if(widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE){
            binding.videoCard.setSize(16.dp, 16.dp)
        }else{
            binding.videoCard.setSize(0, 0)
        }
        // The click opens the video's URL, so it works even without a thumbnail URL.
        binding.videoThumbnail.setOnClickListener { settings.url?.let { navigator.openInBrowser(it) } }
        val data = widget.content
        // Clearing the image and resetting the height first stops a recycled view from keeping an
        // earlier video's thumbnail or height.
        binding.videoThumbnail.setImageDrawable(null)
        binding.videoThumbnail.layoutParams.height = thumbnailDefaultHeight
        if(data is VideoUiModel){
            val imageURL = data.thumbnailUrl
            if(!imageURL.isNullOrBlank()){
                // 16:9 thumbnail across the screen width minus 32dp of margins
                val metrics = binding.root.context.resources.displayMetrics
                val width = (metrics.widthPixels / metrics.density)
                // For example, 1080 px wide at density 2.625 gives about 411.4 dp. Minus 32 that
                // is 379.4, and times 0.5625 it is 213.4, which is truncated to 213 and converted
                // with px.
                val height = ((width-32) * 0.5625f).toInt().px
                binding.videoThumbnail.layoutParams.height = height
                // With a blank URL the height and image stay at the layout's defaults set above.
                imageLoader.loadImage(imageURL.imageUrl()).into(binding.videoThumbnail)
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}

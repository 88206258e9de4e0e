/*
 * Binds the teaser widget card and keeps it turning. bind sizes the card and the pager from the
 * widget's settings, gives the pager a SlideAdapter over the slides and ties the indicator to the
 * pager through a TabLayoutMediator. With more than one slide and a positive delay, bind also
 * starts a coroutine that advances the pager. The mediator and the autoplay job are state shared
 * by bind and recycle: each bind cancels and replaces the earlier ones, and recycle ends both.
 * SlideAdapter fills each page with the slide's image, headline and a click that opens its link
 * through slideUrl.
 */
package media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.DeepLinkRouter
import app.json.SessionStore
import app.ui.binding.AdapterItemHomepageWidgetTeaserSlideBinding
import app.ui.binding.TeaserWidgetBinding
import app.widget.holder.setSize
import app.widgets.WidgetAppType
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import com.google.android.material.tabs.TabLayoutMediator
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import imageloader.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Holder of the teaser widget: a pager of slides (image and headline, each linking somewhere)
 * with a dot indicator, turned on by itself every autoPlayDelay seconds while it is bound.
 */
class TeaserWidgetViewModel(
    binding: TeaserWidgetBinding,
    private val imageLoader: ImageLoader,
    private val urlNavigator: DeepLinkRouter,
    private val sharedPrefsStorage: SessionStore,
    private val mainDispatcher: CoroutineContext,
    private val widgetAppType: WidgetAppType
) : WidgetViewHolder<TeaserWidgetBinding>(binding) {

    /**
     * The loop started by the last bind, or null when none runs; bind and recycle cancel it before
     * anything else turns the pager.
     */
    private var autoPlay: Job? = null
    /**
     * The mediator made by the last bind, kept so the next bind or recycle can detach it from the
     * indicator and pager.
     */
    private var mediator: TabLayoutMediator? = null

    override fun bind(widget: ArticleResult, position: Int) {
        // The cast throws ClassCastException if a widget whose settings are of another kind
        // reaches this holder.
        val settings = widget.settings as TeaserWidgetSettings
        val slides = settings.slides

        // Outside the homepage the card is inset like the other widget cards.
        if (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
            // 16 dp in pixels: at density 2.0 the inset is 32 px on each side.
            val inset = (16 * binding.root.resources.displayMetrics.density).roundToInt()
            binding.teaserWidgetCard.setSize(inset, inset)
        } else {
            binding.teaserWidgetCard.setSize(0, 0)
        }

        // A fixed image height wins; otherwise the format ("3:1") gives the ratio of width to
        // height.
        val width = binding.root.resources.displayMetrics.widthPixels
        // Example: imageHeight 200 at density 3.0 gives 600 px. With no positive height and format
        // "3:1" on a 1080 px wide screen, the pager is 1080 / 3 = 360 px high.
        binding.teaserWidgetViewPager.layoutParams.height =
            settings.imageHeight?.takeIf { it > 0 }
                ?.let { (it * binding.root.resources.displayMetrics.density).roundToInt() }
                ?: (width / formatRatio(settings.format)).roundToInt()

        // A new adapter on each bind, over this widget's slide list only.
        binding.teaserWidgetViewPager.adapter = SlideAdapter(slides)
        mediator?.detach()
        // The empty configurator gives the tabs no text, so the indicator only marks which page is
        // current.
        mediator = TabLayoutMediator(binding.teaserWidgetViewPagerIndicator, binding.teaserWidgetViewPager) { _, _ -> }
            .also { it.attach() }
        // One slide needs no indicator and no turning.
        binding.teaserWidgetViewPagerIndicator.visibility = if (slides.size > 1) View.VISIBLE else View.GONE

        // The loop of an earlier bind stops here, so one holder never runs two loops on the same
        // pager.
        autoPlay?.cancel()
        if (slides.size > 1 && settings.autoPlayDelay > 0) {
            // autoPlayDelay counts seconds, so a delay of 5 waits 5000 ms between turns.
            val delayMillis = (settings.autoPlayDelay * 1000).toLong()
            // Runs on the main dispatcher because the loop sets the pager's page. The job is kept
            // so bind and recycle can cancel it.
            autoPlay = CoroutineScope(mainDispatcher).launch {
                // The wait comes first, so the first slide stays for a full delay. The cancellable
                // delay and isActive end the loop once the job is cancelled.
                while (isActive) {
                    delay(delayMillis)
                    val pager = binding.teaserWidgetViewPager
                    // Wraps after the last slide: with 3 slides, item 2 turns to (2 + 1) % 3 = 0.
                    // The slide count is the one captured at this bind.
                    pager.setCurrentItem((pager.currentItem + 1) % slides.size, true)
                }
            }
        }
    }

    /**
     * Stops the loop and unhooks the mediator, so a recycled holder keeps no timer turning its
     * pager.
     */
    override fun recycle() {
        autoPlay?.cancel()
        autoPlay = null
        mediator?.detach()
        mediator = null
    }

    /** Width over height of a "w:h" format; an unreadable format counts as 3:1. */
    private fun formatRatio(format: String): Float {
        val parts = format.split(":")
        val w = parts.getOrNull(0)?.trim()?.toFloatOrNull()
        val h = parts.getOrNull(1)?.trim()?.toFloatOrNull()
        // Example: "16:9" gives 16 / 9 ≈ 1.78. "16", "a:b" and "0:1" each fall back to 3.
        return if (w != null && h != null && w > 0f && h > 0f) w / h else 3f
    }

    /** A link of the slide; a path on the domain gets the domain put in front of it. */
    private fun slideUrl(url: String): String =
        if (url.startsWith("/")) "https://" + sharedPrefsStorage.domain + url else url

    /**
     * Inner, so its pages can use the holder's imageLoader, urlNavigator and slideUrl.
     */
    private inner class SlideAdapter(private val slides: List<TeaserSlide>) :
        RecyclerView.Adapter<SlideHolder>() {

        override fun getItemCount(): Int = slides.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            // Inflated without attaching, because the RecyclerView attaches the page itself.
            val slideBinding = AdapterItemHomepageWidgetTeaserSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // ViewPager2 pages must fill the pager.
            slideBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return SlideHolder(slideBinding)
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            val slide = slides[position]
            val slideBinding = holder.slideBinding
            val image = slide.image
            // A slide without an image clears the view, so a reused page does not keep the picture
            // of the slide it showed before.
            if (image.isNullOrBlank()) {
                slideBinding.teaserSlideImage.setImageDrawable(null)
            } else {
                imageLoader.loadImage(image).centerCrop().into(slideBinding.teaserSlideImage)
            }
            slideBinding.teaserSlideTitle.text = slide.headline
            // A blank headline hides the title view instead of leaving an empty line.
            slideBinding.teaserSlideTitle.visibility = if (slide.headline.isNullOrBlank()) View.GONE else View.VISIBLE
            val url = slide.url
            if (url.isNullOrBlank()) {
                // The listener is removed, so a reused page does not open the link of its earlier
                // slide.
                slideBinding.root.setOnClickListener(null)
            } else {
                slideBinding.root.setOnClickListener { urlNavigator.handleUrl(slideUrl(url)) }
            }
        }
    }

    /**
     * Holds the slide's binding, so onBindViewHolder reaches the image and title views directly.
     */
    private class SlideHolder(val slideBinding: AdapterItemHomepageWidgetTeaserSlideBinding) :
        RecyclerView.ViewHolder(slideBinding.root)
}

/*
 * Fills a shared-event card inside the timeline details screen. All views are set in
 * bindTimelineItem rather than onViewCreated, after the base class has bound the item. That method
 * fills the header, message footer, unread dot, cover image, event name, date, time, range and
 * place from the item's share and event data. onAttach requires the host to implement
 * OnClickDetailsTimelineItem, and that listener receives taps on the tags area.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import app.core2.JsonMapParser
import app.persistence.cursor.getDateRange as formatEventTime
import com.hoc081098.viewbindingdelegate.viewBinding
import app.attachments.ViewUtils
import com.quaranix.bito.engage.android.R
import app.ui.binding.TimelineDetailsSharedEventFragmentBinding
import java.util.Date
import java.util.Locale

/**
 * Fragment to show shared events preview
 */

class SharedEventFragment : HiltBaseFragment(R.layout.fragment_timeline_details_shared_event, 1) {

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnClickDetailsTimelineItem

    private val binding by viewBinding(TimelineDetailsSharedEventFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound in bindTimelineItem
    }

    /**
     * Bind item to every view
     */
    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {

        // The binding reads the fragment's view, so this method must only run once the view
        // exists.
        val sharedEvent = binding.sharedEventView

        super.bindTimelineItem(timelineItem)

        // With no timeline data it returns early, leaving every view below with whatever it showed
        // before.
        val itemWithRelations = timelineItem.timeline ?: return

        sharedEvent.tagsLayout.setOnClickListener {
            listener.onClickPageFallback(timelineItem)
        }

        val item = itemWithRelations.item

        sharedEvent.headerView.bind(item, this, this)

        val visibility: Int
        val message: SpannableStringBuilder?

        message = item.relevantShare?.data?.message?.let { mentionFormatter().format(it) }
        // Visibility comes from the raw message rather than the formatted one, so a null or ""
        // message hides the footer.
        visibility = if (item.relevantShare?.data?.message.isNullOrEmpty()) View.GONE else View.VISIBLE

        sharedEvent.footerText.apply {
            text = message
            // requireView throws if the fragment has no view at this point.
            ViewUtils.bindLinks(sharedEvent.footerText, timelineItem.mentions, this@SharedEventFragment, this@SharedEventFragment.requireView())
            setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
            this.visibility = visibility
        }

        // The dot shows only if the share is unread and its expiry in milliseconds is later than
        // now. A null expiry counts as 0 and so hides it; an expiry 1000 ms ahead shows it.
        sharedEvent.authorInclude.unreadIndicator.visibility =
            if (item.relevantShare?.unread == true && (item.relevantShare?.stickyExpiry ?: 0L) > (Date().time))
                View.VISIBLE else View.GONE

        val events = item.timelineData?.event
        val link = events?.imageUrls?.cover

        // A null or blank cover hides the image; otherwise the image is loaded and shown.
        sharedEvent.avatarImage.also {
            when {
                (link.isNullOrBlank()) -> it.visibility = View.GONE
                else -> {
                    imageLoader().loadPlaceholderImage(link).into(it)
                    it.visibility = View.VISIBLE
                }
            }
        }

        sharedEvent.bodyText.text = events?.name

        val startDate = events?.startDate
        val locale = Locale.getDefault()
        // Title and sender texts show the start's date and time; with no start date both are set
        // to null, which clears them.
        val titleTextDateFormat = startDate?.let { JsonMapParser.formatDate(it, locale) }

        sharedEvent.titleText.text = titleTextDateFormat

        val senderText = startDate?.let {
            JsonMapParser.formatTime(it, locale)
        }

        sharedEvent.senderText.text = senderText
        // Missing dates become empty strings before formatting, and a missing fullDay counts as
        // false.
        val start = events?.startDate ?: ""
        val endDate = events?.endDate ?: ""
        sharedEvent.subtitleText.text = formatEventTime(start, endDate, Locale.getDefault(), events?.fullDay ?: false)
        sharedEvent.timeText.text = events?.place
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickDetailsTimelineItem) {
            listener = context
        } else {
            // A host without the interface fails here, at attach, instead of on the first tap.
            throw RuntimeException("$context must implement OnClickDetailsTimelineItem")
        }
    }

}

/*
 * Renders a timeline entry about a shared page or workspace and forwards clicks on it to the host.
 * bind fills the header, share message, unread marker and page details from a
 * TimelineItemWithMentions. Until onAttach has stored the host as listener, clicks on the root do
 * nothing.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.attachments.setIcon
import app.attachments.bindLinks as setViewMentions
import com.quaranix.bito.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.binding.TimelineSharedPageBinding
import java.util.Date

class TimelineSharedPageFragment : HiltBaseFragment(R.layout.view_timeline_shared_page, 2) {

    private var clickListener: OnClickDetailsTimelineItem? = null
    private val binding by viewBinding(TimelineSharedPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Deliberately skips the base implementation.
    }

    override fun bind(timelineItem: TimelineItemWithMentions) {
        val binding = binding
        super.bind(timelineItem)
        // super.bind runs even when timeline is null; only the view filling below is skipped.
        val timeline = timelineItem.timeline ?: return
        with(binding) {
            timelineHeaderView.bind(timeline.item, this@TimelineSharedPageFragment, this@TimelineSharedPageFragment)

            val sharedData = timeline.item.relevantShare
            val message = sharedData?.data?.message?.let { mentionFormatter().format(it) }
            timestamp.text = message
            timestamp.setViewMentions(timelineItem.mentions, this@TimelineSharedPageFragment, this@TimelineSharedPageFragment.requireView())
            timestamp.setLinkTextColor(ContextCompat.getColor(timestamp.context, R.color.action_color))
            // The view is hidden when the shared message is null or empty.
            timestamp.isVisible = !sharedData?.data?.message.isNullOrEmpty()
            // A missing stickyExpiry counts as 0, so the marker shows only for unread shares whose
            // expiry is still in the future, for example one set an hour ahead of now.
            val hasUnread = sharedData?.unread == true && (sharedData.stickyExpiry
                ?: 0L) > Date().time
            headerBinding.unreadIndicator.isVisible = hasUnread

            // A page is preferred and the workspace is used only when there is no page; with
            // neither, the page fields are left untouched.
            val page = timeline.item.timelineData?.page ?: timeline.item.timelineData?.workspace
            if (page != null) {
                subtitle.text = page.name
                val description = page.description
                author.text = description.toString()
                author.isVisible = !description.isNullOrEmpty()
                excerpt.text = ""
                // Public pages get a globe icon and others a lock, while the excerpt text itself
                // is cleared.
                excerpt.setCompoundDrawablesRelativeWithIntrinsicBounds(if (page.isPublic) R.drawable.ic_globe_12dp else R.drawable.ic_lock_n200_12dp, 0, 0, 0)
                date.text = "${page.memberCount}"
                date.setIcon(R.drawable.ic_bar_icon_colleagues, R.dimen.content_margin_third)
                glide.loadAvatarWithFallback(
                    page.imageUrls?.avatar,
                    page.initials,
                    page.color,
                    image,
                    title
                )
            }

            root.setOnClickListener { clickListener?.onClickPageFallback(timelineItem) }
        }
    }

    /**
     * The host context must implement OnClickDetailsTimelineItem, otherwise attaching throws a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnClickDetailsTimelineItem) {
            throw RuntimeException(context.toString() + " must implement OnClickDetailsTimelineItem")
        }
        clickListener = context
    }

}

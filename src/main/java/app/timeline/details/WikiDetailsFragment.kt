/*
 * Shows a timeline item that shares a wiki article. bind fills in the header, the optional share
 * message with mention links, an unread banner, and the article card with the sender's avatar. The
 * hosting activity must implement OnClickDetailsTimelineItem, which onAttach enforces, because
 * tapping the card calls it to open the article. onViewCreated does nothing, so the views stay
 * empty until bind is called.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.attachments.ViewUtils
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import app.ui.binding.TimelineDetailsSharedWikiBinding
import java.util.Date

class WikiDetailsFragment : HiltBaseFragment(R.layout.fragment_timeline_details_shared_wiki, 4) {

    val binding: TimelineDetailsSharedWikiBinding by viewBinding(TimelineDetailsSharedWikiBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun bind(timelineItem: TimelineItemWithMentions) {
        super.bind(timelineItem)
        // When timeline is null, only the base class binding runs and these views keep their
        // previous state.
        val shared = timelineItem.timeline ?: return

        binding.sharedWikiContent.contentBinding.root.setOnClickListener {
            (requireActivity() as OnClickDetailsTimelineItem).onClickArticle(
                context = requireActivity(),
                item = timelineItem
            )
        }

        binding.sharedWikiContent.timelineHeaderView.bind(shared.item, this, this)

        val sharedPostText = shared.item.relevantShare?.data?.message
        // A missing share message sets the text to null. Links are bound to the mentions from both
        // loads.
        binding.sharedWikiContent.wikiTextView.text = sharedPostText?.let { mentionFormatter().format(it) }
        ViewUtils.bindLinks(
            binding.sharedWikiContent.wikiTextView,
            timelineItem.mentions,
            this,
            requireView()
        )
        binding.sharedWikiContent.wikiTextView.setLinkTextColor(
            ContextCompat.getColor(binding.sharedWikiContent.wikiTextView.context, R.color.action_color)
        )
        // A null or empty message hides the text view.
        binding.sharedWikiContent.wikiTextView.visibility = if (sharedPostText.isNullOrEmpty()) View.GONE
        else View.VISIBLE

        binding.sharedWikiContent.headerBinding.root.visibility =
            if (shared.item.relevantShare?.unread == true) {
                // The banner shows only for an unread share whose sticky expiry, in epoch
                // milliseconds, is still in the future. A missing expiry counts as 0 and hides it.
                if ((shared.item.relevantShare?.stickyExpiry ?: 0L) > Date().time) View.VISIBLE
                  else View.GONE
            } else {
                View.GONE
            }

        val article = shared.item.data?.article
        // A missing sender or app name appears as the text "null", because %s formats null that
        // way.
        binding.sharedWikiContent.contentBinding.subtitleView.text = String.format("%s \u2022 %s", article?.sender?.displayName, shared.item.data?.article?.app?.displayName)
        binding.sharedWikiContent.contentBinding.title.text = article?.title
        binding.sharedWikiContent.contentBinding.teaserView.visibility = View.GONE
        binding.sharedWikiContent.contentBinding.dateView.visibility = View.GONE
        avatarLoader().loadAvatar(
            avatar = article?.sender?.imageUrls?.avatar,
            displayNameInitials = article?.sender?.displayNameInitials ?: "",
            avatarColor = article?.sender?.color,
            avatarView = binding.sharedWikiContent.contentBinding.avatarImage,
            initialsView = binding.sharedWikiContent.contentBinding.avatarInitials
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickDetailsTimelineItem) {
        } else {
            throw RuntimeException("$context must implement OnClickDetailsTimelineItem")
        }
    }
}

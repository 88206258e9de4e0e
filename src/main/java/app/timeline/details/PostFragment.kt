/*
 * Binds one post into the details layout: header, message with links, the under-review notice, a
 * sticky banner, images and a previews list. An item held before the view exists is bound in
 * onViewCreated; later items go through bindTimelineItem. The previews list gets its layout
 * manager, decoration and adapter once, on the first non-empty bind, and onDestroyView releases
 * the layout manager again.
 */
package app.timeline.details

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.attachments.ViewUtils
import app.ui.binding.FragmentTimelineDetailsPostBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.AttachmentType
import globalsearch.SwitchClickListener
import java.util.Date

/**
 * The details screen's own post (a post that shares nothing): its header, text, images and the
 * previews of its links and other attachments.
 */
class PostFragment : HiltBaseFragment(R.layout.fragment_timeline_details_post, 0) {

    private val binding by viewBinding(FragmentTimelineDetailsPostBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no item yet, the views keep their layout state until bindTimelineItem is called.
        timelineItem?.let { bindTimelineItem(it) }
    }

    override fun onDestroyView() {
        // The shared layout manager is let go with this view so the next view can take it.
        binding.commentsView.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)
        // Without a timeline the views are left as they were, after the base binding has run.
        val timeline = timelineItem.timeline ?: return
        val item = timeline.item
        val post = binding.commentsView
        post.header.bind(item, this, this)
        val message = item.timelineData?.message
        post.titleText.text = message?.let { mentionFormatter().format(it) }
        ViewUtils.bindLinks(post.titleText, timelineItem.mentions, this, requireView())
        post.titleText.setLinkTextColor(ContextCompat.getColor(post.titleText.context, R.color.action_color))
        // A null or empty message hides the text view rather than leaving a blank gap.
        post.titleText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The reported notice shows only on a post under review, as on the timeline's row.
        post.sharedPostContent.root.visibility = if (item.isUnderReview == true) View.VISIBLE else View.GONE

        // Shown only for an unread share whose stickyExpiry is still ahead of Date().time; a null
        // expiry counts as 0, so it is hidden.
        binding.postView.root.visibility =
            if (item.relevantShare?.unread == true && (item.relevantShare?.stickyExpiry ?: 0L) > Date().time) View.VISIBLE
            else View.GONE

        val images = timeline.attachments.filter { it.isImage }
        if (images.isNotEmpty()) {
            post.imageGroup.bindImages(images, imageLoader())
            post.imageGroup.visibility = View.VISIBLE
            post.imageGroup.setOnClickListener(SwitchClickListener(this, 25, images))
        } else {
            post.imageGroup.visibility = View.GONE
        }
        // Previews are listed as preview links, then preview attachments, then non-image
        // attachments.
        val previews = ArrayList<Any>()
        item.previewLinks?.let { previews.addAll(it) }
        item.previewAttachments?.let { previews.addAll(it) }
        previews.addAll(timeline.attachments.filter { it.contentType != AttachmentType.IMAGE })
        if (previews.isNotEmpty()) {
            post.recyclerView.visibility = View.VISIBLE
            // The null check keeps repeat binds from adding the spacing decoration again, which
            // would double the gaps.
            if (post.recyclerView.adapter == null) {
                post.recyclerView.layoutManager = linkPreviewLayoutManager
                post.recyclerView.addItemDecoration(attachmentsSpacingItemDecoration)
                post.recyclerView.adapter = previewsAdapter
            }
            previewsAdapter.submitList(previews)
        } else {
            post.recyclerView.visibility = View.GONE
        }
    }
}

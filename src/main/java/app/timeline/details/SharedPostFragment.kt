package app.timeline.details

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.attachments.ViewUtils
import com.quaranix.bito.engage.android.R
import app.ui.binding.TimelineDetailsSharedPostBinding
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.Attachment
import globalsearch.ImagesClickListener
import java.util.Date
import com.hoc081098.viewbindingdelegate.viewBinding
import app.core2.dp
import android.widget.TextView
import app.channel.contacts.TextCallback
import app.chat.TimelineItem
import app.base.FeatureManager
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import app.ui.binding.TimelinePostBinding
import app.ui.binding.ViewTimelineSharedPostBinding
import app.ui.binding.TimelineStickyHeaderBinding

class SharedPostFragment : HiltBaseFragment(R.layout.fragment_timeline_details_shared_post, 3) {

    private val binding by viewBinding(TimelineDetailsSharedPostBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        // The shared layout manager is let go with this view so the next view can take it.
        binding.sharedPost.headerAuthor.previews.layoutManager = null
        super.onDestroyView()
    }

    /** Renders the share's and the post's messages (markdown with mentions). */
    private val textFormatter get() = mentionFormatter()

    /** Taps on a message that are not on a link go to the fragment's view, as in the event fragment. */
    private val mentionClickListener: View get() = requireView()

    /** The translate button's switch and labels, as the details screen has them. */
    private val appRepository get() = TranslateButtonTexts(requireActivity() as TimelineDetailsActivity)

    private fun ViewUtils.bindMentions(textView: TextView, mentions: List<*>?, callback: TextCallback, layout: View) =
        bindLinks(textView, mentions, callback, layout)

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)
        val timeline = timelineItem.timeline
        // With no timeline the fragment binds nothing and keeps its previous views.
        if (timeline != null) {
            val item = timeline.item
            val mentions = timelineItem.mentions
            item.timelineData?.let { timelineData ->
                timelineData.message?.let { message ->
                    binding.sharedPost.headerAuthor.tvPost.apply {
                        text = textFormatter.format(message)
                        ViewUtils.bindMentions(this, mentions, this@SharedPostFragment, mentionClickListener)
                        setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
                    }
                    // Translate is hidden whenever a message is shown.
                    binding.sharedPost.headerAuthor.translate.visibility = View.GONE
                }
            }
            binding.sharedPost.headerAuthor.timelineAuthor.bind(item, this, this@SharedPostFragment)
            // Same item shown with type forced to SHARED_POST for the embedded original post.
            binding.sharedPost.relavenOriginalPost.bind(
                item.copy(
                    itemType = TimelineItemType.SHARED_POST,
                ), this@SharedPostFragment, this@SharedPostFragment
            )
            binding.sharedPost.sharedPostMessage.apply {
                text = item.relevantShare?.data?.message?.let { message ->
                    textFormatter.format(message)
                }
                ViewUtils.bindMentions(this, mentions, this@SharedPostFragment, mentionClickListener)
                setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
                // Hidden when the share message is null or empty, even though text was set above.
                visibility = if (item.relevantShare?.data?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            binding.sharedPost.scheduledPost.scheduledFlag.visibility =
                if (item.isScheduled == true && (item.scheduledAt ?: 0L) > Date().time) View.VISIBLE else View.GONE
            val attachments: List<Attachment> = timeline.attachments
            // Images go to the image group; every non-image attachment goes to previews below.
            attachments.filter { attachment ->
                attachment.isImage
            }.let {
                if (it.isNotEmpty()) {
                    binding.sharedPost.headerAuthor.imageGroup.apply {
                        bindImages(it, imageLoader())
                        visibility = View.VISIBLE
                        setOnClickListener(ImagesClickListener(this@SharedPostFragment, 29, it))
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Margins are in dp and converted for the screen density;
                            // requestLayout applies the changed params.
                            marginStart = 16.dp
                            marginEnd = 16.dp
                            bottomMargin = 16.dp
                        }
                        requestLayout()
                    }
                } else {
                    binding.sharedPost.headerAuthor.imageGroup.visibility = View.GONE
                }
            }
            // Preview order is sorted links, then sorted preview attachments, then the remaining
            // non-image attachments in original order.
            val array = ArrayList<Any>()
            item.previewLinks?.sortedWith(compareBy { it.position })?.let { list ->
                array.addAll(list)
            }
            item.previewAttachments?.sortedWith(compareBy { it.position })?.let { list ->
                array.addAll(list)
            }
            val attachmentsList = ArrayList<Any>()
            attachments.forEach { attachment ->
                if (attachment.contentType != AttachmentType.IMAGE) {
                    attachmentsList.add(attachment)
                }
            }
            array.addAll(attachmentsList)
            val sharedPostPreviews = binding.sharedPost.headerAuthor.previews
            if (array.isNotEmpty()) {
                sharedPostPreviews.apply {
                    visibility = View.VISIBLE
                    layoutManager = linkPreviewLayoutManager
                    // The spacing decoration is added once, so repeated binds keep the same spacing.
                    if (itemDecorationCount == 0) addItemDecoration(attachmentsSpacingItemDecoration)
                    previewsAdapter.apply {
                        // The whole list is replaced, so a full notifyDataSetChanged is used.
                        items = array
                    }.notifyDataSetChanged()
                    adapter = previewsAdapter
                }
            } else {
                sharedPostPreviews.visibility = View.GONE
            }
            binding.sharedPost.headerAuthor.translationToggle.apply {
                // Shown only when the item is translatable and translation is enabled in settings.
                ViewUtils.setVisible(this, item.translatable && appRepository.translationSettings.isEnabled())
                // The label offers the opposite of the current state: show the original while
                // translated, translate otherwise.
                text = if (item.timelineData?.isTranslationDisplayed == true) {
                    appRepository.getString(R.string.show_original)
                } else {
                    appRepository.getString(R.string.translate)
                }
                setOnClickListener(SharedPostClickListener(this@SharedPostFragment, 0, item))
            }
        }
    }
}

// The shared post's views under the names this fragment uses: the sharer's header, message, images,
// previews and translate button are the post part of the layout; the original post is bound to
// its header view.
private val ViewTimelineSharedPostBinding.headerAuthor: TimelinePostBinding get() = sharedPostAttachment
private val ViewTimelineSharedPostBinding.relavenOriginalPost get() = timelineHeader
private val ViewTimelineSharedPostBinding.sharedPostMessage get() = sharedPostText
private val TimelinePostBinding.tvPost get() = titleText
private val TimelinePostBinding.timelineAuthor get() = header
private val TimelinePostBinding.previews get() = recyclerView
private val TimelinePostBinding.translate: TextView get() = checkNotNull(root.findViewById<TextView>(R.id.translate))
// The post's time line doubles as its translate button, as in the timeline's post rows.
private val TimelinePostBinding.translationToggle get() = timestampText

private val TimelineItem.translatable get() = isTranslatable

// The shared post's pinned header is its sticky header: its unread dot shows while the share is
// unread and its sticky expiry lies ahead, as the shared event and page fragments check it.
private val ViewTimelineSharedPostBinding.scheduledPost get() = sharedPostInclude
private val TimelineStickyHeaderBinding.scheduledFlag get() = unreadIndicator
private val TimelineItem.isScheduled get() = relevantShare?.unread
private val TimelineItem.scheduledAt get() = relevantShare?.stickyExpiry

private class TranslateButtonTexts(private val activity: TimelineDetailsActivity) {
    /** Translation is offered while the company's translation feature is on. */
    val translationSettings = TranslationSwitch(activity.featureManager)

    /** The label in the user's language, custom translations included. */
    fun getString(resId: Int): String = activity.viewModel.translations.getTextBlocking(resId)
}

private class TranslationSwitch(private val featureManager: FeatureManager) {
    fun isEnabled() = featureManager.isTranslationEnabled()
}

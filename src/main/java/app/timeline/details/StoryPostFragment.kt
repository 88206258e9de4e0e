package app.timeline.details

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.about.theme.AboutTheme
import app.repository.FeaturedPostsLoader
import app.sync.MimeTypeResolver
import app.ui.binding.TimelineStoryPostBinding3
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.quaranix.bito.engage.android.R

/**
 * The details screen's story post: the story's header (author, time and target), its title and
 * text, and its read confirmation button; reactions show for a pinned story, comments for any other.
 */
class StoryPostFragment : HiltBaseFragment(R.layout.fragment_timeline_details_story_post, 5) {

    lateinit var mimeTypeResolver: MimeTypeResolver

    lateinit var featuredPostsLoader: FeaturedPostsLoader

    private val binding by viewBinding(TimelineStoryPostBinding3::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timelineItem?.let { bindTimelineItem(it) }
        // Once the server has the user's read confirmation, the button goes.
        (requireActivity() as TimelineDetailsActivity).viewModel.isLikesLoading.observe(viewLifecycleOwner) { confirmed ->
            if (confirmed) binding.storyPostView.storyButton.visibility = View.GONE
        }
    }

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)
        val item = timelineItem.timeline?.item ?: return
        val story = binding.storyPostView
        story.storyHeaderView.visibility = View.VISIBLE
        story.storyHeaderView.bind(timelineItem = item, postCallback = this, onClickAuthor = this)
        // The story itself under its header: its title, then its text (its HTML as plain text, its
        // images' placeholders left out).
        val title = item.data?.title
        val text = HtmlCompat.fromHtml(item.data?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString().replace("\uFFFC", "").trim()
        story.storyComposeView.setContent {
            AboutTheme.AboutContent(false) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    if (!title.isNullOrBlank()) Text(text = title, fontWeight = FontWeight.Bold)
                    if (text.isNotEmpty()) Text(text = text, modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
        story.storyButton.visibility = if (item.data?.readConfirmation == true && !item.isPostConfirmed) View.VISIBLE else View.GONE
        // The button confirms to the server that the user has read the story.
        story.storyButton.setOnClickListener {
            val model = (requireActivity() as TimelineDetailsActivity).viewModel
            model.launch(Dispatchers.Main) { checkSavedCoroutine(model, item.remoteReference ?: return@launch) }
        }
        if (item.isPinned == true) {
            story.reactionsLayout.visibility = View.VISIBLE
            story.commentsLayout.visibility = View.GONE
        } else {
            story.reactionsLayout.visibility = View.GONE
            story.commentsLayout.visibility = View.VISIBLE
        }
    }
}

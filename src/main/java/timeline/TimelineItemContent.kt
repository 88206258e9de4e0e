package timeline

import android.util.Patterns
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.about.theme.AboutTheme
import app.channel.contacts.TextCallback
import app.chat.TimelineItem
import app.events.sheets.ActionLambda
import app.home.news.OpenImageHandler
import app.json.TimelineMentionsItem
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import imageloader.ImageLoader

/**
 * Compose content of a story post: index 0 draws the column with the post's teaser (title, image,
 * excerpt) and its read-more and translate labels; any other index wraps that in the app theme.
 * Written in Kotlin in place of TimelineItemContent.java (left beside it), whose Compose calls
 * have no Java-callable form. [readMoreLabel] and [translationLabel] are the two labels the holder
 * passes; the handlers and image loader are read from the holder when they are used.
 */
class TimelineItemContent(
    @JvmField val timelineItem: TimelineItem,
    @JvmField val readMoreLabel: String,
    @JvmField val translationLabel: String,
    @JvmField val holder: StoryPostViewHolder,
    @JvmField val mentionsItem: TimelineMentionsItem?,
    @JvmField val index: Int
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        if (index == 0) Body() else AboutTheme.AboutContent(false) { Body() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Body() {
        val data = timelineItem.data
        Column {
            TimelineTeaser(
                readMoreLabel, translationLabel, timelineItem.isTranslatable,
                data?.title, data?.excerpt, data?.image,
                TimelineFieldGetter(holder, 0), TimelineFieldGetter(holder, 1), TimelineFieldGetter(holder, 2),
                ActionLambda(holder, 9, mentionsItem), ActionLambda(holder, 10, timelineItem)
            )
        }
    }
}

/**
 * The teaser of a post: the title, the teaser image (a tap opens it), the excerpt with its web
 * links tappable, then the read-more label and, when [showTranslate], the translate label.
 */
@Composable
private fun TimelineTeaser(
    readMoreLabel: String,
    translationLabel: String,
    showTranslate: Boolean,
    title: String?,
    excerpt: String?,
    teaserMedia: TeaserMedia?,
    openImageHandler: () -> Any?,
    linkMessageClickedHandler: () -> Any?,
    imageLoader: () -> Any?,
    onReadMore: () -> Any?,
    onTranslate: () -> Any?
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (!title.isNullOrBlank()) {
            Text(text = title, fontWeight = FontWeight.Bold)
        }
        val url = teaserMedia?.url
        if (!url.isNullOrBlank()) {
            AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        adjustViewBounds = true
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                },
                update = { view -> (imageLoader() as ImageLoader).loadPlaceholderImage(url).into(view) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    .clickable { (openImageHandler() as OpenImageHandler).open(url, "image") }
            )
        }
        if (!excerpt.isNullOrBlank()) {
            val text = linkedText(excerpt)
            ClickableText(text = text, modifier = Modifier.padding(top = 8.dp)) { offset ->
                text.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { link ->
                    (linkMessageClickedHandler() as TextCallback).accept(link.item)
                }
            }
        }
        Row(modifier = Modifier.padding(top = 4.dp)) {
            Text(
                text = readMoreLabel,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable { onReadMore() }
            )
            if (showTranslate) {
                Text(
                    text = translationLabel,
                    modifier = Modifier.padding(start = 16.dp).clickable { onTranslate() }
                )
            }
        }
    }
}

private const val URL_TAG = "url"

/** The text with each web address underlined and annotated with itself under [URL_TAG]. */
private fun linkedText(text: String): AnnotatedString = buildAnnotatedString {
    append(text)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
        addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
    }
}

package app.bookmark.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/** Lines of the story's text shown before the read-more label. */
private const val PREVIEW_LINES = 4

/**
 * The story post of a saved bookmark: its title and its text cut to a few lines, with the
 * read-more label under the text. A tap on the text opens the bookmarked item through
 * [actionListener], a tap on the label through [onPageClicked]. A saved bookmark holds no
 * translation, so [translate] is not offered.
 */
@Composable
fun BookmarkContent(
    item: SavedBookMarkItem,
    readMore: String,
    translate: LiveData<String>,
    actionListener: BookmarkListener,
    onPageClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        val title = item.title
        if (!title.isNullOrBlank()) {
            Text(text = title, fontWeight = FontWeight.Bold)
        }
        val text = item.message ?: item.content
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                maxLines = PREVIEW_LINES,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.clickable { actionListener.openBookmarkItem(item) }
            )
            Text(
                text = readMore,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 4.dp).clickable { onPageClicked() }
            )
        }
    }
}

/*
 * Renders one story recipient as a clickable column, with a 32 dp avatar chosen by recipient type
 * above a short subtitle label. Clicking the column runs a recipient click action for the item.
 * The direct-contact avatar is given the bottom-sheet callback.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import components.ContactIcon
import app.ui2.ContactTextFormatter
import util.ellipsize

@Composable
fun RecipientItemsContent(
  items: List<StoryRecipientItem>,
  clickModifier: Modifier,
  model: CreateStoryViewModel,
  showBottomSheet: () -> Unit,
  index: Int
) {
  // The index must lie within items, or the lookup throws.
  val item = items[index]
  Column(clickModifier.clickable(onClick = { RecipientClickAction(model, item, 0).invoke() })) {
    // The same clickModifier is applied to the column, box and text, so whatever it carries
    // repeats on each.
    Box(clickModifier.size(32.dp)) {
      // Recipient types other than direct, group and page leave the avatar box empty.
      when (StoryRecipientType.fromValue(item.recipient.type)) {
        StoryRecipientType.DIRECT -> ContactTextFormatter(
          imageUrl = "", contactInitial = item.recipient.name, onClick = showBottomSheet)
        StoryRecipientType.GROUP -> ContactIcon(icon = R.drawable.ic_groups_black, color = R.color.n75)
        StoryRecipientType.PAGE -> ContactIcon(icon = R.drawable.ic_pages_black, color = R.color.n75)
        else -> { /* ignore */ }
      }
    }
    // Only the first word of the subtitle is kept, then shortened by ellipsize. For example,
    // "Design Team" becomes "Design", and a subtitle with no space is kept whole.
    Text(
      item.recipient.subtitle.substringBefore(" ").ellipsize(6, true, true),
      clickModifier.padding(top = 5.dp),
      style = TextStyle(fontSize = 12.sp)
    )
  }
}

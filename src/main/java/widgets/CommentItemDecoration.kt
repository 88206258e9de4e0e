package widgets

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The divider line between the rows of a comment list. */
class CommentItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

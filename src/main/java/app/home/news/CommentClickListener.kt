/*
 * Handles a click on a comment row by sending it to one handler, chosen by the kind fixed when the
 * listener is built. Kinds 0 and 1 go to the view holder's reply click handler and kind 5 to its
 * translator. The other kinds work through the holder's fragment: they open dialogs, toggle a like
 * or report the comment id.
 */
package app.home.news

import android.view.View
import androidx.fragment.app.DialogFragment
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.base.BaseScreenFragment
import app.base.Navigator

class CommentClickListener(
    @JvmField val owner: CommentViewHolder,
    @JvmField val comment: CommentListItem,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any kind not listed here falls to the else branch, including 6 from the options dialog.
        // That branch requires the fragment to implement CommentTextListener.
        when (kind) {
            0 -> owner.commentReplyClickHandler.onCommentClicked(comment)
            1 -> owner.commentReplyClickHandler.onCommentLongPressed(comment)
            2 -> {
                // The options dialog gets a listener of kind 6 for the comment, and deletes it as
                // the else branch does.
                val dialog: DialogFragment = CommentOptionsDialog(CommentClickListener(owner, comment, 6))
                dialog.show(owner.fragment.childFragmentManager, "EditCommentBottomSheetFragment")
            }
            3 -> {
                val screen = owner.fragment as? BaseScreenFragment
                // The likes dialog opens only when the fragment is a BaseScreenFragment with a
                // non-null headerHolder; otherwise the click does nothing.
                if (screen != null && screen.headerHolder != null) {
                    Navigator.showLikesDialog(owner.fragment, TargetTypeEnum.COMMENT, comment.comment.commentId)
                }
            }
            // The cast is unchecked, so the fragment must implement OnToggleLikeComment or a
            // ClassCastException is thrown.
            4 -> (owner.fragment as OnToggleLikeComment).onToggleLike(comment)
            5 -> owner.onTranslateComment.translate(comment)
            else -> (owner.fragment as CommentTextListener).onTextChanged(comment.comment.commentId)
        }
    }
}

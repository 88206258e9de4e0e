package app.home.news

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.EditCommentBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommentOptionsDialog () : BottomSheetDialogFragment() {

    /** The comment's id is kept in the sheet's arguments, so the sheet Android recreates (on a rotation) has it too. */
    constructor(deleteCommentClickListener: CommentClickListener) : this() {
        arguments = Bundle().apply { putString("commentId", deleteCommentClickListener.comment.comment.commentId) }
    }

    /**
     * Deletes the comment through the screen that shows the sheet, as the listener of kind 6 does, so
     * it also reaches the screen Android recreates.
     */
    val deleteClickListener = View.OnClickListener { (parentFragment as CommentTextListener).onTextChanged(requireArguments().getString("commentId")) }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent and not attached; setContentView attaches it to
        // the dialog.
        val binding = EditCommentBottomSheetBinding.inflate(inflater, null, false)

        // The delete listener runs first, then the sheet is dismissed on every tap of the bottom
        // section.
        binding.bottomSection.setOnClickListener {
            deleteClickListener.onClick(it)
            dismiss()
        }

        dialog.setContentView(binding.root)
        return dialog
    }
}

/*
 * Binds each paged DocumentFileDetails to a row showing its name, an icon chosen from its
 * extension and folder flag, and optionally its author. DIFF_CALLBACK lets PagedListAdapter update
 * rows as pages change. The row and its status icon each get a FileClickListener, told apart by 0
 * and 1, which reports to onClickFile. In selection mode, rows are inset by 16 dp on each side and
 * drawn as one block with their own top and bottom backgrounds.
 */
package feature.documents

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import app.attachment.AttachmentTypeResolver
import app.core2.JsonMapParser
import com.quaranix.bito.engage.android.R
import app.ui.binding.DocumentsAppFileItemBinding
import icons.iconResource

class FileListAdapter(
    val onClickFile: LikeCallback, val showSelection: Boolean, val showAuthor: Boolean) :
    PagedListAdapter<DocumentFileDetails, FileViewHolder>(DIFF_CALLBACK) {

    init {
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        // A missing item or id gives 0; otherwise the id's string hash becomes the Long id.
        return getItem(position)?.details?.id?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // Paged lists return null for items not yet loaded; such a row is left unbound.
        val fileListItem = getItem(position)
        val isFirst = position == 0
        // With itemCount 1, position 0 is both first and last; isFirst is checked first, so that
        // single row gets the top background.
        val isLast = position == itemCount - 1

        fileListItem?.details?.let {
            with(holder.binding) {
                fileSizeText.text = it.name
    val attachment = it.toAttachment()
                // The icon depends on the extension of the attachment's name, with a null folder
                // flag treated as false.
                fileIcon.setImageResource(AttachmentTypeResolver.fromFileExtension(attachment.name).iconResource(it.folder ?: false))
                fileItemLayout.setOnClickListener(FileClickListener(holder, it, 0))

                with(holder) {
                    if (showSelection) {

                        val lp: RelativeLayout.LayoutParams = fileItemLayout.layoutParams as RelativeLayout.LayoutParams
                        lp.marginStart = JsonMapParser.dpToPx(16)
                        lp.marginEnd = JsonMapParser.dpToPx(16)
                        fileItemLayout.layoutParams = lp

                        if (isFirst) {
                            fileItemLayout.background =
                                ContextCompat.getDrawable(root.context, R.drawable.section_item_top_background)
                        } else if (isLast) {
                            fileItemLayout.background =
                                ContextCompat.getDrawable(root.context, R.drawable.section_item_bottom_background)
                        } else {
                            fileItemLayout.background = ColorDrawable(Color.WHITE)
                        }
                    }
                    fileNameText.run {
                        text = it.authorName

                        // The author shows only when one is known and the adapter was built with
                        // showAuthor.
                        visibility = if (it.authorName != null && showAuthor){
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }

                fileStatusIcon.setOnClickListener(FileClickListener(holder, it, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(
            DocumentsAppFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickFile, showSelection, showAuthor)
    }

    companion object {
        val DIFF_CALLBACK = FileDiffCallback()
    }
}

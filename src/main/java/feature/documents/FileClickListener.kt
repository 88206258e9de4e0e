package feature.documents

import android.view.View
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** Hands a tap on a documents row to the row's callback: [which] 0 is the row, 1 its status icon. */
class FileClickListener(
    private val holder: FileViewHolder,
    private val file: FileDetails,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> holder.onClickFile.onFileClicked(file)
            else -> holder.onClickFile.onFileOptionsClicked(file)
        }
    }
}

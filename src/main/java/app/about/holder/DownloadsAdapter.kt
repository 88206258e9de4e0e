package app.about.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentTypeResolver
import app.base.Navigator
import app.ui.binding.AdapterItemDownloadsBinding
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * The rows of the downloads widget: each file of the widget's settings is shown as a document
 * attachment of the file library.
 */
class DownloadsAdapter(private val navigator: Navigator) : RecyclerView.Adapter<BindingViewHolder>() {

    private val files = mutableListOf<WidgetAppResponse>()

    @SuppressLint("NotifyDataSetChanged")
    fun changeDataSet(items: List<WidgetAppResponse>?) {
        files.clear()
        items?.let { files.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(AdapterItemDownloadsBinding.inflate(LayoutInflater.from(parent.context), parent, false), navigator)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val file = files[position]
        // As the media widget does: the file id stands for the attachment and file ids, the path is
        // built from sender and id.
        holder.binding.attachmentDocs.bindAttachment(
            Attachment(
                file.id,
                file.id,
                file.senderId,
                file.name,
                null,
                AttachmentTypeResolver.fromFileExtension(file.name),
                0L,
                0L,
                0L,
                "/web/senders/${file.senderId}/documents/${file.id}",
                null,
                file.id,
                AttachmentStorage.LOCAL_FILE_LIBRARY,
                displayName = file.title
            )
        )
    }
}

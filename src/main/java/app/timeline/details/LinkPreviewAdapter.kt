/*
 * Turns a flat list of mixed objects into RecyclerView rows, picking one of three row kinds from
 * each item's runtime class. getItemViewType maps the class to a view-type constant,
 * onCreateViewHolder inflates the matching binding and holder for that constant, and
 * onBindViewHolder casts the item back by holder class. All three methods must stay in step, so
 * adding a kind means touching each of them. submitList swaps the whole list at once, and any item
 * of another class throws IllegalArgumentException as soon as its row type is asked for.
 */
package app.timeline.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.LinkPreviewCallback as LinkPreviewRemovedCallback
import app.channel.contacts.TextCallback
import androidx.recyclerview.widget.RecyclerView.Adapter
import app.ui.binding.LinkPreviewItemBinding
import app.ui.binding.TimelineDetailAttachmentBinding
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import imageloader.ImageLoader

/*
*
* This adapter shows a list of link previews, video previews and attachments.
*
* It is not paged but a simple list.
*
* */

class LinkPreviewAdapter(
    imageLoader: ImageLoader,

    /*
    *
    * Handler for clicks on a link preview
    *
    * */
    private val clickHandler: TextCallback,

    /*
    *
    * Handler for the remove button
    *
    * */

    private val removeCallback: LinkPreviewRemovedCallback = LinkPreviewRemovedCallback.NONE,

    /*
    *
    * Whether the remove button is shown
    *
    * */

    private val showRemoveButton: Boolean = false
) : Adapter<BaseTimelineViewHolder>() {

    /*
    * List of items. Can be a LinkPreviewResponse, a VideoPreviewResponse or an Attachment
    *
    * */
    var items: List<@JvmWildcard Any> = ArrayList<Any>()

    /** Shows the given previews in place of the current ones. */
    fun submitList(list: List<Any>) {
        // The caller's list is kept by reference, so later changes the caller makes to it are only
        // shown after the next notify.
        items = list
        // Redraws every row with no diffing, so every visible holder rebinds and no item
        // animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Example: items [LinkPreviewResponse, Attachment] give type 10 for position 0 and type 11 for
     * position 1.
     */
    override fun getItemViewType(position: Int): Int {

        val item = items[position]

        return when {
            item is LinkPreviewResponse -> VIEW_TYPE_LINK_PREVIEW

            item is VideoPreviewResponse -> VIEW_TYPE_LINK_PREVIEW_ALT

            item is Attachment -> VIEW_TYPE_ATTACHMENT_DOCS

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: BaseTimelineViewHolder,
        position: Int
    ) {

        // Dispatches by holder class, not by item class, so each cast holds only while the item at
        // this position is still the class that produced this holder's view type.
        when (holder) {

            is TimelineLinkPreviewViewHolder -> {
                holder.bind(items[position] as LinkPreviewResponse)
            }

            is TimelineLinkPreviewAltViewHolder -> {
                holder.bind(items[position] as VideoPreviewResponse)
            }

            is AttachmentDocsViewHolder -> {
                holder.bind(items[position] as Attachment)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseTimelineViewHolder {

        return when (viewType) {

            VIEW_TYPE_LINK_PREVIEW -> {

                // Both link kinds inflate the same LinkPreviewItemBinding layout and differ only
                // in the holder class built around it.
                val itemBinding =
                    LinkPreviewItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                // The link holders get the adapter itself as well as the binding.
                TimelineLinkPreviewViewHolder(
                    this,
                    itemBinding
                )
            }

            VIEW_TYPE_LINK_PREVIEW_ALT -> {

                val itemBinding = LinkPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                TimelineLinkPreviewAltViewHolder(
                    this,
                    itemBinding
                )
            }

            VIEW_TYPE_ATTACHMENT_DOCS -> {

                val binding = TimelineDetailAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The attachment holder gets only its binding, with no reference to the adapter.
                AttachmentDocsViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The values only need to be distinct from each other, because getItemViewType returns them
     * and onCreateViewHolder receives them back.
     */
    private companion object {
        const val VIEW_TYPE_LINK_PREVIEW_ALT = 9
        const val VIEW_TYPE_LINK_PREVIEW = 10
        const val VIEW_TYPE_ATTACHMENT_DOCS = 11
    }
}

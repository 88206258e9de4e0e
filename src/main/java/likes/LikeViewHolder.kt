/*
 * Binds one like into a contact row: the name is set at once, while the avatar and tap target
 * depend on the like's type. A "user" like is looked up in the repository in a coroutine on the
 * adapter, then bound on the main thread through ContactBinding, but only if the row still shows
 * that like.
 */
package likes

import app.chat.Contact
import app.chat.Sender
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import app.ui.binding.ContactItemBindingBase
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.likes.LikesAdapter
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timeline.TimelineAuthorClickListener

class LikeViewHolder(
    @JvmField val binding: ContactItemBindingBase,
    @JvmField val imageLoader: ImageLoader,
    private val likesAdapter: LikesAdapter,
    val onClickSender: TimelineAuthorClickListener
) : BaseViewHolder(binding.root) {

    companion object {
        val defaultValue = 0
    }

    /**
     * The item last passed to bind; a lookup started for an earlier item compares against it, so a
     * recycled row never shows another like's contact.
     */
    private var boundItem: LikeUIItem? = null

    override fun bind(item: ListItem) {
        // Any other ListItem subtype makes the cast throw rather than return.
        val auth = item as LikeUIItem? ?: return
        boundItem = auth
        val senderName = binding.name
        senderName.text = auth.like.displayName
        with(binding.avatar) {
            // Reset first so a recycled row does not keep the previous avatar while the contact
            // lookup runs.
            avatarImage.setImageResource(R.drawable.ic_person_placeholder)
            if (auth.like.type == "user") {
                // Users are resolved from the local contact store before binding
                itemView.setOnClickListener(null)
                likesAdapter.launch {
                    val byId = likesAdapter.viewModel.repository.getContactById(auth.like.contactId) ?: return@launch
                    withContext(Dispatchers.Main) {
                        // Identity check: if the row was rebound to another like during the
                        // lookup, the result is discarded.
                        if (boundItem === auth) {
                            ContactBinding(
                                this@LikeViewHolder, byId
                            )
                        }
                    }
                }
            } else {
                // Non-user likes carry their own sender and avatar URL, with initials and colour
                // as the fallback.
                itemView.setOnClickListener { onClickSender.onAuthorClick(auth.sender) }
                imageLoader.loadAvatarWithFallback(
                    auth.like.imageUrls?.avatar,
                    auth.like.senderInitials,
                    auth.like.senderColor,
                    avatarImage,
                    avatarInitials
                )
            }
        }

    }

    /**
     * Binds a user's stored contact into this row, as ContactBindingCoroutine does: the row's tap
     * opens the contact (the author-click listener gets it as a user sender), then the avatar loads.
     */
    internal fun bindContact(contact: Contact) {
        // Wraps the contact as a "user" Sender; a null slug becomes an empty string.
        val sender = Sender(
            contact.id, contact.slug.orEmpty(), 0L, 0L, contact.displayName, contact.displayNameInitials,
            contact.color, true, ImageUrls(cover = contact.cover, avatar = contact.avatar), "user",
            contact.externalWorkspaceMember
        )
        itemView.setOnClickListener { onClickSender.onAuthorClick(sender) }
        imageLoader.loadContact(contact, binding.avatar.avatarImage, binding.avatar.avatarInitials)
    }
}

/** Binds the stored contact of a user's like into the like's row ([LikeViewHolder.bindContact]). */
class ContactBinding(holder: LikeViewHolder, contact: Contact) {
    init {
        // All the work happens at construction; the created instance is not kept.
        holder.bindContact(contact)
    }
}

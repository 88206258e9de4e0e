/*
 * Shows paged contacts as avatar rows. A loaded row gets a click handler that passes the row's
 * bound contact to the handler; a placeholder row does not. Rows are compared with a shared diff
 * callback.
 */
package com.quaranix.messenger.android.feature.contactlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseViewHolder
import app.ui.binding.ContactAvatarBinding
import app.chat.ContactItem
import common.MoreOptionsCallback
import app.contacts.decoration.ContactClickListener
import app.contacts.decoration.ContactViewHolder
import imageloader.ImageLoader

class ContactsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val contactClickedHandler: ContactClickListener,
    private val imageLoader: ImageLoader
) :
    BaseContactsAdapter<ContactItem, BaseViewHolder>(diffCallback, lifecycleOwner) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ContactAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Type 1 marks a loaded item, which gets the click wiring. Any other type, -1 for a
        // placeholder, gets a holder with no click action.
        return when (viewType) {
            1 -> {
                ContactViewHolder(binding, imageLoader).also {
                    bindOnClick(it) {
                        // it.item is read when the click happens, so a recycled holder reports the
                        // contact it holds at that moment.
                        contactClickedHandler.onContactItemClick(it.item)
                    }
                }
            }
            else -> {
                ContactViewHolder(binding, imageLoader)
            }
        }
    }

    /**
     * A null item is a paged-list placeholder that has not loaded yet, so it maps to -1 and its
     * row gets no click handler.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item != null) {
            1
        } else {
            -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A placeholder binds null here; the holder must cope with a null item.
        holder.bind(getItem(position))
    }

    companion object {
        @JvmField val diffCallback = MoreOptionsCallback<ContactItem>()
    }
}

/*
 * Shows the picked contacts as compact paged rows. A click on a loaded row asks the optional
 * handler to remove that contact. Without a handler, the click does nothing.
 */
package com.quaranix.messenger.android.feature.contactlist.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseViewHolder
import app.ui.binding.ViewContactItemCompactBindingBase
import com.quaranix.messenger.android.util.BasePagedListAdapter
import common.MoreOptionsCallback
import app.contacts.decoration.ContactClickListener
import imageloader.ImageLoader
import app.contacts.selection.SelectedContact
import app.contacts.selection.SelectedContactViewHolder

class SelectedContactsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val contactClickedHandler: ContactClickListener?,
    private val imageLoader: ImageLoader
) :
    BasePagedListAdapter<SelectedContact, BaseViewHolder>(diffCallback, lifecycleOwner) {

    /** The handler of a click on a selected contact, if any, as the row's click listener reads it. */
    val listener: ContactClickListener? get() = contactClickedHandler

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ViewContactItemCompactBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Here loaded items use type 0 and placeholders -1, unlike the other contact adapters,
        // which use 1; only type 0 gets the click wiring.
        return when (viewType) {
            0 -> {
                SelectedContactViewHolder(binding, imageLoader).also {
                    // The holder's item is read at click time. The safe call makes the row inert
                    // when the adapter was built with a null handler.
                    it.rootView.setOnClickListener { v ->
                        contactClickedHandler?.onDeleteContact(it.item)
                    }
                }
            }
            else -> {
                SelectedContactViewHolder(binding, imageLoader)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            null -> -1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A placeholder binds null, as in the other contact adapters.
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = MoreOptionsCallback<SelectedContact>()
    }
}

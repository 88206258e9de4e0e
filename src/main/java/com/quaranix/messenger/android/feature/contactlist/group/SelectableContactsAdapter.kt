/*
 * Shows paged contacts as rows that can be ticked, and keeps each tick in step with an observable
 * list of selected contacts. A subscription to that list's changes finds the contact that was
 * added or removed and redraws only its row. Binding rebuilds the item with its current selection
 * state. The subscription is disposed when the lifecycle owner reaches ON_DESTROY.
 */
package com.quaranix.messenger.android.feature.contactlist.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ui.base.BaseViewHolder
import app.ui.base.ObservableList
import app.ui.binding.SelectableContactItemBinding
import app.chat.Contact
import app.chat.ContactItem
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import common.MoreOptionsCallback
import app.contacts.decoration.ContactClickListener
import imageloader.ImageLoader
import app.contacts.selection.SelectableContactItem
import app.ui.base.ItemAdded
import app.ui.base.ItemRemoved
import app.contacts.selection.SelectableContactViewHolder

class SelectableContactsAdapter(
    private val selectedContacts: ObservableList,
    private val contactClickedHandler: ContactClickListener,
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader
) : BaseContactsAdapter<ContactItem, BaseViewHolder>(diffCallback, lifecycleOwner) {

    /** The handler of a click on a contact row, as the row's click listener reads it. */
    val listener: ContactClickListener get() = contactClickedHandler

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            SelectableContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            1 -> {
                SelectableContactViewHolder(binding, imageLoader).also {
                    // The click goes to the handler only; the handler is expected to update
                    // selectedContacts, which redraws the row through the change subscription.
                    binding.containerSelectableContact.setOnClickListener { v ->
                        contactClickedHandler.onContactItemClick(it.item)
                    }
                }
            }
            else -> {
                SelectableContactViewHolder(binding, imageLoader)
            }
        }
    }

    /**
     * Runs on ON_DESTROY because the init block registers this adapter as a lifecycle observer;
     * the isDisposed check keeps a second call harmless.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        if (!changesDisposable.isDisposed) changesDisposable.dispose()
    }

    /**
     * Declared before init, so the subscription already exists when the observer is registered.
     * The empty error handler swallows stream errors instead of crashing, and after an error the
     * row updates stop.
     */
    private val changesDisposable = selectedContacts.changes.hide()
        .subscribe(
            { changedContact(it)?.let { contact -> notifyContactChanged(contact) } }, {}
        )

    init {
        // Lets removeObserver run when the owner is destroyed
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /** The contact an added or removed event of the selection names; a cleared list names none. */
    private fun changedContact(change: Any?): Contact? = when (change) {
        is ItemAdded -> change.item as? Contact
        is ItemRemoved -> change.item as? Contact
        else -> null
    }

    /**
     * Scans the rows loaded now for the changed contact, skipping placeholders through the safe
     * call. If it finds the contact at index 3, only row 3 is rebound. A contact that is not
     * loaded, giving index -1, triggers no redraw.
     */
    internal fun notifyContactChanged(changedContact: Contact) {
        currentList?.let {
            val index =
                it.indexOfFirst { contact -> contact?.contact == changedContact }
            if (index > -1) notifyItemChanged(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item != null) {
            1
        } else {
            -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item?.let {
                // Selection is read from selectedContacts at bind time, which is why a
                // notifyItemChanged on the row is enough to refresh its tick.
                SelectableContactItem(
                    it.contact,
                    selectedContacts.contains(it.contact)
                )
            }
        )
    }

    companion object {
        private val diffCallback = MoreOptionsCallback<ContactItem>()
    }
}

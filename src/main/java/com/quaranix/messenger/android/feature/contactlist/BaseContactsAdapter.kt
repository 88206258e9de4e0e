/*
 * Shared base for the contact list adapters. It fixes the item type to contact items and gives
 * callers a read of the paged list that is loaded now.
 */
package com.quaranix.messenger.android.feature.contactlist

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.ContactItem
import com.quaranix.messenger.android.util.BasePagedListAdapter

abstract class BaseContactsAdapter<T : ContactItem, VH : RecyclerView.ViewHolder> constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
    lifecycleOwner: LifecycleOwner
) :
    BasePagedListAdapter<T, VH>(diffCallback, lifecycleOwner) {

    /** The rows shown now; null before the first page has been submitted. */
    fun currentItems(): PagedList<T>? = currentList
}

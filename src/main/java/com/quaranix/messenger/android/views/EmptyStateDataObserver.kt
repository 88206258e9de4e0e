/*
 * Calls updateStateView on the list after a full change, an insert or a removal. Item changes and
 * moves keep the AdapterDataObserver defaults and update nothing.
 */
package com.quaranix.messenger.android.views

import androidx.recyclerview.widget.RecyclerView

/**
 * Re-evaluates the list's empty state whenever its adapter's data changes.
 */
class EmptyStateDataObserver(private val recyclerView: RecyclerViewSupportingEmptyState) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        recyclerView.updateStateView()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.updateStateView()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        recyclerView.updateStateView()
    }
}

package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.attachments.ViewState

class RecyclerViewSupportingEmptyState(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private val observer = EmptyStateDataObserver(this)

    @set:JvmName("assignProgressBar")
    var progressBar: ProgressBar? = null
    @set:JvmName("assignEmptyView")
    var emptyView: View? = null

    /** The view shown in place of the list while the adapter holds no items. */
    fun setEmptyView(view: View?) {
        emptyView = view
    }

    var stateView: ViewState? = ViewState.LOADING
        @JvmName("assignStateView")
        set(viewState) {
            field = viewState
            when (viewState) {
                ViewState.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                    visibility = View.GONE
                    emptyView?.visibility = View.GONE
                }
                ViewState.NORMAL -> {
                    progressBar?.visibility = View.GONE
                    visibility = View.VISIBLE
                    emptyView?.visibility = View.GONE
                }
                ViewState.EMPTY_STATE -> {
                    progressBar?.visibility = View.GONE
                    visibility = View.GONE
                    emptyView?.visibility = View.VISIBLE
                }
                // Clearing the state leaves the views as they are.
                null -> Unit
            }
        }

    fun setProgressBar(bar: ProgressBar?) {
        progressBar = bar
    }

    fun setStateView(state: ViewState?) {
        stateView = state
    }

    fun updateStateView() {
        val countItems = adapter?.itemCount
        stateView = if (countItems == 0) ViewState.EMPTY_STATE else ViewState.NORMAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A layout asked for while this list's page was being detached in the middle of a layout pass is dropped for
        // every parent above (SwipeRefreshLayout's reset on detach asks for a layout the view root then discards,
        // clearing the parents' requests), so nothing lays the list out once its page is back: ask again.
        if (isLayoutRequested) requestLayout()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        observer.onChanged()
    }
}

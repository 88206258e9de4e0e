package app.home.news

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.pages.PageItem
import app.ui.binding.FragmentPagesListBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel

// The names the pages list's observer reads the view model and the binding by.

/** The pages, as the list shows them. */
val PageSubscriptionViewModel.pages: LiveData<PagedList<PageItem>> get() = pagedList

/** The list's loading state: the refresh indicator's. */
val PageSubscriptionViewModel.loading: MutableLiveData<Boolean> get() = refreshState

val FragmentPagesListBinding.pageSubscriptionRecyclerView: RecyclerView get() = recyclerView

/** The spinner shown while the pages load. */
val FragmentPagesListBinding.progress: View
    get() = androidx.core.view.ViewCompat.requireViewById<View>(rootView, R.id.progress)

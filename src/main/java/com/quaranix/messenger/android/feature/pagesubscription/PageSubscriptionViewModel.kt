/*
 * Builds a LiveData paged list of pages of one local type and maps each row to a PageItem. The
 * type is read from saved state. refreshState is a separate flag that starts with no value.
 */
package com.quaranix.messenger.android.feature.pagesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.repository.PageRepository
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import app.pages.PageItem
import app.persistence.cursor.PageDao
import app.bookmark.ui.BookmarkPagingCallback
import app.sync2.TranslationsRepository

class PageSubscriptionViewModel(
    val pageRepository: PageRepository,
    val pageDao: PageDao,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository) {

    /**
     * If the key is absent, the type is ALL. An unrecognised string makes valueOf throw
     * IllegalArgumentException when the view model is created.
     */
    val localPageType = PageLocalType.valueOf(
        savedStateHandle.get<String>("pageLocalType") ?: "ALL"
    )

    /**
     * Loads 12 items per page and maps each row as it is loaded. The boundary callback receives
     * this view model and 6.
     */
    val pagedList: LiveData<PagedList<PageItem>> = LivePagedListBuilder(
        pageDao
            .getPages(localPageType)
            .map { PageItem(it) },
        12
    )
        .setBoundaryCallback(BookmarkPagingCallback(this, 6))
        .build()

    val refreshState = MutableLiveData<Boolean>()
}

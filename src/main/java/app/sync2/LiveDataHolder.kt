package app.sync2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/**
 * One app-wide tracker of data changes: screens post to these live data when what they show has
 * changed elsewhere, and observers reload. The times say when the data was last brought up to date.
 */
class LiveDataHolder {
    /** Any cached content changed. */
    val rawLiveData = MutableLiveData<Boolean>()

    /** Pages (subscriptions, page content) changed. */
    val pagesLiveData = MutableLiveData<Boolean>()

    /** Communities changed. */
    val communitiesLiveData = MutableLiveData<Boolean>()

    /** Likes changed. */
    val likesLiveData = MutableLiveData<Boolean>()

    /** The user's own contact data changed. */
    val changed = MutableLiveData<Boolean>()

    /** The current user's shared data is stale and must be loaded again. */
    val isInvalidated = MutableLiveData<Boolean>()

    /** Page changes for observers that only need to know that something changed. */
    val pagesLiveDataMapped: LiveData<Boolean> = pagesLiveData.map { it == true }

    /** When the data was last refreshed from the server, in epoch milliseconds. */
    @JvmField
    var lastRefreshTime: Long = 0L

    /** When the cached data was last updated, in epoch milliseconds; 0 means never. */
    @JvmField
    var lastUpdate: Long = 0L

    /** How long the cached data stays valid after lastUpdate, in milliseconds. */
    @JvmField
    var timeout: Long = Long.MAX_VALUE

    /** Forgets when the data was updated, so the next check loads it again. */
    fun clearData() {
        lastUpdate = 0L
        lastRefreshTime = 0L
    }
}

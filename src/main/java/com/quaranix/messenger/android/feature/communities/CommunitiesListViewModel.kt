/*
 * Backs one community list tab, whose CommunityLocalType is read from the saved state. It exposes
 * a paged LiveData list built from a DAO data source chosen by that type, plus translated texts
 * and loading and message states for the screen. The view model is its own coroutine scope, so the
 * repository calls that leave a community or clear local communities run as children of one Job.
 * The data source, page size and boundary callback are all fixed in init.
 */
package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import communities.CommunityFunction
import communities.CommunityItem
import app.persistence.cursor.CommunityDao
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listing.CommunitiesBoundaryCallback
import app.sync2.CommunityRepository
import app.sync2.TranslationsRepository
import app.core2.SingleLiveEvent

class CommunitiesListViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository, communityDao: CommunityDao,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    private val job = Job()

    /**
     * Adds this view model's Job to the injected context, so every coroutine started by launch
     * here has that job as its parent.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(job)

    /**
     * When the key is absent the type is ALL. A stored name that matches no constant makes valueOf
     * throw during construction.
     */
    val communityLocalType = CommunityLocalType
        .valueOf(savedStateHandle.get<String>("communityLocalType") ?: CommunityLocalType.ALL.name)

    val pagedList: LiveData<PagedList<CommunityItem>>

    val isLoading = MutableLiveData<Boolean>()

    val messageEvent = SingleLiveEvent<Any>()

    val noPermissionSubtitle: LiveData<String> = observeText(R.string.shared_no_permission_subtitle)
    val leaveRequiredOneAdminError: LiveData<String> =
        observeText(R.string.community_leave_required_one_admin_error)
    val stateWikiEmpty: LiveData<String> = observeText(R.string.state_wiki_empty)
    val invitationEmptyState: LiveData<String> =
        observeText(R.string.community_invitation_empty_state)

    init {
        // ALL filters only by local type. JOINED also requires APPROVED membership and INVITATIONS
        // requires INVITED, and each maps rows to CommunityItem with its own mapper.
        val ds = when (communityLocalType) {
            CommunityLocalType.ALL -> communityDao.pagedByLocalType(CommunityLocalType.ALL)
                .map(CommunityFunction.JOINED_ITEM_MAPPER)

            CommunityLocalType.JOINED -> communityDao.pagedByLocalTypeAndStatus(CommunityLocalType.JOINED, MembershipStatus.APPROVED)
                .map(CommunityFunction.INVITATION_ITEM_MAPPER)
            CommunityLocalType.INVITATIONS -> communityDao.pagedByLocalTypeAndStatus(CommunityLocalType.INVITATIONS, MembershipStatus.INVITED)
                .map(CommunityFunction.ALL_ITEM_MAPPER)
        }

        // Only the page size is set, so the other values keep the paging defaults, for example a
        // prefetch distance equal to the page size, 20.
        val config = PagedList.Config.Builder()
            .setPageSize(20).build()

        // The cast turns the mapped factory into one keyed by Int, matching the key type that
        // LivePagedListBuilder is given.
        pagedList = LivePagedListBuilder(ds as DataSource.Factory<Int, CommunityItem>, config)
            .setBoundaryCallback(CommunitiesBoundaryCallback(this, 1))
            .build()
    }

    /**
     * Despite its name, a click here asks the repository to leave the community, launched in this
     * view model's scope.
     */
    fun onCommunityClicked(community: Community) {
        launch {
            communityRepository.leaveCommunity(community)
        }
    }

    fun refresh() {
        // LiveData.setValue must run on the main thread, so isLoading is set synchronously before
        // the deletion is launched.
        isLoading.value = true
        launch {
            communityRepository.deleteLocalCommunities()
        }
    }
}

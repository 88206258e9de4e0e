/*
 * Exposes the community named in the saved state and the first page of its members as LiveData,
 * both as view model properties. The community stream feeds the members stream through switchMap,
 * so each new community value starts one member fetch. Coroutines run on the injected context
 * combined with the view model's job, which onCleared cancels and replaces.
 */
package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.quaranix.messenger.android.io.persistence.data.CommunityMember

import app.base.BaseViewModel

import com.quaranix.bito.engage.android.R

import app.sync2.CommunityRepository
import app.sync2.TranslationsRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CommunityInfoViewModel(
    val coroutineCtx: CoroutineContext,
    communityRepository: CommunityRepository,
    savedStateHandle: SavedStateHandle,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Parent job of every coroutine launched through this scope; cancelling it cancels them all.
     */
    var job: CompletableJob = Job()

    /**
     * The id or slug comes from the "senderId" saved-state key; distinctUntilChanged keeps
     * repeated equal values from starting a new member fetch.
     */
    val community = communityRepository.observeCommunity(
            communityIdOrSlug = savedStateHandle.get("senderId") ?: ""
        ).distinctUntilChanged()

    /** The first page of the shown community's members; empty while no community is loaded. */
    val members: LiveData<List<CommunityMember>> = community.switchMap { shown ->
        liveData(coroutineCtx) {
            // switchMap stops listening to the previous block's LiveData when the community
            // changes, so only the latest fetch feeds members.
            emit(if (shown == null) emptyList() else communityRepository.fetchCommunityMembers(shown.id))
        }
    }

    val leaveButtonLabel = getString(R.string.community_leave_button)

    override fun onCleared() {
        job.cancel()
        // A fresh job keeps the scope usable, because coroutineContext reads the current job on
        // each access.
        job = Job()
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(job)
}

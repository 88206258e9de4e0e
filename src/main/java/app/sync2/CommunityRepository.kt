/*
 * Loads communities, subscriptions and members from the server API and caches communities through
 * CommunityDao, tagging each cached row with the local list (joined, all or invitations) it was
 * loaded for. Fetched community responses pass through storeCommunities, which looks up the user's
 * subscription for each id before mapping and inserting them. Join and leave update the cached
 * membership status and member count only after a successful response, then post to likesLiveData
 * so observers reload. fetchCommunities, fetchCommunity, fetchCommunityMembers, joinCommunity and
 * leaveCommunity catch exceptions, pass them to errorHandler and return an empty list, null or a
 * fallback value.
 */
package app.sync2

import androidx.lifecycle.LiveData
import app.event.CommunityWithSubscription
import app.chat.Contact
import app.persistence.cursor.AppDao
import app.persistence.cursor.CommunityDao
import app.error.ErrorHandler
import app.persistence.cursor.PageResponseMapper
import app.json.SessionStore
import app.network.bodyOrNull
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.CommunityMember
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import kotlin.coroutines.CoroutineContext
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext

class CommunityRepository(
    val api: CoyoApiInterface,
    val communityDao: CommunityDao,
    val appsDao: AppDao,
    val sharedPrefsStorage: SessionStore,
    val errorHandler: ErrorHandler,
    val coroutineCtx: CoroutineContext,
    val invalidationTracker: LiveDataHolder
) {
    /**
     * Loads one page of 20 communities sorted by display name and stores them under the given list
     * type. Any exception, including the one storeCommunities throws when the subscriptions call
     * fails, gives an empty list.
     */
    suspend fun fetchCommunities(page: Int, type: CommunityLocalType): List<Community> {
        return try {
            // JOINED asks only for approved memberships, INVITATIONS only for invited ones, and
            // ALL only excludes archived communities.
            val filter = when (type) {
                CommunityLocalType.JOINED -> "archived=false&membershipStatus=APPROVED"
                CommunityLocalType.ALL -> "archived=false"
                CommunityLocalType.INVITATIONS -> "archived=false&membershipStatus=INVITED"
            }
            val networkCommunities = api.getCommunities(
                null,
                page,
                "displayName.sort",
                20,
                "allCategories%3D0%26archived%3D0%26categories%3D0",
                "displayName,description",
                filter, "*", true
            ).bodyOrNull()?.content.orEmpty()

            storeCommunities(networkCommunities, type)
        } catch (e: Exception) {
            errorHandler.handle(e)
            emptyList()
        }
    }

    /**
     * Reads up to 70 workspace subscriptions from page 0, then loads those communities by id and
     * caches them. Exceptions are not caught here and reach the caller.
     */
    suspend fun refreshSubscribedCommunities(): List<Community> {
        val subscriptions =
            api.getSubscriptionsSenders(sharedPrefsStorage.getUserId(), 0, 70, null, "type=workspace")
        if (!subscriptions.isSuccessful) return emptyList()
        // No subscriptions returns early, so the second request is never made.
        val result = subscriptions.body()?.page?.content?.map { subs -> subs.id }
            ?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val response = api.getCommunitiesByIds(result, "archived%3Dfalse", "*")
        if (!response.isSuccessful) return emptyList()
        val body = response.body()?.map { it.toCommunity() } ?: return emptyList()
        // Keep the order of the subscribed sender ids
        val isSubscribed = result.mapNotNull { id -> body.firstOrNull { t -> t.id == id } }
        // Ids with no community in the response are dropped; for example, ids [a, b, c] with
        // response [c, a] insert and return [a, c].
        communityDao.insertAll(isSubscribed)
        return isSubscribed
    }

    /**
     * Loads one community by id or slug and caches it under ALL, returning the stored row or null
     * on any failure.
     */
    suspend fun fetchCommunity(communityIdOrSlug: String): Community? {
        return try {
            val response = api.getCommunity(communityIdOrSlug, "*")
            // An unsuccessful response is thrown so that it also goes through errorHandler before
            // null is returned.
            if (!response.isSuccessful) throw CantAccessCommunitiesException()
            val resp = response.bodyOrNull() ?: return null
            storeCommunities(listOf(resp), CommunityLocalType.ALL).firstOrNull()
        } catch (e: Exception) {
            errorHandler.handle(e)
            return null
        }
    }


    /**
     * Rows written by the fetch, join and leave methods show up through this LiveData.
     */
    fun observeCommunity(communityIdOrSlug: String): LiveData<Community?> {
        return communityDao.observeByIdOrSlug(communityIdOrSlug)
    }

    /**
     * Returns the first 10 members without caching them.
     */
    suspend fun fetchCommunityMembers(communityId: String): List<CommunityMember> {
        return try {
            val response = api.getCommunityMembers(communityId, null, null, 10)
            if (!response.isSuccessful) return emptyList()
            response.bodyOrNull()?.content
                ?.map { contact -> CommunityMember(contact.user?.toContact() ?: Contact.EMPTY) }
                .orEmpty()
        } catch (e: Exception) {
            errorHandler.handle(e)
            emptyList()
        }
    }

    /** Drops the cached communities of this local list, so it loads again from the server. */
    suspend fun deleteLocalCommunityType(type: CommunityLocalType) =
        withContext(coroutineCtx) { communityDao.deleteLocal(type) }

    /** Drops every cached community list. */
    suspend fun deleteLocalCommunities() = withContext(coroutineCtx) { communityDao.deleteLocal(null) }

    /**
     * Makes one subscriptions call for the whole batch, marks each community as subscribed when an
     * entry with its id exists, maps and inserts the rows and returns them.
     */
    suspend fun storeCommunities(
        communities: List<CommunityItemResponse>,
        type: CommunityLocalType
    ): List<Community> {
        // All ids are joined into one comma-separated string and sent as a single list element.
        val ids = communities.joinToString(",") { it.id }
        val userId = sharedPrefsStorage.getUserId()
        val subscriptionsResponse = api.getSubscriptions(userId, listOf(ids))
        // A failed subscriptions call fails the store, so the stored subscriptions are not
        // overwritten as unsubscribed.
        if (!subscriptionsResponse.isSuccessful) throw UnsuccessfulRequestException
        // Keyed by senderId; a missing body leaves the map empty, so every community is stored as
        // not subscribed.
        val subscriptions = subscriptionsResponse.body()?.associateBy { it.senderId } ?: emptyMap()


        val networkCommunities = communities.map {
            CommunityWithSubscription(
                it,
                subscriptions[it.id] != null,
                subscriptions[it.id]?.autoSubscribe ?: false
            )
        }.map {
            with(PageResponseMapper) {
                // The requested list type replaces whatever local type the mapper set.
                it.map().copy(localType = type)
            }
        }


        communityDao.insertAll(networkCommunities)
        return networkCommunities
    }

    /**
     * Sends the join request and, on success, updates the cached rows from the returned status.
     */
    suspend fun joinCommunity(community: Community): MembershipStatus {
        return try {
            val response = api.joinCommunity(community.id)
            val body = response.body()
            if (response.isSuccessful) {
                // The member count grows only when the join is approved at once; for example, 12
                // becomes 13.
                if (body?.status == MembershipStatus.APPROVED) {
                    communityDao.updateMemberCount(community.memberCount + 1, community.id, true)
                }

                val status = body?.status
                // Looks for a cached row of this community in the INVITATIONS list.
                val movedCommunity = status?.let { communityDao.getCommunity(community.id, CommunityLocalType.INVITATIONS) }

                // An accepted invitation moves the community into the joined and all lists
                if (movedCommunity != null && status != null) {
                    communityDao.setSubscribed(community.id)
                    communityDao.insert(movedCommunity.copy(membershipStatus = status, localType = CommunityLocalType.JOINED))
                    communityDao.insert(movedCommunity.copy(membershipStatus = status, localType = CommunityLocalType.ALL))
                }

                if (status != null) {
                    communityDao.updateMembershipStatus(community.id, status)
                }
                // Notifies observers of likesLiveData so lists reload.
                invalidationTracker.likesLiveData.postValue(true)
            }
            // Gives NONE when the response carries no status, as it also does after an exception.
            return body?.status ?: MembershipStatus.NONE
        } catch (e: Exception) {
            errorHandler.handle(e)
            MembershipStatus.NONE
        }
    }

    /**
     * The community screen's action button: a community the user is not in, or is invited to, is
     * joined; a request, or a membership the user holds, is withdrawn by leaving.
     */
    suspend fun updateMembership(community: Community) {
        if (community.membershipStatus == MembershipStatus.INVITED || community.membershipStatus == MembershipStatus.NONE) {
            joinCommunity(community)
        } else {
            leaveCommunity(community)
        }
    }

    /**
     * Returns which filter the list should switch to: joinedFilter after a successful leave,
     * allFilter on HTTP 400, and invitationsFilter on any other failure or exception.
     */
    suspend fun leaveCommunity(community: Community): CommunityFilterType {
        return try {
                val result = api.leaveCommunity(community.id)
                if (result.isSuccessful) {
                    communityDao.updateMembershipStatus(community.id, MembershipStatus.NONE)

                    // Only an approved member counted toward memberCount, so only then is it
                    // lowered, never below 0, and the community's cached apps removed.
                    if (community.membershipStatus == MembershipStatus.APPROVED) {
                        communityDao.updateMemberCount(
                            (community.memberCount - 1).coerceAtLeast(0),
                            community.id,
                            false,
                        )
                        appsDao.removeCommunityApps(community.id)
                    }
                } else {
                    if (!result.isSuccessful) {
                        if (result.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            return CommunityFilterType.allFilter
                        }
                    }
                    return CommunityFilterType.invitationsFilter
                }
            // A failure posting the notification is handled here, after the cache is already
            // updated, and gives invitationsFilter.
            try {
                invalidationTracker.likesLiveData.postValue(true)
                CommunityFilterType.joinedFilter
            } catch (e: Exception) {
                errorHandler.handle(e)
                CommunityFilterType.invitationsFilter
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
            return CommunityFilterType.invitationsFilter
        }
    }
}

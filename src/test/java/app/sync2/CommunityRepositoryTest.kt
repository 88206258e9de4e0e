/*
 * Checks CommunityRepository against a MockWebServer and an in-memory CoyoMemoryDatabase.
 * leaveCommunity sends one request per call and returns a filter. On success it also rewrites the
 * stored joined row. The 400 and 500 answers used here each lead to a different filter.
 * fetchCommunities keeps a stored subscribed flag when its follow-up subscriptions request fails.
 * Answers are consumed in enqueue order, so each call reads the next one.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val communities = database.memoryFileDao()
    private val repository = CommunityRepository(api, communities, database.memoryMetaDao(), store,
        ErrorHandler(ErrorHandlerDelegate(context)), Dispatchers.IO, LiveDataHolder())

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    @Test
    fun leavingLowersTheCountOfAnApprovedMembershipAndAFailureChoosesTheFilter() = runBlocking {
        // The membership is stored as JOINED, approved, with one member, so the count has room to
        // drop to zero.
        val joined = Community("w2", memberCount = 1, membershipStatus = MembershipStatus.APPROVED, localType = CommunityLocalType.JOINED)
        communities.insert(joined)
        // These are the answers for the three leave calls below, in order: success, 400, then 500.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setResponseCode(400))
        server.enqueue(MockResponse().setResponseCode(500))

        // A successful leave returns joinedFilter.
        assertSame(CommunityFilterType.joinedFilter, repository.leaveCommunity(joined))
        val left = communities.getCommunity("w2", CommunityLocalType.JOINED)
        // The approved membership becomes NONE and the count drops from 1 to 0.
        assertEquals(MembershipStatus.NONE to 0, left.membershipStatus to left.memberCount)

        // All three calls pass the same object, still approved with count 1. Only the server's
        // answer differs: 400 gives allFilter and 500 gives invitationsFilter.
        assertSame(CommunityFilterType.allFilter, repository.leaveCommunity(joined))
        assertSame(CommunityFilterType.invitationsFilter, repository.leaveCommunity(joined))
    }

    @Test
    fun aFailedSubscriptionsRequestLeavesTheStoredSubscriptionsAsTheyAre() = runBlocking {
        store.setUserId("user-1")
        // w1 is stored as subscribed before the fetch starts.
        communities.insert(Community("w1", subscribed = true, localType = CommunityLocalType.ALL))
        // The first answer lists w1 and succeeds. The second, a 500, is the subscriptions request
        // that fails.
        server.enqueue(MockResponse().setBody("""{"content":[{"id":"w1","displayName":"Community one"}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        repository.fetchCommunities(0, CommunityLocalType.ALL)
        // The failed request did not clear the stored flag.
        assertEquals(true, communities.getCommunity("w1", CommunityLocalType.ALL).subscribed)
    }
}

package app.sync2

import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import util.body

internal class FetchCommunityUseCase(
    private val communityRepository: CommunityRepository,
    private val communityId: String,
    private val flow : FlowCollector<Response<CommunityItemResponse>>
) {

    suspend operator fun invoke() {
        val response = communityRepository.api.getCommunity(communityId, fields = "*")
        // Failed responses are neither cached nor emitted, so the collector gets nothing.
        if (response.isSuccessful) {
            // The community is cached before emitting, so collectors reading the DAO already see
            // it.
            response.body()?.let { communityRepository.communityDao.insert(it.toCommunity()) }
            flow.emit(response)
        }
    }
}

/*
 * Fetches one community by id from the host's community repository; JoinCommunityTask checks the
 * nullable result before navigating.
 */
package app.base

import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * Helper: fetch a community by id.
 */
internal class LoadCommunityTask(
    private val host: DeepLinkRouter,
    private val communityId: String
) {
    suspend operator fun invoke(): Community? = host.communityRepository.fetchCommunity(communityId)
}

/*
 * Publishes a story built from GalsaLiaData and reports the outcome as a flow of Result values.
 * Collectors first receive an EmptyFailure, and then the request runs. One final result follows:
 * ValueSuccess(true) on a successful response, otherwise a MessageFailure.
 */
package app.repository

import app.sync2.EmptyFailure
import app.sync2.MessageFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import com.quaranix.messenger.android.feature.home.stories.ui.creation.GalsaLiaData
import com.quaranix.messenger.android.io.model.send.GalsaLiaRequestBody
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.model.send.StorySettings
import com.quaranix.messenger.android.io.model.send.StoryTeaserSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

fun storyPublishFlow(galsaLiaData: GalsaLiaData, source: FeaturedPostsLoader): Flow<Result<Boolean>> =
    flow {
        emit(EmptyFailure())

        // Missing channels or target segments become empty lists, and the publisher is identified
        // only by publisherId.
        val requestBody = GalsaLiaRequestBody(
            teaserSettings = StoryTeaserSettings("", ""),
            content = galsaLiaData.content,
            channels = galsaLiaData.channels as List<StoryChannel>? ?: emptyList(),
            targetSegments = galsaLiaData.targetSegments as List<String>? ?: emptyList(),
            settings = StorySettings(),
            publisher = StoryPublisher(id = galsaLiaData.publisherId)
        )

        val response = try {
            source.coyoApi.publishStory(requestBody)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error is logged, and collectors then receive it as a failure.
            Timber.e(e)
            null
        }
        // Both the null left by a caught exception and an unsuccessful response take the failure
        // branch.
        if (response?.isSuccessful == true) {
            emit(ValueSuccess(true))
        } else {
            emit(MessageFailure(null, ""))
        }
    }

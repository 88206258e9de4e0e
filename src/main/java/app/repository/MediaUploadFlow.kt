/*
 * Uploads a local file to a pre-signed URL and reports the outcome to a flow collector. It asks
 * the API to pre-sign the file name and content type, then PUTs the file there through the
 * loader's OkHttp client. On success it emits the public CDN address derived from the signed URL.
 */
package app.repository

import app.sync2.EmptyFailure
import app.sync2.MessageFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class MediaUploadFlow(
    private val owner: FeaturedPostsLoader,
    private val fileName: String,
    private val contentType: String,
    private val filePath: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<String>>) {
        // Collectors always see this EmptyFailure first, before any network call.
        collector.emit(EmptyFailure(""))

        try {
            val preSignResponse = owner.coyoApi.preSignMediaUrl(fileName, contentType)

            if (preSignResponse.isSuccessful) {

                // The pre-sign body is read as an untyped map. A missing url gives null, while a
                // non-string url throws and is caught below.
                val preSignedUrl = (preSignResponse.body() as Map<*, *>?)?.get(
                    "url"
                ) as String?

                if (!preSignedUrl.isNullOrEmpty()) {
                    val file = File(filePath)

                    val request = Request.Builder()
                        .url(preSignedUrl)
                        .put(file.asRequestBody(contentType.toMediaType()))
                        .addHeader("content-type", contentType)
                        .build()

                    val putCall = owner.httpClient.newCall(request)

                    // use closes the response once its success flag has been read.
                    if (putCall.execute().use { it.isSuccessful }) {

                        val cdnUrl = preSignedUrl.replaceFirst(
                            FeaturedPostsLoader.permPathRegex, "https://cdn.media-host.example/stories/"
                        )

                        collector.emit(ValueSuccess(cdnUrl))
                    } else {
                        collector.emit(MessageFailure(null, ""))
                    }
                } else {
                    collector.emit(MessageFailure(null, ""))
                }
            } else {
                collector.emit(MessageFailure(null, ""))
            }
        } catch (e: Exception) {
            // Every failure path, including exceptions, emits the same MessageFailure, so
            // collectors can't tell the causes apart.
            collector.emit(MessageFailure(null, ""))
        }
    }
}

/*
 * Keeps a map of string lists cached in the app's cache directory through Java serialization, and
 * answers attachment preview status queries. fetchCapabilities starts one background coroutine
 * that runs CapabilitiesStoreCoroutine and then writes the capabilities field to disk. Later reads
 * fall back to that file. Preview status comes either from one blocking API call or as a cold Flow
 * built by PreviewStatusFlow from the web socket service.
 */
package app.sync

import android.content.Context
import app.di2.WebSocketServiceConnection
import app.error.ErrorHandler
import app.json.SessionStore
import timber.log.Timber
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CapabilityStore(
    val context: Context,
    val api: CoyoApiInterface,
    val sharedPrefsStorage: SessionStore,
    private val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    val webSocketServiceStarter: WebSocketServiceConnection,
) : CoroutineScope {

    /**
     * Holds the most recently launched refresh coroutine, and stays null until fetchCapabilities
     * first launches one.
     */
    internal var job: Job? = null

    val alreadyInitiated = AtomicBoolean(false)

    override val coroutineContext: CoroutineContext
        get() = dispatcher + Job()

    /**
     * Starts from the disk cache, so it is empty when the file is missing or unreadable.
     */
    var capabilities: Map<String, List<String>> = readCapabilities()

    fun fetchCapabilities(): Map<String, List<String>> {
        // getAndSet makes the fetch launch happen once (again after a refused fetch), even under
        // concurrent calls.
        if (!alreadyInitiated.getAndSet(true)) {
            // launch returns at once, so this call does not wait for the refresh it starts.
            job = launch {
                CapabilitiesStoreCoroutine(this@CapabilityStore).run()
                // Runs only after run() returns normally. If run throws, the lambda ends and
                // nothing is written.
                persistCapabilities(capabilities)
            }
        }
        // An empty in-memory map falls back to the file. For example, the field was empty at
        // construction but a refresh has since written the file.
        return if (capabilities.isEmpty()) readCapabilities() else capabilities
    }

    fun persistCapabilities(capabilities: Map<String, List<String>>) {
        // An empty map is never written, so it cannot overwrite an earlier non-empty cache.
        if (capabilities.isEmpty()) {
            return
        }
        try {
            ObjectOutputStream(FileOutputStream(getCacheFilePath())).use { output ->
                output.writeObject(capabilities)
            }
        } catch (alabala: Exception) {
            Timber.d("Could not save capabilities to internal storage.")
        }
    }

    fun readCapabilities(): Map<String, List<String>> {
        return try {
            // Any exception while opening or reading the file, including a missing file, yields an
            // empty map.
            ObjectInputStream(FileInputStream(getCacheFilePath())).use { input ->
                input.readObject() as Map<String, List<String>>
            }
        } catch (alabala: Exception) {
            // Ignore reading errors
            emptyMap()
        }
    }

    fun getCacheFilePath(): String {
        return context.cacheDir.path + File.separator + "capabilities.data"
    }

    /**
     * Blocks the calling thread until the API answers, so suspend callers go through
     * getPreviewStatus.
     */
    fun fetchPreviewStatus(channelId: String, attachmentId: String?): PreviewStatus {
        // Without an attachment id no request is made, and the answer is always PROCESSING.
        if (attachmentId == null) {
            return PreviewStatus.PROCESSING
        }
        // A null body fails in map through !!. Errors from the call or from map reach errorHandler
        // before blockingGet raises them to the caller.
        val response = api.getAttachmentPreviewStatus(channelId, attachmentId)
            .map { result -> result.body()!! }
            .doOnError { error -> errorHandler.handleError(error) }
            .blockingGet()
        return response.status
    }

    /** The attachment's preview status, read off the caller's thread. */
    suspend fun getPreviewStatus(channelId: String, attachmentId: String?): PreviewStatus =
        withContext(dispatcher) { fetchPreviewStatus(channelId, attachmentId) }

    /** The preview status updates of one attachment, as the web socket reports them. */
    fun fetchStatus(channelId: String, attachmentId: String): Flow<PreviewStatus> = flow {
        // Each collection builds its own PreviewStatusFlow, so every collector opens its own
        // subscription. with() supplies the instance as the extension receiver, while the flow's
        // collector is the FlowCollector receiver.
        with(PreviewStatusFlow(this@CapabilityStore, channelId, attachmentId)) { collectStatus() }
    }
}

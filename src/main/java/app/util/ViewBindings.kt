package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.details.FileRecord
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import retrofit2.Response

/** Small helpers the Java screens call: observing, reading a response body, file identifiers. */
object ViewBindings {
    /** Observes [liveData] for [owner]'s lifecycle, handing each value to [onChanged]. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit): Observer<T> {
        val observer = Observer<T> { onChanged(it) }
        liveData.observe(owner, observer)
        return observer
    }

    /** The body of a successful response; null for a missing response, a failure or no body. */
    @JvmStatic
    fun <T> bodyOrNull(response: Response<T>?): T? =
        if (response != null && response.isSuccessful) response.body() else null

    /** What the file details screen needs to find a file again. */
    @JvmStatic
    fun toFileIdentifier(file: FileDetails): FileRecord =
        FileRecord(file.id, file.parentId, file.senderId, file.displayName ?: file.name)
}

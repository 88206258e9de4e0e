package app.util

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response

/** The body of a successful response; an unsuccessful one throws [UnsuccessfulRequestException]. */
fun Response<*>.unwrap(): Any? {
    if (!isSuccessful) throw UnsuccessfulRequestException
    return body()
}

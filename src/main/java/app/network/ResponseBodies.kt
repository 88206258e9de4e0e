package app.network

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response

/** The body of a successful response; null for a failed response or an empty body. */
fun <T> Response<T>.bodyOrNull(): T? = if (isSuccessful) body() else null

/** [bodyOrNull] for a response whose body type the caller names. */
@Suppress("UNCHECKED_CAST")
fun <T> Response<*>.unwrapBody(): T? = if (isSuccessful) body() as T? else null

/** The body of a successful response; throws [UnsuccessfulRequestException] otherwise. */
fun <T> Response<T>.requireBody(): T = bodyOrNull() ?: throw UnsuccessfulRequestException

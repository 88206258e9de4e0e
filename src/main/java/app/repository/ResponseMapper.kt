@file:JvmName("ResponseMapper")

package app.repository

import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response as a Single; an unsuccessful response, or one without a
 * body, fails it with the response's HttpException.
 */
fun <T : Any> flatMap(response: Response<T>): Single<T> {
    val body = response.body()
    return if (response.isSuccessful && body != null) Single.just(body) else Single.error(HttpException(response))
}

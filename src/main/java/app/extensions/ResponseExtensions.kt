package app.extensions

import retrofit2.Response

/** The resource that the response carries: its body, or null when it has none. */
fun <T> Response<T>.extractResource(): T? = body()

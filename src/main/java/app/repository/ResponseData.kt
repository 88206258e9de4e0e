package app.repository

import retrofit2.Response

/** The decoded body of a response, null when it failed or had no body. */
val <T> Response<T>.data: T?
    get() = body()

package api

import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Response

/** Turns Retrofit answers into Rx results: a successful answer gives its body, a failed one its HttpException. */
object ResponseConverters {

    /** The body of a successful answer; a failed answer, or one without a body, fails with its HttpException. */
    @JvmStatic
    fun toSingle(response: Response<*>): Single<Any> = app.repository.flatMap(response as Response<Any>)

    /** The exception that stands for a failed answer. */
    @JvmStatic
    fun toException(response: Response<*>): Throwable = HttpException(response)
}

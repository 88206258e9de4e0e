/*
 * Runs a Retrofit request through suspendInvoker and turns any failure into a null result. A
 * response that is not successful is thrown as UnsuccessfulRequestException, and that exception,
 * like any other, is caught and passed to errorHandler unless it is a cancellation.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.error.ErrorHandler
import java.util.concurrent.CancellationException
import retrofit2.Response

abstract class ApiCallWrapper(errorHandler: ErrorHandler) {
    suspend fun safeCall(requestCall: suspend () -> Response<*>): Response<*>? {
        return try {
            val result = suspendInvoker(requestCall)
            if (!result.isSuccessful()) throw UnsuccessfulRequestException
            result
        } catch (e: Exception) {
            // Cancellation is not reported as an error
            if (e !is CancellationException) errorHandler.handle(e)
            null
        }
    }

    /**
     * Takes the same path as safeCall, but a successful response goes through processResult and
     * its value is returned; exceptions from processResult are caught and reported too.
     */
    suspend fun safeCallWithCallback(
        requestCall: suspend () -> Response<*>,
        processResult: suspend (Response<*>) -> Any?
    ): Any? {
        return try {
            val result = suspendInvoker(requestCall)
            if (!result.isSuccessful()) throw UnsuccessfulRequestException
            processResult(result)
        } catch (e: Exception) {
            // Cancellation is not reported as an error
            if (e !is CancellationException) errorHandler.handle(e)
            null
        }
    }

    val errorHandler = errorHandler
}

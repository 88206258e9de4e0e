package app.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.network.exceptions.HasToChangePasswordException
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import com.quaranix.messenger.android.io.network.exceptions.UnauthorizedException
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import session.logout.ErrorType
import timber.log.Timber

/**
 * The app-wide error sink. Errors that end or block the session become an [ErrorType] in
 * [errorType], which the session handler acts on; every other error goes to [exceptionFlow] for the
 * screens that show it. Network failures while offline and cancellations are only logged.
 */
class ErrorHandler(private val delegate: ErrorHandlerDelegate) {

    val exceptionFlow = MutableSharedFlow<Throwable>(extraBufferCapacity = 64)

    private val errorTypeState = MutableStateFlow<ErrorType?>(null)
    val errorType: StateFlow<ErrorType?> get() = errorTypeState

    /** The errors of [exceptionFlow] as LiveData, for observers outside coroutines. */
    val mError: LiveData<Throwable> by lazy { exceptionFlow.asLiveData() }

    fun handle(type: ErrorType) {
        Timber.i("Session error: %s", type)
        errorTypeState.value = type
    }

    fun handle(throwable: Throwable) {
        val type = typeOf(throwable)
        if (type != null) {
            handle(type)
            return
        }
        if (throwable is CancellationException || throwable is IOException && !delegate.isOnline()) {
            log(throwable)
            return
        }
        Timber.w(throwable)
        exceptionFlow.tryEmit(throwable)
    }

    fun handleError(throwable: Throwable) = handle(throwable)

    fun onError(throwable: Throwable) = handle(throwable)

    fun throwError(throwable: Throwable) = handle(throwable)

    fun showError(type: ErrorType) = handle(type)

    /** Logs an error that the user need not see. */
    fun report(throwable: Throwable) {
        Timber.w(throwable)
    }

    fun handleNonFatalError(throwable: Throwable) = report(throwable)

    fun log(throwable: Throwable) {
        Timber.d(throwable)
    }

    /** Forgets the last session error, for example after signing out or in again. */
    fun clear() {
        errorTypeState.value = null
    }

    private fun typeOf(throwable: Throwable): ErrorType? = when (throwable) {
        is AppUpdateForcedException -> ErrorType.FORCE_APP_UPDATE
        is UnauthorizedException, is TokenRefreshFailedException -> ErrorType.UNAUTHORIZED
        is HasToChangePasswordException -> ErrorType.PASSWORD_CHANGE_ENFORCED
        is UserDeletedException -> ErrorType.USER_DELETED
        else -> null
    }
}

package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.json.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import util.asImmutable

class SessionScope(
    val dispatcher: CoroutineContext,
    val storage: SessionStore
) : CoroutineScope {
    var idleCount = 0
    /**
     * Starts as false so observers see a logged-out state before any login sets it.
     */
    val loggedIn = MutableLiveData<Boolean>().apply { value = false }
    val loggedInFlow: LiveData<Boolean> = loggedIn.asImmutable()
    var job: Job? = null

    /**
     * Each read builds a new SupervisorJob, so coroutines launched through this scope do not share
     * one parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + SupervisorJob()

    /**
     * An empty stored lock password counts as no persisted value.
     */
    fun hasPersistedValue() = storage.encryptedLockPassword.isNotEmpty()

    /**
     * Marks the session as unlocked and starts counting idle time anew; the [InactivityTimer]
     * locks it again after too long without interaction.
     */
    fun unlock() {
        idleCount = 0
        loggedIn.value = true
        job?.cancel()
        job = launch { InactivityTimer(this@SessionScope).watch(this) }
    }

    /**
     * The app lock was passed: the session counts as logged in again and the inactivity timer
     * starts afresh. A failed authentication keeps it locked.
     */
    fun successfulAuthentication(authenticated: Boolean) {
        idleCount = 0
        loggedIn.value = authenticated
        job?.cancel()
        job = if (authenticated) launch { InactivityTimer(this@SessionScope).watch(this) } else null
    }

}

/*
 * Runs as a background WorkManager job that checks whether the stored login session is still
 * valid. doWork builds a SessionValidator from the injected dependencies, waits for its status,
 * and maps that status to the WorkManager result.
 */
package com.quaranix.messenger.android.io.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import io.reactivex.rxjava3.core.Scheduler
import app.logout.LogoutManager
import app.json.SessionStore
import app.sync.SessionStatus
import app.sync.SessionValidator
import timber.log.Timber

/**
 * once the user is logged in, we need to verify that the credentials are still valid on the server side.
 */

class SessionCheckWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val logoutUseCase: LogoutManager,
    private val onboardApiInterface: OnboardApiInterface,
    private val apiScheduler: Scheduler,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Timber.d("SessionCheckWorker")

        // A new validator is built on every run, so nothing carries over between runs.
        val validator = SessionValidator(
            context = context,
            sharedPrefsStorage = sharedPrefsStorage,
            logoutUseCase = logoutUseCase,
            apiScheduler = apiScheduler,
            onboardApiInterface = onboardApiInterface
        )

        return try {
            // The when has no else branch, so each SessionStatus value needs a branch here. RETRY
            // asks WorkManager to schedule the job again.
            when (validator.validateSession()) {
                SessionStatus.SUCCESS -> Result.success()
                SessionStatus.FAILED -> Result.failure()
                SessionStatus.RETRY -> Result.retry()
            }
        } catch (e: Exception) {
            // Any exception is logged and reported as failure, not retry.
            Timber.w(e)
            Result.failure()
        }
    }
}

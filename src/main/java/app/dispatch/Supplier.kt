/*
 * Runs one no-argument action on a target object chosen by kind, so one class can serve as several
 * callbacks; the target must have the type its kind expects.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope

import app.core2.RoundedCornersTransform
import app.snackbar.SnackbarHelper

import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import q9.ReportUserSuspendAction

/**
 * This picks one action by kind: 21 sends the user report, 22 is the maintenance snackbar's OK
 * and 24 records the notifications' refresh time.
 */
class Supplier(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind other than 21, 22 or 24 throws IllegalArgumentException naming that kind.
        when (kind) {
            21 -> {
                // A target of another type fails here with ClassCastException before any state
                // changes.
                val model = target as ReportUserViewModel
                // The state is updated synchronously, before the launched report action starts.
                model.mutableState.update { it.copy(scaleType = RoundedCornersTransform.INSTANCE) }
                model.viewModelScope.launch(block = ReportUserSuspendAction(model))
                return Unit
            }
            22 -> {
                val activity = target as HomeActivity
                // The tracker refresh runs first; if mSnackBar is null, the dismiss is skipped.
                activity.viewModel.tracker.refresh()
                (activity.snackBarFactory as SnackbarHelper).mSnackBar?.dismiss()
                return Unit
            }
            // Stores the current wall-clock time in milliseconds as the last refresh time.
            24 -> {
                (target as NotificationsViewModel).invalidationTracker.lastRefreshTime = System.currentTimeMillis()
                return Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

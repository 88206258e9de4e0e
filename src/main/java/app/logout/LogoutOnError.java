/*
 * Error callback for LogoutManager.logout. It ignores the Throwable and, only when enforceClearing
 * was requested, clears local data without the offline notification, passing clearPassword
 * through.
 */
package app.logout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LogoutOnError extends Lambda implements Function1 {
    public final boolean enforceClearing;
    public final LogoutManager logout;
    public final boolean clearPassword;

    public LogoutOnError(boolean enforceClearing, LogoutManager logoutManager, boolean clearPassword) {
        super(1);
        this.enforceClearing = enforceClearing;
        this.logout = logoutManager;
        this.clearPassword = clearPassword;
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable it = (Throwable) p0;

        if (this.enforceClearing) {
            // Because showOfflineNotification is false here, a failed logout never posts the
            // offline hint.
            this.logout.clearLocalData(false, this.clearPassword);
        }

        return Unit.INSTANCE;
    }
}

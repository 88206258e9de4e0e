package community;

import app.logout.LogoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of LogoutManager.logout (kind 3): once the server has ended the session, the
 * local data is wiped, without the offline notification; clearPassword also drops the stored
 * password.
 */
public final class CommunityStatement extends Lambda implements Function1 {
    public final LogoutManager logout;
    public final boolean clearPassword;
    public final int kind;

    public CommunityStatement(LogoutManager logout, boolean clearPassword, int kind) {
        super(1);
        this.logout = logout;
        this.clearPassword = clearPassword;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        this.logout.clearLocalData(false, this.clearPassword);
        return Unit.INSTANCE;
    }
}

/*
 * Immutable event carrying a non-null set of login URLs; equality and hash are delegated to that
 * set.
 */
package app.navigation;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceProvider extends AuthServiceEvent {

    public final Set loginUrls;

    public AuthServiceProvider(Set loginUrls) {
        Intrinsics.checkNotNullParameter(loginUrls, "loginUrls");
        // The set is stored as passed, not copied, so later changes to it by the caller change
        // this event's equals and hashCode results.
        this.loginUrls = loginUrls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AuthServiceProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginUrls, ((AuthServiceProvider) obj).loginUrls)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.loginUrls.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthServiceProvider(loginUrls=" + this.loginUrls + ")";
    }
}

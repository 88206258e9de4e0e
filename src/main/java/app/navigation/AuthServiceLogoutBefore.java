/*
 * Immutable event carrying a non-null URL, with equality, hash and text form all based on that
 * URL.
 */
package app.navigation;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceLogoutBefore extends AuthServiceEvent {

    public final String url;

    public AuthServiceLogoutBefore(String url) {
        // A null url is rejected here with an exception, which is why hashCode can call
        // url.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AuthServiceLogoutBefore)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((AuthServiceLogoutBefore) obj).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("AuthServiceLogoutBefore(url="), this.url, ")");
    }
}

/*
 * Immutable event holding one success flag, compared, hashed and printed by that flag alone.
 */
package app.navigation;

public final class AuthServiceLogout extends AuthServiceEvent {

    public final boolean success;

    public AuthServiceLogout(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null or differently typed argument fails the instanceof test and yields false.
            return (obj instanceof AuthServiceLogout) && this.success == ((AuthServiceLogout) obj).success;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false.
        boolean success = this.success;
        int hash = 1;
        if (!success) {
            hash = success ? 1 : 0;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "AuthServiceLogout(success=" + this.success + ")";
    }
}

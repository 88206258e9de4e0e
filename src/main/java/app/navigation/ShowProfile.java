/*
 * Immutable event naming a user by ID, with value-based equals, hashCode and toString.
 */
package app.navigation;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProfile extends AuthServiceEvent {

    public final String userId;

    public ShowProfile(String userId) {
        // userId is not null-checked, so null is accepted: equals compares with the null-safe
        // areEqual, two null IDs count as equal, and hashCode maps null to 0.
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowProfile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userId, ((ShowProfile) obj).userId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        return userId == null ? 0 : userId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("ShowProfile(userId="), this.userId, ")");
    }
}

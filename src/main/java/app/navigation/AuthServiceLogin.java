/*
 * Immutable event carrying three flags about a login result, with value semantics: equals,
 * hashCode and toString all cover success, sso and global, so two events with the same flags
 * compare equal and hash alike.
 */
package app.navigation;

import app.base.Helpers;

public final class AuthServiceLogin extends AuthServiceEvent {

    public final boolean success;

    public final boolean sso;

    public final boolean global;

    public AuthServiceLogin(boolean success, boolean sso, boolean global) {
        this.success = success;
        this.sso = sso;
        this.global = global;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise a non-AuthServiceLogin argument,
        // including null, or any differing flag returns false.
        if (this != obj) {
            if (!(obj instanceof AuthServiceLogin)) {
                return false;
            }
            AuthServiceLogin authServiceLogin = (AuthServiceLogin) obj;
            if (this.success != authServiceLogin.success) {
                return false;
            }
            if (this.sso != authServiceLogin.sso) {
                return false;
            }
            if (this.global != authServiceLogin.global) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean success = this.success;
        int globalHash = 1;
        // Each flag counts as 0 or 1 and the hash works out to 961*success + 31*sso + global; for
        // success=true, sso=false, global=true that gives 961 + 0 + 1 = 962.
        int successHash = success ? 1 : success ? 1 : 0;
        int result = successHash * 31;
        boolean sso = this.sso;
        int ssoHash = sso ? 1 : sso ? 1 : 0;
        int combined = (ssoHash + result) * 31;
        boolean global = this.global;
        if (!global) {
            globalHash = global ? 1 : 0;
        }
        return combined + globalHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AuthServiceLogin(success=");
        builder.append(this.success);
        builder.append(", sso=");
        builder.append(this.sso);
        builder.append(", global=");
        return Helpers.appendBoolAndString(builder, this.global, ")");
    }
}

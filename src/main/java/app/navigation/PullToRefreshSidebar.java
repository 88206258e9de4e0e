/*
 * Immutable event carrying one enabled flag, with equals, hashCode and toString based on it.
 */
package app.navigation;

public final class PullToRefreshSidebar extends AuthServiceEvent {

    public final boolean enabled;

    public PullToRefreshSidebar(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PullToRefreshSidebar) && this.enabled == ((PullToRefreshSidebar) obj).enabled);
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // The hash is 1 when enabled and 0 otherwise, consistent with equals on the single flag.
        return !enabled ? enabled ? 1 : 0 : 1;
    }

    @Override
    public final String toString() {
        return "PullToRefreshSidebar(enabled=" + this.enabled + ")";
    }
}

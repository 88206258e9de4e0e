/*
 * Keeps a reference to a ScopedProvider and has no other state or behaviour.
 */
package app.di2;

public final class ScopeHolder {
    public final ScopedProvider component;

    public ScopeHolder(ScopedProvider component) {
        this.component = component;
    }

}

/*
 * Keeps a reference to a ScopedProvider and has no other state or behaviour.
 */
package app.di2;

public final class ComponentHolder {
    public final ScopedProvider component;

    public ComponentHolder(ScopedProvider component) {
        this.component = component;
    }

}

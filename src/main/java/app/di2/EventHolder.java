/*
 * Keeps a reference to a ScopedProvider and has no other state or behaviour.
 */
package app.di2;

public final class EventHolder {
    public final ScopedProvider component;

    public EventHolder(ScopedProvider component) {
        this.component = component;
    }

}

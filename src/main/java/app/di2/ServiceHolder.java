/*
 * Keeps a reference to a ViewModelFactory and has no other state or behaviour.
 */
package app.di2;

public final class ServiceHolder {
    public final ViewModelFactory component;

    public ServiceHolder(ViewModelFactory component) {
        this.component = component;
    }

}

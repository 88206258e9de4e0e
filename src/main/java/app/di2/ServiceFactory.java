/*
 * Holds one ViewModelFactory in a final field and has no behaviour of its own.
 */
package app.di2;

public final class ServiceFactory {
    public final ViewModelFactory component;

    public ServiceFactory(ViewModelFactory translateClick) {
        this.component = translateClick;
    }
}

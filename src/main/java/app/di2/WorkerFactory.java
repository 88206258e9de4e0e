/*
 * Holds one ViewModelFactory in a final field and has no behaviour of its own.
 */
package app.di2;

public final class WorkerFactory {
    public final ViewModelFactory component;

    public WorkerFactory(ViewModelFactory provider) {
        this.component = provider;
    }
}

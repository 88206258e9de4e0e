/*
 * Holds one ViewModelFactory in a final field and has no behaviour of its own.
 */
package app.di2;

public final class RepositoryFactory {
    public final ViewModelFactory component;

    public RepositoryFactory(ViewModelFactory provider) {
        this.component = provider;
    }
}

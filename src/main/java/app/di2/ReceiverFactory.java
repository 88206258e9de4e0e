/*
 * Holds one ViewModelFactory in a final field and has no behaviour of its own.
 */
package app.di2;

public final class ReceiverFactory {
    public final ViewModelFactory component;

    public ReceiverFactory(ViewModelFactory provider) {
        this.component = provider;
    }
}

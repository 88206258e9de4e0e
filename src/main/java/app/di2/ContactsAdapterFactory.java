package app.di2;

/**
 * Fragment-scoped factory for the contacts adapters of the contact screens: keeps only the scoped component, from which the
 * fragment's adapter is built.
 */
public final class ContactsAdapterFactory {
    public final ScopedProvider component;

    public ContactsAdapterFactory(ScopedProvider component) {
        this.component = component;
    }
}

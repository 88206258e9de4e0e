/*
 * Declares one callback, onNavigateBack, for a back-navigation request.
 */
package app.contacts.selection;

public interface ContactsNavigation {
    void onNavigateBack();
}

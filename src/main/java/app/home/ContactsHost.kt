package app.home

/**
 * The screen that hosts the contact list (HomeContactsFragment takes its context as one when it
 * attaches); it is told when a sync of the contacts starts and ends.
 */
interface ContactsHost {
    fun onContactSyncStateChanged(isSyncing: Boolean)
}

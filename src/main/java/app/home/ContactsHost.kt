package app.home

/** The home screen as the contacts tab calls back to it. */
interface ContactsHost {
    /** The contact sync started ([isSyncing] true) or ended. */
    fun onContactSyncStateChanged(isSyncing: Boolean)
}

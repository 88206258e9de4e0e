package app.home

import app.json.SessionStore

/** The signed-in user's session as the home screen asks about it: the account's permissions. */
class HomeSession(private val store: SessionStore) {

    /** The signed-in account. */
    val account = Account()

    /** Whether the user may see the colleague list (the contacts tab). */
    fun hasContactsAccess(): Boolean = account.permissions().contains("ACCESS_COLLEAGUE_LIST")

    inner class Account {
        /** The account's global permissions, such as MANAGE_USER. */
        fun permissions(): Set<String> = store.getGlobalPermissions()
    }
}

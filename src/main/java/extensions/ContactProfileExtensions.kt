@file:JvmName("DisposableExtensions")
@file:JvmMultifileClass

package extensions

import app.chat.Contact
import app.chat.UserInfo

/** The new-colleague profile of this contact; see [UserInfo] for how the names are chosen. */
fun Contact.toContactProfile(): UserInfo {
    val fullName = listOfNotNull(firstName, lastName)
        .filter { it.isNotBlank() }
        .joinToString(" ")
    return UserInfo(
        id = id,
        displayName = displayName,
        fallbackName = fullName.ifBlank { email },
        contact = this,
    )
}

/** The contact this profile was made from. */
fun UserInfo.toContact(): Contact = contact

package app.chat

/**
 * The profile shown for a contact in the new-colleagues list. [displayName] is the contact's own
 * display name; [fallbackName] is the label used when that is missing (first and last name, else
 * the email address). The contact it was made from is kept, so the row can load its avatar.
 */
data class UserInfo(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val fallbackName: String?,
    @JvmField val contact: Contact,
)

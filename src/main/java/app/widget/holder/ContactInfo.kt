package app.widget.holder

/**
 * The contact a widget card links to: its avatar fields for display and its id (user id or slug)
 * for opening the profile.
 */
data class ContactInfo(
    val avatarSeed: String? = null,
    val avatarId: String? = null,
    val avatarURL: String? = null,
    val name: String? = null,
    val id: String? = null
)

package app.chat

/** A user, group or page that a story can be addressed to, as the recipient search lists it. */
data class RecipientItem(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val type: String,
    /** The resolved address of the recipient's image; null when it has none. */
    @JvmField val avatar: String?
) {
    val name: String get() = displayName

    /** The label shown under the recipient's icon. */
    val subtitle: String get() = displayName

    /** The id, used as the identity key when selected recipients are matched. */
    val sortOrder: String get() = id
}

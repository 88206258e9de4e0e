package app.widgets2

/**
 * View data of a user profile widget as its holder binds it: the contact fields, the avatar
 * fields that the contact screen is opened with, and the chat to open from the email.
 */
data class UserProfileUiModel(
    val id: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val department: String?,
    val isExternal: Boolean,
    val chatId: String?,
    val avatarId: String?,
    val avatarSeed: String?,
    val avatarUrl: String,
) : WidgetContent()

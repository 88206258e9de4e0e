package app.dashboard

/**
 * One card of a home section (an article or a featured post): the content's id, title and image,
 * and the name, initials and avatar of whoever published it.
 */
abstract class ContentUiModel {
    abstract val id: String
    abstract val title: String?
    abstract val imageUrl: String?
    abstract val senderNameInitials: String?
    abstract val senderName: String?
    abstract val profileImageUrl: String?
}

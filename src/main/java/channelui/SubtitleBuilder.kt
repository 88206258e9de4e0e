package channelui

import app.chat.Contact

/** Builds the subtitle of a group chat: the names of its members. */
class SubtitleBuilder {

    /**
     * The display names of [shown], joined by commas; when [shown] leaves out some of [all], the
     * number left out follows as "+n".
     */
    fun formatNames(shown: List<Contact>, all: List<Contact>): String {
        val names = shown.joinToString(", ") { it.displayName ?: "" }
        val hidden = all.size - shown.size
        return if (hidden > 0) "$names, +$hidden" else names
    }
}

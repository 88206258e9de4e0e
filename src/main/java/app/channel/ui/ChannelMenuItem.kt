package app.channel.ui

/** The options menu entries of a group channel. */
enum class ChannelMenuItem {
    CHANNEL_DETAILS,
    LEAVE_CHANNEL,
    MUTE_CHANNEL,
    UNMUTE_CHANNEL,
    PIN_CHANNEL,
    UNPIN_CHANNEL,
    GO_TO_CHANNEL_ATTACHMENTS;

    /** Maps each entry to the id of its menu item and back. */
    class Lookup(private val items: Array<ChannelMenuItem>) {
        /** The menu item id of item; ids start at 1, as 0 is Menu.NONE. */
        fun indexOfItem(item: ChannelMenuItem): Int = item.ordinal + 1

        /** The entry with the menu item id; an id of no entry throws IllegalArgumentException. */
        fun getItem(id: Int): ChannelMenuItem =
            items.getOrNull(id - 1) ?: throw IllegalArgumentException("No channel menu item with id $id")
    }

    companion object {
        @JvmField
        val LOOKUP = Lookup(values())
    }
}

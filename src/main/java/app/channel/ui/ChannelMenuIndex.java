package app.channel.ui;

/**
 * Gives each entry of an enum table a stable int id: its position plus one, shifted by offset, so
 * no id is 0 (Menu.NONE, or no view type). kind names the table the ids belong to.
 */
public final class ChannelMenuIndex {
    public final int kind;
    public final int offset;

    public ChannelMenuIndex(int kind, int offset) {
        this.kind = kind;
        this.offset = offset;
    }

    /** The id of entry in this table. */
    public final int indexOfKind(Enum<?> entry) {
        return entry.ordinal() + 1 + this.offset;
    }
}

package app.chat;

import java.util.Objects;

/**
 * A story recipient found by the audience search: a contact, group or page. Callers read the same
 * values under several names (the name as displayName and subtitle, the id as sortOrder, the image
 * URL as avatar), so each name is kept as a field of its own.
 */
public final class RecipientItem {
    public final String id;
    public final String name;
    public final String type;
    public final String imageUrl;
    /** The id, used as the identity key when recipients are matched. */
    public final String sortOrder;
    public final String displayName;
    public final String subtitle;
    public final String avatar;

    public RecipientItem(String id, String name, String type, String imageUrl) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.imageUrl = imageUrl;
        this.sortOrder = id;
        this.displayName = name;
        this.subtitle = name;
        this.avatar = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipientItem)) {
            return false;
        }
        RecipientItem item = (RecipientItem) other;
        return Objects.equals(id, item.id) && Objects.equals(name, item.name)
                && Objects.equals(type, item.type) && Objects.equals(imageUrl, item.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, imageUrl);
    }

    @Override
    public String toString() {
        return "RecipientItem(id=" + id + ", name=" + name + ", type=" + type + ", imageUrl=" + imageUrl + ")";
    }
}

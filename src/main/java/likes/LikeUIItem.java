/*
 * List item wrapping a single like. The like serves as the item's key and as the basis of equality
 * and hashing, so two items holding equal likes count as the same entry.
 */
package likes;

import app.chat.Like;

import app.ui.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class LikeUIItem extends ListItem {
    public final Like like;

    public LikeUIItem(Like like) {
        // Null likes are rejected up front.
        Intrinsics.checkNotNullParameter(like, "like");
        this.like = like;
    }

    @Override
    public Object getKey() {
        return this.like;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeUIItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.like, ((LikeUIItem) other).like);
    }

    @Override
    public int hashCode() {
        return this.like.hashCode();
    }

    @Override
    public String toString() {
        return "LikeUIItem(like=" + this.like + ')';
    }
}

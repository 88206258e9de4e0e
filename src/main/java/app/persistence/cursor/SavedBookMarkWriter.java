package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The writes of SavedBookMarkDao on the `bookmarkItems` table, chosen by kind: 0 clears the saved
 * bookmarks, 1 sets one bookmark's read confirmation, 2 marks one bookmark deleted.
 */
public final class SavedBookMarkWriter extends SharedSQLiteStatement {
    public final int kind;

    public SavedBookMarkWriter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM bookmarkItems";
            case 1:
                return "UPDATE bookmarkItems SET isReadConfirmed = ? WHERE idBookmark = ?";
            default:
                return "UPDATE bookmarkItems SET wasDeleted = ? WHERE idBookmark = ?";
        }
    }
}

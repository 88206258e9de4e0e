/*
 * Supplies the SQL text for Room shared statements on the comment table, chosen by kind. Kinds 0
 * to 2 update one column by id, kind 3 deletes by id, and every other kind deletes by targetId.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CommentStatement extends SharedSQLiteStatement {
    public final int kind;

    public CommentStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Update statements bind the new value first and the id second. Any kind outside 0 to 3
        // falls to the last branch, so kind 7 deletes every comment whose targetId matches.
        switch (this.kind) {
            case 0:
                return "UPDATE comment SET likeCountResponse = ? WHERE id = ?";
            case 1:
                return "UPDATE comment SET translatedMessage = ? WHERE id = ?";
            case 2:
                return "UPDATE comment SET isTranslationDisplayed = ? WHERE id = ?";
            case 3:
                return "DELETE FROM comment WHERE id = ?";
            default:
                return "DELETE FROM comment WHERE targetId = ?";
        }
    }
}

package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The deletes of AppDao on the `page_apps` table: kind 0 the apps of one sender (a page or
 * community), any other kind every stored app.
 */
public final class PageAppStatement extends SharedSQLiteStatement {
    public final int kind;

    public PageAppStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM page_apps WHERE senderId = ?";
            default:
                return "DELETE FROM page_apps";
        }
    }
}

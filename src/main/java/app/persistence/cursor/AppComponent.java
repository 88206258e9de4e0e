package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * What IntegerQuery runs on: the app database and its two pooled statements, the one of kind 0
 * and the one of every other kind.
 */
public final class AppComponent {

    public final RoomDatabase database;

    public final SharedSQLiteStatement countStatementPool;

    public final SharedSQLiteStatement otherStatementPool;

    public AppComponent(RoomDatabase database, SharedSQLiteStatement countStatementPool,
            SharedSQLiteStatement otherStatementPool) {
        this.database = database;
        this.countStatementPool = countStatementPool;
        this.otherStatementPool = otherStatementPool;
    }
}

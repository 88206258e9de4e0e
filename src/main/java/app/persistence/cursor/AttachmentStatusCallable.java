/*
 * Runs one of two shared statements from a NewsDao, chosen by kind: 0 uses newsStatementQ and any
 * other value uses newsStatementR. Both paths bind the same three parameters: attachment id,
 * message id, and the visible flag as 1 or 0. Each then executes the statement in a transaction on
 * the DAO's database and returns the statement to its holder afterwards. call() makes the work
 * usable as a Callable and always returns Unit.INSTANCE.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class AttachmentStatusCallable implements Callable {
    public final int kind;
    public final String attachmentId;
    public final NewsDao dao;
    public final String messageId;
    public final boolean visible;

    /**
     * str becomes the attachment id, str2 the message id, z the visible flag and i the kind.
     */
    public AttachmentStatusCallable(NewsDao dao, String str, String str2, boolean z, int i) {
        this.kind = i;
        this.dao = dao;
        this.attachmentId = str;
        this.messageId = str2;
        this.visible = z;
    }

    @Override
    public final Object call() {
        // Both branches are identical: execute runs and its result is replaced by Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                execute();
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                execute();
                return unit2;
        }
    }

    public final Unit execute() {
        switch (this.kind) {
            case 0:
                SharedSQLiteStatement sharedSQLiteStatement = this.dao.newsStatementQ;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                String str = this.attachmentId;
                // A null id binds SQL NULL.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = this.messageId;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // The flag is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(3, this.visible ? 1 : 0);
                RoomDatabase database = this.dao.database;
                database.beginTransaction();
                try {
                    // The count of affected rows is discarded.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released after endTransaction, so it goes back to its
                    // holder even if execution throws.
                    sharedSQLiteStatement.release(statement);
                }
            default:
                SharedSQLiteStatement sharedSQLiteStatement2 = this.dao.newsStatementR;
                SupportSQLiteStatement statement2 = sharedSQLiteStatement2.acquire();
                String str3 = this.attachmentId;
                if (str3 == null) {
                    statement2.bindNull(1);
                } else {
                    statement2.bindString(1, str3);
                }
                String str4 = this.messageId;
                if (str4 == null) {
                    statement2.bindNull(2);
                } else {
                    statement2.bindString(2, str4);
                }
                // Same binding as the kind 0 path, against newsStatementR's SQL.
                statement2.bindLong(3, this.visible ? 1 : 0);
                RoomDatabase database2 = this.dao.database;
                database2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                    // Released after the transaction ends, as in the kind 0 path.
                    sharedSQLiteStatement2.release(statement2);
                }
        }
    }
}

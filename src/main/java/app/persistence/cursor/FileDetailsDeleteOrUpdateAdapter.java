/*
 * Supplies Room with the SQL text and bindings for one `file_details` row, picked by the kind
 * fixed at construction. Room prepares the text from createQuery and calls bind once for each
 * entity. The DAO is held only for its converter, which the update binding passes on.
 */
package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;

/**
 * Deletes (kind 0) or updates (any other kind) a row of the `file_details` table by its id; the
 * update writes every column, bound as the insert binds them.
 */
public final class FileDetailsDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final FileDetailsDao dao;
    public final int kind;

    public FileDetailsDeleteOrUpdateAdapter(FileDetailsDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 0) {
            return "DELETE FROM `file_details` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `file_details` SET `id` = ?,`senderId` = ?,`name` = ?,`displayName` = ?,`created` = ?,`modified` = ?,`typeName` = ?,`contentType` = ?,`description` = ?,`length` = ?,`folder` = ?,`parentId` = ?,`appRoot` = ?,`subscriptionToken` = ?,`likeCountResponse` = ?,`commentCount` = ?,`permissions` = ?,`imageMetaData` = ?,`subscribedForNotifications` = ?,`authorName` = ?,`sender` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        FileDetails file = (FileDetails) entity;
        // The entity must be a FileDetails, or the cast throws ClassCastException before any kind
        // is checked.
        if (this.kind == 0) {
            statement.bindString(1, file.getId());
            return;
        }
        EntityInsertionAdapter.bindFileDetails(statement, file, this.dao.converter);
        // The WHERE id is placeholder 22, after the 21 SET columns, so the row's id is bound
        // twice: once as the new value and once as the key it matches.
        statement.bindString(22, file.getId());
    }
}

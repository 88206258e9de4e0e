/*
 * Supplies Room's delete-or-update adapter with its statement text and bindings for one
 * attachment. Room prepares the statement from createQuery and calls bind for each entity it
 * handles, so kind decides both the SQL and how many parameters bind fills.
 */
package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

/**
 * Deletes (kind 0) or updates (any other kind) a row of CoyoDatabase's `attachment` table by its
 * id; the update writes every column, bound as the insert binds them.
 */
public final class MarkAsReadHeaderCallback extends EntityDeletionOrUpdateAdapter<Object> {
    public final AttachmentDao2 dao;
    public final int kind;

    public MarkAsReadHeaderCallback(AttachmentDao2 dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 0) {
            return "DELETE FROM `attachment` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `attachment` SET `id` = ?,`serverId` = ?,`channelId` = ?,`name` = ?,`originalMimeType` = ?,`contentType` = ?,`length` = ?,`created` = ?,`modified` = ?,`downloadUrl` = ?,`localUri` = ?,`fileId` = ?,`storage` = ?,`storageAvailable` = ?,`webViewLink` = ?,`width` = ?,`height` = ?,`displayName` = ?,`orientation` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not an Attachment fails here with a ClassCastException.
        Attachment attachment = (Attachment) entity;
        if (this.kind == 0) {
            // A delete has one parameter, the id in its WHERE clause.
            statement.bindString(1, attachment.getId());
            return;
        }
        // The insert's binding fills parameters 1 to 19, the SET columns in the order the update
        // lists them.
        EntityInsertionAdapter.bindAttachment(statement, attachment);
        // Parameter 20 is the WHERE id, so the row is matched by the same id it is rewritten with.
        statement.bindString(20, attachment.getId());
    }
}

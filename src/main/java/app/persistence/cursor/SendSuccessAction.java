package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.Attachment2;

/**
 * The statements of RecordWriter on the `file_upload` table, by the id of the upload: kind 0
 * updates every column of the row (bound as the insert binds them), kind 1 deletes it.
 */
public final class SendSuccessAction extends EntityDeletionOrUpdateAdapter<Object> {
    public final RecordWriter dao;
    public final int kind;

    public SendSuccessAction(RecordWriter dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 0) {
            return "UPDATE OR ABORT `file_upload` SET `id` = ?,`serverUid` = ?,`localUri` = ?,`filename` = ?,`contentType` = ?,`length` = ?,`created` = ?,`uploaded` = ?,`uploadState` = ?,`sendOriginalFile` = ? WHERE `id` = ?";
        }
        return "DELETE FROM `file_upload` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        Attachment2 upload = (Attachment2) entity;
        if (this.kind == 0) {
            EntityInsertionAdapter.bindUpload(statement, upload);
            statement.bindString(11, upload.id);
            return;
        }
        statement.bindString(1, upload.id);
    }
}

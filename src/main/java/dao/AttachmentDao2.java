package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.chat.UploadEntry;

/**
 * The DAO of CoyoDatabase's `attachment_upload` table, which links an attachment to its file
 * upload (its Room implementation is AttachmentDao2_Impl).
 */
public abstract class AttachmentDao2 extends BaseEntityDao {
    public final RoomDatabase database;
    /** Removes the upload links of the attachment whose id is its one argument. */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;
    /** Stores one link row, replacing the link stored under its id. */
    public final SharedSQLiteStatement preparedStmtOfInsert;

    protected AttachmentDao2(RoomDatabase database) {
        this.database = database;
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM attachment_upload WHERE attachmentId = ?";
            }
        };
        this.preparedStmtOfInsert = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO attachment_upload (id, attachmentId, channelId) VALUES (?, ?, ?)";
            }
        };
    }

    /** Inserts the UploadEntry link row and returns its row id. */
    @Override
    public long insertAndReturnId(Object entity) {
        UploadEntry upload = (UploadEntry) entity;
        androidx.sqlite.db.SupportSQLiteStatement statement = this.preparedStmtOfInsert.acquire();
        try {
            statement.bindString(1, upload.id);
            if (upload.attachmentId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, upload.attachmentId);
            }
            statement.bindString(3, upload.channelId);
            return statement.executeInsert();
        } finally {
            this.preparedStmtOfInsert.release(statement);
        }
    }
}

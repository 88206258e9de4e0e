package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO of CoyoDatabase's `attachment_upload` table, which links an attachment to its file
 * upload (its Room implementation is FolderDao).
 */
public abstract class AttachmentDao2 extends BaseEntityDao {
    public final RoomDatabase database;
    /** Removes the upload links of the attachment whose id is its one argument. */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    protected AttachmentDao2(RoomDatabase database) {
        this.database = database;
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM attachment_upload WHERE attachmentId = ?";
            }
        };
    }
}

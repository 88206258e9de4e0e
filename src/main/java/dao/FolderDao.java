package dao;

import androidx.room.RoomDatabase;

/** The Room implementation of AttachmentDao2, over CoyoDatabase's `attachment_upload` table. */
public final class FolderDao extends AttachmentDao2 {
    public FolderDao(RoomDatabase database) {
        super(database);
    }
}

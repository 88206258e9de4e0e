package dao;

import androidx.room.RoomDatabase;

/** The Room implementation of AttachmentDao2, over CoyoDatabase's `attachment_upload` table. */
public final class AttachmentDao2_Impl extends AttachmentDao2 {
    public AttachmentDao2_Impl(RoomDatabase database) {
        super(database);
    }
}

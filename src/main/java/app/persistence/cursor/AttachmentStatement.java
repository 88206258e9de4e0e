package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The writes of AttachmentDao2 on the `attachment` table, chosen by kind in the order the DAO
 * builds them; each ? is bound by the caller in the order it appears.
 */
public final class AttachmentStatement extends SharedSQLiteStatement {
    public final int kind;

    public AttachmentStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE attachment SET serverId = ?, downloadUrl = ? WHERE id = ?";
            case 1:
                return "UPDATE attachment SET channelId = ? WHERE channelId = ?";
            case 2:
                return "UPDATE attachment SET localUri = ? WHERE id = ?";
            case 3:
                return "DELETE FROM attachment WHERE id = ?";
            case 4:
                return "DELETE FROM attachment WHERE channelId = ?";
            default:
                return "DELETE FROM attachment";
        }
    }
}

package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of FileDetailsDao on the `file_details` table: kind 0 sets whether the user
 * gets notifications about a file, kind 1 stores its like count; each takes the new value and then
 * the file's id. Kind 3 drops the stored files of a folder (its id, then its sender's) before a
 * refresh stores the folder's fresh page (DeleteFolderFilesJob).
 */
public final class FileDetailsStatement extends SharedSQLiteStatement {
    public final int kind;

    public FileDetailsStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE file_details SET subscribedForNotifications = ? WHERE id = ?";
            case 1:
                return "UPDATE file_details SET likeCountResponse = ? WHERE id = ?";
            case 3:
                return "DELETE FROM file_details WHERE parentId = ? AND senderId = ?";
            default:
                throw new IllegalStateException("No file details statement of kind " + this.kind);
        }
    }
}

package callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.attachment.dao.UploadRepository;
import app.channel.ui.MessageWithUploads;
import app.chat.Message;
import app.chat.PendingUpload;

import io.reactivex.rxjava3.functions.Function3;

/**
 * The last step of cancelling an upload (kind 3), once its file-upload, attachment-upload and
 * attachment rows are deleted: the message that was being sent with it loses the upload. With no
 * upload left it has no attachments, and with no text either it is deleted. Gives whether the
 * message changed.
 */
public final class SurfaceCallback implements Function3<Integer, Integer, Integer, Boolean> {

    public final int kind;

    public final MessageWithUploads messageWithUploads;

    public final String fileUploadId;

    public final UploadRepository repository;

    public SurfaceCallback(int kind, MessageWithUploads messageWithUploads, String fileUploadId,
            UploadRepository repository) {
        this.kind = kind;
        this.messageWithUploads = messageWithUploads;
        this.fileUploadId = fileUploadId;
        this.repository = repository;
    }

    @Override
    public Boolean apply(Integer fileUploads, Integer attachmentUploads, Integer attachments) {
        Message message = messageWithUploads.message;
        if (message.id == null || message.id.isEmpty()) {
            return false;
        }
        for (PendingUpload upload : messageWithUploads.uploads) {
            if (!upload.upload.id.equals(fileUploadId)) {
                return false;
            }
        }
        boolean noText = message.message == null || message.message.trim().isEmpty();
        String sql = noText ? "DELETE FROM message WHERE id = ?" : "UPDATE message SET hasAttachments = 0 WHERE id = ?";
        RoomDatabase database = repository.uploadDao.database;
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindString(1, message.id);
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed > 0;
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // closing a compiled statement only releases it
            }
        }
    }
}

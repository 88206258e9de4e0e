package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.Sender;

/**
 * Deletes (kind 0) or updates (any other kind) a row of the `sender` table by its id; the update
 * writes every column, bound as the insert binds them.
 */
public final class MessageAttachmentUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final MessageAttachmentDao dao;
    public final int kind;

    public MessageAttachmentUpdateAdapter(MessageAttachmentDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 0) {
            return "DELETE FROM `sender` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `sender` SET `id` = ?,`slug` = ?,`created` = ?,`modified` = ?,`displayName` = ?,`displayNameInitials` = ?,`color` = ?,`senderIsPublic` = ?,`imageUrls` = ?,`typeName` = ?,`externalWorkspaceMember` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        Sender sender = (Sender) entity;
        if (this.kind == 0) {
            statement.bindString(1, sender.id);
            return;
        }
        InsertAdapter.bindSender(statement, sender, this.dao.converters);
        statement.bindString(12, sender.id);
    }
}

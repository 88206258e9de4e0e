package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ChannelDraft;

/**
 * Deletes the draft of a channel: the row of CoyoDatabase's `channel_draft` table with the draft's
 * channel id.
 */
public final class ItemDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public ItemDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `channel_draft` WHERE `channelId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindString(1, ((ChannelDraft) entity).channelId);
    }
}

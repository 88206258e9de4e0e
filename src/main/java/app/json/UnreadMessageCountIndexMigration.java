/*
 * Room step from version 19 to 20 that only adds indexes on channelId and contactId of
 * unread_message_count. IF NOT EXISTS makes either statement do nothing when that index already
 * exists.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessageCountIndexMigration extends androidx.room.migration.Migration {
    public UnreadMessageCountIndexMigration() {
        super(19, 20);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_unread_message_count_channelId` ON unread_message_count (`channelId`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_unread_message_count_contactId` ON unread_message_count (`contactId`)");
    }
}

/*
 * Room step from version 17 to 18 that rebuilds seven tables so that updates of a referenced id
 * cascade: attachment_download, attachment_upload, channel_contact, channel_draft,
 * message_attachment, send_channel_read and unread_message_count. References to attachment,
 * file_upload and message also cascade deletes, while references to channel and contact use NO
 * ACTION. SQLite cannot change constraints in place, so each table is created under a _temp name,
 * filled with SELECT *, dropped, renamed back and, where listed, indexed again. The session
 * store's clearChannelSyncMarkers call comes last.
 */
package app.json;

import dbutil.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ForeignKeyRebuildMigrationV17 extends androidx.room.migration.Migration {
    /**
     * Injected session store; the constructor rejects null, and migrate uses it only after all
     * schema work is done.
     */
    public final SessionStore sharedPrefsStorage;

    public ForeignKeyRebuildMigrationV17(SessionStore sharedPrefsStorage) {
        // Room selects this migration by these two version numbers when upgrading a database from
        // 17 to 18.
        super(17, 18);
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");

        // AttachmentDownload
        database.execSQL("CREATE TABLE IF NOT EXISTS attachment_download_temp (`id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The copy is positional: the existing attachment_download must hold id and downloadId in
        // that order, or the insert fails or mixes up values.
        database.execSQL("INSERT INTO attachment_download_temp SELECT * FROM attachment_download");
        // DROP removes the old indexes together with the table, so each rebuilt table needs its
        // CREATE INDEX statements after the rename.
        database.execSQL("DROP TABLE attachment_download");
        // Renaming the filled copy gives the rebuilt table its original name again.
        database.execSQL("ALTER TABLE attachment_download_temp RENAME TO attachment_download");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_download_downloadId` ON attachment_download (`downloadId`)");

        // AttachmentUpload
        MigrationUtils.execAll(
                database,
                "CREATE TABLE IF NOT EXISTS attachment_upload_temp (`id` TEXT NOT NULL, `attachmentId` TEXT, `channelId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `file_upload`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
                "INSERT INTO attachment_upload_temp SELECT * FROM attachment_upload",
                "DROP TABLE attachment_upload",
                "ALTER TABLE attachment_upload_temp RENAME TO attachment_upload"
        );
        // Creates attachment_upload's indexes and then starts the channel_contact copy, which the
        // next call finishes. Batch boundaries do not follow table boundaries, so the statements
        // must run in exactly this sequence.
        MigrationUtils.execAll(
                database,
                "CREATE INDEX IF NOT EXISTS `index_attachment_upload_attachmentId` ON attachment_upload (`attachmentId`)",
                "CREATE INDEX IF NOT EXISTS `index_attachment_upload_channelId` ON attachment_upload (`channelId`)",
                "CREATE TABLE IF NOT EXISTS channel_contact_temp (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `active` INTEGER, `deleted` INTEGER, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
                "INSERT INTO channel_contact_temp SELECT * FROM channel_contact"
        );

        // ChannelContact
        MigrationUtils.execAll(
                database,
                "DROP TABLE channel_contact",
                "ALTER TABLE channel_contact_temp RENAME TO channel_contact",
                "CREATE INDEX IF NOT EXISTS `index_channel_contact_channelId` ON channel_contact (`channelId`)",
                "CREATE INDEX IF NOT EXISTS `index_channel_contact_contactId` ON channel_contact (`contactId`)"
        );

        // ChannelDraft
        MigrationUtils.execAll(
                database,
                "CREATE TABLE IF NOT EXISTS channel_draft_temp (`channelId` TEXT NOT NULL, `draft` TEXT NOT NULL, PRIMARY KEY(`channelId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
                "INSERT INTO channel_draft_temp SELECT * FROM channel_draft",
                "DROP TABLE channel_draft",
                "ALTER TABLE channel_draft_temp RENAME TO channel_draft"
        );

        // MessageAttachment
        MigrationUtils.execAll(
                database,
                "CREATE TABLE IF NOT EXISTS message_attachment_temp (`messageId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, PRIMARY KEY(`messageId`, `attachmentId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO message_attachment_temp SELECT * FROM message_attachment",
                "DROP TABLE message_attachment",
                "ALTER TABLE message_attachment_temp RENAME TO message_attachment"
        );
        // Creates message_attachment's two indexes and starts the send_channel_read copy that the
        // next call completes. No CREATE INDEX is issued for channel_draft above or
        // unread_message_count below, so after this step those tables have no secondary indexes.
        MigrationUtils.execAll(
                database,
                "CREATE INDEX IF NOT EXISTS `index_message_attachment_messageId` ON message_attachment (`messageId`)",
                "CREATE INDEX IF NOT EXISTS `index_message_attachment_attachmentId` ON message_attachment (`attachmentId`)",
                "CREATE TABLE IF NOT EXISTS send_channel_read_temp (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
                "INSERT INTO send_channel_read_temp SELECT * FROM send_channel_read"
        );

        // SendChannelRead
        MigrationUtils.execAll(
                database,
                "DROP TABLE send_channel_read",
                "ALTER TABLE send_channel_read_temp RENAME TO send_channel_read",
                "CREATE INDEX IF NOT EXISTS `index_send_channel_read_channelId` ON send_channel_read (`channelId`)",
                "CREATE INDEX IF NOT EXISTS `index_send_channel_read_contactId` ON send_channel_read (`contactId`)"
        );

        // UnreadMessageCount
        MigrationUtils.execAll(
                database,
                "CREATE TABLE IF NOT EXISTS unread_message_count_temp (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
                "INSERT INTO unread_message_count_temp SELECT * FROM unread_message_count",
                "DROP TABLE unread_message_count",
                "ALTER TABLE unread_message_count_temp RENAME TO unread_message_count"
        );

        // Runs after all seven tables are rebuilt; an exception from any statement stops migrate
        // before this call.
        sharedPrefsStorage.clearChannelSyncMarkers();
    }
}

/*
 * Room step from version 20 to 21 that rebuilds attachment_upload, attachment_download and
 * message_attachment. They keep the same columns, cascades and indexes as in the 18 to 19 step,
 * but without DEFERRABLE INITIALLY DEFERRED, so SQLite again checks those foreign keys after each
 * statement. Each table is created as a _temp copy, filled by position, dropped, renamed and
 * indexed again, and clearChannelSyncMarkers runs at the end.
 */
package app.json;

import dbutil.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ForeignKeyRebuildMigrationV20 extends androidx.room.migration.Migration {
    public final SessionStore sharedPrefsStorage;

    public ForeignKeyRebuildMigrationV20(SessionStore sharedPrefsStorage) {
        super(20, 21);
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");

        database.execSQL("CREATE TABLE IF NOT EXISTS attachment_upload_temp (`id` TEXT NOT NULL, `attachmentId` TEXT, `channelId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `file_upload`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
        // The copy is positional, so the current attachment_upload must have id, attachmentId and
        // channelId in this order.
        database.execSQL("INSERT INTO attachment_upload_temp SELECT * FROM attachment_upload");
        // Dropping the table also removes its indexes; both are created again right after the
        // rename.
        database.execSQL("DROP TABLE attachment_upload");
        database.execSQL("ALTER TABLE attachment_upload_temp RENAME TO attachment_upload");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_upload_attachmentId` ON attachment_upload (`attachmentId`)");
        // Batches cut across tables. This one finishes attachment_upload and copies
        // attachment_download, whose rename opens the next call, so the statements must run in
        // this order.
        MigrationUtils.execAll(
                database,
                "CREATE INDEX IF NOT EXISTS `index_attachment_upload_channelId` ON attachment_upload (`channelId`)",
                "CREATE TABLE IF NOT EXISTS attachment_download_temp (`id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO attachment_download_temp SELECT * FROM attachment_download",
                "DROP TABLE attachment_download"
        );
        MigrationUtils.execAll(
                database,
                "ALTER TABLE attachment_download_temp RENAME TO attachment_download",
                "CREATE INDEX IF NOT EXISTS `index_attachment_download_downloadId` ON attachment_download (`downloadId`)",
                "CREATE TABLE IF NOT EXISTS message_attachment_temp (`messageId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, PRIMARY KEY(`messageId`, `attachmentId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO message_attachment_temp SELECT * FROM message_attachment"
        );
        // Completes message_attachment, whose copy was made at the end of the previous batch.
        MigrationUtils.execAll(
                database,
                "DROP TABLE message_attachment",
                "ALTER TABLE message_attachment_temp RENAME TO message_attachment",
                "CREATE INDEX IF NOT EXISTS `index_message_attachment_messageId` ON message_attachment (`messageId`)",
                "CREATE INDEX IF NOT EXISTS `index_message_attachment_attachmentId` ON message_attachment (`attachmentId`)"
        );

        // Reached only after every rebuild has succeeded.
        sharedPrefsStorage.clearChannelSyncMarkers();
    }
}

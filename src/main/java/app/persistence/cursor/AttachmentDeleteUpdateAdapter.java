/*
 * Turns Attachment objects into bound statements for the attachment table. The kind number given
 * at construction picks the statement: 0 deletes by id, and every other value rewrites the whole
 * row. Room's EntityDeletionOrUpdateAdapter takes the SQL from createQuery and calls bind for each
 * entity handed to handle or handleMultiple; bind forwards to bindValues. bindValues fills the
 * placeholders in the order the SQL lists them. Java null is bound as SQL NULL, enums as their
 * name(), and the boolean as 1 or 0.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttachmentDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the delete statement; any other value selects the update.
     */
    public final int kind;
    /**
     * Holds the DAO passed in; bindValues uses only its converters field.
     */
    public final AttachmentDatabase database;

    public AttachmentDeleteUpdateAdapter(AttachmentDatabase dao, RoomDatabase cacheDatabase, int kind) {
        super(cacheDatabase);
        this.kind = kind;
        this.database = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: return "DELETE FROM `attachment` WHERE `id` = ?";
            // SET lists 19 columns and the WHERE id is parameter 20, so one update touches exactly
            // the row whose id equals the entity's id. OR ABORT makes a constraint conflict fail
            // the statement, and the DAO's surrounding transaction then rolls back.
            default: return "UPDATE OR ABORT `attachment` SET `id` = ?,`serverId` = ?,`channelId` = ?,`name` = ?,`originalMimeType` = ?,`contentType` = ?,`length` = ?,`created` = ?,`modified` = ?,`downloadUrl` = ?,`localUri` = ?,`fileId` = ?,`storage` = ?,`storageAvailable` = ?,`webViewLink` = ?,`width` = ?,`height` = ?,`displayName` = ?,`orientation` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches make the same call; the split by kind happens inside bindValues.
        switch (this.kind) {
            case 0: bindValues(statement, (Attachment) obj); return;
            default: bindValues(statement, (Attachment) obj); return;
        }
    }

    public final void bindValues(SupportSQLiteStatement statement, Attachment attachment) {
        Attachment attachment2 = attachment;
        switch (this.kind) {
            case 0:
                // The delete statement has a single placeholder, so only the id is bound.
                String str = attachment2.getId();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                return;
            default:
                String str2 = attachment2.getId();
                if (str2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str2);
                }
                String str3 = attachment2.getServerId();
                if (str3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str3);
                }
                String str4 = attachment2.getChannelId();
                if (str4 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str4);
                }
                String str5 = attachment2.getName();
                if (str5 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str5);
                }
                String str6 = attachment2.getOriginalMimeType();
                if (str6 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str6);
                }
                this.database.converters.getClass();
                AttachmentType attachmentType = attachment2.getContentType();
                // contentType is required. A null type makes this check throw, which aborts the
                // update and the transaction the caller opened.
                Intrinsics.checkNotNullParameter(attachmentType, "attachmentType");
                String name = attachmentType.name();
                if (name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, name);
                }
                Long l = attachment2.getLength();
                if (l == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l.longValue());
                }
                Long l2 = attachment2.getCreated();
                if (l2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l2.longValue());
                }
                Long l3 = attachment2.getModified();
                if (l3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l3.longValue());
                }
                String str7 = attachment2.getDownloadUrl();
                if (str7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str7);
                }
                String str8 = attachment2.getLocalUri();
                if (str8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str8);
                }
                String str9 = attachment2.getFileId();
                if (str9 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str9);
                }
                this.database.converters.getClass();
                AttachmentStorage attachmentStorage = attachment2.getStorage();
                // Unlike contentType, storage may be null, and then it is stored as SQL NULL.
                String name2 = attachmentStorage == null ? null : attachmentStorage.name();
                if (name2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, name2);
                }
                Boolean bool = attachment2.getStorageAvailable();
                // true binds 1, false binds 0 and null binds NULL; the DAO reads any non-zero
                // value back as true.
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, valueOf.intValue());
                }
                String str10 = attachment2.getWebViewLink();
                if (str10 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, str10);
                }
                Integer num = attachment2.getWidth();
                if (num == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, num.intValue());
                }
                Integer num2 = attachment2.getHeight();
                if (num2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, num2.intValue());
                }
                String str11 = attachment2.getDisplayName();
                if (str11 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, str11);
                }
                Integer num3 = attachment2.getOrientation();
                if (num3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, num3.intValue());
                }
                // The id is bound again for the WHERE clause. An entity with id "a1" updates the
                // row whose id is "a1"; a null id matches no row, so nothing changes.
                String str12 = attachment2.getId();
                if (str12 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, str12);
                }
                return;
        }
    }
}

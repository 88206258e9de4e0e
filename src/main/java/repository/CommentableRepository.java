/*
 * Describes the tables of two Room databases in code and drives Room's open helper with that
 * description. A Table is built by chained calls that add columns, foreign keys and indices. The
 * same Table yields both the CREATE TABLE statement and the TableInfo that Room compares with what
 * SQLite reports. tables() picks the persistent list when schema is 1 and the memory list
 * otherwise, and the create, drop and validate callbacks all work from that one choice. addMissing
 * brings an older persistent database up to the same list column by column. The create, open and
 * drop callbacks call the owning database's onSchema hooks; for schema 1 they also turn foreign
 * keys on when opening, off before migrating, and check them afterwards.
 */
package repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The open-helper delegate of both Room databases: it holds their schemas (the tables that the DAOs
 * read and write), creates and drops them, checks an opened database against them, and runs Room's
 * open steps on the database. Schema 1 is CoyoDatabase's, schema 2 CoyoMemoryDatabase's.
 */
public final class CommentableRepository extends RoomOpenHelper.Delegate {
    /**
     * Its class picks which onSchema hooks run. Any owner that is not a CoyoDatabase is cast to
     * CoyoMemoryDatabase.
     */
    public final RoomDatabase database;
    public final int schema;

    public CommentableRepository(RoomDatabase database, int version, int schema) {
        // version is handed to Room's delegate base class.
        super(version);
        this.database = database;
        this.schema = schema;
    }

    /** One column: its type is INTEGER or TEXT, pk its place in the primary key (0: none). */
    static final class Column {
        final String name;
        final String type;
        final boolean notNull;
        final int pk;
        /**
         * SQL text of the default, such as "0"; null writes no DEFAULT clause.
         */
        final String defaultValue;

        Column(String name, String type, boolean notNull, int pk, String defaultValue) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.pk = pk;
            this.defaultValue = defaultValue;
        }
    }

    /**
     * A reference always targets the `id` column of the other table and always cascades on update;
     * only the delete action varies.
     */
    static final class ForeignKey {
        final String column;
        final String table;
        final String onDelete;

        ForeignKey(String column, String table, String onDelete) {
            this.column = column;
            this.table = table;
            this.onDelete = onDelete;
        }
    }

    static final class Table {
        final String name;
        final List<Column> columns = new ArrayList<>();
        final List<ForeignKey> foreignKeys = new ArrayList<>();
        /**
         * Each column listed gets its own single-column index, named index_<table>_<column>.
         */
        final List<String> indexed = new ArrayList<>();
        /**
         * When set, the first key column is declared inline as PRIMARY KEY AUTOINCREMENT, and no
         * table-level PRIMARY KEY clause is written.
         */
        boolean autoIncrement;

        Table(String name) {
            this.name = name;
        }

        /** Key columns: "name:TYPE", marked NOT NULL and numbered in the order given. */
        Table key(String... cols) {
            // key("channelId:TEXT", "contactId:TEXT") numbers them 1 and 2. Room compares this
            // number as the column's place in the primary key. A spec without ":" throws
            // ArrayIndexOutOfBoundsException on p[1].
            int pk = 1;
            for (String c : cols) {
                String[] p = c.split(":");
                columns.add(new Column(p[0], p[1], true, pk++, null));
            }
            return this;
        }

        Table text(String... names) {
            // Nullable, outside the key, with no default.
            for (String n : names) columns.add(new Column(n, "TEXT", false, 0, null));
            return this;
        }

        Table integer(String... names) {
            for (String n : names) columns.add(new Column(n, "INTEGER", false, 0, null));
            return this;
        }

        Table notNull(String type, String... names) {
            // NOT NULL but outside the key and without a default; addMissing supplies 0 or '' when
            // it adds such a column to an existing table.
            for (String n : names) columns.add(new Column(n, type, true, 0, null));
            return this;
        }

        /** A column that a migration added with a default, so new and migrated tables agree. */
        Table withDefault(String name, boolean notNull, String value) {
            // The column is always INTEGER, and value goes into the SQL exactly as written.
            columns.add(new Column(name, "INTEGER", notNull, 0, value));
            return this;
        }

        Table references(String column, String table, String onDelete) {
            foreignKeys.add(new ForeignKey(column, table, onDelete));
            return this;
        }

        Table index(String... cols) {
            indexed.addAll(Arrays.asList(cols));
            return this;
        }

        String createSql() {
            // The whole table, as createAllTables makes it.
            return createSql(new HashSet<>());
        }

        /** The table without the columns named in leftOut ("table.column"). */
        String createSql(Set<String> leftOut) {
            // IF NOT EXISTS lets the statement run on a database that already has the table.
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(name).append("` (");
            List<String> keys = new ArrayList<>();
            boolean first = true;
            for (Column c : columns) {
                // Example: leftOut holding "channel.muted" drops muted from the channel table's
                // statement.
                if (leftOut.contains(name + "." + c.name)) continue;
                if (!first) sb.append(", ");
                first = false;
                sb.append('`').append(c.name).append("` ").append(c.type);
                if (autoIncrement && c.pk == 1) {
                    // For time_tracking this writes `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT
                    // NULL, since the key column is also marked not null.
                    sb.append(" PRIMARY KEY AUTOINCREMENT");
                }
                if (c.notNull) sb.append(" NOT NULL");
                if (c.defaultValue != null) sb.append(" DEFAULT ").append(c.defaultValue);
                if (c.pk > 0) keys.add(c.name);
            }
            // For the channel_contact key this appends , PRIMARY KEY(`channelId`, `contactId`).
            if (!autoIncrement && !keys.isEmpty()) {
                sb.append(", PRIMARY KEY(`").append(String.join("`, `", keys)).append("`)");
            }
            for (ForeignKey fk : foreignKeys) {
                // Example: attachment_upload's attachmentId becomes FOREIGN KEY(`attachmentId`)
                // REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE.
                sb.append(", FOREIGN KEY(`").append(fk.column).append("`) REFERENCES `").append(fk.table)
                        .append("`(`id`) ON UPDATE CASCADE ON DELETE ").append(fk.onDelete);
            }
            return sb.append(")").toString();
        }

        TableInfo expected() {
            // Keyed by name, so the comparison does not depend on the order in which the columns
            // were declared.
            Map<String, TableInfo.Column> cols = new HashMap<>();
            for (Column c : columns) {
                // Type, not-null flag, key position and default must each match what SQLite
                // reports for the table, or onValidateSchema fails.
                cols.put(c.name, new TableInfo.Column(c.name, c.type, c.notNull, c.pk, c.defaultValue, TableInfo.CREATED_FROM_ENTITY));
            }
            Set<TableInfo.ForeignKey> fks = new HashSet<>();
            for (ForeignKey fk : foreignKeys) {
                // Arguments in order: referenced table, on delete, on update, local columns,
                // referenced columns. "CASCADE" on update matches the clause that createSql
                // writes.
                fks.add(new TableInfo.ForeignKey(fk.table, fk.onDelete, "CASCADE", Arrays.asList(fk.column), Arrays.asList("id")));
            }
            // The indices are passed as null, so validation does not compare them.
            return new TableInfo(name, cols, fks, null);
        }
    }

    private static Table table(String name) {
        return new Table(name);
    }

    private static Table attachment() {
        // memoryTables repeats the same column list for its own attachment table.
        return table("attachment").key("id:TEXT")
                .text("serverId").notNull("TEXT", "channelId")
                .text("name", "originalMimeType", "contentType").integer("length", "created", "modified")
                .text("downloadUrl", "localUri", "fileId", "storage").integer("storageAvailable")
                .text("webViewLink").integer("width", "height").text("displayName").integer("orientation");
    }

    private static Table contactsOf(String name) {
        // A join table keyed on both ids, each referring to its table's id with NO ACTION on
        // delete and each indexed. channel_contact, send_channel_read and unread_message_count use
        // it.
        return table(name).key("channelId:TEXT", "contactId:TEXT")
                .references("channelId", "channel", "NO ACTION").references("contactId", "contact", "NO ACTION")
                .index("channelId", "contactId");
    }

    /** CoyoDatabase: channels, their messages, contacts, attachments and uploads. */
    static List<Table> persistentTables() {
        // List order is the order of creating, checking and dropping. SQLite accepts a reference
        // to a table that is created later in the list.
        List<Table> t = new ArrayList<>();
        t.add(attachment());
        t.add(table("attachment_upload").key("id:TEXT").text("attachmentId").notNull("TEXT", "channelId")
                .references("id", "file_upload", "CASCADE").references("attachmentId", "attachment", "CASCADE")
                .references("channelId", "channel", "NO ACTION").index("attachmentId", "channelId"));
        t.add(table("attachment_download").key("id:TEXT").notNull("INTEGER", "downloadId")
                .references("id", "attachment", "CASCADE").index("downloadId"));
        t.add(table("channel").key("id:TEXT").text("type", "name").integer("updated", "updatedId")
                .text("message", "admins").integer("deleted").withDefault("muted", false, "0"));
        // Kept in a variable before adding; the layout is the shared join one plus active and
        // deleted.
        Table channelContact = contactsOf("channel_contact").integer("active", "deleted");
        t.add(channelContact);
        t.add(table("channel_draft").key("channelId:TEXT").notNull("TEXT", "draft")
                .references("channelId", "channel", "NO ACTION"));
        // Keyed on channelId like the draft, but without a reference to channel.
        t.add(table("channel_pin").key("channelId:TEXT").notNull("INTEGER", "pinned"));
        // interactions and hasMessagingPermission are NOT NULL with default 0, so rows written
        // before those columns existed read as 0.
        t.add(table("contact").key("id:TEXT").integer("updatedId")
                .text("firstName", "lastName", "displayName").integer("active", "follow")
                .text("email", "status", "company", "jobTitle", "department", "mobile", "phone", "location", "website",
                        "languages", "homeTown", "skype", "xing", "linkedin", "twitter", "facebook", "office",
                        "education", "interests", "projects", "expertise", "about", "displayNameInitials", "color",
                        "avatar", "birthday").integer("externalWorkspaceMember").text("slug")
                .withDefault("interactions", true, "0").text("customProperties", "cover", "room", "haiiloPronouns")
                .withDefault("hasMessagingPermission", true, "0"));
        t.add(table("file_upload").key("id:TEXT").text("filename", "contentType").integer("length", "created")
                .text("localUri", "serverUid", "uploadState").integer("uploaded")
                .withDefault("sendOriginalFile", true, "0"));
        t.add(table("messages_syncmarker").key("channelId:TEXT").integer("since", "until"));
        t.add(table("message").key("id:TEXT").text("serverId", "channelId", "message", "notificationType",
                        "notificationArg1", "notificationArg2").integer("created").text("contact").integer("updatedId")
                .text("syncingState").integer("hasAttachments", "deleted"));
        t.add(table("message_attachment").key("messageId:TEXT", "attachmentId:TEXT")
                .references("messageId", "message", "CASCADE").references("attachmentId", "attachment", "CASCADE")
                .index("attachmentId", "messageId"));
        t.add(table("newColleagues").key("id:TEXT").integer("joinedTs")
                .text("firstName", "lastName", "email", "color", "avatar", "displayName", "displayNameInitials")
                .integer("userHasSeen"));
        t.add(contactsOf("send_channel_read"));
        t.add(contactsOf("unread_message_count").notNull("INTEGER", "count"));
        // The integer key becomes an AUTOINCREMENT row id once autoIncrement is set below.
        Table timeTracking = table("time_tracking").key("id:INTEGER").notNull("INTEGER", "startTime", "endTime");
        timeTracking.autoIncrement = true;
        t.add(timeTracking);
        // The column names "from" and "to" are SQL keywords. They work because every name is
        // written in backticks.
        t.add(table("analytics_data").key("id:TEXT").notNull("INTEGER", "eventTime", "from", "to")
                .text("eventType", "context").notNull("INTEGER", "sentToServer").text("session")
                .notNull("INTEGER", "sentToServerDate"));
        t.add(table("custom_translations").key("id:TEXT").text("customTranslation"));
        return t;
    }

    /** CoyoMemoryDatabase: the cached content of home, timeline, communities, pages, apps and events. */
    static List<Table> memoryTables() {
        List<Table> t = new ArrayList<>();
        // Same columns as attachment() in the persistent list, declared here for the memory
        // database.
        t.add(table("attachment").key("id:TEXT")
                .text("serverId").notNull("TEXT", "channelId")
                .text("name", "originalMimeType", "contentType").integer("length", "created", "modified")
                .text("downloadUrl", "localUri", "fileId", "storage").integer("storageAvailable")
                .text("webViewLink").integer("width", "height").text("displayName").integer("orientation"));
        t.add(table("comment").key("id:TEXT").text("targetId", "targetTypeName", "senderId").integer("created", "modified")
                .text("message").integer("edited", "removed", "isReported").text("permissions").integer("subCommentCount")
                .text("likeCountResponse", "subscriptionToken", "parentId").integer("subscribedForNotifications")
                .text("translatedMessage").integer("isTranslationDisplayed", "isTranslatable"));
        // Keyed on id together with localType, so one community id can have a row for each
        // localType.
        t.add(table("communities").key("id:TEXT", "localType:TEXT").text("slug", "typeName").integer("created")
                .text("displayNameInitials", "displayName", "color").integer("modified", "publishDate")
                .text("name", "description", "usedLanguage", "defaultLanguage").integer("published")
                .text("categories", "imageUrls", "visibility", "membershipStatus").integer("communityIsPublic")
                .text("appNavigation", "topApps").integer("subscribed", "memberCount").text("permissions"));
        t.add(table("file_details").key("id:TEXT").text("senderId", "name", "displayName").integer("created", "modified")
                .text("typeName", "contentType", "description").integer("length", "folder").text("parentId")
                .integer("appRoot").text("subscriptionToken", "likeCountResponse").integer("commentCount")
                .text("permissions", "imageMetaData", "authorName", "sender").integer("subscribedForNotifications"));
        t.add(table("homepage").key("id:TEXT").text("name", "slug", "typeName", "visibility", "displayName"));
        t.add(table("widget").key("id:TEXT").text("key", "parentId", "parentType").integer("priority", "revisionNumber")
                .text("settings", "slot", "type"));
        t.add(table("latest_blog_article").key("articleId:TEXT", "conversationId:TEXT").text("title", "senderName")
                .integer("publishDate", "published", "created", "modified")
                .text("teaserImageWideFileId", "teaserImageWideSenderId", "appDisplayname", "articleTarget",
                        "appTarget", "senderTarget", "teaserText"));
        t.add(table("wiki_article_widget").key("articleId:TEXT", "widgetId:TEXT").text("title", "senderName")
                .integer("created", "modified", "updated").text("articleTarget", "senderTarget"));
        t.add(table("latest_files").key("widgetId:TEXT").text("appId", "files", "app"));
        t.add(table("video_preview_data").key("id:TEXT").text("thumbnailUrl"));
        t.add(table("likesEntity").key("senderId:TEXT", "targetId:TEXT", "targetType:TEXT")
                .text("senderSlug", "senderDisplayName", "senderType", "imageUrls", "senderInitials", "senderColor")
                .integer("created", "modified", "isPublic", "externalWorkspaceMember"));
        // The key includes personalFeedItem, so one article id can be stored once for each value
        // of that flag.
        t.add(table("news").key("id:TEXT", "personalFeedItem:INTEGER").text("appId", "senderId", "title", "teaserText",
                        "teaserImageUrl", "teaserImageWideUrl").integer("showTeaserWithText")
                .text("senderName", "senderType", "typeName").integer("created", "updated", "publishDate")
                .text("author", "originalAuthor", "senderAvatarImageUrl").integer("publishAsAuthor")
                .text("translations", "defaultLanguage").integer("published", "commentsEnabled", "commentsFrozen")
                .text("permissions", "likeCountResponse").integer("commentCount").text("subscriptionToken")
                .integer("subscribedForNotifications").text("usedLanguage")
                .integer("isContentTranslatable", "isTitleTranslatable", "isTeaserTranslatable", "isTranslationDisplayed")
                .text("titleTranslation", "teaserTranslation"));
        // Keyed like communities, on id and localType.
        t.add(table("page").key("id:TEXT", "localType:TEXT").text("slug", "typeName").integer("created")
                .text("displayNameInitials", "displayName", "color").integer("modified", "publishDate")
                .text("name", "description", "usedLanguage", "defaultLanguage").integer("published")
                .text("categories", "imageUrls", "visibility", "autoSubscribeType").integer("userSubscriptionsCount", "pageIsPublic")
                .text("appNavigation", "topApps").integer("subscribed", "autoSubscribe").text("adminIds", "permissions"));
        t.add(table("sender").key("id:TEXT").text("slug").integer("created", "modified")
                .text("displayName", "displayNameInitials", "color").integer("senderIsPublic").text("imageUrls", "typeName")
                .integer("externalWorkspaceMember"));
        // internalId is the AUTOINCREMENT key, and the item's id is a plain NOT NULL column
        // outside the key, so several rows may hold the same id.
        Table timeline = table("timelineItems").key("internalId:INTEGER").notNull("TEXT", "id")
                .text("data", "timelineSenderId", "author", "recipient", "itemType").integer("created", "stickyExpiry",
                        "restricted", "unread", "parentPublic").text("remoteReference").integer("reportThresholdExceeded")
                .text("likeCountResponse", "relevantShareResponse").integer("commentCount")
                .text("linkPreviews", "videoPreviews", "permissions", "subscriptionToken", "articleId")
                .integer("savedBookmark").text("bookMarkId").integer("isPostConfirmed").text("storyTarget")
                .integer("subscribedForNotifications", "isTranslatable");
        timeline.autoIncrement = true;
        t.add(timeline);
        // "delete" is a keyword too, written in backticks like every name.
        t.add(table("permissions").key("itemId:TEXT")
                .notNull("INTEGER", "edit", "like", "share", "comment")
                .integer("delete", "actAsSender", "accessOriginalAuthor", "sticky"));
        t.add(table("notification").key("id:TEXT").text("author", "messageKey", "messageArguments", "category")
                .integer("clicked", "seen", "created").text("excerpt", "typeName", "targetId", "target"));
        // "group" is a keyword and works only because of the backticks.
        t.add(table("page_apps").key("id:TEXT").text("key", "displayName", "slug", "typeName").integer("active")
                .text("senderId", "senderSlug", "senderType", "senderName", "rootFolderId", "_permissions", "group",
                        "settings", "defaultLanguage"));
        t.add(table("wiki_articles").key("id:TEXT").text("appId", "author").integer("commentCount", "created")
                .text("defaultLanguage", "displayName", "itemType", "likeCount").integer("modified").text("parentId")
                .integer("parentPublic").text("permissions").integer("revisionNumber").text("senderId")
                .integer("shareCount", "showTeaserWithText", "sortOrder", "subscribedForNotifications")
                .text("subscriptionToken", "teaserImageWideUrl", "title", "translations", "typeName")
                .integer("wikiArticles"));
        t.add(table("poll_answer").key("widgetId:TEXT", "optionId:TEXT").text("answer").integer("selected", "voteCount")
                .text("voteId"));
        // One row of previous and next keys for each label.
        t.add(table("RemoteKey").key("label:TEXT").integer("prevKey", "nextKey"));
        t.add(table("bookmarkItems").key("idBookmark:TEXT").integer("created").text("author", "recipient", "targetId",
                        "targetType", "content", "message").integer("readConfirmation", "wasDeleted", "totalElements",
                        "last", "pageable").text("itemType", "event", "article", "page", "workspace",
                        "relevantSharedData", "targetItemId", "attachment", "linkPreviews", "videoPreviews", "storyTarget")
                .integer("isReadConfirmed").text("teaserTitle", "teaserContent", "teaserImage", "surveyLink",
                        "surveyButtonText", "title", "surveyType"));
        t.add(table("plugins").key("id:TEXT").notNull("TEXT", "manifest").notNull("INTEGER", "enabled", "restricted"));
        t.add(table("event").key("id:TEXT").text("slug", "typeName").integer("created", "modified")
                .text("displayNameInitials", "displayName", "color", "visibilityName", "imageUrls", "defaultLanguage",
                        "usedLanguage").integer("deleted").text("name", "place", "description")
                .integer("startDate", "endDate").text("timezone")
                .integer("fullDay", "showParticipants", "requestDefiniteAnswer").text("status").integer("attendingCount",
                        "isPublic", "limitedParticipants").text("participationPermission", "host"));
        t.add(table("eventRemoteKeys").key("eventId:TEXT").integer("prevKey", "nextKey"));
        return t;
    }

    public List<Table> tables() {
        // The list is built anew on each call, so no Table object is shared between calls.
        return schema == 1 ? persistentTables() : memoryTables();
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each table is created first, then its indices, in list order.
        for (Table table : tables()) {
            db.execSQL(table.createSql());
            for (String column : table.indexed) {
                // Example: channel_contact's channelId gets index_channel_contact_channelId.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_" + table.name + "_" + column + "` ON `" + table.name
                        + "` (`" + column + "`)");
            }
        }
    }

    /**
     * Brings an older CoyoDatabase up to these tables, but for the columns named in leftOut
     * ("table.column") that later migrations add: creates the missing tables and indices and adds
     * the missing columns (a NOT NULL one with its default, else 0 or an empty text).
     */
    public static void addMissing(SupportSQLiteDatabase db, Set<String> leftOut) {
        // Always checks the persistent list, whatever schema an instance has, because the method
        // is static.
        for (Table table : persistentTables()) {
            Set<String> present = new HashSet<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table.name + "`)");
            try {
                while (cursor.moveToNext()) {
                    present.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            } finally {
                cursor.close();
            }
            // No rows means the table is missing, so it is created whole, without the left-out
            // columns.
            if (present.isEmpty()) {
                db.execSQL(table.createSql(leftOut));
            } else {
                for (Column c : table.columns) {
                    // Existing columns and left-out columns are skipped, so running this twice
                    // adds nothing new.
                    if (present.contains(c.name) || leftOut.contains(table.name + "." + c.name)) continue;
                    String sql = "ALTER TABLE `" + table.name + "` ADD COLUMN `" + c.name + "` " + c.type;
                    if (c.notNull) {
                        // SQLite adds a NOT NULL column only with a non-null default. A missing
                        // contact.interactions gets DEFAULT 0, and a NOT NULL TEXT column without
                        // its own default gets ''.
                        String value = c.defaultValue != null ? c.defaultValue : "INTEGER".equals(c.type) ? "0" : "''";
                        sql += " NOT NULL DEFAULT " + value;
                    } else if (c.defaultValue != null) {
                        sql += " DEFAULT " + c.defaultValue;
                    }
                    // One ALTER per column, since SQLite's ADD COLUMN takes a single column.
                    db.execSQL(sql);
                }
            }
            // IF NOT EXISTS keeps indices that are already present and adds only the missing ones.
            for (String column : table.indexed) {
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_" + table.name + "_" + column + "` ON `" + table.name
                        + "` (`" + column + "`)");
            }
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (Table table : tables()) {
            // IF EXISTS tolerates tables that this database never had.
            db.execSQL("DROP TABLE IF EXISTS `" + table.name + "`");
        }
        // The owner's drop hook runs after all tables are gone.
        onDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards to the owner's creation hook after Room has created the tables.
        if (database instanceof CoyoDatabase) {
            ((CoyoDatabase) database).onSchemaCreated(db);
        } else {
            ((CoyoMemoryDatabase) database).onSchemaCreated(db);
        }
    }

    private void onDestructiveMigration(SupportSQLiteDatabase db) {
        if (database instanceof CoyoDatabase) {
            ((CoyoDatabase) database).onSchemaDropped(db);
        } else {
            ((CoyoMemoryDatabase) database).onSchemaDropped(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The persistent schema declares foreign keys; SQLite enforces them only when asked.
        if (schema == 1) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        if (database instanceof CoyoDatabase) {
            ((CoyoDatabase) database).onSchemaOpened(db);
        } else {
            ((CoyoMemoryDatabase) database).onSchemaOpened(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Mirrors Room: the foreign keys are checked once, after all migrations ran.
        if (schema == 1) {
            db.execSQL("PRAGMA foreign_keys = OFF");
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        if (schema == 1) {
            Cursor cursor = db.query("PRAGMA foreign_key_check");
            try {
                if (cursor.moveToFirst()) {
                    throw new android.database.sqlite.SQLiteConstraintException(
                            "Foreign key violation in table " + cursor.getString(0) + " after a migration");
                }
            } finally {
                cursor.close();
            }
        }
    }

    /** Compares every table of the opened database with the schema above. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Stops at the first table that differs. The message names that table and shows both
        // descriptions.
        for (Table table : tables()) {
            TableInfo expected = table.expected();
            // TableInfo.read takes the table's columns and keys from SQLite as they currently
            // exist.
            TableInfo found = TableInfo.read(db, table.name);
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, table.name + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Every table matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

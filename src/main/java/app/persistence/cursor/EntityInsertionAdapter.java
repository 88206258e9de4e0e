/*
 * Supplies Room's insertion adapter for several tables from one class. The kind fixed at
 * construction picks both the INSERT text in createQuery and the binding in bind, and dao and
 * database are cast to the types that kind needs. Most kinds bind through the static helpers here.
 * Page apps and homepages reuse the bind code of their update adapters, wrapped in FirstColumns so
 * that the trailing WHERE key those adapters bind is dropped. Room compiles createQuery's text
 * once and calls bind for each entity, so a kind's placeholders and its bind indices must agree.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.Attachment2;
import app.chat.HomepageEntry;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;

import entity.ChannelDraft;

/**
 * The insert statements of the DAOs, one kind a table: 8 page apps, 9 and 23 attachments (of the
 * persistent and of the memory database), 15 channel drafts, 21 file details, 22 file uploads, 24
 * homepages. An insert of a row whose key is stored already is ignored (row id -1), so that an
 * upsert updates it instead; a channel draft replaces the stored one.
 * Where the table has an update adapter, the row is bound as that adapter binds it: the same columns
 * in the same order, without the key of its WHERE clause.
 */
public final class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    /**
     * Typed Object because the DAO differs by kind: AppDao for 8, SavedBookMarkDao for 12 and
     * FileDetailsDao for 21; the other kinds don't read it.
     */
    public final Object dao;
    /**
     * Kept as well as passed to super, because kinds 8 and 24 cast it to CoyoMemoryDatabase to
     * build their update adapters.
     */
    public final RoomDatabase database;
    public final int kind;

    public EntityInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 8:
                return "INSERT OR IGNORE INTO `page_apps` (`id`,`key`,`displayName`,`slug`,`typeName`,`active`,`senderId`,`senderSlug`,`senderType`,`senderName`,`rootFolderId`,`_permissions`,`group`,`settings`,`defaultLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
            // Kinds 9 and 23 share this `attachment` statement and bindAttachment, 19 columns in
            // both databases.
            case 23:
                return "INSERT OR IGNORE INTO `attachment` (`id`,`serverId`,`channelId`,`name`,`originalMimeType`,`contentType`,`length`,`created`,`modified`,`downloadUrl`,`localUri`,`fileId`,`storage`,`storageAvailable`,`webViewLink`,`width`,`height`,`displayName`,`orientation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                // Unlike the other tables here, bookmarks use OR REPLACE: a stored row with the
                // same key is deleted and the new one written.
                return "INSERT OR REPLACE INTO `bookmarkItems` (`idBookmark`,`created`,`author`,`recipient`,`targetId`,`targetType`,`content`,`message`,`readConfirmation`,`wasDeleted`,`totalElements`,`last`,`pageable`,`itemType`,`event`,`article`,`page`,`workspace`,`relevantSharedData`,`targetItemId`,`attachment`,`linkPreviews`,`videoPreviews`,`storyTarget`,`isReadConfirmed`,`teaserTitle`,`teaserContent`,`teaserImage`,`surveyLink`,`surveyButtonText`,`title`,`surveyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // A channel has one draft: a new one replaces the stored one.
                return "INSERT OR REPLACE INTO `channel_draft` (`channelId`,`draft`) VALUES (?,?)";
            case 21:
                return "INSERT OR IGNORE INTO `file_details` (`id`,`senderId`,`name`,`displayName`,`created`,`modified`,`typeName`,`contentType`,`description`,`length`,`folder`,`parentId`,`appRoot`,`subscriptionToken`,`likeCountResponse`,`commentCount`,`permissions`,`imageMetaData`,`subscribedForNotifications`,`authorName`,`sender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `file_upload` (`id`,`serverUid`,`localUri`,`filename`,`contentType`,`length`,`created`,`uploaded`,`uploadState`,`sendOriginalFile`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR IGNORE INTO `homepage` (`id`,`name`,`slug`,`typeName`,`visibility`,`displayName`) VALUES (?,?,?,?,?,?)";
            default:
                // Both switches need a case for each kind; a kind missing from either one throws
                // here or in bind when Room builds or binds the statement.
                throw new IllegalStateException("No insert statement of kind " + this.kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 8:
                // Builds the page-app update adapter with kind 1 only to call its bindEntity.
                // FirstColumns passes on indices 1 to 15, the insert's columns, and drops the
                // WHERE key bound after them. This kind requires dao to be an AppDao and database
                // a CoyoMemoryDatabase.
                new PageAppDeletionOrUpdateAdapter((AppDao) this.dao, (CoyoMemoryDatabase) this.database, 1)
                        .bindEntity(new FirstColumns(statement, 15), (AppResponse) entity);
                return;
            case 9:
            case 23:
                bindAttachment(statement, (Attachment) entity);
                return;
            case 12:
                bindBookmark(statement, (SavedBookMarkItem) entity, ((SavedBookMarkDao) this.dao).converters);
                return;
            case 15: {
                ChannelDraft draft = (ChannelDraft) entity;
                // Both values are bound with bindString directly, without the null branch of
                // text().
                statement.bindString(1, draft.channelId);
                statement.bindString(2, draft.draft);
                return;
            }
            case 21:
                bindFileDetails(statement, (FileDetails) entity, ((FileDetailsDao) this.dao).converter);
                return;
            case 22:
                bindUpload(statement, (Attachment2) entity);
                return;
            case 24:
                // As for page apps: the homepage update adapter's bind fills indices 1 to 6, and
                // FirstColumns drops any index past them.
                new HomepageDeleteUpdateAdapter((CoyoMemoryDatabase) this.database, 1)
                        .bind(new FirstColumns(statement, 6), (HomepageEntry) entity);
                return;
            default:
                throw new IllegalStateException("No insert statement of kind " + this.kind);
        }
    }

    /** The list form of insertAndReturnIdsList, under the name that some DAOs call. */
    public final java.util.List<Long> insertAndReturnIds(java.util.List entities) {
        // Room's insertAndReturnIdsList inserts each entity in list order and returns one row id
        // per entity, -1 where an OR IGNORE insert skipped it.
        return insertAndReturnIdsList(entities);
    }

    /**
     * Binds the columns of a `bookmarkItems` row, from 1 in the order of the insert; objects and
     * lists are stored as the JSON text that ChannelQuery reads back.
     */
    static void bindBookmark(SupportSQLiteStatement statement, SavedBookMarkItem item, ModelJson converters) {
        // Fills 32 columns. wasDeleted, totalElements and pageable are bound with bindLong
        // directly, and itemType is bound by name(), so these must be set. Object columns are
        // serialized only when non-null, while the sender and list converters get the value as it
        // is.
        text(statement, 1, item.idBookmark);
        number(statement, 2, item.created);
        text(statement, 3, converters.serializeSenderItem(item.author));
        text(statement, 4, converters.serializeSenderItem(item.recipient));
        text(statement, 5, item.targetId);
        text(statement, 6, item.targetType);
        text(statement, 7, item.content);
        text(statement, 8, item.message);
        flag(statement, 9, item.readConfirmation);
        statement.bindLong(10, item.wasDeleted ? 1L : 0L);
        statement.bindLong(11, item.totalElements);
        flag(statement, 12, item.last);
        statement.bindLong(13, item.pageable);
        statement.bindString(14, item.itemType.name());
        text(statement, 15, item.event == null ? null : converters.sharedEventDataAdapter.toJson(item.event));
        text(statement, 16, item.article == null ? null : converters.articleTimelineDataAdapter.toJson(item.article));
        text(statement, 17, item.page == null ? null : converters.timelinePageAdapter.toJson(item.page));
        text(statement, 18, item.workspace == null ? null : converters.timelinePageAdapter.toJson(item.workspace));
        text(statement, 19, item.relevantSharedData == null ? null : converters.sharedTargetDataResponseAdapter.toJson(item.relevantSharedData));
        text(statement, 20, item.targetItemId);
        text(statement, 21, converters.joinAttachments(item.attachment));
        text(statement, 22, converters.joinLinkPreviews(item.linkPreviews));
        text(statement, 23, converters.joinVideoPreviews(item.videoPreviews));
        // The adapter for StoryTargetItemResponse is looked up from the converters' Moshi instance
        // on each bind.
        text(statement, 24, item.storyTarget == null ? null : converters.getMoshi().adapter(StoryTargetItemResponse.class).toJson(item.storyTarget));
        flag(statement, 25, item.isReadConfirmed);
        text(statement, 26, item.teaserTitle);
        text(statement, 27, item.teaserContent);
        text(statement, 28, item.teaserImage == null ? null : converters.teaserMediaAdapter.toJson(item.teaserImage));
        text(statement, 29, item.surveyLink);
        text(statement, 30, item.surveyButtonText);
        text(statement, 31, item.title);
        text(statement, 32, item.surveyType);
    }

    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void number(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Three-state boolean: true is 1, false is 0 and null is NULL, so an unknown value stays
     * distinct from false.
     */
    private static void flag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    /**
     * Fills 19 columns in insert order. Content type and storage are stored by enum name, width,
     * height and orientation are widened to long, and each absent value is NULL; for example,
     * width 1080 binds the integer 1080 at index 16.
     */
    static void bindAttachment(SupportSQLiteStatement statement, Attachment attachment) {
        text(statement, 1, attachment.getId());
        text(statement, 2, attachment.getServerId());
        text(statement, 3, attachment.getChannelId());
        text(statement, 4, attachment.getName());
        text(statement, 5, attachment.getOriginalMimeType());
        text(statement, 6, attachment.getContentType() == null ? null : attachment.getContentType().name());
        number(statement, 7, attachment.getLength());
        number(statement, 8, attachment.getCreated());
        number(statement, 9, attachment.getModified());
        text(statement, 10, attachment.getDownloadUrl());
        text(statement, 11, attachment.getLocalUri());
        text(statement, 12, attachment.getFileId());
        text(statement, 13, attachment.getStorage() == null ? null : attachment.getStorage().name());
        flag(statement, 14, attachment.getStorageAvailable());
        text(statement, 15, attachment.getWebViewLink());
        number(statement, 16, attachment.getWidth() == null ? null : attachment.getWidth().longValue());
        number(statement, 17, attachment.getHeight() == null ? null : attachment.getHeight().longValue());
        text(statement, 18, attachment.getDisplayName());
        number(statement, 19, attachment.getOrientation() == null ? null : attachment.getOrientation().longValue());
    }

    /**
     * Fills 21 columns. created, modified and subscribedForNotifications have no null branch, so
     * they must have values. Like count, permissions and sender go through the converters as they
     * are, and image metadata only when present.
     */
    static void bindFileDetails(SupportSQLiteStatement statement, FileDetails file, ModelJson converters) {
        text(statement, 1, file.getId());
        text(statement, 2, file.getSenderId());
        text(statement, 3, file.getName());
        text(statement, 4, file.getDisplayName());
        statement.bindLong(5, file.getCreated());
        statement.bindLong(6, file.getModified());
        text(statement, 7, file.getTypeName());
        text(statement, 8, file.getContentType());
        text(statement, 9, file.getDescription());
        number(statement, 10, file.getLength());
        flag(statement, 11, file.getFolder());
        text(statement, 12, file.getParentId());
        flag(statement, 13, file.getAppRoot());
        text(statement, 14, file.getSubscriptionToken());
        text(statement, 15, converters.serializeLikeCount(file.getLikeCountResponse()));
        number(statement, 16, file.getCommentCount() == null ? null : file.getCommentCount().longValue());
        text(statement, 17, converters.serializePermissions(file.getPermissions()));
        ImageMetaDataResponse imageMetaData = file.getImageMetaData();
        text(statement, 18, imageMetaData == null ? null
                : converters.getMoshi().adapter(ImageMetaDataResponse.class).toJson(imageMetaData));
        statement.bindLong(19, file.getSubscribedForNotifications() ? 1L : 0L);
        text(statement, 20, file.getAuthorName());
        text(statement, 21, converters.serializeSenderItem(file.getSender()));
    }

    /**
     * Fills 10 columns: the upload state by enum name or NULL, created and sendOriginalFile bound
     * directly, and the other values NULL when absent.
     */
    static void bindUpload(SupportSQLiteStatement statement, Attachment2 upload) {
        text(statement, 1, upload.id);
        text(statement, 2, upload.serverUid);
        text(statement, 3, upload.localUri);
        text(statement, 4, upload.filename);
        text(statement, 5, upload.contentType);
        number(statement, 6, upload.length);
        statement.bindLong(7, upload.created);
        number(statement, 8, upload.uploaded);
        text(statement, 9, upload.uploadState == null ? null : upload.uploadState.name());
        statement.bindLong(10, upload.sendOriginalFile ? 1L : 0L);
    }

    /**
     * Passes on the bindings of the first columns of a statement and drops those after them: an
     * update adapter binds a row's columns and then the key of its WHERE clause, which an insert
     * doesn't have.
     */
    static final class FirstColumns implements SupportSQLiteStatement {
        private final SupportSQLiteStatement statement;
        private final int columns;

        /**
         * columns is the count of leading parameters to keep; for example, 6 for a homepage keeps
         * indices 1 to 6 and drops a bind at 7.
         */
        FirstColumns(SupportSQLiteStatement statement, int columns) {
            this.statement = statement;
            this.columns = columns;
        }

        @Override
        public void bindNull(int index) {
            // Only indices up to columns reach the real statement; a bind past the insert's last
            // placeholder is dropped without error.
            if (index <= columns) statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            if (index <= columns) statement.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            if (index <= columns) statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            if (index <= columns) statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            if (index <= columns) statement.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            // clearBindings, close and the execute and query methods pass straight through; only
            // binding is filtered.
            statement.clearBindings();
        }

        @Override
        public void close() throws java.io.IOException {
            statement.close();
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return statement.simpleQueryForString();
        }
    }
}

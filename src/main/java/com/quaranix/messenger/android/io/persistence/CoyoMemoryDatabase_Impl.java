/*
 * Room database subclass over 25 tables: it builds the SQLite open helper through the configured
 * factory, registers an invalidation tracker on those tables and can empty them all in one
 * transaction. Each DAO accessor creates its DAO on first call, passing this database, and caches
 * it in a volatile field with double-checked locking on the database instance, so each accessor
 * returns one shared object for the life of this database. The table lists in clearAllTables and
 * createInvalidationTracker name the same tables in the same order, and the type-converter map
 * reports no converters for any DAO.
 */
package com.quaranix.messenger.android.io.persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import repository.CommentableRepository;

import app.persistence.cursor.AppDao;
import app.persistence.cursor.AppEntityDao;
import app.persistence.cursor.AttachmentDatabase;
import app.persistence.cursor.BaseDao;
import app.persistence.cursor.BookmarkItemDao;
import app.persistence.cursor.ChatDao;
import app.persistence.cursor.CommentDao;
import app.persistence.cursor.CommunityDao;
import app.persistence.cursor.ContactDao2;
import dao.PermissionsDao;
import app.persistence.cursor.EntityWriter;
import app.persistence.cursor.EventDao;
import dao.ExtraDao;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.FileDetailsDao;
import app.persistence.cursor.HomepageDao;
import app.persistence.cursor.LatestBlogArticleDao;
import app.persistence.cursor.MessageAttachmentDao;
import dao.MessageDao;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.NewsDatabase;
import dao.NotificationDao;
import app.persistence.cursor.PageDao;
import app.persistence.cursor.SavedBookMarkDao;
import app.persistence.cursor.SyncMarkerDao;
import dao.UploadDao;
import dao.LikesDao;
import app.persistence.cursor.PollOptionDao;

import app.attachment.dao.CommentRepository;
import app.attachment.dao.TimelineRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CoyoMemoryDatabase_Impl extends CoyoMemoryDatabase {
    /**
     * Declared as AttachmentDatabase but handed out as BaseDao by memoryTokenDao, so callers see
     * only the BaseDao surface.
     */
    public volatile AttachmentDatabase baseDao;
    /**
     * Each DAO field starts null and, within this class, is assigned only inside a synchronized
     * block by its accessor; volatile lets that accessor's unsynchronized first read see a fully
     * built instance published by another thread.
     */
    public volatile ChatDao chatDao;
    public volatile NewsDao newsDao;
    public volatile UploadDao uploadDao;
    public volatile PageDao pageDao;
    public volatile CommunityDao communityDao;
    public volatile AppDao appDao;
    public volatile BookmarkItemDao bookmarkItemDao;
    public volatile MessageAttachmentDao messageAttachmentDao;
    public volatile PermissionsDao draftDao;
    public volatile NewsDatabase newsDatabase;
    public volatile NotificationDao notificationDao;
    public volatile FileDetailsDao fileDetailsDao;
    public volatile HomepageDao homepageDao;
    public volatile AppEntityDao appEntityDao;
    public volatile LatestBlogArticleDao latestBlogArticleDao;
    public volatile CommentDao commentDao;
    public volatile LikesDao likesDao;
    public volatile PollOptionDao pollOptionDao;
    public volatile SyncMarkerDao syncMarkerDao;
    public volatile FileDao fileDao;
    public volatile CommentRepository commentRepository;
    public volatile TimelineRepository timelineRepository;
    public volatile ContactDao2 contactDao2;
    public volatile SavedBookMarkDao savedBookMarkDao;
    public volatile EntityWriter entityWriter;
    public volatile EventDao eventDao;
    public volatile MessageDao messageDao;

    /**
     * Deletes every row from the 25 tables but keeps the schema; assertNotMainThread throws when
     * called on the main thread unless main-thread queries were allowed for this database.
     */
    @Override
    public final void clearAllTables() {
        this.assertNotMainThread();
        // The writable handle is fetched before the try so the cleanup in finally can use it even
        // when a delete throws.
        SupportSQLiteDatabase zE = this.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: if any statement throws, setTransactionSuccessful
            // is skipped and endTransaction rolls every table back, so no half-cleared state
            // remains.
            this.beginTransaction();
            zE.execSQL("DELETE FROM `attachment`");
            zE.execSQL("DELETE FROM `comment`");
            zE.execSQL("DELETE FROM `communities`");
            zE.execSQL("DELETE FROM `file_details`");
            zE.execSQL("DELETE FROM `homepage`");
            zE.execSQL("DELETE FROM `widget`");
            zE.execSQL("DELETE FROM `latest_blog_article`");
            zE.execSQL("DELETE FROM `wiki_article_widget`");
            zE.execSQL("DELETE FROM `latest_files`");
            zE.execSQL("DELETE FROM `video_preview_data`");
            zE.execSQL("DELETE FROM `likesEntity`");
            zE.execSQL("DELETE FROM `news`");
            zE.execSQL("DELETE FROM `page`");
            zE.execSQL("DELETE FROM `sender`");
            zE.execSQL("DELETE FROM `timelineItems`");
            zE.execSQL("DELETE FROM `permissions`");
            zE.execSQL("DELETE FROM `notification`");
            zE.execSQL("DELETE FROM `page_apps`");
            zE.execSQL("DELETE FROM `wiki_articles`");
            zE.execSQL("DELETE FROM `poll_answer`");
            zE.execSQL("DELETE FROM `RemoteKey`");
            zE.execSQL("DELETE FROM `bookmarkItems`");
            zE.execSQL("DELETE FROM `plugins`");
            zE.execSQL("DELETE FROM `event`");
            zE.execSQL("DELETE FROM `eventRemoteKeys`");
            this.setTransactionSuccessful();
        } finally {
            // The transaction is ended first so the deletes are committed or rolled back before
            // the checkpoint runs.
            this.endTransaction();
            // A full WAL checkpoint copies logged changes into the main database file; the cursor
            // is closed at once because only the side effect is wanted.
            zE.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is open on this connection, for example when a caller has wrapped
            // clearAllTables in its own transaction.
            if (!zE.inTransaction()) {
                zE.execSQL("VACUUM");
            }
        }
    }

    /**
     * Observers are notified only for the tables named here, the same 25 that clearAllTables
     * empties; a table left out of this list would never trigger invalidation.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables and no views are mapped onto the tracked
        // tables.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "attachment", "comment", "communities", "file_details", "homepage", "widget", "latest_blog_article", "wiki_article_widget", "latest_files", "video_preview_data", "likesEntity", "news", "page", "sender", "timelineItems", "permissions", "notification", "page_apps", "wiki_articles", "poll_answer", "RemoteKey", "bookmarkItems", "plugins", "event", "eventRemoteKeys");
    }

    /**
     * Wraps the configuration in a RoomOpenHelper whose delegate is a CommentableRepository built
     * with this database, then lets the configuration's own factory create the actual helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings are passed as the identity and legacy hash arguments that RoomOpenHelper
        // compares with the value stored in an existing database when it opens.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(databaseConfiguration, new CommentableRepository(this, 70, 2), "a8e0447762ebb00cf3321101d453e95c", "8b212bd0710decfaa1e7fc2be42a7b2d");
        Context context = databaseConfiguration.context;
        // These checks throw if the context or the helper callback is null; the database name is
        // not checked and is passed on as given, null included.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        String str = databaseConfiguration.name;
        Intrinsics.checkNotNullParameter(openHelperDelegate, "callback");
        // The two false values are the useNoBackupDirectory and allowDataLossOnRecovery options,
        // so the file stays in the usual database location and is not deleted to recover from a
        // failed open.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelperDelegate, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * No automatic migrations are defined: the spec map argument is ignored and an empty list is
     * returned.
     */
    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Matching the empty migration list, no auto-migration spec classes are required.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Room reads this map to learn which type converters each DAO class needs; every value is an
     * empty list, so no DAO requires a converter to be supplied.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BaseDao.class, Collections.emptyList());
        hashMap.put(ChatDao.class, Collections.emptyList());
        hashMap.put(NewsDao.class, Collections.emptyList());
        hashMap.put(LikesDao.class, Collections.emptyList());
        hashMap.put(PollOptionDao.class, Collections.emptyList());
        hashMap.put(UploadDao.class, Collections.emptyList());
        hashMap.put(PageDao.class, Collections.emptyList());
        hashMap.put(CommunityDao.class, Collections.emptyList());
        hashMap.put(AppDao.class, Collections.emptyList());
        hashMap.put(BookmarkItemDao.class, Collections.emptyList());
        hashMap.put(MessageAttachmentDao.class, Collections.emptyList());
        hashMap.put(PermissionsDao.class, Collections.emptyList());
        hashMap.put(NewsDatabase.class, Collections.emptyList());
        hashMap.put(NotificationDao.class, Collections.emptyList());
        hashMap.put(FileDetailsDao.class, Collections.emptyList());
        hashMap.put(HomepageDao.class, Collections.emptyList());
        hashMap.put(AppEntityDao.class, Collections.emptyList());
        hashMap.put(LatestBlogArticleDao.class, Collections.emptyList());
        hashMap.put(CommentDao.class, Collections.emptyList());
        hashMap.put(SyncMarkerDao.class, Collections.emptyList());
        hashMap.put(FileDao.class, Collections.emptyList());
        hashMap.put(CommentRepository.class, Collections.emptyList());
        hashMap.put(TimelineRepository.class, Collections.emptyList());
        hashMap.put(ContactDao2.class, Collections.emptyList());
        hashMap.put(ExtraDao.class, Collections.emptyList());
        hashMap.put(SavedBookMarkDao.class, Collections.emptyList());
        hashMap.put(EntityWriter.class, Collections.emptyList());
        hashMap.put(EventDao.class, Collections.emptyList());
        hashMap.put(MessageDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Fast path: once the DAO exists it is returned without taking the lock.
     */
    @Override
    public final EventDao memoryFolderDao() {
        if (this.eventDao != null) {
            return this.eventDao;
        }
        // Locking on the database itself means every accessor here shares one monitor; the second
        // null check stops two racing threads from each building a DAO.
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDao(this);
            }
            return this.eventDao;
        }
    }

    /**
     * Same lazy pattern: MessageDao is built with this database on the first call and that
     * instance is returned on every later call.
     */
    @Override
    public final MessageDao memoryMessageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDao(this);
            }
            return this.messageDao;
        }
    }

    /**
     * The cached FileDetailsDao is never replaced or cleared; clearAllTables removes rows only, so
     * DAOs stay valid afterwards.
     */
    @Override
    public final FileDetailsDao memoryRoomDao() {
        if (this.fileDetailsDao != null) {
            return this.fileDetailsDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have assigned the field between
            // the first read and entering the monitor.
            if (this.fileDetailsDao == null) {
                this.fileDetailsDao = new FileDetailsDao(this);
            }
            return this.fileDetailsDao;
        }
    }

    /**
     * Returns the single HomepageDao bound to this database; another database instance builds its
     * own.
     */
    @Override
    public final HomepageDao memoryUserDao() {
        if (this.homepageDao != null) {
            return this.homepageDao;
        }
        synchronized (this) {
            if (this.homepageDao == null) {
                this.homepageDao = new HomepageDao(this);
            }
            return this.homepageDao;
        }
    }

    /**
     * Lazily creates the LatestBlogArticleDao; the first caller pays the construction cost while
     * holding the database monitor.
     */
    @Override
    public final LatestBlogArticleDao memoryAttachmentDao() {
        if (this.latestBlogArticleDao != null) {
            return this.latestBlogArticleDao;
        }
        synchronized (this) {
            if (this.latestBlogArticleDao == null) {
                this.latestBlogArticleDao = new LatestBlogArticleDao(this);
            }
            return this.latestBlogArticleDao;
        }
    }

    /**
     * CommentDao is created once with this database and cached in commentDao for every later call.
     */
    @Override
    public final CommentDao memoryReactionDao() {
        if (this.commentDao != null) {
            return this.commentDao;
        }
        synchronized (this) {
            if (this.commentDao == null) {
                this.commentDao = new CommentDao(this);
            }
            return this.commentDao;
        }
    }

    /**
     * Same double-checked creation for NotificationDao; without volatile on the field, a thread
     * could see a partly built object on the fast path.
     */
    @Override
    public final NotificationDao memoryNotificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDao(this);
            }
            return this.notificationDao;
        }
    }

    /**
     * Returns the cached NewsDao, creating it under the database lock on first use.
     */
    @Override
    public final NewsDao memoryGroupDao() {
        if (this.newsDao != null) {
            return this.newsDao;
        }
        synchronized (this) {
            if (this.newsDao == null) {
                this.newsDao = new NewsDao(this);
            }
            return this.newsDao;
        }
    }

    /**
     * The NewsDatabase object is cached in newsDatabase and built only once, even when several
     * threads call this at the same time.
     */
    @Override
    public final NewsDatabase memoryPollDao() {
        if (this.newsDatabase != null) {
            return this.newsDatabase;
        }
        synchronized (this) {
            if (this.newsDatabase == null) {
                this.newsDatabase = new NewsDatabase(this);
            }
            return this.newsDatabase;
        }
    }

    /**
     * Lazily builds the PageDao with this database and returns the same object on later calls.
     */
    @Override
    public final PageDao memorySyncDao() {
        if (this.pageDao != null) {
            return this.pageDao;
        }
        synchronized (this) {
            if (this.pageDao == null) {
                this.pageDao = new PageDao(this);
            }
            return this.pageDao;
        }
    }

    /**
     * The PermissionsDao is kept in draftDao; that field is assigned only in this method within
     * this class.
     */
    @Override
    public final PermissionsDao memoryDraftDao() {
        if (this.draftDao != null) {
            return this.draftDao;
        }
        synchronized (this) {
            if (this.draftDao == null) {
                this.draftDao = new PermissionsDao(this);
            }
            return this.draftDao;
        }
    }

    /**
     * EntityWriter follows the same pattern: one instance per database, created on the first call.
     */
    @Override
    public final EntityWriter memoryChannelDao() {
        if (this.entityWriter != null) {
            return this.entityWriter;
        }
        synchronized (this) {
            if (this.entityWriter == null) {
                this.entityWriter = new EntityWriter(this);
            }
            return this.entityWriter;
        }
    }

    /**
     * Creates ContactDao2 on first use; later calls skip the lock entirely.
     */
    @Override
    public final ContactDao2 memoryContactDao() {
        if (this.contactDao2 != null) {
            return this.contactDao2;
        }
        synchronized (this) {
            if (this.contactDao2 == null) {
                this.contactDao2 = new ContactDao2(this);
            }
            return this.contactDao2;
        }
    }

    /**
     * The MessageAttachmentDao is cached in messageAttachmentDao and returned on every call after
     * the first.
     */
    @Override
    public final MessageAttachmentDao memorySettingsDao() {
        if (this.messageAttachmentDao != null) {
            return this.messageAttachmentDao;
        }
        synchronized (this) {
            if (this.messageAttachmentDao == null) {
                this.messageAttachmentDao = new MessageAttachmentDao(this);
            }
            return this.messageAttachmentDao;
        }
    }

    /**
     * Lazily creates the BookmarkItemDao under the shared database monitor.
     */
    @Override
    public final BookmarkItemDao memoryCacheDao() {
        if (this.bookmarkItemDao != null) {
            return this.bookmarkItemDao;
        }
        synchronized (this) {
            if (this.bookmarkItemDao == null) {
                this.bookmarkItemDao = new BookmarkItemDao(this);
            }
            return this.bookmarkItemDao;
        }
    }

    /**
     * TimelineRepository is constructed with this database once and reused afterwards.
     */
    @Override
    public final TimelineRepository memoryTimelineDao() {
        if (this.timelineRepository != null) {
            return this.timelineRepository;
        }
        synchronized (this) {
            if (this.timelineRepository == null) {
                this.timelineRepository = new TimelineRepository(this);
            }
            return this.timelineRepository;
        }
    }

    /**
     * Returns the single FileDao, built on first call while the database monitor is held.
     */
    @Override
    public final FileDao memoryArticleDao() {
        if (this.fileDao != null) {
            return this.fileDao;
        }
        synchronized (this) {
            if (this.fileDao == null) {
                this.fileDao = new FileDao(this);
            }
            return this.fileDao;
        }
    }

    /**
     * AppEntityDao is created once and cached; the fast path needs only the volatile read.
     */
    @Override
    public final AppEntityDao memoryEntityDao() {
        if (this.appEntityDao != null) {
            return this.appEntityDao;
        }
        synchronized (this) {
            if (this.appEntityDao == null) {
                this.appEntityDao = new AppEntityDao(this);
            }
            return this.appEntityDao;
        }
    }

    /**
     * Same lazy creation for UploadDao, keyed on the uploadDao field being null.
     */
    @Override
    public final UploadDao memoryUploadDao() {
        if (this.uploadDao != null) {
            return this.uploadDao;
        }
        synchronized (this) {
            if (this.uploadDao == null) {
                this.uploadDao = new UploadDao(this);
            }
            return this.uploadDao;
        }
    }

    /**
     * Builds the SyncMarkerDao on first call and returns that same instance afterwards.
     */
    @Override
    public final SyncMarkerDao memoryLogDao() {
        if (this.syncMarkerDao != null) {
            return this.syncMarkerDao;
        }
        synchronized (this) {
            if (this.syncMarkerDao == null) {
                this.syncMarkerDao = new SyncMarkerDao(this);
            }
            return this.syncMarkerDao;
        }
    }

    /**
     * AppDao is created lazily under the database lock and cached in appDao.
     */
    @Override
    public final AppDao memoryMetaDao() {
        if (this.appDao != null) {
            return this.appDao;
        }
        synchronized (this) {
            if (this.appDao == null) {
                this.appDao = new AppDao(this);
            }
            return this.appDao;
        }
    }

    /**
     * The instance is created as AttachmentDatabase but returned as BaseDao, matching the declared
     * type of the field.
     */
    @Override
    public final BaseDao memoryTokenDao() {
        // Once set, the cached object is returned without locking.
        if (this.baseDao != null) {
            return this.baseDao;
        }
        synchronized (this) {
            if (this.baseDao == null) {
                this.baseDao = new AttachmentDatabase(this);
            }
            return this.baseDao;
        }
    }

    /**
     * SavedBookMarkDao is created once per database and then reused.
     */
    @Override
    public final SavedBookMarkDao memoryKeyDao() {
        if (this.savedBookMarkDao != null) {
            return this.savedBookMarkDao;
        }
        synchronized (this) {
            if (this.savedBookMarkDao == null) {
                this.savedBookMarkDao = new SavedBookMarkDao(this);
            }
            return this.savedBookMarkDao;
        }
    }

    /**
     * ChatDao follows the shared double-checked pattern on the database monitor.
     */
    @Override
    public final ChatDao memoryStateDao() {
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDao(this);
            }
            return this.chatDao;
        }
    }

    /**
     * CommentRepository is built with this database on the first call and cached in
     * commentRepository.
     */
    @Override
    public final CommentRepository memoryEventDao() {
        if (this.commentRepository != null) {
            return this.commentRepository;
        }
        synchronized (this) {
            if (this.commentRepository == null) {
                this.commentRepository = new CommentRepository(this);
            }
            return this.commentRepository;
        }
    }

    /**
     * Lazily creates the CommunityDao and returns the cached instance on later calls.
     */
    @Override
    public final CommunityDao memoryFileDao() {
        if (this.communityDao != null) {
            return this.communityDao;
        }
        synchronized (this) {
            if (this.communityDao == null) {
                this.communityDao = new CommunityDao(this);
            }
            return this.communityDao;
        }
    }

    /**
     * Same lazy, locked creation for LikesDao, cached in likesDao.
     */
    public final LikesDao likesDao() {
        if (this.likesDao != null) {
            return this.likesDao;
        }
        synchronized (this) {
            if (this.likesDao == null) {
                this.likesDao = new LikesDao(this);
            }
            return this.likesDao;
        }
    }

    /**
     * PollOptionDao is created under the database monitor on first call and cached in
     * pollOptionDao.
     */
    public final PollOptionDao pollAnswerDao() {
        if (this.pollOptionDao != null) {
            return this.pollOptionDao;
        }
        synchronized (this) {
            if (this.pollOptionDao == null) {
                this.pollOptionDao = new PollOptionDao(this);
            }
            return this.pollOptionDao;
        }
    }
}

/*
 * Implements this Room database: it lists the tables for change tracking, builds the SQLite open
 * helper, wipes all tracked tables on request and hands out DAO objects. Each DAO accessor builds
 * its object lazily on first call and caches it in a volatile field using double-checked locking.
 * The table names given to createInvalidationTracker and the DELETE statements in clearAllTables
 * cover the same tables and must change together with the schema. No auto-migrations or
 * auto-migration specs are declared.
 */
package com.quaranix.messenger.android.io.persistence;

import android.content.Context;

import app.persistence.cursor.ArticleDao;
import app.persistence.cursor.UnreadMessageCountDao;
import app.persistence.cursor.AttachmentDao2;
import app.persistence.cursor.BaseEntityWriter;
import app.persistence.cursor.ChannelDao;
import app.persistence.cursor.AttachmentDao;
import dao.ChannelDao3_Impl;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.persistence.cursor.ContactDao;
import app.persistence.cursor.DocumentDao;
import app.persistence.cursor.EntityWriter2;
import dao.TimelineDao_Impl;
import dao.CacheDao_Impl;
import dao.AttachmentDao2_Impl;
import app.persistence.cursor.ItemDao;
import dao.MessageDao_Impl;
import app.persistence.cursor.RecordWriter;
import app.persistence.cursor.SimpleEntityDao;
import app.persistence.cursor.TranslationStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import repository.CommentableRepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class CoyoDatabase_Impl extends CoyoDatabase {
    /**
     * Volatile makes a DAO reference written inside the synchronized block visible, fully
     * constructed, to threads reading it on the unlocked fast path; each accessor below reads and
     * writes the field named in its own body, so go by the body when changing one.
     */
    public volatile AttachmentDao2 attachmentDao;
    public volatile ChannelDao3_Impl channelDao;
    public volatile MessageDao_Impl contactDao;
    public volatile UnreadMessageCountDao draftDao;
    public volatile AttachmentDao2_Impl folderDao;
    public volatile DocumentDao groupDao;
    public volatile ContactDao messageDao;
    public volatile RecordWriter notificationDao;
    public volatile ArticleDao pollDao;
    public volatile ItemDao reactionDao;
    public volatile TranslationStore roomDao;
    public volatile MessageSyncMarkerDao settingsDao;
    public volatile CacheDao_Impl syncDao;
    public volatile TimelineDao_Impl timelineDao;
    public volatile EntityWriter2 userDao;
    public volatile ChannelDao channelsDao;
    public volatile SimpleEntityDao simpleEntityDao;

    /**
     * Returns a fixed-size empty list because no automatic migrations are declared for this
     * schema.
     */
    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty because no auto-migration needs a spec class; a new mutable set is returned on each
     * call.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Registers the table names that change observers can watch, with two empty maps for the
     * shadow-table and view mappings; writes to a table missing from this list are not reported to
     * observers.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "attachment", "attachment_upload", "attachment_download", "channel", "channel_contact", "channel_draft", "channel_pin", "contact", "file_upload", "messages_syncmarker", "message", "message_attachment", "newColleagues", "send_channel_read", "unread_message_count", "time_tracking", "analytics_data", "custom_translations");
    }

    /**
     * Maps each DAO class to the type converters it requires; every list is empty, so Room has no
     * converter instances to supply to any of them.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(MessageSyncMarkerDao.class, Collections.emptyList());
        hashMap.put(ItemDao.class, Collections.emptyList());
        hashMap.put(AttachmentDao2_Impl.class, Collections.emptyList());
        hashMap.put(ArticleDao.class, Collections.emptyList());
        hashMap.put(TimelineDao_Impl.class, Collections.emptyList());
        hashMap.put(MessageDao_Impl.class, Collections.emptyList());
        hashMap.put(EntityWriter2.class, Collections.emptyList());
        hashMap.put(UnreadMessageCountDao.class, Collections.emptyList());
        hashMap.put(ChannelDao.class, Collections.emptyList());
        hashMap.put(RecordWriter.class, Collections.emptyList());
        hashMap.put(ContactDao.class, Collections.emptyList());
        hashMap.put(BaseEntityWriter.class, Collections.emptyList());
        hashMap.put(ChannelDao3_Impl.class, Collections.emptyList());
        hashMap.put(AttachmentDao.class, Collections.emptyList());
        hashMap.put(SimpleEntityDao.class, Collections.emptyList());
        hashMap.put(DocumentDao.class, Collections.emptyList());
        hashMap.put(CacheDao_Impl.class, Collections.emptyList());
        hashMap.put(TranslationStore.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Wraps a RoomOpenHelper, whose callback delegate is a CommentableRepository bound to this
     * database, in a SupportSQLiteOpenHelper configuration and lets the configured factory create
     * the real helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new CommentableRepository(this, 39, 1), "a3a0881bc808257028787df7b4b3b15f", "b7b2f0ab22171d2d975af6af6a874a9d");
        Context context = configuration.context;
        // Throws before any helper is built if configuration.context is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // The database name is passed through without a check, so a null name reaches the helper
        // configuration unchanged.
        String str = configuration.name;
        Intrinsics.checkNotNullParameter(openHelperCallback, "callback");
        // The two false flags are the Configuration constructor's useNoBackupDirectory and
        // allowDataLossOnRecovery options, both left off.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelperCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * Returns the AttachmentDao2 cached in attachmentDao, creating it on first use; later calls
     * take the unlocked read, and the second null check inside the lock stops two racing first
     * calls from building two instances.
     */
    @Override
    public final AttachmentDao contactDao() {
        if (this.attachmentDao != null) {
            return this.attachmentDao;
        }
        // Locking on this database object serializes first-time creation across all DAO accessors,
        // so first calls to different accessors briefly wait on each other.
        synchronized (this) {
            if (this.attachmentDao == null) {
                this.attachmentDao = new AttachmentDao2(this);
            }
            return this.attachmentDao;
        }
    }

    /**
     * Empties all tracked tables in one transaction, then checkpoints and compacts the file;
     * assertNotMainThread runs first to keep this blocking work off the main thread.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign key checks to commit lets rows be deleted in any order without
            // tripping parent/child constraints mid-transaction; SQLite switches the setting off
            // again when the transaction ends.
            database.execSQL("PRAGMA defer_foreign_keys = TRUE");
            database.execSQL("DELETE FROM `attachment`");
            database.execSQL("DELETE FROM `attachment_upload`");
            database.execSQL("DELETE FROM `attachment_download`");
            database.execSQL("DELETE FROM `channel_contact`");
            database.execSQL("DELETE FROM `channel_draft`");
            database.execSQL("DELETE FROM `unread_message_count`");
            database.execSQL("DELETE FROM `channel`");
            database.execSQL("DELETE FROM `channel_pin`");
            database.execSQL("DELETE FROM `contact`");
            database.execSQL("DELETE FROM `file_upload`");
            database.execSQL("DELETE FROM `messages_syncmarker`");
            database.execSQL("DELETE FROM `message`");
            database.execSQL("DELETE FROM `message_attachment`");
            database.execSQL("DELETE FROM `newColleagues`");
            database.execSQL("DELETE FROM `send_channel_read`");
            database.execSQL("DELETE FROM `time_tracking`");
            database.execSQL("DELETE FROM `analytics_data`");
            database.execSQL("DELETE FROM `custom_translations`");
            // Reached only if every DELETE succeeded; any exception skips it, so endTransaction
            // rolls all deletions back together.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full WAL checkpoint writes the deletions into the main database file; the
            // returned cursor is closed at once because only the side effect matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so if the caller held an outer
            // transaction that endTransaction did not close, compaction is skipped.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Same lazy double-checked pattern as contactDao(), caching a ChannelDao3_Impl in channelDao.
     */
    @Override
    public final ChannelDao3_Impl channelDao() {
        if (this.channelDao != null) {
            return this.channelDao;
        }
        synchronized (this) {
            if (this.channelDao == null) {
                this.channelDao = new ChannelDao3_Impl(this);
            }
            return this.channelDao;
        }
    }

    /**
     * Caches its ArticleDao in the pollDao field.
     */
    @Override
    public final ArticleDao articleDao() {
        if (this.pollDao != null) {
            return this.pollDao;
        }
        synchronized (this) {
            if (this.pollDao == null) {
                this.pollDao = new ArticleDao(this);
            }
            return this.pollDao;
        }
    }

    /**
     * Caches its TranslationStore in the roomDao field.
     */
    @Override
    public final TranslationStore syncDao() {
        if (this.roomDao != null) {
            return this.roomDao;
        }
        synchronized (this) {
            if (this.roomDao == null) {
                this.roomDao = new TranslationStore(this);
            }
            return this.roomDao;
        }
    }

    /**
     * Caches its MessageDao_Impl in the contactDao field.
     */
    @Override
    public final MessageDao_Impl messageDao() {
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new MessageDao_Impl(this);
            }
            return this.contactDao;
        }
    }

    /**
     * Caches its AttachmentDao2_Impl in the folderDao field.
     */
    @Override
    public final AttachmentDao2_Impl attachmentDao() {
        if (this.folderDao != null) {
            return this.folderDao;
        }
        synchronized (this) {
            if (this.folderDao == null) {
                this.folderDao = new AttachmentDao2_Impl(this);
            }
            return this.folderDao;
        }
    }

    /**
     * Caches its ContactDao in the messageDao field.
     */
    @Override
    public final ContactDao roomDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new ContactDao(this);
            }
            return this.messageDao;
        }
    }

    /**
     * Caches its UnreadMessageCountDao in the draftDao field.
     */
    @Override
    public final UnreadMessageCountDao draftDao() {
        if (this.draftDao != null) {
            return this.draftDao;
        }
        synchronized (this) {
            if (this.draftDao == null) {
                this.draftDao = new UnreadMessageCountDao(this);
            }
            return this.draftDao;
        }
    }

    /**
     * Caches its RecordWriter in the notificationDao field.
     */
    @Override
    public final RecordWriter userDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new RecordWriter(this);
            }
            return this.notificationDao;
        }
    }

    /**
     * Caches its ItemDao in the reactionDao field.
     */
    @Override
    public final ItemDao folderDao() {
        if (this.reactionDao != null) {
            return this.reactionDao;
        }
        synchronized (this) {
            if (this.reactionDao == null) {
                this.reactionDao = new ItemDao(this);
            }
            return this.reactionDao;
        }
    }

    /**
     * Caches its EntityWriter2 in the userDao field.
     */
    @Override
    public final EntityWriter2 groupDao() {
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new EntityWriter2(this);
            }
            return this.userDao;
        }
    }

    /**
     * Caches its DocumentDao in the groupDao field.
     */
    @Override
    public final DocumentDao pollDao() {
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                this.groupDao = new DocumentDao(this);
            }
            return this.groupDao;
        }
    }

    /**
     * Caches its MessageSyncMarkerDao in the settingsDao field.
     */
    @Override
    public final MessageSyncMarkerDao notificationDao() {
        if (this.settingsDao != null) {
            return this.settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new MessageSyncMarkerDao(this);
            }
            return this.settingsDao;
        }
    }

    /**
     * Caches its TimelineDao_Impl in the timelineDao field.
     */
    @Override
    public final TimelineDao_Impl timelineDao() {
        if (this.timelineDao != null) {
            return this.timelineDao;
        }
        synchronized (this) {
            if (this.timelineDao == null) {
                this.timelineDao = new TimelineDao_Impl(this);
            }
            return this.timelineDao;
        }
    }

    /**
     * Caches its ChannelDao in the channelsDao field.
     */
    @Override
    public final ChannelDao reactionDao() {
        if (this.channelsDao != null) {
            return this.channelsDao;
        }
        synchronized (this) {
            if (this.channelsDao == null) {
                this.channelsDao = new ChannelDao(this);
            }
            return this.channelsDao;
        }
    }

    /**
     * Caches its CacheDao_Impl in the syncDao field.
     */
    @Override
    public final CacheDao_Impl cacheDao() {
        if (this.syncDao != null) {
            return this.syncDao;
        }
        synchronized (this) {
            if (this.syncDao == null) {
                this.syncDao = new CacheDao_Impl(this);
            }
            return this.syncDao;
        }
    }

    /**
     * Caches its SimpleEntityDao in the simpleEntityDao field, under the same shared lock as the
     * other accessors.
     */
    @Override
    public final SimpleEntityDao settingsDao() {
        if (this.simpleEntityDao != null) {
            return this.simpleEntityDao;
        }
        synchronized (this) {
            if (this.simpleEntityDao == null) {
                this.simpleEntityDao = new SimpleEntityDao(this);
            }
            return this.simpleEntityDao;
        }
    }
}

package com.quaranix.messenger.android.io.persistence

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.persistence.cursor.AnalyticsDataDao
import app.persistence.cursor.ArticleDao
import app.persistence.cursor.UnreadMessageCountDao
import app.persistence.cursor.ChannelDao
import app.persistence.cursor.AttachmentDao
import dao.ChannelDao3
import app.persistence.cursor.MessageSyncMarkerDao
import app.persistence.cursor.ContactDao
import app.persistence.cursor.DocumentDao
import app.persistence.cursor.EntityWriter2
import dao.TimelineDao
import dao.CacheDao
import dao.AttachmentDao2
import app.persistence.cursor.ItemDao
import dao.MessageDao
import app.persistence.cursor.RecordWriter
import app.persistence.cursor.SimpleEntityDao
import app.persistence.cursor.TranslationStore

/**
 * Room generates the implementation of each abstract accessor; the accessor names do not match the
 * returned DAO types, so callers must go by the return type.
 */
abstract class CoyoDatabase : RoomDatabase() {
    /**
     * Each DAO returned here reads and writes the same underlying database, so writes through one
     * are visible to the others.
     */
    abstract fun folderDao(): ItemDao

    abstract fun messageDao(): MessageDao

    abstract fun roomDao(): ContactDao

    abstract fun userDao(): RecordWriter

    abstract fun attachmentDao(): AttachmentDao2

    abstract fun reactionDao(): ChannelDao

    abstract fun notificationDao(): MessageSyncMarkerDao

    abstract fun groupDao(): EntityWriter2

    abstract fun pollDao(): DocumentDao

    abstract fun syncDao(): TranslationStore

    abstract fun draftDao(): UnreadMessageCountDao

    abstract fun channelDao(): ChannelDao3

    /**
     * The DAO of the `analytics_data` table, under the property name AnalyticsTracker reads (the
     * function channelDao() is the channel pin DAO).
     */
    val channelDao: AnalyticsDataDao by lazy { AnalyticsDataDao(this) }

    abstract fun contactDao(): AttachmentDao

    abstract fun settingsDao(): SimpleEntityDao

    abstract fun cacheDao(): CacheDao

    abstract fun timelineDao(): TimelineDao

    abstract fun articleDao(): ArticleDao

    /** Room's steps when the schema delegate has created the tables: the callbacks hear of it. */
    fun onSchemaCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** Room's steps when the schema delegate opens the database: invalidation, then the callbacks. */
    fun onSchemaOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** Room's steps when a destructive migration has dropped the tables. */
    fun onSchemaDropped(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }
}

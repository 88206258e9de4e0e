package com.quaranix.messenger.android.io.persistence

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.persistence.cursor.AppDao
import app.persistence.cursor.BaseDao
import app.persistence.cursor.BookmarkItemDao
import app.persistence.cursor.ChatDao
import app.persistence.cursor.CommentDao
import app.persistence.cursor.CommunityDao
import app.persistence.cursor.ContactDao2
import dao.PermissionsDao
import app.persistence.cursor.AppEntityDao
import app.persistence.cursor.EntityWriter
import app.persistence.cursor.EventDao
import app.persistence.cursor.FileDao
import app.persistence.cursor.FileDetailsDao
import app.persistence.cursor.HomepageDao
import app.persistence.cursor.LatestBlogArticleDao
import app.persistence.cursor.MessageAttachmentDao
import dao.MessageDao
import app.persistence.cursor.NewsDao
import app.persistence.cursor.NewsDatabase
import dao.NotificationDao
import app.persistence.cursor.PageDao
import app.persistence.cursor.SavedBookMarkDao
import app.persistence.cursor.SyncMarkerDao
import dao.UploadDao
import dao.LikesDao
import app.persistence.cursor.PollOptionDao
import app.attachment.dao.CommentRepository
import app.attachment.dao.TimelineRepository

/**
 * Second Room database kept apart from CoyoDatabase, so its DAOs never share tables or
 * transactions with the persistent one.
 */
abstract class CoyoMemoryDatabase : RoomDatabase() {
    /**
     * Accessor names carry a memory prefix but the returned types are unrelated DAOs; a DAO type
     * appears only once in this class.
     */
    abstract fun memoryFolderDao(): EventDao

    abstract fun memoryMessageDao(): MessageDao

    abstract fun memoryRoomDao(): FileDetailsDao

    abstract fun memoryUserDao(): HomepageDao

    abstract fun memoryAttachmentDao(): LatestBlogArticleDao

    abstract fun memoryReactionDao(): CommentDao

    abstract fun memoryNotificationDao(): NotificationDao

    abstract fun memoryGroupDao(): NewsDao

    abstract fun memoryPollDao(): NewsDatabase

    abstract fun memorySyncDao(): PageDao

    abstract fun memoryDraftDao(): PermissionsDao

    abstract fun memoryChannelDao(): EntityWriter

    abstract fun memoryContactDao(): ContactDao2

    abstract fun memorySettingsDao(): MessageAttachmentDao

    abstract fun memoryCacheDao(): BookmarkItemDao

    abstract fun memoryTimelineDao(): TimelineRepository

    abstract fun memoryArticleDao(): FileDao

    abstract fun memoryEntityDao(): AppEntityDao

    abstract fun memoryUploadDao(): UploadDao

    abstract fun memoryLogDao(): SyncMarkerDao

    abstract fun memoryMetaDao(): AppDao

    abstract fun memoryTokenDao(): BaseDao

    abstract fun memoryKeyDao(): SavedBookMarkDao

    abstract fun memoryStateDao(): ChatDao

    abstract fun memoryEventDao(): CommentRepository

    abstract fun memoryFileDao(): CommunityDao

    /** The DAO of the `likesEntity` table, the cached likes of a target. */
    abstract fun likesDao(): LikesDao

    /** The DAO of the `poll_answer` table, the options of the poll widgets. */
    abstract fun pollAnswerDao(): PollOptionDao

    /** The likes DAO, as a property. */
    val likeDao: LikesDao
        get() = likesDao()

    // The DAOs that store a liked target's new like count, under the names LikeRepository reads.
    /** The news DAO: blog articles. */
    val groupDao: NewsDao
        get() = memoryGroupDao()

    /** The file details DAO. */
    val uploadDao: FileDetailsDao
        get() = memoryRoomDao()

    /** The comment DAO. */
    val contactDao: ChatDao
        get() = memoryStateDao()

    /** The timeline item DAO. */
    val stateDao: TimelineRepository
        get() = memoryTimelineDao()

    /** The wiki article DAO. */
    val cacheDao: UploadDao
        get() = memoryUploadDao()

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

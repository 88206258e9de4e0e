/*
 * Builds the live, paged channel list for the home screen from a raw SQL query over the local
 * database, and rebuilds it whenever the search text changes. The first read of `state` runs the
 * first reload, and setSearchInput runs later reloads. Each reload swaps the paged source attached
 * to channelsMediator, so observers of `state` only get results from the latest query. Pinning and
 * unpinning write rows to the pin table, which the query joins and sorts by, so pinned channels
 * come first. The view model is its own CoroutineScope, and its coroutines and Rx disposables are
 * ended in onCleared.
 */
package com.quaranix.messenger.android.feature.home.channellist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.base.FeatureManager

import app.repository.ChannelRepository

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

import app.json.SessionStore

import app.persistence.cursor.ArticleDao
import app.persistence.cursor.ContactDao

import app.home.channellist.ChannelListRequestFunction

import app.error.ErrorHandler
import app.sync2.TranslationsRepository

import io.reactivex.Scheduler

import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import io.reactivex.disposables.CompositeDisposable

import app.persistence.notifications.QueryDataSourceFactory
import app.chat.ChannelItem
import communities.CommunityFunction
import androidx.paging.LivePagedListBuilder

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Acts as a CoroutineScope tied to the view model's lifetime through viewModelJob.
 */
class ChannelListViewModel(
    val mainScheduler: Scheduler,
    @JvmField val channelsRepository: ChannelRepository,
    private val contactDao: ContactDao,
    @JvmField val sharedPrefsStorage: SessionStore,
    @JvmField val viewModelErrorHandler: ErrorHandler,
    private val channelDao: ArticleDao,
    @JvmField val coyoDatabase: CoyoDatabase,
    val featureManager: FeatureManager,
    private val dbScheduler: Scheduler,
    val dbExecutor: Executor,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings. Cancelling
     * it in onCleared ends every coroutine launched in this scope.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()

    /**
     * Evaluated on each access. It adds the job to the injected context, so every coroutine
     * launched here becomes a child of viewModelJob.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + viewModelJob

    /**
     * Overrides the base class's container, so the subscriptions added to it are the ones disposed
     * in onCleared.
     */
    override val disposables = CompositeDisposable()

    /**
     * Disposes the Rx subscriptions and cancels the coroutines before the base class runs its own
     * cleanup.
     */
    override fun onCleared() {
        disposables.dispose()
        viewModelJob.cancel()
        super.onCleared()
    }

    /** True while channels are fetched for the list (set by the fetch callables). */
    @JvmField val searchInputLiveData = MutableLiveData<Boolean>()
    /**
     * Receives whatever ChannelListRequestFunction returns for each new paged list, which is why
     * it is typed Any. The same instance is exposed as `state`.
     */
    @JvmField val channelsMediator = MediatorLiveData<Any>()


    /**
     * The paged list currently attached to channelsMediator. It stays null until the first reload.
     */
    private var channelsSource: LiveData<*>? = null

    /**
     * Assigning this field directly skips setSearchInput, so no reload happens and the list keeps
     * the old query.
     */
    @JvmField var searchInput: String = ""

    /**
     * An unchanged value does nothing. For example, setting "ab" while "ab" is already set does
     * not rebuild the query or reattach a source.
     */
    fun setSearchInput(value: String) {
        if (searchInput != value) {
            searchInput = value
            reloadChannels()
        }
    }

    /**
     * The first access calls reloadChannels once and then returns the mediator, and later accesses
     * return the same mediator. If setSearchInput already reloaded, the first access still reloads
     * once more with the same input.
     */
    val state: MediatorLiveData<Any> by lazy {
        reloadChannels()
        channelsMediator
    }

    val emptyStateText = translatedText(R.string.empty_state_channels)

    val nothingFoundText = translatedText(R.string.state_channel_list_nothing_found)

    /**
     * Read once with a blocking call while the view model is being constructed.
     */
    val channelsTitle: String = translationsRepository.getTextBlocking(R.string.tab_channels_title)

    /** Pins the channels with these ids: a pinned record with value 1 each. Null pins none. */
    suspend fun pinChannels(ids: List<String>?) {
        // The pinned value 1 is what ORDER BY channel_pin.pinned DESC sorts on. A channel without
        // a pin row gets NULL from the LEFT JOIN, and SQLite sorts NULL below any value, so such
        // channels come after the pinned ones.
        ids?.forEach { coyoDatabase.channelDao().insertPinned(app.chat.ChannelPinned(it, 1)) }
    }

    /** Unpins the channels with these ids, one by one. Null unpins none. */
    suspend fun unpinChannels(ids: List<String>?) {
        // With the row gone, the LEFT JOIN yields NULL for this channel, so it falls back among
        // the unpinned channels, which are ordered by update time.
        ids?.forEach { coyoDatabase.channelDao().deletePinned(it) }
    }

    /**
     * Rebuilds the SQL from the current search input and swaps the paged source feeding
     * channelsMediator.
     */
    private fun reloadChannels() {
        // Detaches the previous source first; otherwise results from the old query would keep
        // reaching channelsMediator.
        channelsSource?.let {
            channelsMediator.removeSource(it)
        }
        // The user id is placed in the SQL for the membership join, the unread count join, the
        // active membership check and the exclusion of the user from contact matches.
        val userId = sharedPrefsStorage.getUserId()

        // Every search term has to match; without terms the filter matches everything.
        val channelNameTerms = searchInput.split(" ").asSequence()
            .map { it.trim().replace("'", "''") }
            .filter { it.isNotEmpty() }
            .toList()
        // Splitting on single spaces leaves empty pieces for runs of spaces, and those are
        // dropped. Single quotes are doubled so they stay inside the SQL literal. For example,
        // "Team  o'neil" becomes channel.name LIKE '%Team%' AND channel.name LIKE '%o''neil%'.
        val channelNameFilter = if (channelNameTerms.isEmpty()) "1 = 1"
        else channelNameTerms.joinToString(" AND ") { "channel.name LIKE '%$it%'" }

        // Splits the input the same way and applies the terms to contact display names.
        val contactTerms = searchInput.split(" ").asSequence()
            .map { it.trim().replace("'", "''") }
            .filter { it.isNotEmpty() }
            .toList()
        // A channel matches when its name contains every term, or when one other member's display
        // name contains every term. Terms are not mixed across the two sides. For example, "Anna
        // Sales" does not match a channel named "Sales" whose member is "Anna".
        val contactSearchFilter = if (contactTerms.isNotEmpty())
            contactTerms.joinToString(" AND ") { "contact.displayName LIKE '%$it%'" }
        else "1 = 1"

        // Channels the current user is still active in, matching the search; pinned first, then most recently updated.
        val subQuery = "SELECT channel.id AS channel_id,channel.type AS channel_type,channel.name AS channel_name," +
            "channel.updated AS channel_updated,channel.updatedId AS channel_updatedId,channel.message AS channel_message," +
            "channel.admins AS channel_admins,channel.deleted AS channel_deleted, channel.muted AS channel_muted, " +
            "message.id AS message_id, message.serverId AS message_serverId, message.channelId AS message_channelId, " +
            "message.message AS message_message, message.notificationType AS message_notificationType, " +
            "message.notificationArg1 AS message_notificationArg1, message.notificationArg2 AS message_notificationArg2, " +
            "message.created AS message_created, message.contact AS message_contact, " +
            "message.updatedId AS message_updatedId, message.syncingState AS message_syncingState, " +
            "message.hasAttachments AS message_hasAttachments, message.deleted AS message_deleted, " +
            "contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, " +
            "contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, " +
            "contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, " +
            "contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, " +
            "contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, " +
            "contact.location AS contact_location, contact.website AS contact_website, " +
            "contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, " +
            "contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, " +
            "contact.facebook AS contact_facebook, contact.office AS contact_office, " +
            "contact.education AS contact_education, contact.interests AS contact_interests, " +
            "contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, " +
            "contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, " +
            "contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, " +
            "contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, " +
            "contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, " +
            "contact.cover AS contact_cover, contact.room AS contact_room, " +
            "contact.haiiloPronouns AS contact_haiiloPronouns, " +
            "contact.hasMessagingPermission AS contact_hasMessagingPermission " +
            ", unread_message_count.channelId AS unread_message_count_channelId, " +
            "unread_message_count.contactId AS unread_message_count_contactId, " +
            "unread_message_count.count AS unread_message_count_count " +
            ", message_contact.id AS message_contact_id, message_contact.updatedId AS message_contact_updatedId, " +
            "message_contact.firstName AS message_contact_firstName, message_contact.lastName AS message_contact_lastName, " +
            "message_contact.displayName AS message_contact_displayName, message_contact.active AS message_contact_active, " +
            "message_contact.follow AS message_contact_follow, message_contact.email AS message_contact_email, " +
            "message_contact.status AS message_contact_status, message_contact.company AS message_contact_company, " +
            "message_contact.jobTitle AS message_contact_jobTitle, " +
            "message_contact.department AS message_contact_department, message_contact.mobile AS message_contact_mobile, " +
            "message_contact.phone AS message_contact_phone, message_contact.location AS message_contact_location, " +
            "message_contact.website AS message_contact_website, message_contact.languages AS message_contact_languages, " +
            "message_contact.homeTown AS message_contact_homeTown, message_contact.skype AS message_contact_skype, " +
            "message_contact.xing AS message_contact_xing, message_contact.linkedin AS message_contact_linkedin, " +
            "message_contact.twitter AS message_contact_twitter, message_contact.facebook AS message_contact_facebook, " +
            "message_contact.office AS message_contact_office, message_contact.education AS message_contact_education, " +
            "message_contact.interests AS message_contact_interests, message_contact.projects AS message_contact_projects, " +
            "message_contact.expertise AS message_contact_expertise, message_contact.about AS message_contact_about, " +
            "message_contact.displayNameInitials AS message_contact_displayNameInitials, " +
            "message_contact.color AS message_contact_color, message_contact.avatar AS message_contact_avatar, " +
            "message_contact.birthday AS message_contact_birthday, " +
            "message_contact.externalWorkspaceMember AS message_contact_externalWorkspaceMember, " +
            "message_contact.slug AS message_contact_slug, message_contact.interactions AS message_contact_interactions, " +
            "message_contact.customProperties AS message_contact_customProperties, " +
            "message_contact.cover AS message_contact_cover, message_contact.room AS message_contact_room, " +
            "message_contact.haiiloPronouns AS message_contact_haiiloPronouns, " +
            "message_contact.hasMessagingPermission AS message_contact_hasMessagingPermission " +
            ", channel_pin.channelId AS channel_pin_channelId, channel_pin.pinned AS channel_pin_pinned " +
            "FROM channel " +
            "JOIN channel_contact ON (channel.id = channel_contact.channelId AND ((channel.type = 'GROUP' AND channel_contact.contactId = '$userId') OR (channel.type = 'SINGLE' AND channel_contact.contactId != '$userId'))) " +
            "LEFT JOIN message ON channel.message = message.id " +
            "LEFT JOIN unread_message_count ON unread_message_count.channelId = channel.id AND unread_message_count.contactId = '$userId' " +
            "LEFT JOIN contact ON channel_contact.contactId = contact.id " +
            "LEFT JOIN contact AS message_contact ON (message.contact = message_contact.id) " +
            "LEFT JOIN channel_pin ON (channel.id = channel_pin.channelId) " +
            "WHERE channel.deleted != 1 AND " +
            "(SELECT COUNT(*) FROM channel_contact JOIN channel c ON (channel_contact.channelId = c.id) WHERE c.id = channel.id AND channel_contact.contactId = '$userId' AND channel_contact.active = 1 AND channel_contact.deleted = 0) > 0 " +
            "AND ($channelNameFilter OR EXISTS(SELECT contact.* FROM contact JOIN channel_contact ON (contact.id = channel_contact.contactId) JOIN channel AS c ON (channel_contact.channelId = c.id) " +
            "WHERE channel.id = c.id AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') " +
            "AND contact.id != '$userId' AND $contactSearchFilter)) " +
            "ORDER BY channel_pin.pinned DESC, channel.updated DESC"
        // The query has no bind arguments, so every value is already in the string. The
        // channel_contact join takes the user's own row for GROUP channels and the other member's
        // row for SINGLE channels. As a result, contact_* columns describe the chat partner in
        // single chats and the user in groups.
        val sql = SimpleSQLiteQuery(subQuery)

        // Each result row is mapped to a channel item before paging.
        // Kind 2 reads the joined channel rows (ChannelQuery.readChannels); a source is invalidated
        // when any of the joined tables changes.
        val liveData = QueryDataSourceFactory(channelDao, channelDao.database, sql, CHANNEL_LIST_TABLES, 2)
            .map { row -> CommunityFunction.CHANNEL_CONTENT_MAPPER.invoke(row) as ChannelItem }

        // Pages load 80 rows at a time on dbExecutor. This constructor leaves placeholders
        // enabled, which is why the adapter receives null items at positions that are not loaded
        // yet.
        val pagedList = LivePagedListBuilder(liveData, 80).setFetchExecutor(dbExecutor).build()
        // Kept so that the next reload can remove this source from channelsMediator.
        channelsSource = pagedList

        // Every new result list from the paged source is passed through ChannelListRequestFunction
        // before reaching channelsMediator.
        channelsMediator.addSource(pagedList) { ChannelListRequestFunction(this, 0).invoke(it) }
    }

    /**
     * Lists the tables passed to QueryDataSourceFactory alongside the query, matching the tables
     * joined in reloadChannels.
     */
    companion object {
        /** The tables the channel list query reads. */
        private val CHANNEL_LIST_TABLES =
            arrayOf("channel", "channel_contact", "message", "unread_message_count", "contact", "channel_pin")
    }
}

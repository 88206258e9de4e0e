/*
 * Turns the rows of Room's paged SQLite queries into model objects, choosing one row mapper by the
 * kind value fixed at construction. Room's LimitOffsetDataSource runs the paged query and passes
 * each page's cursor to convertRows, which dispatches on kind to an inline block or to a private
 * reader; each reader walks the cursor forward with moveToNext and returns a new list. Most
 * readers get their JSON and enum converters through holder, cast on use to the loader or DAO type
 * that branch expects, so every kind must be paired with a holder of the matching shape. The
 * comment and timeline readers read the cursor twice: they first collect ids and hand keyed maps
 * to a DAO, then rewind and build results that pick up whatever the DAO placed in those maps. The
 * secondary constructor accepts any SupportSQLiteQuery by copying it into a pooled RoomSQLiteQuery
 * first.
 */
package app.persistence.cursor

import android.database.Cursor
import app.channel.list.ChannelListItemModelRoom
import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact
import app.chat.Message
import app.chat.SyncState
import app.chat.UnreadCount
import androidx.room.RoomDatabase
import app.feature.lambda.QueryStatementAdapter
import androidx.room.RoomSQLiteQuery
import app.json.ModelJson
import app.persistence.notifications.QueryDataSourceFactory
import dao.NotificationDao
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import androidx.sqlite.db.SupportSQLiteQuery
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Comment
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.SharedEventData
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TimelinePage
import app.chat.ChannelMemberItem
import app.chat.Like
import app.chat.Sender
import app.attachment.dao.CommentAttachmentSender
import androidx.collection.ArrayMap
import com.quaranix.messenger.android.io.persistence.data.Community
import app.core2.JsonMapParser
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import app.chat.MessageRow
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import java.util.ArrayList
import app.chat.NewsItem
import app.chat.NotificationItem
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import app.chat.ItemExtras
import app.chat.TimelineEntry
import app.chat.TimelineItem
import androidx.room.paging.LimitOffsetDataSource

/**
 * Paged data source whose two public fields steer every mapper: kind selects the branch in
 * convertRows, and holder supplies the converters and DAOs that branch needs, cast on use to the
 * type it expects. Values 0 through 16 have their own branches, and any other kind, including a
 * negative one, falls through to readTimelineItems. The tables array is spread into the
 * superclass's vararg, which makes it the set of tables LimitOffsetDataSource watches, and the
 * flag is passed on unchanged. A kind paired with the wrong holder type is not caught at
 * construction; it surfaces as ClassCastException when that branch first casts holder.
 */
class ChannelQuery(
    @JvmField val holder: Any,
    db: RoomDatabase,
    sqlQuery: RoomSQLiteQuery,
    flag: Boolean,
    tables: Array<String>,
    @JvmField val kind: Int,
) : LimitOffsetDataSource<Any>(db, sqlQuery, flag, *tables)
{
    /**
     * Wraps a generic query. Its SQL and bound arguments are copied into a new RoomSQLiteQuery before the
     * superclass sees it, and the flag is always false on this path.
     */
    constructor(holder: Any, roomDatabase: RoomDatabase, query: SupportSQLiteQuery, tables: Array<String>, kind: Int) :
            this(holder, roomDatabase, prepareQuery(query), false, tables, kind)

    // Maps every joined row to a channel list item; an embedded row whose columns are all
    // missing or null becomes null.
    private fun readChannels(cursor: Cursor): ArrayList<ChannelListItemModelRoom>
    {
        // Every lookup in this method uses the lenient getColumnIndex, which returns -1 for a
        // column the query did not select, so this mapper accepts projections that leave out whole
        // groups of columns. Each read below checks for -1 before touching the cursor. Each
        // embedded object has its own column prefix (channel_, message_, unread_message_count_,
        // contact_, message_contact_ and channel_pin_), and a renamed column silently becomes a
        // missing one rather than an error.
        val channelIdIndex = getColumnIndex(cursor, "channel_id")
        val channelTypeIndex = getColumnIndex(cursor, "channel_type")
        val channelNameIndex = getColumnIndex(cursor, "channel_name")
        val channelUpdatedIndex = getColumnIndex(cursor, "channel_updated")
        val channelUpdatedIdIndex = getColumnIndex(cursor, "channel_updatedId")
        val channelMessageIndex = getColumnIndex(cursor, "channel_message")
        val channelAdminsIndex = getColumnIndex(cursor, "channel_admins")
        val channelDeletedIndex = getColumnIndex(cursor, "channel_deleted")
        val channelMutedIndex = getColumnIndex(cursor, "channel_muted")
        val messageIdIndex = getColumnIndex(cursor, "message_id")
        val messageServerIdIndex = getColumnIndex(cursor, "message_serverId")
        val messageChannelIdIndex = getColumnIndex(cursor, "message_channelId")
        val messageMessageIndex = getColumnIndex(cursor, "message_message")
        val messageNotificationTypeIndex = getColumnIndex(cursor, "message_notificationType")
        val messageNotificationArg1Index = getColumnIndex(cursor, "message_notificationArg1")
        val messageNotificationArg2Index = getColumnIndex(cursor, "message_notificationArg2")
        val messageCreatedIndex = getColumnIndex(cursor, "message_created")
        val messageContactIndex = getColumnIndex(cursor, "message_contact")
        val messageUpdatedIdIndex = getColumnIndex(cursor, "message_updatedId")
        val messageSyncingStateIndex = getColumnIndex(cursor, "message_syncingState")
        val messageHasAttachmentsIndex = getColumnIndex(cursor, "message_hasAttachments")
        val messageDeletedIndex = getColumnIndex(cursor, "message_deleted")
        val unreadChannelIdIndex = getColumnIndex(cursor, "unread_message_count_channelId")
        val unreadContactIdIndex = getColumnIndex(cursor, "unread_message_count_contactId")
        val unreadCountIndex = getColumnIndex(cursor, "unread_message_count_count")
        val contactIdIndex = getColumnIndex(cursor, "contact_id")
        val contactUpdatedIdIndex = getColumnIndex(cursor, "contact_updatedId")
        val contactFirstNameIndex = getColumnIndex(cursor, "contact_firstName")
        val contactLastNameIndex = getColumnIndex(cursor, "contact_lastName")
        val contactDisplayNameIndex = getColumnIndex(cursor, "contact_displayName")
        val contactActiveIndex = getColumnIndex(cursor, "contact_active")
        val contactFollowIndex = getColumnIndex(cursor, "contact_follow")
        val contactEmailIndex = getColumnIndex(cursor, "contact_email")
        val contactStatusIndex = getColumnIndex(cursor, "contact_status")
        val contactCompanyIndex = getColumnIndex(cursor, "contact_company")
        val contactJobTitleIndex = getColumnIndex(cursor, "contact_jobTitle")
        val contactDepartmentIndex = getColumnIndex(cursor, "contact_department")
        val contactMobileIndex = getColumnIndex(cursor, "contact_mobile")
        val contactPhoneIndex = getColumnIndex(cursor, "contact_phone")
        val contactLocationIndex = getColumnIndex(cursor, "contact_location")
        val contactWebsiteIndex = getColumnIndex(cursor, "contact_website")
        val contactLanguagesIndex = getColumnIndex(cursor, "contact_languages")
        val contactHomeTownIndex = getColumnIndex(cursor, "contact_homeTown")
        val contactSkypeIndex = getColumnIndex(cursor, "contact_skype")
        val contactXingIndex = getColumnIndex(cursor, "contact_xing")
        val contactLinkedinIndex = getColumnIndex(cursor, "contact_linkedin")
        val contactTwitterIndex = getColumnIndex(cursor, "contact_twitter")
        val contactFacebookIndex = getColumnIndex(cursor, "contact_facebook")
        val contactOfficeIndex = getColumnIndex(cursor, "contact_office")
        val contactEducationIndex = getColumnIndex(cursor, "contact_education")
        val contactInterestsIndex = getColumnIndex(cursor, "contact_interests")
        val contactProjectsIndex = getColumnIndex(cursor, "contact_projects")
        val contactExpertiseIndex = getColumnIndex(cursor, "contact_expertise")
        val contactAboutIndex = getColumnIndex(cursor, "contact_about")
        val contactDisplayNameInitialsIndex = getColumnIndex(cursor, "contact_displayNameInitials")
        val contactColorIndex = getColumnIndex(cursor, "contact_color")
        val contactAvatarIndex = getColumnIndex(cursor, "contact_avatar")
        val contactBirthdayIndex = getColumnIndex(cursor, "contact_birthday")
        val contactExternalWorkspaceMemberIndex = getColumnIndex(cursor, "contact_externalWorkspaceMember")
        val contactSlugIndex = getColumnIndex(cursor, "contact_slug")
        val contactInteractionsIndex = getColumnIndex(cursor, "contact_interactions")
        val contactCustomPropertiesIndex = getColumnIndex(cursor, "contact_customProperties")
        val contactCoverIndex = getColumnIndex(cursor, "contact_cover")
        val contactRoomIndex = getColumnIndex(cursor, "contact_room")
        val contactPronounsIndex = getColumnIndex(cursor, "contact_haiiloPronouns")
        val contactHasMessagingPermissionIndex = getColumnIndex(cursor, "contact_hasMessagingPermission")
        val messageContactIdIndex = getColumnIndex(cursor, "message_contact_id")
        val messageContactUpdatedIdIndex = getColumnIndex(cursor, "message_contact_updatedId")
        val messageContactFirstNameIndex = getColumnIndex(cursor, "message_contact_firstName")
        val messageContactLastNameIndex = getColumnIndex(cursor, "message_contact_lastName")
        val messageContactDisplayNameIndex = getColumnIndex(cursor, "message_contact_displayName")
        val messageContactActiveIndex = getColumnIndex(cursor, "message_contact_active")
        val messageContactFollowIndex = getColumnIndex(cursor, "message_contact_follow")
        val messageContactEmailIndex = getColumnIndex(cursor, "message_contact_email")
        val messageContactStatusIndex = getColumnIndex(cursor, "message_contact_status")
        val messageContactCompanyIndex = getColumnIndex(cursor, "message_contact_company")
        val messageContactJobTitleIndex = getColumnIndex(cursor, "message_contact_jobTitle")
        val messageContactDepartmentIndex = getColumnIndex(cursor, "message_contact_department")
        val messageContactMobileIndex = getColumnIndex(cursor, "message_contact_mobile")
        val messageContactPhoneIndex = getColumnIndex(cursor, "message_contact_phone")
        val messageContactLocationIndex = getColumnIndex(cursor, "message_contact_location")
        val messageContactWebsiteIndex = getColumnIndex(cursor, "message_contact_website")
        val messageContactLanguagesIndex = getColumnIndex(cursor, "message_contact_languages")
        val messageContactHomeTownIndex = getColumnIndex(cursor, "message_contact_homeTown")
        val messageContactSkypeIndex = getColumnIndex(cursor, "message_contact_skype")
        val messageContactXingIndex = getColumnIndex(cursor, "message_contact_xing")
        val messageContactLinkedinIndex = getColumnIndex(cursor, "message_contact_linkedin")
        val messageContactTwitterIndex = getColumnIndex(cursor, "message_contact_twitter")
        val messageContactFacebookIndex = getColumnIndex(cursor, "message_contact_facebook")
        val messageContactOfficeIndex = getColumnIndex(cursor, "message_contact_office")
        val messageContactEducationIndex = getColumnIndex(cursor, "message_contact_education")
        val messageContactInterestsIndex = getColumnIndex(cursor, "message_contact_interests")
        val messageContactProjectsIndex = getColumnIndex(cursor, "message_contact_projects")
        val messageContactExpertiseIndex = getColumnIndex(cursor, "message_contact_expertise")
        val messageContactAboutIndex = getColumnIndex(cursor, "message_contact_about")
        val messageContactDisplayNameInitialsIndex = getColumnIndex(cursor, "message_contact_displayNameInitials")
        val messageContactColorIndex = getColumnIndex(cursor, "message_contact_color")
        val messageContactAvatarIndex = getColumnIndex(cursor, "message_contact_avatar")
        val messageContactBirthdayIndex = getColumnIndex(cursor, "message_contact_birthday")
        val messageContactExternalWorkspaceMemberIndex = getColumnIndex(cursor, "message_contact_externalWorkspaceMember")
        val messageContactSlugIndex = getColumnIndex(cursor, "message_contact_slug")
        val messageContactInteractionsIndex = getColumnIndex(cursor, "message_contact_interactions")
        val messageContactCustomPropertiesIndex = getColumnIndex(cursor, "message_contact_customProperties")
        val messageContactCoverIndex = getColumnIndex(cursor, "message_contact_cover")
        val messageContactRoomIndex = getColumnIndex(cursor, "message_contact_room")
        val messageContactPronounsIndex = getColumnIndex(cursor, "message_contact_haiiloPronouns")
        val messageContactHasMessagingPermissionIndex = getColumnIndex(cursor, "message_contact_hasMessagingPermission")
        val pinChannelIdIndex = getColumnIndex(cursor, "channel_pin_channelId")
        val pinPinnedIndex = getColumnIndex(cursor, "channel_pin_pinned")
        // The list is sized to the cursor's full row count, so it never grows while filling.
        // Reading begins at the cursor's current position, so only the rows after that position
        // are mapped; a fresh cursor sits before its first row and yields them all.
        val arrayList = ArrayList<ChannelListItemModelRoom>(cursor.getCount())
        while (cursor.moveToNext())
        {
            // Both checks sit in this order because a -1 index must not reach isNull or getString,
            // which would ask the cursor for a column that does not exist. Unlike most string
            // fields here, this id is later passed through orEmpty, so null never reaches Channel2
            // as the channel id.
            val channelId: String? =
                if (channelIdIndex != -1 && !cursor.isNull(channelIdIndex)) cursor.getString(channelIdIndex) else null
            val channelType: ChannelType?
            if (channelTypeIndex == -1)
            {
                channelType = null
            }
            else
            {
                val rawType: String? =
                    if (cursor.isNull(channelTypeIndex)) null else cursor.getString(channelTypeIndex)
                // the owning holder's converters are fetched before every converted column
                ((holder as QueryDataSourceFactory).component as ArticleDao).converters
                // The stored text must be the exact name of a ChannelType constant. valueOf is
                // case-sensitive and throws IllegalArgumentException for any other text; that
                // exception is not caught anywhere in this class, so it aborts the whole page
                // instead of skipping one row. A NULL cell and a missing column both give null
                // without calling valueOf.
                channelType = if (rawType != null) ChannelType.valueOf(
                    rawType
                ) else null
            }
            val channelName: String? =
                if (channelNameIndex == -1 || cursor.isNull(channelNameIndex)) null else cursor.getString(
                    channelNameIndex
                )
            // Here a NULL cell and a missing column both give null. Compare channelUpdatedId just
            // below, which is a non-nullable Long and cannot express an absent value.
            val channelUpdated: Long? =
                if (channelUpdatedIndex == -1 || cursor.isNull(channelUpdatedIndex)) null else cursor.getLong(
                    channelUpdatedIndex
                )
            // A missing column gives 0, and a NULL cell also ends up as 0, because Android's
            // SQLite-backed cursor reads NULL as 0 in getLong. A caller therefore cannot tell a
            // channel with updatedId 0 from one whose updatedId was never stored.
            val channelUpdatedId: Long =
                if (channelUpdatedIdIndex == -1) 0L else cursor.getLong(channelUpdatedIdIndex)
            val channelMessage: String? =
                if (channelMessageIndex == -1 || cursor.isNull(channelMessageIndex)) null else cursor.getString(
                    channelMessageIndex
                )
            val admins: List<String?>?
            if (channelAdminsIndex == -1)
            {
                admins = null
            }
            else
            {
                val rawAdmins: String? =
                    if (cursor.isNull(channelAdminsIndex)) null else cursor.getString(channelAdminsIndex)
                ((holder as QueryDataSourceFactory).component as ArticleDao).converters
                // parseCommaList receives null for a NULL cell and the raw text otherwise; what it
                // returns in either case is decided by ModelJson. Only a missing column bypasses
                // the parser and forces admins to null.
                admins = ModelJson.parseCommaList(rawAdmins)
            }
            // This Boolean has three states: a missing column or a NULL cell gives null, a stored
            // 0 gives false, and any other integer gives true, so a stored 2 or -1 also reads as
            // true. channelMuted just below follows the same rule.
            val channelDeleted: Boolean? =
                if (channelDeletedIndex == -1) null else if (cursor.isNull(channelDeletedIndex)) null else cursor.getInt(
                    channelDeletedIndex
                ) != 0
            val channelMuted: Boolean? =
                if (channelMutedIndex == -1) null else if (cursor.isNull(channelMutedIndex)) null else cursor.getInt(
                    channelMutedIndex
                ) != 0
            // The Channel2 arguments are positional and must stay in the constructor's order.
            // Because the id passes through orEmpty, a row whose channel columns are all absent
            // still yields a Channel2 rather than null; only the embedded parts built below can be
            // null as a whole.
            val item = Channel2(
                channelId.orEmpty(),
                channelType,
                channelName,
                channelUpdated,
                channelUpdatedId,
                channelMessage,
                admins,
                channelDeleted,
                channelMuted
            )
            // The latest message counts as absent only when each of its thirteen columns is either
            // missing from the projection or NULL in this row, which is what a LEFT JOIN with no
            // matching message would produce. A single non-NULL value, even message_deleted
            // holding 0, makes a Message whose remaining fields take their defaults. The same
            // all-empty test is repeated below for the unread count, both contacts and the pin
            // state.
            val message: Message?
            if ((messageIdIndex == -1 || cursor.isNull(messageIdIndex)) && (messageServerIdIndex == -1 || cursor.isNull(
                    messageServerIdIndex
                )) && (messageChannelIdIndex == -1 || cursor.isNull(
                    messageChannelIdIndex
                )) && (messageMessageIndex == -1 || cursor.isNull(
                    messageMessageIndex
                )) && (messageNotificationTypeIndex == -1 || cursor.isNull(
                    messageNotificationTypeIndex
                )) && (messageNotificationArg1Index == -1 || cursor.isNull(
                    messageNotificationArg1Index
                )) && (messageNotificationArg2Index == -1 || cursor.isNull(
                    messageNotificationArg2Index
                )) && (messageCreatedIndex == -1 || cursor.isNull(
                    messageCreatedIndex
                )) && (messageContactIndex == -1 || cursor.isNull(
                    messageContactIndex
                )) && (messageUpdatedIdIndex == -1 || cursor.isNull(
                    messageUpdatedIdIndex
                )) && (messageSyncingStateIndex == -1 || cursor.isNull(
                    messageSyncingStateIndex
                )) && (messageHasAttachmentsIndex == -1 || cursor.isNull(
                    messageHasAttachmentsIndex
                )) && (messageDeletedIndex == -1 || cursor.isNull(
                    messageDeletedIndex
                )))
            {
                message = null
            }
            else
            {
                val messageId: String? =
                    if (messageIdIndex == -1 || cursor.isNull(messageIdIndex)) null else cursor.getString(
                        messageIdIndex
                    )
                val serverId: String? =
                    if (messageServerIdIndex == -1 || cursor.isNull(messageServerIdIndex)) null else cursor.getString(
                        messageServerIdIndex
                    )
                val messageChannelId: String? =
                    if (messageChannelIdIndex == -1 || cursor.isNull(messageChannelIdIndex)) null else cursor.getString(
                        messageChannelIdIndex
                    )
                val text: String? =
                    if (messageMessageIndex == -1 || cursor.isNull(messageMessageIndex)) null else cursor.getString(
                        messageMessageIndex
                    )
                // The notification type goes through ModelJson.parseNotificationType rather than
                // valueOf, so unlike the channel type and sync state, its handling of null or
                // unrecognised text is up to that parser and not to this method.
                val notificationType: NotificationType?
                if (messageNotificationTypeIndex == -1)
                {
                    notificationType = null
                }
                else
                {
                    val rawNotificationType: String? =
                        if (cursor.isNull(messageNotificationTypeIndex)) null else cursor.getString(messageNotificationTypeIndex)
                    ((holder as QueryDataSourceFactory).component as ArticleDao).converters
                    notificationType = ModelJson.parseNotificationType(rawNotificationType)
                }
                val notificationArg1: String? =
                    if (messageNotificationArg1Index == -1 || cursor.isNull(messageNotificationArg1Index)) null else cursor.getString(
                        messageNotificationArg1Index
                    )
                val notificationArg2: String? =
                    if (messageNotificationArg2Index == -1 || cursor.isNull(messageNotificationArg2Index)) null else cursor.getString(
                        messageNotificationArg2Index
                    )
                // created is a non-nullable Long: a missing column gives 0, and a NULL cell also
                // reads as 0. updatedId just below follows the same rule, so neither can express
                // an absent value.
                val created: Long = if (messageCreatedIndex == -1) 0L else cursor.getLong(messageCreatedIndex)
                val contactId: String? =
                    if (messageContactIndex == -1 || cursor.isNull(messageContactIndex)) null else cursor.getString(
                        messageContactIndex
                    )
                val updatedId: Long =
                    if (messageUpdatedIdIndex == -1) 0L else cursor.getLong(messageUpdatedIdIndex)
                val syncState: SyncState?
                if (messageSyncingStateIndex == -1)
                {
                    syncState = null
                }
                else
                {
                    val rawSyncState: String? =
                        if (cursor.isNull(messageSyncingStateIndex)) null else cursor.getString(messageSyncingStateIndex)
                    ((holder as QueryDataSourceFactory).component as ArticleDao).converters
                    // The stored text must be an exact SyncState constant name; any other text
                    // makes valueOf throw IllegalArgumentException and ends the whole page. A NULL
                    // cell gives null without reaching valueOf, and so does a missing column.
                    syncState = if (rawSyncState != null)
                    {
                        SyncState.valueOf(
                            rawSyncState
                        )
                    }
                    else
                    {
                        null
                    }
                }
                val hasAttachments: Boolean? =
                    if (messageHasAttachmentsIndex == -1) null else if (cursor.isNull(messageHasAttachmentsIndex)) null else cursor.getInt(
                        messageHasAttachmentsIndex
                    ) != 0
                // deleted is non-nullable: a missing column gives false, and a NULL cell is read
                // by getInt as 0 and so also gives false. This differs from hasAttachments just
                // above, which keeps NULL as null.
                val deleted: Boolean = if (messageDeletedIndex == -1) false else cursor.getInt(messageDeletedIndex) != 0
                // The thirteen positional arguments must follow Message's constructor order.
                // Several neighbours are plain Strings, such as serverId and channelId or the two
                // notification arguments, so a swapped pair would still compile and quietly store
                // values in the wrong fields.
                message = Message(
                    messageId,
                    serverId,
                    messageChannelId,
                    text,
                    notificationType,
                    notificationArg1,
                    notificationArg2,
                    created,
                    contactId,
                    updatedId,
                    syncState,
                    hasAttachments,
                    deleted
                )
            }
            // The unread count is absent only when its channel id, contact id and count columns
            // are all missing or NULL. A row whose count is 0 while the ids are NULL still builds
            // an UnreadCount, so a zero count and no count are different results here.
            val unreadCount: UnreadCount?
            if ((unreadChannelIdIndex == -1 || cursor.isNull(unreadChannelIdIndex)) && (unreadContactIdIndex == -1 || cursor.isNull(
                    unreadContactIdIndex
                )) && (unreadCountIndex == -1 || cursor.isNull(
                    unreadCountIndex
                )))
            {
                unreadCount = null
            }
            else
            {
                val unreadChannelId: String? =
                    if (unreadChannelIdIndex == -1 || cursor.isNull(unreadChannelIdIndex)) null else cursor.getString(
                        unreadChannelIdIndex
                    )
                val unreadContactId: String? =
                    if (unreadContactIdIndex == -1 || cursor.isNull(unreadContactIdIndex)) null else cursor.getString(
                        unreadContactIdIndex
                    )
                // The count is the first argument, ahead of the two ids. A missing count column
                // gives 0, and a NULL count beside a non-NULL channel id also gives 0, since
                // getLong reads NULL as 0.
                unreadCount = UnreadCount(
                    if (unreadCountIndex == -1) 0L else cursor.getLong(unreadCountIndex),
                    unreadChannelId,
                    unreadContactId
                )
            }
            // The channel's own contact is absent only if all 41 contact_ columns are missing or
            // NULL. The sender of the latest message is read separately from the message_contact_
            // columns further down, so one channel row can carry either contact, both or neither.
            val contact: Contact?
            if ((contactIdIndex == -1 || cursor.isNull(contactIdIndex)) && (contactUpdatedIdIndex == -1 || cursor.isNull(
                    contactUpdatedIdIndex
                )) && (contactFirstNameIndex == -1 || cursor.isNull(
                    contactFirstNameIndex
                )) && (contactLastNameIndex == -1 || cursor.isNull(
                    contactLastNameIndex
                )) && (contactDisplayNameIndex == -1 || cursor.isNull(
                    contactDisplayNameIndex
                )) && (contactActiveIndex == -1 || cursor.isNull(
                    contactActiveIndex
                )) && (contactFollowIndex == -1 || cursor.isNull(
                    contactFollowIndex
                )) && (contactEmailIndex == -1 || cursor.isNull(
                    contactEmailIndex
                )) && (contactStatusIndex == -1 || cursor.isNull(
                    contactStatusIndex
                )) && (contactCompanyIndex == -1 || cursor.isNull(
                    contactCompanyIndex
                )) && (contactJobTitleIndex == -1 || cursor.isNull(
                    contactJobTitleIndex
                )) && (contactDepartmentIndex == -1 || cursor.isNull(
                    contactDepartmentIndex
                )) && (contactMobileIndex == -1 || cursor.isNull(
                    contactMobileIndex
                )) && (contactPhoneIndex == -1 || cursor.isNull(
                    contactPhoneIndex
                )) && (contactLocationIndex == -1 || cursor.isNull(
                    contactLocationIndex
                )) && (contactWebsiteIndex == -1 || cursor.isNull(
                    contactWebsiteIndex
                )) && (contactLanguagesIndex == -1 || cursor.isNull(
                    contactLanguagesIndex
                )) && (contactHomeTownIndex == -1 || cursor.isNull(
                    contactHomeTownIndex
                )) && (contactSkypeIndex == -1 || cursor.isNull(
                    contactSkypeIndex
                )) && (contactXingIndex == -1 || cursor.isNull(
                    contactXingIndex
                )) && (contactLinkedinIndex == -1 || cursor.isNull(
                    contactLinkedinIndex
                )) && (contactTwitterIndex == -1 || cursor.isNull(
                    contactTwitterIndex
                )) && (contactFacebookIndex == -1 || cursor.isNull(
                    contactFacebookIndex
                )) && (contactOfficeIndex == -1 || cursor.isNull(
                    contactOfficeIndex
                )) && (contactEducationIndex == -1 || cursor.isNull(
                    contactEducationIndex
                )) && (contactInterestsIndex == -1 || cursor.isNull(
                    contactInterestsIndex
                )) && (contactProjectsIndex == -1 || cursor.isNull(
                    contactProjectsIndex
                )) && (contactExpertiseIndex == -1 || cursor.isNull(
                    contactExpertiseIndex
                )) && (contactAboutIndex == -1 || cursor.isNull(
                    contactAboutIndex
                )) && (contactDisplayNameInitialsIndex == -1 || cursor.isNull(
                    contactDisplayNameInitialsIndex
                )) && (contactColorIndex == -1 || cursor.isNull(
                    contactColorIndex
                )) && (contactAvatarIndex == -1 || cursor.isNull(
                    contactAvatarIndex
                )) && (contactBirthdayIndex == -1 || cursor.isNull(
                    contactBirthdayIndex
                )) && (contactExternalWorkspaceMemberIndex == -1 || cursor.isNull(
                    contactExternalWorkspaceMemberIndex
                )) && (contactSlugIndex == -1 || cursor.isNull(
                    contactSlugIndex
                )) && (contactInteractionsIndex == -1 || cursor.isNull(
                    contactInteractionsIndex
                )) && (contactCustomPropertiesIndex == -1 || cursor.isNull(
                    contactCustomPropertiesIndex
                )) && (contactCoverIndex == -1 || cursor.isNull(
                    contactCoverIndex
                )) && (contactRoomIndex == -1 || cursor.isNull(
                    contactRoomIndex
                )) && (contactPronounsIndex == -1 || cursor.isNull(
                    contactPronounsIndex
                )) && (contactHasMessagingPermissionIndex == -1 || cursor.isNull(
                    contactHasMessagingPermissionIndex
                )))
            {
                contact = null
            }
            else
            {
                val id: String? =
                    if (contactIdIndex == -1 || cursor.isNull(contactIdIndex)) null else cursor.getString(
                        contactIdIndex
                    )
                // updatedId, active, follow, externalWorkspaceMember, interactions and
                // hasMessagingPermission are the non-nullable contact fields: each falls back to 0
                // or false when its column is missing, and a NULL cell lands on the same 0 or
                // false. Every other contact field keeps NULL as null.
                val updatedId: Long =
                    if (contactUpdatedIdIndex == -1) 0L else cursor.getLong(contactUpdatedIdIndex)
                val firstName: String? =
                    if (contactFirstNameIndex == -1 || cursor.isNull(contactFirstNameIndex)) null else cursor.getString(
                        contactFirstNameIndex
                    )
                val lastName: String? =
                    if (contactLastNameIndex == -1 || cursor.isNull(contactLastNameIndex)) null else cursor.getString(
                        contactLastNameIndex
                    )
                val displayName: String? =
                    if (contactDisplayNameIndex == -1 || cursor.isNull(contactDisplayNameIndex)) null else cursor.getString(
                        contactDisplayNameIndex
                    )
                val active: Boolean = if (contactActiveIndex == -1) false else cursor.getInt(
                    contactActiveIndex
                ) != 0
                val follow: Boolean =
                    if (contactFollowIndex == -1) false else cursor.getInt(contactFollowIndex) != 0
                // The string fields from email through birthday all use one rule: a missing column
                // or a NULL cell gives null, and anything else is the cursor's text unchanged.
                val email: String? =
                    if (contactEmailIndex == -1 || cursor.isNull(contactEmailIndex)) null else cursor.getString(
                        contactEmailIndex
                    )
                val status: String? =
                    if (contactStatusIndex == -1 || cursor.isNull(contactStatusIndex)) null else cursor.getString(
                        contactStatusIndex
                    )
                val company: String? =
                    if (contactCompanyIndex == -1 || cursor.isNull(contactCompanyIndex)) null else cursor.getString(
                        contactCompanyIndex
                    )
                val jobTitle: String? =
                    if (contactJobTitleIndex == -1 || cursor.isNull(contactJobTitleIndex)) null else cursor.getString(
                        contactJobTitleIndex
                    )
                val department: String? =
                    if (contactDepartmentIndex == -1 || cursor.isNull(contactDepartmentIndex)) null else cursor.getString(
                        contactDepartmentIndex
                    )
                val mobile: String? =
                    if (contactMobileIndex == -1 || cursor.isNull(contactMobileIndex)) null else cursor.getString(
                        contactMobileIndex
                    )
                val phone: String? =
                    if (contactPhoneIndex == -1 || cursor.isNull(contactPhoneIndex)) null else cursor.getString(
                        contactPhoneIndex
                    )
                val location: String? =
                    if (contactLocationIndex == -1 || cursor.isNull(contactLocationIndex)) null else cursor.getString(
                        contactLocationIndex
                    )
                val website: String? =
                    if (contactWebsiteIndex == -1 || cursor.isNull(contactWebsiteIndex)) null else cursor.getString(
                        contactWebsiteIndex
                    )
                val languages: String? =
                    if (contactLanguagesIndex == -1 || cursor.isNull(contactLanguagesIndex)) null else cursor.getString(
                        contactLanguagesIndex
                    )
                val homeTown: String? =
                    if (contactHomeTownIndex == -1 || cursor.isNull(contactHomeTownIndex)) null else cursor.getString(
                        contactHomeTownIndex
                    )
                val skype: String? =
                    if (contactSkypeIndex == -1 || cursor.isNull(contactSkypeIndex)) null else cursor.getString(
                        contactSkypeIndex
                    )
                val xing: String? =
                    if (contactXingIndex == -1 || cursor.isNull(contactXingIndex)) null else cursor.getString(
                        contactXingIndex
                    )
                val linkedin: String? =
                    if (contactLinkedinIndex == -1 || cursor.isNull(contactLinkedinIndex)) null else cursor.getString(
                        contactLinkedinIndex
                    )
                val twitter: String? =
                    if (contactTwitterIndex == -1 || cursor.isNull(contactTwitterIndex)) null else cursor.getString(
                        contactTwitterIndex
                    )
                val facebook: String? =
                    if (contactFacebookIndex == -1 || cursor.isNull(contactFacebookIndex)) null else cursor.getString(
                        contactFacebookIndex
                    )
                val office: String? =
                    if (contactOfficeIndex == -1 || cursor.isNull(contactOfficeIndex)) null else cursor.getString(
                        contactOfficeIndex
                    )
                val education: String? =
                    if (contactEducationIndex == -1 || cursor.isNull(contactEducationIndex)) null else cursor.getString(
                        contactEducationIndex
                    )
                val interests: String? =
                    if (contactInterestsIndex == -1 || cursor.isNull(contactInterestsIndex)) null else cursor.getString(
                        contactInterestsIndex
                    )
                val projects: String? =
                    if (contactProjectsIndex == -1 || cursor.isNull(contactProjectsIndex)) null else cursor.getString(
                        contactProjectsIndex
                    )
                val expertise: String? =
                    if (contactExpertiseIndex == -1 || cursor.isNull(contactExpertiseIndex)) null else cursor.getString(
                        contactExpertiseIndex
                    )
                val about: String? =
                    if (contactAboutIndex == -1 || cursor.isNull(contactAboutIndex)) null else cursor.getString(
                        contactAboutIndex
                    )
                val displayNameInitials: String? =
                    if (contactDisplayNameInitialsIndex == -1 || cursor.isNull(contactDisplayNameInitialsIndex)) null else cursor.getString(
                        contactDisplayNameInitialsIndex
                    )
                val color: String? =
                    if (contactColorIndex == -1 || cursor.isNull(contactColorIndex)) null else cursor.getString(
                        contactColorIndex
                    )
                val avatar: String? =
                    if (contactAvatarIndex == -1 || cursor.isNull(contactAvatarIndex)) null else cursor.getString(
                        contactAvatarIndex
                    )
                val birthday: String? =
                    if (contactBirthdayIndex == -1 || cursor.isNull(contactBirthdayIndex)) null else cursor.getString(
                        contactBirthdayIndex
                    )
                // Read without an isNull check, so a NULL cell gives false just as a stored 0
                // does; a missing column also gives false.
                val externalWorkspaceMember: Boolean =
                    if (contactExternalWorkspaceMemberIndex == -1) false else cursor.getInt(contactExternalWorkspaceMemberIndex) != 0
                val slug: String? =
                    if (contactSlugIndex == -1 || cursor.isNull(contactSlugIndex)) null else cursor.getString(
                        contactSlugIndex
                    )
                // interactions falls back to 0 both for a missing column and for a NULL cell, so
                // zero interactions and unknown interactions look the same.
                val interactions: Long =
                    if (contactInteractionsIndex == -1) 0L else cursor.getLong(contactInteractionsIndex)
                val customProperties: LinkedHashMap<String, String>?
                if (contactCustomPropertiesIndex == -1)
                {
                    customProperties = null
                }
                else
                {
                    val rawCustomProperties: String? =
                        if (cursor.isNull(contactCustomPropertiesIndex)) null else cursor.getString(contactCustomPropertiesIndex)
                    ((holder as QueryDataSourceFactory).component as ArticleDao).converters
                    // customProperties is the one contact field decoded from text. The raw value,
                    // or null for a NULL cell, goes to ModelJson.parseStringMap, and only a
                    // missing column skips the parser. The declared type is LinkedHashMap, so the
                    // key order the parser produces is kept.
                    customProperties = ModelJson.parseStringMap(rawCustomProperties)
                }
                val cover: String? =
                    if (contactCoverIndex == -1 || cursor.isNull(contactCoverIndex)) null else cursor.getString(
                        contactCoverIndex
                    )
                val room: String? =
                    if (contactRoomIndex == -1 || cursor.isNull(contactRoomIndex)) null else cursor.getString(
                        contactRoomIndex
                    )
                val pronouns: String? =
                    if (contactPronounsIndex == -1 || cursor.isNull(contactPronounsIndex)) null else cursor.getString(
                        contactPronounsIndex
                    )
                // The permission flag is read without an isNull check, so a NULL cell gives false
                // exactly as a stored 0 does; only a stored nonzero value grants it, and a missing
                // column denies it.
                val hasMessagingPermission: Boolean
                if (contactHasMessagingPermissionIndex == -1)
                {
                    hasMessagingPermission = false
                }
                else
                {
                    val permissionValue: Int = cursor.getInt(contactHasMessagingPermissionIndex)
                    hasMessagingPermission = permissionValue != 0
                }
                // Contact takes 41 positional arguments, and the order here must match its
                // constructor exactly. Long runs of neighbours share the String type, such as the
                // social profile fields, so a swapped pair would compile and put values in the
                // wrong fields.
                contact = Contact(id, updatedId, firstName,
                    lastName, displayName, active, follow, email, status, company,
                    jobTitle, department, mobile, phone, location, website, languages, homeTown,
                    skype, xing, linkedin, twitter, facebook, office, education,
                    interests, projects, expertise, about, displayNameInitials, color, avatar,
                    birthday, externalWorkspaceMember, slug, interactions, customProperties, cover, room, pronouns,
                    hasMessagingPermission)
            }
            // Same all-empty test as the channel contact, applied to the 41 message_contact_
            // columns. The two blocks are independent, so the channel's contact can be null while
            // the message's contact is built, or the other way round.
            val messageContact: Contact?
            if ((messageContactIdIndex == -1 || cursor.isNull(messageContactIdIndex)) && (messageContactUpdatedIdIndex == -1 || cursor.isNull(
                    messageContactUpdatedIdIndex
                )) && (messageContactFirstNameIndex == -1 || cursor.isNull(
                    messageContactFirstNameIndex
                )) && (messageContactLastNameIndex == -1 || cursor.isNull(
                    messageContactLastNameIndex
                )) && (messageContactDisplayNameIndex == -1 || cursor.isNull(
                    messageContactDisplayNameIndex
                )) && (messageContactActiveIndex == -1 || cursor.isNull(
                    messageContactActiveIndex
                )) && (messageContactFollowIndex == -1 || cursor.isNull(
                    messageContactFollowIndex
                )) && (messageContactEmailIndex == -1 || cursor.isNull(
                    messageContactEmailIndex
                )) && (messageContactStatusIndex == -1 || cursor.isNull(
                    messageContactStatusIndex
                )) && (messageContactCompanyIndex == -1 || cursor.isNull(
                    messageContactCompanyIndex
                )) && (messageContactJobTitleIndex == -1 || cursor.isNull(
                    messageContactJobTitleIndex
                )) && (messageContactDepartmentIndex == -1 || cursor.isNull(
                    messageContactDepartmentIndex
                )) && (messageContactMobileIndex == -1 || cursor.isNull(
                    messageContactMobileIndex
                )) && (messageContactPhoneIndex == -1 || cursor.isNull(
                    messageContactPhoneIndex
                )) && (messageContactLocationIndex == -1 || cursor.isNull(
                    messageContactLocationIndex
                )) && (messageContactWebsiteIndex == -1 || cursor.isNull(
                    messageContactWebsiteIndex
                )) && (messageContactLanguagesIndex == -1 || cursor.isNull(
                    messageContactLanguagesIndex
                )) && (messageContactHomeTownIndex == -1 || cursor.isNull(
                    messageContactHomeTownIndex
                )) && (messageContactSkypeIndex == -1 || cursor.isNull(
                    messageContactSkypeIndex
                )) && (messageContactXingIndex == -1 || cursor.isNull(
                    messageContactXingIndex
                )) && (messageContactLinkedinIndex == -1 || cursor.isNull(
                    messageContactLinkedinIndex
                )) && (messageContactTwitterIndex == -1 || cursor.isNull(
                    messageContactTwitterIndex
                )) && (messageContactFacebookIndex == -1 || cursor.isNull(
                    messageContactFacebookIndex
                )) && (messageContactOfficeIndex == -1 || cursor.isNull(
                    messageContactOfficeIndex
                )) && (messageContactEducationIndex == -1 || cursor.isNull(
                    messageContactEducationIndex
                )) && (messageContactInterestsIndex == -1 || cursor.isNull(
                    messageContactInterestsIndex
                )) && (messageContactProjectsIndex == -1 || cursor.isNull(
                    messageContactProjectsIndex
                )) && (messageContactExpertiseIndex == -1 || cursor.isNull(
                    messageContactExpertiseIndex
                )) && (messageContactAboutIndex == -1 || cursor.isNull(
                    messageContactAboutIndex
                )) && (messageContactDisplayNameInitialsIndex == -1 || cursor.isNull(
                    messageContactDisplayNameInitialsIndex
                )) && (messageContactColorIndex == -1 || cursor.isNull(
                    messageContactColorIndex
                )) && (messageContactAvatarIndex == -1 || cursor.isNull(
                    messageContactAvatarIndex
                )) && (messageContactBirthdayIndex == -1 || cursor.isNull(
                    messageContactBirthdayIndex
                )) && (messageContactExternalWorkspaceMemberIndex == -1 || cursor.isNull(
                    messageContactExternalWorkspaceMemberIndex
                )) && (messageContactSlugIndex == -1 || cursor.isNull(
                    messageContactSlugIndex
                )) && (messageContactInteractionsIndex == -1 || cursor.isNull(
                    messageContactInteractionsIndex
                )) && (messageContactCustomPropertiesIndex == -1 || cursor.isNull(
                    messageContactCustomPropertiesIndex
                )) && (messageContactCoverIndex == -1 || cursor.isNull(
                    messageContactCoverIndex
                )) && (messageContactRoomIndex == -1 || cursor.isNull(
                    messageContactRoomIndex
                )) && (messageContactPronounsIndex == -1 || cursor.isNull(
                    messageContactPronounsIndex
                )) && (messageContactHasMessagingPermissionIndex == -1 || cursor.isNull(
                    messageContactHasMessagingPermissionIndex
                )))
            {
                messageContact = null
            }
            else
            {
                val id: String? =
                    if (messageContactIdIndex == -1 || cursor.isNull(messageContactIdIndex)) null else cursor.getString(
                        messageContactIdIndex
                    )
                // Non-nullable like the channel contact's updatedId: a missing column or a NULL
                // cell both give 0.
                val updatedId: Long = if (messageContactUpdatedIdIndex == -1) 0L else cursor.getLong(messageContactUpdatedIdIndex)
                val firstName: String? =
                    if (messageContactFirstNameIndex == -1 || cursor.isNull(messageContactFirstNameIndex)) null else cursor.getString(
                        messageContactFirstNameIndex
                    )
                val lastName: String? =
                    if (messageContactLastNameIndex == -1 || cursor.isNull(messageContactLastNameIndex)) null else cursor.getString(
                        messageContactLastNameIndex
                    )
                val displayName: String? =
                    if (messageContactDisplayNameIndex == -1 || cursor.isNull(messageContactDisplayNameIndex)) null else cursor.getString(
                        messageContactDisplayNameIndex
                    )
                // active and follow use the && form here, which gives the same results as the
                // if/else form in the channel contact: a missing column or a NULL cell yields
                // false, and any nonzero value yields true.
                val active: Boolean =
                    messageContactActiveIndex != -1 && cursor.getInt(messageContactActiveIndex) != 0
                val follow: Boolean =
                    messageContactFollowIndex != -1 && cursor.getInt(messageContactFollowIndex) != 0
                val email: String? =
                    if (messageContactEmailIndex == -1 || cursor.isNull(messageContactEmailIndex)) null else cursor.getString(
                        messageContactEmailIndex
                    )
                val status: String? =
                    if (messageContactStatusIndex == -1 || cursor.isNull(messageContactStatusIndex)) null else cursor.getString(
                        messageContactStatusIndex
                    )
                val company: String? =
                    if (messageContactCompanyIndex == -1 || cursor.isNull(messageContactCompanyIndex)) null else cursor.getString(
                        messageContactCompanyIndex
                    )
                val jobTitle: String? =
                    if (messageContactJobTitleIndex == -1 || cursor.isNull(messageContactJobTitleIndex)) null else cursor.getString(
                        messageContactJobTitleIndex
                    )
                val department: String? =
                    if (messageContactDepartmentIndex == -1 || cursor.isNull(messageContactDepartmentIndex)) null else cursor.getString(
                        messageContactDepartmentIndex
                    )
                val mobile: String? =
                    if (messageContactMobileIndex == -1 || cursor.isNull(messageContactMobileIndex)) null else cursor.getString(
                        messageContactMobileIndex
                    )
                val phone: String? =
                    if (messageContactPhoneIndex == -1 || cursor.isNull(messageContactPhoneIndex)) null else cursor.getString(
                        messageContactPhoneIndex
                    )
                val location: String? =
                    if (messageContactLocationIndex == -1 || cursor.isNull(messageContactLocationIndex)) null else cursor.getString(
                        messageContactLocationIndex
                    )
                val website: String? =
                    if (messageContactWebsiteIndex == -1 || cursor.isNull(messageContactWebsiteIndex)) null else cursor.getString(
                        messageContactWebsiteIndex
                    )
                val languages: String? =
                    if (messageContactLanguagesIndex == -1 || cursor.isNull(messageContactLanguagesIndex)) null else cursor.getString(
                        messageContactLanguagesIndex
                    )
                val homeTown: String? =
                    if (messageContactHomeTownIndex == -1 || cursor.isNull(messageContactHomeTownIndex)) null else cursor.getString(
                        messageContactHomeTownIndex
                    )
                val skype: String? =
                    if (messageContactSkypeIndex == -1 || cursor.isNull(messageContactSkypeIndex)) null else cursor.getString(
                        messageContactSkypeIndex
                    )
                val xing: String? =
                    if (messageContactXingIndex == -1 || cursor.isNull(messageContactXingIndex)) null else cursor.getString(
                        messageContactXingIndex
                    )
                val linkedin: String? =
                    if (messageContactLinkedinIndex == -1 || cursor.isNull(messageContactLinkedinIndex)) null else cursor.getString(
                        messageContactLinkedinIndex
                    )
                val twitter: String? =
                    if (messageContactTwitterIndex == -1 || cursor.isNull(messageContactTwitterIndex)) null else cursor.getString(
                        messageContactTwitterIndex
                    )
                val facebook: String? =
                    if (messageContactFacebookIndex == -1 || cursor.isNull(messageContactFacebookIndex)) null else cursor.getString(
                        messageContactFacebookIndex
                    )
                val office: String? =
                    if (messageContactOfficeIndex == -1 || cursor.isNull(messageContactOfficeIndex)) null else cursor.getString(
                        messageContactOfficeIndex
                    )
                val education: String? =
                    if (messageContactEducationIndex == -1 || cursor.isNull(messageContactEducationIndex)) null else cursor.getString(
                        messageContactEducationIndex
                    )
                val interests: String? =
                    if (messageContactInterestsIndex == -1 || cursor.isNull(messageContactInterestsIndex)) null else cursor.getString(
                        messageContactInterestsIndex
                    )
                val projects: String? =
                    if (messageContactProjectsIndex == -1 || cursor.isNull(messageContactProjectsIndex)) null else cursor.getString(
                        messageContactProjectsIndex
                    )
                val expertise: String? =
                    if (messageContactExpertiseIndex == -1 || cursor.isNull(messageContactExpertiseIndex)) null else cursor.getString(
                        messageContactExpertiseIndex
                    )
                val about: String? =
                    if (messageContactAboutIndex == -1 || cursor.isNull(messageContactAboutIndex)) null else cursor.getString(
                        messageContactAboutIndex
                    )
                val displayNameInitials: String? =
                    if (messageContactDisplayNameInitialsIndex == -1 || cursor.isNull(messageContactDisplayNameInitialsIndex)) null else cursor.getString(
                        messageContactDisplayNameInitialsIndex
                    )
                val color: String? =
                    if (messageContactColorIndex == -1 || cursor.isNull(messageContactColorIndex)) null else cursor.getString(
                        messageContactColorIndex
                    )
                val avatar: String? =
                    if (messageContactAvatarIndex == -1 || cursor.isNull(messageContactAvatarIndex)) null else cursor.getString(
                        messageContactAvatarIndex
                    )
                val birthday: String? =
                    if (messageContactBirthdayIndex == -1 || cursor.isNull(messageContactBirthdayIndex)) null else cursor.getString(
                        messageContactBirthdayIndex
                    )
                // The && form means a missing column yields false without the cursor being read; a
                // NULL cell also yields false.
                val externalWorkspaceMember: Boolean =
                    messageContactExternalWorkspaceMemberIndex != -1 && cursor.getInt(messageContactExternalWorkspaceMemberIndex) != 0
                val slug: String? =
                    if (messageContactSlugIndex == -1 || cursor.isNull(messageContactSlugIndex)) null else cursor.getString(
                        messageContactSlugIndex
                    )
                // interactions defaults to 0 for a missing column and reads a NULL cell as 0 as
                // well.
                val interactions: Long = if (messageContactInteractionsIndex == -1) 0L else cursor.getLong(messageContactInteractionsIndex)
                val customProperties: LinkedHashMap<String, String>?
                if (messageContactCustomPropertiesIndex == -1)
                {
                    customProperties = null
                }
                else
                {
                    val rawCustomProperties: String? =
                        if (cursor.isNull(messageContactCustomPropertiesIndex)) null else cursor.getString(messageContactCustomPropertiesIndex)
                    ((holder as QueryDataSourceFactory).component as ArticleDao).converters
                    // Same decoding as the channel contact's custom properties: null or raw text
                    // goes to ModelJson.parseStringMap, and a missing column skips it.
                    customProperties = ModelJson.parseStringMap(rawCustomProperties)
                }
                val cover: String? =
                    if (messageContactCoverIndex == -1 || cursor.isNull(messageContactCoverIndex)) null else cursor.getString(
                        messageContactCoverIndex
                    )
                val room: String? =
                    if (messageContactRoomIndex == -1 || cursor.isNull(messageContactRoomIndex)) null else cursor.getString(
                        messageContactRoomIndex
                    )
                val pronouns: String? =
                    if (messageContactPronounsIndex == -1 || cursor.isNull(messageContactPronounsIndex)) null else cursor.getString(
                        messageContactPronounsIndex
                    )
                val hasMessagingPermission: Boolean
                if (messageContactHasMessagingPermissionIndex == -1)
                {
                    hasMessagingPermission = false
                }
                else
                {
                    // No isNull check, so NULL is read as 0 and gives false, the same as a stored
                    // 0.
                    val permissionValue: Int = cursor.getInt(messageContactHasMessagingPermissionIndex)
                    hasMessagingPermission = permissionValue != 0
                }
                // Built with the same 41 positional arguments, in the same order, as the channel
                // contact; a field added to Contact must be added to both blocks and to every
                // other Contact construction in this class.
                messageContact = Contact(id, updatedId, firstName, lastName, displayName, active,
                    follow, email, status, company, jobTitle, department, mobile,
                    phone, location, website, languages, homeTown, skype, xing,
                    linkedin, twitter, facebook, office, education, interests, projects,
                    expertise, about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember,
                    slug, interactions, customProperties, cover, room, pronouns, hasMessagingPermission)
            }
            // The pin state is absent only when both channel_pin_ columns are missing or NULL. A
            // row with a channel id but a NULL pinned value still builds ChannelPinned, with
            // pinned read as 0.
            val channelPinned: ChannelPinned?
            if ((pinChannelIdIndex == -1 || cursor.isNull(pinChannelIdIndex)) && (pinPinnedIndex == -1 || cursor.isNull(
                    pinPinnedIndex
                )))
            {
                channelPinned = null
            }
            else
            {
                val pinnedChannelId: String? =
                    if (pinChannelIdIndex == -1 || cursor.isNull(pinChannelIdIndex)) null else cursor.getString(
                        pinChannelIdIndex
                    )
                // pinned stays an Int rather than becoming a Boolean, so values other than 0 and 1
                // reach ChannelPinned unchanged; a stored 5 is passed as 5, while a missing column
                // gives 0.
                val pinned: Int = if (pinPinnedIndex == -1) 0 else cursor.getInt(pinPinnedIndex)
                channelPinned = ChannelPinned(
                    pinnedChannelId,
                    pinned
                )
            }
            // Each row yields exactly one ChannelListItemModelRoom, in cursor order. Its pinned
            // state, both contacts, the message and the unread count are null whenever all of that
            // part's columns were empty, but the channel itself is never null.
            arrayList.add(
                ChannelListItemModelRoom(
                    item,
                    channelPinned,
                    contact,
                    messageContact,
                    message,
                    unreadCount
                )
            )
        }
        return arrayList
    }

    /**
     * Maps a [Cursor] to a list. The cursor is not closed by this method, responsibility for closing
     * the cursor lies with the caller.
     */
    override fun convertRows(cursor: Cursor): List<Any> {
        // Dispatch on kind. Kinds 0, 1, 3, 4 and 10 are mapped inline, and the others call private
        // readers. The branch must match the query's projection: by-name strict branches throw on
        // a missing column, lenient ones fill defaults, and positional ones read whatever sits at
        // each index. An exception from any branch propagates out of convertRows, so one bad row
        // fails the whole page.
        return when (kind) {
        0 -> {
            // Kind 0 locates its 32 columns with getColumnIndexOrThrow, so a projection that lacks
            // any of them throws IllegalArgumentException before the first row is read, even when
            // the cursor has no rows.
            val colIdBookmark = androidx.room.util.getColumnIndexOrThrow(cursor, "idBookmark")
            val colCreated = androidx.room.util.getColumnIndexOrThrow(cursor, "created")
            val colAuthor = androidx.room.util.getColumnIndexOrThrow(cursor, "author")
            val colRecipient = androidx.room.util.getColumnIndexOrThrow(cursor, "recipient")
            val colTargetId = androidx.room.util.getColumnIndexOrThrow(cursor, "targetId")
            val colTargetType = androidx.room.util.getColumnIndexOrThrow(cursor, "targetType")
            val colContent = androidx.room.util.getColumnIndexOrThrow(cursor, "content")
            val colMessage = androidx.room.util.getColumnIndexOrThrow(cursor, "message")
            val colReadConfirmation = androidx.room.util.getColumnIndexOrThrow(cursor, "readConfirmation")
            val colWasDeleted = androidx.room.util.getColumnIndexOrThrow(cursor, "wasDeleted")
            val colTotalElements = androidx.room.util.getColumnIndexOrThrow(cursor, "totalElements")
            val colLast = androidx.room.util.getColumnIndexOrThrow(cursor, "last")
            val colPageable = androidx.room.util.getColumnIndexOrThrow(cursor, "pageable")
            val colItemType = androidx.room.util.getColumnIndexOrThrow(cursor, "itemType")
            val colEvent = androidx.room.util.getColumnIndexOrThrow(cursor, "event")
            val colArticle = androidx.room.util.getColumnIndexOrThrow(cursor, "article")
            val colPage = androidx.room.util.getColumnIndexOrThrow(cursor, "page")
            val colWorkspace = androidx.room.util.getColumnIndexOrThrow(cursor, "workspace")
            val colRelevantSharedData = androidx.room.util.getColumnIndexOrThrow(cursor, "relevantSharedData")
            val colTargetItemId = androidx.room.util.getColumnIndexOrThrow(cursor, "targetItemId")
            val colAttachment = androidx.room.util.getColumnIndexOrThrow(cursor, "attachment")
            val colLinkPreviews = androidx.room.util.getColumnIndexOrThrow(cursor, "linkPreviews")
            val colVideoPreviews = androidx.room.util.getColumnIndexOrThrow(cursor, "videoPreviews")
            val colStoryTarget = androidx.room.util.getColumnIndexOrThrow(cursor, "storyTarget")
            val colIsReadConfirmed = androidx.room.util.getColumnIndexOrThrow(cursor, "isReadConfirmed")
            val colTeaserTitle = androidx.room.util.getColumnIndexOrThrow(cursor, "teaserTitle")
            val colTeaserContent = androidx.room.util.getColumnIndexOrThrow(cursor, "teaserContent")
            val colTeaserImage = androidx.room.util.getColumnIndexOrThrow(cursor, "teaserImage")
            val colSurveyLink = androidx.room.util.getColumnIndexOrThrow(cursor, "surveyLink")
            val colSurveyButtonText = androidx.room.util.getColumnIndexOrThrow(cursor, "surveyButtonText")
            val colTitle = androidx.room.util.getColumnIndexOrThrow(cursor, "title")
            val colSurveyType = androidx.room.util.getColumnIndexOrThrow(cursor, "surveyType")
            // Results are collected in cursor order into a list sized to the cursor's row count.
            val out = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v1: String? =
                    if (cursor.isNull(colIdBookmark)) null else cursor.getString(colIdBookmark)
                // created keeps NULL as null, unlike wasDeleted, totalElements and pageable below,
                // which are read without an isNull check and so turn NULL into false or 0.
                val v2: Long? =
                    if (cursor.isNull(colCreated)) null else cursor.getLong(colCreated)
                val v3: String? =
                    if (cursor.isNull(colAuthor)) null else cursor.getString(colAuthor)
                // The holder is cast on every row; a holder that is not a QueryDataSourceFactory wrapping a
                // SavedBookMarkDao throws ClassCastException as soon as the first row is read. An
                // empty cursor never reaches this cast.
                val parser = ((holder as QueryDataSourceFactory).component as SavedBookMarkDao).converters
                // Author and recipient are stored as text and decoded by the same parseSenderItem;
                // what a NULL cell or malformed text becomes is decided by that parser, not here.
                val v4: SenderItemResponse? = parser.parseSenderItem(v3)
                val v5: String? =
                    if (cursor.isNull(colRecipient)) null else cursor.getString(colRecipient)
                val v6: SenderItemResponse? = parser.parseSenderItem(v5)
                val v7: String? =
                    if (cursor.isNull(colTargetId)) null else cursor.getString(colTargetId)
                // The target type stays a raw string in this mapper, whereas the comment mappers
                // turn their target type into a TargetTypeEnum.
                val v8: String? =
                    if (cursor.isNull(colTargetType)) null else cursor.getString(colTargetType)
                val v9: String? =
                    if (cursor.isNull(colContent)) null else cursor.getString(colContent)
                val v10: String? =
                    if (cursor.isNull(colMessage)) null else cursor.getString(colMessage)
                // Three-state flag: NULL gives null, 0 gives false and any other integer gives
                // true. isReadConfirmed further down follows the same rule from its own column.
                val v11: Boolean? =
                    if (cursor.isNull(colReadConfirmation)) null else cursor.getInt(
                        colReadConfirmation
                    ) != 0
                // wasDeleted, totalElements and pageable are non-nullable, so a NULL cell is read
                // as 0 and yields false or 0 rather than null.
                val v12: Boolean = cursor.getInt(colWasDeleted) != 0
                val v13: Long = cursor.getLong(colTotalElements)
                val v14: Boolean? =
                    if (cursor.isNull(colLast)) null else cursor.getInt(colLast) != 0
                val v15: Long = cursor.getLong(colPageable)
                val v16raw: String? =
                    if (cursor.isNull(colItemType)) null else cursor.getString(colItemType)
                // itemType is required. A NULL cell trips the !! with NullPointerException, and
                // text that is not an exact TimelineItemType name makes valueOf throw
                // IllegalArgumentException; either one ends the whole page, not just this row.
                val v16: TimelineItemType = TimelineItemType.valueOf(v16raw!!)
                val v17: String? =
                    if (cursor.isNull(colEvent)) null else cursor.getString(colEvent)
                // The adapter-backed columns (event, article, page, workspace, relevantSharedData
                // and teaserImage) reach fromJson only when non-null, so a NULL cell becomes null
                // without the parser being called. Exceptions thrown by fromJson for these columns
                // are not caught here.
                val v18: SharedEventData? =
                    if (v17 != null) parser.sharedEventDataAdapter.fromJson(
                        v17
                    ) else null
                val v19: String? =
                    if (cursor.isNull(colArticle)) null else cursor.getString(colArticle)
                val v20: ArticleTimelineData? =
                    if (v19 != null) parser.articleTimelineDataAdapter.fromJson(
                        v19
                    ) else null
                val v21: String? =
                    if (cursor.isNull(colPage)) null else cursor.getString(colPage)
                // page and workspace are separate columns decoded by the same timelinePageAdapter,
                // so both come back as TimelinePage objects.
                val v22: TimelinePage? =
                    if (v21 != null) parser.timelinePageAdapter.fromJson(v21) else null
                val v23: String? =
                    if (cursor.isNull(colWorkspace)) null else cursor.getString(colWorkspace)
                val v24: TimelinePage? =
                    if (v23 != null) parser.timelinePageAdapter.fromJson(v23) else null
                val v25: String? =
                    if (cursor.isNull(colRelevantSharedData)) null else cursor.getString(
                        colRelevantSharedData
                    )
                val v26: SharedTargetDataResponse? =
                    if (v25 != null) parser.sharedTargetDataResponseAdapter.fromJson(
                        v25
                    ) else null
                val v27: String? =
                    if (cursor.isNull(colTargetItemId)) null else cursor.getString(colTargetItemId)
                val v28: String? =
                    if (cursor.isNull(colAttachment)) null else cursor.getString(colAttachment)
                // Attachments are stored as JSON entries separated by "±"; unreadable entries become the empty attachment
                val v29: ArrayList<Attachment>? =
                    if (v28 != null) v28.split("\u00b1").map { elem ->
                        try {
                            // Each entry is decoded on its own, so a failure replaces only that
                            // entry. Example: stored text holding three entries whose middle one
                            // throws gives a list of three, with Attachment.EMPTY in the middle
                            // and the outer two decoded normally.
                            parser.attachmentAdapter.fromJson(elem)
                        } catch (ex: Exception) {
                            // The catch covers Exception, so an Error thrown while parsing still
                            // escapes. The elvis after the try also replaces an entry the adapter
                            // decodes to null. A NULL attachment column produces a null list, not
                            // an empty one.
                            null
                        } ?: Attachment.EMPTY
                    }.toCollection(arrayListOf()) else null
                val v30: String? =
                    if (cursor.isNull(colLinkPreviews)) null else cursor.getString(colLinkPreviews)
                // The link and video preview columns are passed to their parsers as text or null,
                // without the null check used for the adapter-backed columns; what a NULL cell
                // becomes is decided by the parser.
                val v31 = parser.parseLinkPreviewList(v30)
                val v32: String? =
                    if (cursor.isNull(colVideoPreviews)) null else cursor.getString(colVideoPreviews)
                val v33 = parser.parseVideoPreviewList(v32)
                val v34: String? =
                    if (cursor.isNull(colStoryTarget)) null else cursor.getString(colStoryTarget)
                // The story target also goes straight to its parser, so the parser alone decides
                // how null text is handled.
                val v35: StoryTargetItemResponse? = parser.parseStoryTargetItem(v34)
                val v36: Boolean? =
                    if (cursor.isNull(colIsReadConfirmed)) null else cursor.getInt(
                        colIsReadConfirmed
                    ) != 0
                val v37: String? =
                    if (cursor.isNull(colTeaserTitle)) null else cursor.getString(colTeaserTitle)
                val v38: String? =
                    if (cursor.isNull(colTeaserContent)) null else cursor.getString(colTeaserContent)
                val v39: String? =
                    if (cursor.isNull(colTeaserImage)) null else cursor.getString(colTeaserImage)
                val v40: TeaserMedia? =
                    if (v39 != null) parser.teaserMediaAdapter.fromJson(v39) else null
                val v41: String? =
                    if (cursor.isNull(colSurveyLink)) null else cursor.getString(colSurveyLink)
                val v42: String? =
                    if (cursor.isNull(colSurveyButtonText)) null else cursor.getString(
                        colSurveyButtonText
                    )
                val v43: String? =
                    if (cursor.isNull(colTitle)) null else cursor.getString(colTitle)
                val v44: String? =
                    if (cursor.isNull(colSurveyType)) null else cursor.getString(colSurveyType)
                // SavedBookMarkItem receives the decoded forms, not the raw strings: author and
                // recipient as SenderItemResponse, the JSON columns as parsed objects and
                // attachments as a list. Its 32 positional arguments must follow the constructor's
                // order, and raw text values such as v3, v5 and v17 are not passed on.
                out.add(
                    SavedBookMarkItem(
                        v1,
                        v2,
                        v4,
                        v6,
                        v7,
                        v8,
                        v9,
                        v10,
                        v11,
                        v12,
                        v13,
                        v14,
                        v15,
                        v16,
                        v18,
                        v20,
                        v22,
                        v24,
                        v26,
                        v27,
                        v29,
                        v31,
                        v33,
                        v35,
                        v36,
                        v37,
                        v38,
                        v40,
                        v41,
                        v42,
                        v43,
                        v44
                    )
                )
            }
            out
        }
        1 -> {
            // Kind 1 reads by position, not by name: columns 0 to 8 must be the channel fields and
            // 9 to 49 the member contact fields, in exactly the order used below. Nothing checks
            // this, so a reordered SELECT puts values in the wrong fields without an error, and a
            // projection with fewer than 50 columns fails on the first row. This branch never
            // touches holder.
            val out = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v0: String? = if (cursor.isNull(0)) null else cursor.getString(0)
                val v1: String? = if (cursor.isNull(1)) null else cursor.getString(1)
                // Column 1 must hold an exact ChannelType name; other text throws
                // IllegalArgumentException for the whole page, and NULL gives null.
                val v2: ChannelType? =
                    if (v1 != null) ChannelType.valueOf(v1) else null
                val v3: String? = if (cursor.isNull(2)) null else cursor.getString(2)
                val v4: Long? = if (cursor.isNull(3)) null else cursor.getLong(3)
                // Column 4, the channel's updatedId, is non-nullable, so a NULL cell reads as 0;
                // column 10, the contact's updatedId, follows the same rule.
                val v5: Long = cursor.getLong(4)
                val v6: String? = if (cursor.isNull(5)) null else cursor.getString(5)
                val v7: String? = if (cursor.isNull(6)) null else cursor.getString(6)
                // Column 6 holds the admin list as comma-separated text, handed to
                // ModelJson.parseCommaList as text or null.
                val v8: List<String>? = ModelJson.parseCommaList(v7)
                val v9: Boolean? = if (cursor.isNull(7)) null else cursor.getInt(7) != 0
                val v10: Boolean? = if (cursor.isNull(8)) null else cursor.getInt(8) != 0
                // The same Channel2 shape that readChannels builds, with a null id replaced
                // through orEmpty and the admin text replaced by its parsed list.
                val channel: Channel2 = Channel2(v0.orEmpty(), v2, v3, v4, v5, v6, v8, v9, v10)
                val v11: String? = if (cursor.isNull(9)) null else cursor.getString(9)
                val v12: Long = cursor.getLong(10)
                val v13: String? = if (cursor.isNull(11)) null else cursor.getString(11)
                val v14: String? = if (cursor.isNull(12)) null else cursor.getString(12)
                val v15: String? = if (cursor.isNull(13)) null else cursor.getString(13)
                // Columns 14 and 15 are the contact's active and follow flags, read without
                // isNull, so NULL gives false.
                val v16: Boolean = cursor.getInt(14) != 0
                val v17: Boolean = cursor.getInt(15) != 0
                val v18: String? = if (cursor.isNull(16)) null else cursor.getString(16)
                val v19: String? = if (cursor.isNull(17)) null else cursor.getString(17)
                val v20: String? = if (cursor.isNull(18)) null else cursor.getString(18)
                val v21: String? = if (cursor.isNull(19)) null else cursor.getString(19)
                val v22: String? = if (cursor.isNull(20)) null else cursor.getString(20)
                val v23: String? = if (cursor.isNull(21)) null else cursor.getString(21)
                val v24: String? = if (cursor.isNull(22)) null else cursor.getString(22)
                val v25: String? = if (cursor.isNull(23)) null else cursor.getString(23)
                val v26: String? = if (cursor.isNull(24)) null else cursor.getString(24)
                val v27: String? = if (cursor.isNull(25)) null else cursor.getString(25)
                val v28: String? = if (cursor.isNull(26)) null else cursor.getString(26)
                val v29: String? = if (cursor.isNull(27)) null else cursor.getString(27)
                val v30: String? = if (cursor.isNull(28)) null else cursor.getString(28)
                val v31: String? = if (cursor.isNull(29)) null else cursor.getString(29)
                val v32: String? = if (cursor.isNull(30)) null else cursor.getString(30)
                val v33: String? = if (cursor.isNull(31)) null else cursor.getString(31)
                val v34: String? = if (cursor.isNull(32)) null else cursor.getString(32)
                val v35: String? = if (cursor.isNull(33)) null else cursor.getString(33)
                val v36: String? = if (cursor.isNull(34)) null else cursor.getString(34)
                val v37: String? = if (cursor.isNull(35)) null else cursor.getString(35)
                val v38: String? = if (cursor.isNull(36)) null else cursor.getString(36)
                val v39: String? = if (cursor.isNull(37)) null else cursor.getString(37)
                val v40: String? = if (cursor.isNull(38)) null else cursor.getString(38)
                val v41: String? = if (cursor.isNull(39)) null else cursor.getString(39)
                val v42: String? = if (cursor.isNull(40)) null else cursor.getString(40)
                val v43: String? = if (cursor.isNull(41)) null else cursor.getString(41)
                // Column 42 is the external-workspace flag and column 44 the interaction count;
                // both read NULL as false or 0.
                val v44: Boolean = cursor.getInt(42) != 0
                val v45: String? = if (cursor.isNull(43)) null else cursor.getString(43)
                val v46: Long = cursor.getLong(44)
                val v47: String? = if (cursor.isNull(45)) null else cursor.getString(45)
                // Column 45 holds custom properties as text, decoded by ModelJson.parseStringMap;
                // the raw text v47 is not passed on.
                val v48 = ModelJson.parseStringMap(v47)
                val v49: String? = if (cursor.isNull(46)) null else cursor.getString(46)
                val v50: String? = if (cursor.isNull(47)) null else cursor.getString(47)
                val v51: String? = if (cursor.isNull(48)) null else cursor.getString(48)
                val v52: Boolean = cursor.getInt(49) != 0
                // Contact receives v11 through v52 except v47, whose text is replaced by the
                // parsed map v48, giving 41 arguments for columns 9 to 49. Unlike readChannels, no
                // all-NULL test is made, so a row without a member contact still yields a Contact
                // made of nulls, zeros and false.
                val contact: Contact = Contact(
                    v11, v12, v13, v14, v15, v16, v17, v18, v19, v20,
                    v21, v22, v23, v24, v25, v26, v27, v28, v29, v30,
                    v31, v32, v33, v34, v35, v36, v37, v38, v39, v40,
                    v41, v42, v43, v44, v45, v46, v48, v49, v50, v51,
                    v52
                )
                // Each row pairs its channel with one member contact, so a channel with several
                // members appears once per member, in cursor order.
                out.add(ChannelMemberItem(channel, contact))
            }
            out
        }
        // Kind 2 finds its columns by prefixed name and tolerates missing ones; see readChannels.
        2 -> readChannels(cursor)
        3 -> {
            // Pass 1 — batch all attachments
            val attachmentMap = ArrayMap<String, ArrayList<Attachment>>()
            // Pass one only seeds the map: each distinct comment id from column 0 gets an empty
            // list, and getOrPut keeps the first list for a repeated id, so rows with the same id
            // share one list. No comment is built in this pass.
            while (cursor.moveToNext()) {
                val commentId = cursor.getString(0)
                attachmentMap.getOrPut(commentId) { arrayListOf() }
            }
            // Rewinding to before the first row lets pass two walk every row again; without it the
            // second loop would start at the end of the cursor and return an empty list.
            cursor.moveToPosition(-1)
            // holder must be a CommentDetailsLoader. Its dao receives the seeded map through
            // bindAttachments before any comment is built, and pass two reads back whatever lists
            // that call leaves under each id. The same dao's converters parse permissions, like
            // counts and sender image URLs below.
            val owner =
                (holder as CommentDetailsLoader).dao.apply { bindAttachments(attachmentMap) }

            // Pass 2 — read comments with inline sender
            val result = ArrayList<Any>(cursor.count)
            // Pass two maps comment fields from fixed positions 0 to 17 and sender fields from 18
            // to 28; the query must project them in exactly that order.
            while (cursor.moveToNext()) {
                val v0: String? =
                    if (cursor.isNull(0)) null else cursor.getString(0)
                val v1: String? =
                    if (cursor.isNull(1)) null else cursor.getString(1)
                val v2: String? =
                    if (cursor.isNull(2)) null else cursor.getString(2)
                // Column 2 must be an exact TargetTypeEnum name; anything else throws
                // IllegalArgumentException and fails the page, while NULL gives null.
                val v3: TargetTypeEnum? =
                    if (v2 != null) TargetTypeEnum.valueOf(v2) else null
                val v4: String? =
                    if (cursor.isNull(3)) null else cursor.getString(3)
                // Columns 4 and 5, created and modified, are non-nullable, so a NULL cell becomes
                // 0.
                val v5: Long =
                    cursor.getLong(4)
                val v6: Long =
                    cursor.getLong(5)
                val v7: String? =
                    if (cursor.isNull(6)) null else cursor.getString(6)
                val v8: Boolean? =
                    if (cursor.isNull(7)) null else cursor.getInt(7) != 0
                val v9: Boolean =
                    cursor.getInt(8) != 0
                val v9b: Boolean? =
                    if (cursor.isNull(9)) null else cursor.getInt(9) != 0
                val v10: String? =
                    if (cursor.isNull(10)) null else cursor.getString(10)
                // Column 10 holds permissions as text; parsePermissions on the loader's converters
                // receives that text or null and decides the result.
                val v10p: PermissionsResponse? =
                    owner.converters.parsePermissions(v10)
                val v10b: Int? =
                    if (cursor.isNull(11)) null else cursor.getInt(11)
                val v10c: String? =
                    if (cursor.isNull(12)) null else cursor.getString(12)
                // Column 12 holds the like count as text, decoded the same way through
                // parseLikeCount.
                val v10cParsed: LikeCountResponse? =
                    owner.converters.parseLikeCount(v10c)
                val v10d: String? =
                    if (cursor.isNull(13)) null else cursor.getString(13)
                val v11: Boolean =
                    cursor.getInt(14) != 0
                val v12: String? =
                    if (cursor.isNull(15)) null else cursor.getString(15)
                val v13: Boolean =
                    cursor.getInt(16) != 0
                val v14: Boolean =
                    cursor.getInt(17) != 0

                // Column 0, the comment id, is required: a NULL id trips the !! with
                // NullPointerException. The fifteenth argument is always null in this mapper, and
                // the flags read without isNull (columns 8, 14, 16 and 17) turn NULL into false.
                val comment = Comment(
                    v0!!, v1, v3,
                    v4, v5, v6,
                    v7, v8, v9,
                    v9b, v10p,
                    v10b, v10cParsed,
                    v10d, null, v11,
                    v12, v13,
                    v14
                )

                // Sender fields at columns 18–28
                val sender: Sender? = if (cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20) &&
                    cursor.isNull(21) && cursor.isNull(22) && cursor.isNull(23) && cursor.isNull(24) &&
                    cursor.isNull(25) && cursor.isNull(26) && cursor.isNull(27) && cursor.isNull(28)
                ) null else {
                    val v18: String? =
                        if (cursor.isNull(18)) null else cursor.getString(18)
                    val v19: String? =
                        if (cursor.isNull(19)) null else cursor.getString(19)
                    // Once any sender column is non-NULL, created and modified at columns 20 and
                    // 21 read NULL as 0, and the public flag at column 25 reads NULL as false;
                    // only column 28 keeps a three-state Boolean.
                    val v20: Long =
                        cursor.getLong(20)
                    val v21: Long =
                        cursor.getLong(21)
                    val v22: String? =
                        if (cursor.isNull(22)) null else cursor.getString(22)
                    val v23: String? =
                        if (cursor.isNull(23)) null else cursor.getString(23)
                    val v24: String? =
                        if (cursor.isNull(24)) null else cursor.getString(24)
                    val v25: Boolean =
                        cursor.getInt(25) != 0
                    val v26: String? =
                        if (cursor.isNull(26)) null else cursor.getString(26)
                    // Column 26 holds the sender's image URLs as text, decoded by parseImageUrls
                    // on the loader's converters.
                    val v26img: ImageUrls? =
                        owner.converters.parseImageUrls(v26)
                    val v27: String? =
                        if (cursor.isNull(27)) null else cursor.getString(27)
                    val v28: Boolean? =
                        if (cursor.isNull(28)) null else cursor.getInt(28) != 0
                    Sender(v18, v19, v20, v21, v22, v23, v24, v25, v26img, v27, v28)
                }

                // The map key is read again from column 0 instead of reusing v0; both come from
                // the same cell of the current row, so they agree.
                val v17 = cursor.getString(0)
                // An id without an entry gets a fresh empty list. Two rows with the same comment
                // id receive the very same list object, so a change made through one result is
                // visible through the other.
                val v16: ArrayList<Attachment> =
                    attachmentMap[v17] ?: arrayListOf()

                // Each row yields one CommentAttachmentSender in cursor order, whether or not its
                // sender was present.
                result.add(CommentAttachmentSender(comment, sender, v16))
            }
            result
        }
        4 -> {
            // Pass 1 — batch all attachments
            val attachmentMap = ArrayMap<String, ArrayList<Attachment>>()
            // Kind 4 repeats kind 3 step for step, with the same fixed positions and the same
            // CommentDetailsLoader holder, so queries for either kind must put the comment columns
            // at 0 to 17 and the sender columns at 18 to 28. Pass one seeds one shared empty list
            // per distinct id.
            while (cursor.moveToNext()) {
                val commentId = cursor.getString(0)
                attachmentMap.getOrPut(commentId) { arrayListOf() }
            }
            // Rewind so pass two sees every row again; skipping this would leave the result empty.
            cursor.moveToPosition(-1)
            // As in kind 3, the seeded map goes to bindAttachments on the loader's dao before any
            // comment is built, and that dao's converters serve the parsing below.
            val owner =
                (holder as CommentDetailsLoader).dao.apply { bindAttachments(attachmentMap) }

            // Pass 2 — read comments with inline sender
            val result = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v0: String? =
                    if (cursor.isNull(0)) null else cursor.getString(0)
                val v1: String? =
                    if (cursor.isNull(1)) null else cursor.getString(1)
                val v2: String? =
                    if (cursor.isNull(2)) null else cursor.getString(2)
                // Unknown target type text throws IllegalArgumentException here too, ending the
                // page.
                val v3: TargetTypeEnum? =
                    if (v2 != null) TargetTypeEnum.valueOf(v2) else null
                val v4: String? =
                    if (cursor.isNull(3)) null else cursor.getString(3)
                val v5: Long =
                    cursor.getLong(4)
                val v6: Long =
                    cursor.getLong(5)
                val v7: String? =
                    if (cursor.isNull(6)) null else cursor.getString(6)
                val v8: Boolean? =
                    if (cursor.isNull(7)) null else cursor.getInt(7) != 0
                // Column 8 is a non-nullable flag, so NULL becomes false; column 9 beside it keeps
                // NULL as null.
                val v9: Boolean =
                    cursor.getInt(8) != 0
                val v9b: Boolean? =
                    if (cursor.isNull(9)) null else cursor.getInt(9) != 0
                val v10: String? =
                    if (cursor.isNull(10)) null else cursor.getString(10)
                val v10p: PermissionsResponse? =
                    owner.converters.parsePermissions(v10)
                val v10b: Int? =
                    if (cursor.isNull(11)) null else cursor.getInt(11)
                val v10c: String? =
                    if (cursor.isNull(12)) null else cursor.getString(12)
                val v10cParsed: LikeCountResponse? =
                    owner.converters.parseLikeCount(v10c)
                val v10d: String? =
                    if (cursor.isNull(13)) null else cursor.getString(13)
                val v11: Boolean =
                    cursor.getInt(14) != 0
                val v12: String? =
                    if (cursor.isNull(15)) null else cursor.getString(15)
                val v13: Boolean =
                    cursor.getInt(16) != 0
                val v14: Boolean =
                    cursor.getInt(17) != 0

                // Same Comment construction as kind 3: a NULL id at column 0 throws
                // NullPointerException, and the fifteenth argument is null.
                val comment = Comment(
                    v0!!, v1, v3,
                    v4, v5, v6,
                    v7, v8, v9,
                    v9b, v10p,
                    v10b, v10cParsed,
                    v10d, null, v11,
                    v12, v13,
                    v14
                )

                // Sender fields at columns 18–28
                val sender: Sender? = if (cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20) &&
                    cursor.isNull(21) && cursor.isNull(22) && cursor.isNull(23) && cursor.isNull(24) &&
                    cursor.isNull(25) && cursor.isNull(26) && cursor.isNull(27) && cursor.isNull(28)
                ) null else {
                    val v18: String? =
                        if (cursor.isNull(18)) null else cursor.getString(18)
                    val v19: String? =
                        if (cursor.isNull(19)) null else cursor.getString(19)
                    // Sender created and modified read NULL as 0 once the sender is known to be
                    // present.
                    val v20: Long =
                        cursor.getLong(20)
                    val v21: Long =
                        cursor.getLong(21)
                    val v22: String? =
                        if (cursor.isNull(22)) null else cursor.getString(22)
                    val v23: String? =
                        if (cursor.isNull(23)) null else cursor.getString(23)
                    val v24: String? =
                        if (cursor.isNull(24)) null else cursor.getString(24)
                    val v25: Boolean =
                        cursor.getInt(25) != 0
                    val v26: String? =
                        if (cursor.isNull(26)) null else cursor.getString(26)
                    val v26img: ImageUrls? =
                        owner.converters.parseImageUrls(v26)
                    val v27: String? =
                        if (cursor.isNull(27)) null else cursor.getString(27)
                    val v28: Boolean? =
                        if (cursor.isNull(28)) null else cursor.getInt(28) != 0
                    Sender(v18, v19, v20, v21, v22, v23, v24, v25, v26img, v27, v28)
                }

                val v17 = cursor.getString(0)
                // A fresh empty list stands in for an id with no entry; rows sharing an id share
                // one list object.
                val v16: ArrayList<Attachment> =
                    attachmentMap[v17] ?: arrayListOf()

                // Results keep cursor order, one entry per row, duplicates included.
                result.add(CommentAttachmentSender(comment, sender, v16))
            }
            result
        }
        // Kind 5 is the by-name variant of kinds 3 and 4: readCommentsWithSenders finds comment_
        // and sender_ columns with getColumnIndexOrThrow instead of relying on fixed positions.
        5 -> readCommentsWithSenders(cursor)
        // Kinds 6 and 7 call two readers with identical bodies; both require a
        // CommunitiesLiveQuery holder.
        6 -> readCommunities(cursor)
        7 -> readCommunityList(cursor)
        // Kind 8 tolerates missing contact columns by filling defaults; kind 12 maps the same
        // Contact fields but throws when a column is missing.
        8 -> readUsers(cursor)
        // Kind 9 builds FileDetails and needs a QueryDataSourceFactory holder wrapping a
        // FileDetailsDao.
        9 -> readFiles(cursor)
        10 -> {
            // Kind 10 finds its 13 columns with getColumnIndexOrThrow, so a missing one throws
            // IllegalArgumentException before any row is read.
            val colSenderId = androidx.room.util.getColumnIndexOrThrow(cursor, "senderId")
            val colSenderSlug = androidx.room.util.getColumnIndexOrThrow(cursor, "senderSlug")
            val colSenderDisplayName = androidx.room.util.getColumnIndexOrThrow(cursor, "senderDisplayName")
            val colSenderType = androidx.room.util.getColumnIndexOrThrow(cursor, "senderType")
            val colImageUrls = androidx.room.util.getColumnIndexOrThrow(cursor, "imageUrls")
            val colSenderInitials = androidx.room.util.getColumnIndexOrThrow(cursor, "senderInitials")
            val colSenderColor = androidx.room.util.getColumnIndexOrThrow(cursor, "senderColor")
            val colCreated = androidx.room.util.getColumnIndexOrThrow(cursor, "created")
            val colModified = androidx.room.util.getColumnIndexOrThrow(cursor, "modified")
            val colTargetId = androidx.room.util.getColumnIndexOrThrow(cursor, "targetId")
            val colTargetType = androidx.room.util.getColumnIndexOrThrow(cursor, "targetType")
            val colIsPublic = androidx.room.util.getColumnIndexOrThrow(cursor, "isPublic")
            val colExternalWorkspaceMember = androidx.room.util.getColumnIndexOrThrow(cursor, "externalWorkspaceMember")
            // Each row becomes one Like, in cursor order.
            val out = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v0: String? =
                    if (cursor.isNull(colSenderId)) null else cursor.getString(colSenderId)
                val v1: String? =
                    if (cursor.isNull(colSenderSlug)) null else cursor.getString(colSenderSlug)
                val v2: String? =
                    if (cursor.isNull(colSenderDisplayName)) null else cursor.getString(
                        colSenderDisplayName
                    )
                val v3: String? =
                    if (cursor.isNull(colSenderType)) null else cursor.getString(colSenderType)
                val v4: String? =
                    if (cursor.isNull(colImageUrls)) null else cursor.getString(colImageUrls)
                // The holder must be a QueryDataSourceFactory wrapping the timeline DAO (its LikeCountCalculator); the cast is repeated on
                // each row and fails on the first row if the type differs.
                val v5: ImageUrls? =
                    ((holder as QueryDataSourceFactory).component as BookmarkItemDao).modelJson.parseImageUrls(
                        v4
                    )
                val v6: String? =
                    if (cursor.isNull(colSenderInitials)) null else cursor.getString(colSenderInitials)
                val v7: String? =
                    if (cursor.isNull(colSenderColor)) null else cursor.getString(colSenderColor)
                // created and modified are non-nullable and read NULL as 0.
                val v8: Long = cursor.getLong(colCreated)
                val v9: Long = cursor.getLong(colModified)
                val v10: String? =
                    if (cursor.isNull(colTargetId)) null else cursor.getString(colTargetId)
                val v11: String? =
                    if (cursor.isNull(colTargetType)) null else cursor.getString(colTargetType)
                // isPublic and externalWorkspaceMember are read without isNull, so NULL gives
                // false.
                val v12: Boolean = cursor.getInt(colIsPublic) != 0
                val v13: Boolean = cursor.getInt(colExternalWorkspaceMember) != 0
                // Like receives the parsed image URLs v5 in place of the raw text v4, giving 13
                // positional arguments that must follow the constructor's order.
                out.add(
                    Like(
                        v0,
                        v1,
                        v2,
                        v3,
                        v5,
                        v6,
                        v7,
                        v8,
                        v9,
                        v10,
                        v11,
                        v12,
                        v13
                    )
                )
            }
            out
        }
        // Kind 11 reads message rows with their optional contact and attachment; it uses ModelJson
        // directly and never touches holder.
        11 -> readRows(cursor)
        // Kind 12 is the strict Contact reader; kinds 13 and 14 read NewsItem through two
        // equivalent readers, both needing a NewsLiveDataQuery holder.
        12 -> readUsers2(cursor)
        13 -> readNewsItems(cursor)
        14 -> readNewsItems2(cursor)
        // Kind 15 reads notifications and needs a QueryDataSourceFactory holder wrapping a
        // NotificationDao; kind 16 reads pages and needs one wrapping a PageDao.
        15 -> readNotifications(cursor)
        16 -> readPages(cursor)
        else -> readTimelineItems(cursor)
        }
    }

    /**
     * Kind 5 mapper: the same two-pass comment reading as kinds 3 and 4, but with columns located
     * by prefixed name, so the SELECT may order them freely as long as every name is present. It
     * returns the concrete list type; convertRows passes it on as List<Any>.
     */
    private fun readCommentsWithSenders(cursor: Cursor): ArrayList<CommentAttachmentSender> {
        // 29 strict lookups, 18 for comment_ columns and 11 for sender_ columns; any missing name
        // throws IllegalArgumentException before the first row, even for an empty cursor.
        val cId = getColumnIndexOrThrow(cursor, "comment_id")
        val cTargetId = getColumnIndexOrThrow(cursor, "comment_targetId")
        val cTargetTypeName = getColumnIndexOrThrow(cursor, "comment_targetTypeName")
        val cSenderId = getColumnIndexOrThrow(cursor, "comment_senderId")
        val cCreated = getColumnIndexOrThrow(cursor, "comment_created")
        val cModified = getColumnIndexOrThrow(cursor, "comment_modified")
        val cMessage = getColumnIndexOrThrow(cursor, "comment_message")
        val cEdited = getColumnIndexOrThrow(cursor, "comment_edited")
        val cRemoved = getColumnIndexOrThrow(cursor, "comment_removed")
        val cIsReported = getColumnIndexOrThrow(cursor, "comment_isReported")
        val cPermissions = getColumnIndexOrThrow(cursor, "comment_permissions")
        val cSubCommentCount = getColumnIndexOrThrow(cursor, "comment_subCommentCount")
        val cLikeCount = getColumnIndexOrThrow(cursor, "comment_likeCountResponse")
        val cSubToken = getColumnIndexOrThrow(cursor, "comment_subscriptionToken")
        val cSubNotif = getColumnIndexOrThrow(cursor, "comment_subscribedForNotifications")
        val cTranslatedMessage = getColumnIndexOrThrow(cursor, "comment_translatedMessage")
        val cIsTranslationDisplayed = getColumnIndexOrThrow(cursor, "comment_isTranslationDisplayed")
        val cIsTranslatable = getColumnIndexOrThrow(cursor, "comment_isTranslatable")
        val sId = getColumnIndexOrThrow(cursor, "sender_id")
        val sSlug = getColumnIndexOrThrow(cursor, "sender_slug")
        val sCreated = getColumnIndexOrThrow(cursor, "sender_created")
        val sModified = getColumnIndexOrThrow(cursor, "sender_modified")
        val sDisplayName = getColumnIndexOrThrow(cursor, "sender_displayName")
        val sDisplayNameInitials = getColumnIndexOrThrow(cursor, "sender_displayNameInitials")
        val sColor = getColumnIndexOrThrow(cursor, "sender_color")
        val sSenderIsPublic = getColumnIndexOrThrow(cursor, "sender_senderIsPublic")
        val sImageUrls = getColumnIndexOrThrow(cursor, "sender_imageUrls")
        val sTypeName = getColumnIndexOrThrow(cursor, "sender_typeName")
        val sExternalWorkspaceMember = getColumnIndexOrThrow(cursor, "sender_externalWorkspaceMember")

        // Step 1: collect comment IDs, then batch-fetch their attachments.
        val attachmentsByCommentId = ArrayMap<String, ArrayList<Attachment>?>()
        // Pass one reads only comment ids, so attachments for every comment in the page can be
        // fetched in one batch rather than once per row.
        while (cursor.moveToNext()) {
            val commentId = cursor.getString(cId)
            // Seeds an empty list for an id not yet seen; for a repeated id the existing list
            // stays, so duplicates share one list, as with getOrPut in kinds 3 and 4.
            if (attachmentsByCommentId.getOrDefault(commentId, null) == null) attachmentsByCommentId[commentId] = arrayListOf()
        }
        // Rewind to before the first row so pass two maps every row; without it the result would
        // be empty.
        cursor.moveToPosition(-1)
        // holder must be a CommentDetailsLoader; the cast happens after pass one, so a wrong
        // holder fails here before any comment is built, and an empty cursor still reaches the
        // cast.
        val loader = holder as CommentDetailsLoader
        // After this call the map holds whatever attachment lists bindAttachments left under each
        // id; pass two reads them back by id.
        loader.dao.bindAttachments(attachmentsByCommentId)

        // Step 2: build the result list from the cursor rows.
        val result = ArrayList<CommentAttachmentSender>(cursor.count)
        while (cursor.moveToNext()) {
            // Named arguments guard against reordering mistakes, with one positional null in the
            // slot between subscriptionToken and subscribedForNotifications. The id is read
            // without an isNull check, so a NULL id reaches Comment as null. removed,
            // subscribedForNotifications, isTranslationDisplayed and isTranslatable turn NULL into
            // false.
            val comment = Comment(
                id = cursor.getString(cId),
                targetId = if (cursor.isNull(cTargetId)) null else cursor.getString(cTargetId),
                targetTypeName = if (cursor.isNull(cTargetTypeName)) null else cursor.getString(cTargetTypeName)
                    ?.let { TargetTypeEnum.valueOf(it) },
                senderId = if (cursor.isNull(cSenderId)) null else cursor.getString(cSenderId),
                created = cursor.getLong(cCreated),
                modified = cursor.getLong(cModified),
                message = if (cursor.isNull(cMessage)) null else cursor.getString(cMessage),
                edited = if (cursor.isNull(cEdited)) null else cursor.getInt(cEdited) != 0,
                removed = cursor.getInt(cRemoved) != 0,
                isReported = if (cursor.isNull(cIsReported)) null else cursor.getInt(cIsReported) != 0,
                permissions = loader.dao.converters.parsePermissions(if (cursor.isNull(cPermissions)) null else cursor.getString(cPermissions)),
                subCommentCount = if (cursor.isNull(cSubCommentCount)) null else cursor.getInt(cSubCommentCount),
                likeCountResponse = loader.dao.converters.parseLikeCount(if (cursor.isNull(cLikeCount)) null else cursor.getString(cLikeCount)),
                subscriptionToken = if (cursor.isNull(cSubToken)) null else cursor.getString(cSubToken),
                null,
                subscribedForNotifications = cursor.getInt(cSubNotif) != 0,
                translatedMessage = if (cursor.isNull(cTranslatedMessage)) null else cursor.getString(cTranslatedMessage),
                isTranslationDisplayed = cursor.getInt(cIsTranslationDisplayed) != 0,
                isTranslatable = cursor.getInt(cIsTranslatable) != 0,
            )
            // The sender is null only when all eleven sender_ columns are NULL, as a row with no
            // joined sender would give. Once any one is present, created and modified read NULL as
            // 0 and the public flag reads NULL as false, while the external-workspace flag stays
            // three-state.
            val sender = if (cursor.isNull(sId) && cursor.isNull(sSlug) && cursor.isNull(sCreated) && cursor.isNull(sModified) && cursor.isNull(sDisplayName) && cursor.isNull(sDisplayNameInitials) && cursor.isNull(sColor) && cursor.isNull(sSenderIsPublic) && cursor.isNull(sImageUrls) && cursor.isNull(sTypeName) && cursor.isNull(sExternalWorkspaceMember)) null
            else Sender(
                if (cursor.isNull(sId)) null else cursor.getString(sId),
                if (cursor.isNull(sSlug)) null else cursor.getString(sSlug),
                cursor.getLong(sCreated),
                cursor.getLong(sModified),
                if (cursor.isNull(sDisplayName)) null else cursor.getString(sDisplayName),
                if (cursor.isNull(sDisplayNameInitials)) null else cursor.getString(sDisplayNameInitials),
                if (cursor.isNull(sColor)) null else cursor.getString(sColor),
                cursor.getInt(sSenderIsPublic) != 0,
                loader.dao.converters.parseImageUrls(if (cursor.isNull(sImageUrls)) null else cursor.getString(sImageUrls)),
                if (cursor.isNull(sTypeName)) null else cursor.getString(sTypeName),
                if (cursor.isNull(sExternalWorkspaceMember)) null else (cursor.getInt(sExternalWorkspaceMember) != 0),
            )
            // An id mapped to null, or missing, gets a fresh empty list, so each comment carries a
            // non-null list; rows that share an id share the same list object.
            val cmtAttachments = attachmentsByCommentId.getOrDefault(cursor.getString(cId), null) ?: arrayListOf()
            result.add(CommentAttachmentSender(comment, sender, cmtAttachments))
        }
        return result
    }

    // ── Community ────────────────────────────────────────────────────────────────

    private fun readCommunities(cursor: Cursor): ArrayList<Community> {
        // 25 strict lookups; a projection missing any of them throws IllegalArgumentException
        // before the first row.
        val cId = getColumnIndexOrThrow(cursor, "id")
        val cSlug = getColumnIndexOrThrow(cursor, "slug")
        val cTypeName = getColumnIndexOrThrow(cursor, "typeName")
        val cCreated = getColumnIndexOrThrow(cursor, "created")
        val cDisplayNameInitials = getColumnIndexOrThrow(cursor, "displayNameInitials")
        val cDisplayName = getColumnIndexOrThrow(cursor, "displayName")
        val cColor = getColumnIndexOrThrow(cursor, "color")
        val cModified = getColumnIndexOrThrow(cursor, "modified")
        val cPublishDate = getColumnIndexOrThrow(cursor, "publishDate")
        val cName = getColumnIndexOrThrow(cursor, "name")
        val cDescription = getColumnIndexOrThrow(cursor, "description")
        val cUsedLanguage = getColumnIndexOrThrow(cursor, "usedLanguage")
        val cDefaultLanguage = getColumnIndexOrThrow(cursor, "defaultLanguage")
        val cPublished = getColumnIndexOrThrow(cursor, "published")
        val cCategories = getColumnIndexOrThrow(cursor, "categories")
        val cImageUrls = getColumnIndexOrThrow(cursor, "imageUrls")
        val cVisibility = getColumnIndexOrThrow(cursor, "visibility")
        val cMembershipStatus = getColumnIndexOrThrow(cursor, "membershipStatus")
        val cCommunityIsPublic = getColumnIndexOrThrow(cursor, "communityIsPublic")
        val cAppNavigation = getColumnIndexOrThrow(cursor, "appNavigation")
        val cTopApps = getColumnIndexOrThrow(cursor, "topApps")
        val cSubscribed = getColumnIndexOrThrow(cursor, "subscribed")
        val cMemberCount = getColumnIndexOrThrow(cursor, "memberCount")
        val cPermissions = getColumnIndexOrThrow(cursor, "permissions")
        val cLocalType = getColumnIndexOrThrow(cursor, "localType")
        // The list is filled inside also and returned as is, one Community per row in cursor
        // order.
        return ArrayList<Community>(cursor.count).also { result ->
            while (cursor.moveToNext()) {
                val liveQuery = this@ChannelQuery.holder as CommunitiesLiveQuery
                // id, typeName, displayNameInitials, displayName, color, name and visibility are
                // read with getString alone, so a NULL cell reaches Community as null; the other
                // text columns test isNull first. communityIsPublic, subscribed and memberCount
                // read NULL as false or 0. Categories, image URLs, membership status, app
                // navigation, top apps, permissions and local type all go through the holder
                // owner's converters as text or null.
                result.add(
                    Community(
                        id = cursor.getString(cId),
                        slug = if (cursor.isNull(cSlug)) null else cursor.getString(cSlug),
                        typeName = cursor.getString(cTypeName),
                        created = if (cursor.isNull(cCreated)) null else cursor.getLong(cCreated),
                        displayNameInitials = cursor.getString(cDisplayNameInitials),
                        displayName = cursor.getString(cDisplayName),
                        color = cursor.getString(cColor),
                        modified = if (cursor.isNull(cModified)) null else cursor.getLong(cModified),
                        publishDate = if (cursor.isNull(cPublishDate)) null else cursor.getLong(cPublishDate),
                        name = cursor.getString(cName),
                        description = if (cursor.isNull(cDescription)) null else cursor.getString(cDescription),
                        usedLanguage = if (cursor.isNull(cUsedLanguage)) null else cursor.getString(cUsedLanguage),
                        defaultLanguage = if (cursor.isNull(cDefaultLanguage)) null else cursor.getString(cDefaultLanguage),
                        published = if (cursor.isNull(cPublished)) null else cursor.getInt(cPublished) != 0,
                        categories = liveQuery.owner.converters.parseCategoryList(if (cursor.isNull(cCategories)) null else cursor.getString(cCategories)),
                        imageUrls = liveQuery.owner.converters.parseImageUrls(if (cursor.isNull(cImageUrls)) null else cursor.getString(cImageUrls)),
                        visibility = cursor.getString(cVisibility),
                        membershipStatus = liveQuery.owner.converters.parseMembershipStatus(if (cursor.isNull(cMembershipStatus)) null else cursor.getString(cMembershipStatus)),
                        communityIsPublic = cursor.getInt(cCommunityIsPublic) != 0,
                        appNavigation = liveQuery.owner.converters.parseAppNavigationList(if (cursor.isNull(cAppNavigation)) null else cursor.getString(cAppNavigation)),
                        topApps = liveQuery.owner.converters.parseAppResponseList(if (cursor.isNull(cTopApps)) null else cursor.getString(cTopApps)),
                        subscribed = cursor.getInt(cSubscribed) != 0,
                        memberCount = cursor.getInt(cMemberCount),
                        permissions = liveQuery.owner.converters.parsePermissions(if (cursor.isNull(cPermissions)) null else cursor.getString(cPermissions)),
                        localType = liveQuery.owner.converters.parseCommunityLocalType(if (cursor.isNull(cLocalType)) null else cursor.getString(cLocalType)),
                    )
                )
            }
        }
    }

    // ── Community list ────────────────────────────────────────────────────────────

    private fun readCommunityList(cursor: Cursor): ArrayList<Community> {
        // Same 25 columns and the same mapping as readCommunities, reached through kind 7 instead
        // of 6. The two bodies are separate copies, so a change to one has to be repeated in the
        // other for both kinds to keep returning identical Community objects.
        val cId = getColumnIndexOrThrow(cursor, "id")
        val cSlug = getColumnIndexOrThrow(cursor, "slug")
        val cTypeName = getColumnIndexOrThrow(cursor, "typeName")
        val cCreated = getColumnIndexOrThrow(cursor, "created")
        val cDisplayNameInitials = getColumnIndexOrThrow(cursor, "displayNameInitials")
        val cDisplayName = getColumnIndexOrThrow(cursor, "displayName")
        val cColor = getColumnIndexOrThrow(cursor, "color")
        val cModified = getColumnIndexOrThrow(cursor, "modified")
        val cPublishDate = getColumnIndexOrThrow(cursor, "publishDate")
        val cName = getColumnIndexOrThrow(cursor, "name")
        val cDescription = getColumnIndexOrThrow(cursor, "description")
        val cUsedLanguage = getColumnIndexOrThrow(cursor, "usedLanguage")
        val cDefaultLanguage = getColumnIndexOrThrow(cursor, "defaultLanguage")
        val cPublished = getColumnIndexOrThrow(cursor, "published")
        val cCategories = getColumnIndexOrThrow(cursor, "categories")
        val cImageUrls = getColumnIndexOrThrow(cursor, "imageUrls")
        val cVisibility = getColumnIndexOrThrow(cursor, "visibility")
        val cMembershipStatus = getColumnIndexOrThrow(cursor, "membershipStatus")
        val cCommunityIsPublic = getColumnIndexOrThrow(cursor, "communityIsPublic")
        val cAppNavigation = getColumnIndexOrThrow(cursor, "appNavigation")
        val cTopApps = getColumnIndexOrThrow(cursor, "topApps")
        val cSubscribed = getColumnIndexOrThrow(cursor, "subscribed")
        val cMemberCount = getColumnIndexOrThrow(cursor, "memberCount")
        val cPermissions = getColumnIndexOrThrow(cursor, "permissions")
        val cLocalType = getColumnIndexOrThrow(cursor, "localType")
        // One Community per row, in cursor order.
        return ArrayList<Community>(cursor.count).also { result ->
            while (cursor.moveToNext()) {
                // holder is cast to CommunitiesLiveQuery on every row, as in readCommunities; an
                // empty cursor never reaches the cast.
                val liveQuery = this@ChannelQuery.holder as CommunitiesLiveQuery
                // NULL handling matches readCommunities: the required text columns pass null
                // through, and the JSON-backed columns go through the owner's converters.
                result.add(
                    Community(
                        id = cursor.getString(cId),
                        slug = if (cursor.isNull(cSlug)) null else cursor.getString(cSlug),
                        typeName = cursor.getString(cTypeName),
                        created = if (cursor.isNull(cCreated)) null else cursor.getLong(cCreated),
                        displayNameInitials = cursor.getString(cDisplayNameInitials),
                        displayName = cursor.getString(cDisplayName),
                        color = cursor.getString(cColor),
                        modified = if (cursor.isNull(cModified)) null else cursor.getLong(cModified),
                        publishDate = if (cursor.isNull(cPublishDate)) null else cursor.getLong(cPublishDate),
                        name = cursor.getString(cName),
                        description = if (cursor.isNull(cDescription)) null else cursor.getString(cDescription),
                        usedLanguage = if (cursor.isNull(cUsedLanguage)) null else cursor.getString(cUsedLanguage),
                        defaultLanguage = if (cursor.isNull(cDefaultLanguage)) null else cursor.getString(cDefaultLanguage),
                        published = if (cursor.isNull(cPublished)) null else cursor.getInt(cPublished) != 0,
                        categories = liveQuery.owner.converters.parseCategoryList(if (cursor.isNull(cCategories)) null else cursor.getString(cCategories)),
                        imageUrls = liveQuery.owner.converters.parseImageUrls(if (cursor.isNull(cImageUrls)) null else cursor.getString(cImageUrls)),
                        visibility = cursor.getString(cVisibility),
                        membershipStatus = liveQuery.owner.converters.parseMembershipStatus(if (cursor.isNull(cMembershipStatus)) null else cursor.getString(cMembershipStatus)),
                        communityIsPublic = cursor.getInt(cCommunityIsPublic) != 0,
                        appNavigation = liveQuery.owner.converters.parseAppNavigationList(if (cursor.isNull(cAppNavigation)) null else cursor.getString(cAppNavigation)),
                        topApps = liveQuery.owner.converters.parseAppResponseList(if (cursor.isNull(cTopApps)) null else cursor.getString(cTopApps)),
                        subscribed = cursor.getInt(cSubscribed) != 0,
                        memberCount = cursor.getInt(cMemberCount),
                        permissions = liveQuery.owner.converters.parsePermissions(if (cursor.isNull(cPermissions)) null else cursor.getString(cPermissions)),
                        localType = liveQuery.owner.converters.parseCommunityLocalType(if (cursor.isNull(cLocalType)) null else cursor.getString(cLocalType)),
                    )
                )
            }
        }
    }

    /**
     * Kind 8 mapper: a lenient Contact reader in which every column may be missing, with missing
     * text giving null and missing numbers and flags giving 0 or false. It reads the same 41
     * Contact fields as readUsers2 but never throws on an absent column.
     */
    private fun readUsers(cursor: Cursor): ArrayList<Contact> {
        // Sized to the cursor's row count; rows are added in cursor order.
        val _result = ArrayList<Contact>(cursor.getCount())
        while (cursor.moveToNext()) {
            // Contact is built once per row from the temporaries below and appended at the end of
            // the loop body.
            val _item: Contact
            // The cast throws ClassCastException if holder is not a QueryDataSourceFactory or its target is
            // not a ContactDao. It runs once per row, so an empty cursor never reaches it.
            val _tmpAppDIContactDao: ContactDao = (holder as QueryDataSourceFactory).component as ContactDao
            // The column lookups run inside the loop, so they repeat for every row; the cursor's
            // columns do not change between rows, so each row gets the same indices.
            val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
            val _cursorIndexOfUpdatedId: Int = getColumnIndex(cursor, "updatedId")
            val _cursorIndexOfFirstName: Int = getColumnIndex(cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndex(cursor, "lastName")
            val _cursorIndexOfDisplayName: Int = getColumnIndex(cursor, "displayName")
            val _cursorIndexOfActive: Int = getColumnIndex(cursor, "active")
            val _cursorIndexOfFollow: Int = getColumnIndex(cursor, "follow")
            val _cursorIndexOfEmail: Int = getColumnIndex(cursor, "email")
            val _cursorIndexOfStatus: Int = getColumnIndex(cursor, "status")
            val _cursorIndexOfCompany: Int = getColumnIndex(cursor, "company")
            val _cursorIndexOfJobTitle: Int = getColumnIndex(cursor, "jobTitle")
            val _cursorIndexOfDepartment: Int = getColumnIndex(cursor, "department")
            val _cursorIndexOfMobile: Int = getColumnIndex(cursor, "mobile")
            val _cursorIndexOfPhone: Int = getColumnIndex(cursor, "phone")
            val _cursorIndexOfLocation: Int = getColumnIndex(cursor, "location")
            val _cursorIndexOfWebsite: Int = getColumnIndex(cursor, "website")
            val _cursorIndexOfLanguages: Int = getColumnIndex(cursor, "languages")
            val _cursorIndexOfHomeTown: Int = getColumnIndex(cursor, "homeTown")
            val _cursorIndexOfSkype: Int = getColumnIndex(cursor, "skype")
            val _cursorIndexOfXing: Int = getColumnIndex(cursor, "xing")
            val _cursorIndexOfLinkedin: Int = getColumnIndex(cursor, "linkedin")
            val _cursorIndexOfTwitter: Int = getColumnIndex(cursor, "twitter")
            val _cursorIndexOfFacebook: Int = getColumnIndex(cursor, "facebook")
            val _cursorIndexOfOffice: Int = getColumnIndex(cursor, "office")
            val _cursorIndexOfEducation: Int = getColumnIndex(cursor, "education")
            val _cursorIndexOfInterests: Int = getColumnIndex(cursor, "interests")
            val _cursorIndexOfProjects: Int = getColumnIndex(cursor, "projects")
            val _cursorIndexOfExpertise: Int = getColumnIndex(cursor, "expertise")
            val _cursorIndexOfAbout: Int = getColumnIndex(cursor, "about")
            val _cursorIndexOfDisplayNameInitials: Int = getColumnIndex(cursor, "displayNameInitials")
            val _cursorIndexOfColor: Int = getColumnIndex(cursor, "color")
            val _cursorIndexOfAvatar: Int = getColumnIndex(cursor, "avatar")
            val _cursorIndexOfBirthday: Int = getColumnIndex(cursor, "birthday")
            val _cursorIndexOfExternalWorkspaceMember: Int = getColumnIndex(cursor,
                    "externalWorkspaceMember")
            val _cursorIndexOfSlug: Int = getColumnIndex(cursor, "slug")
            val _cursorIndexOfInteractions: Int = getColumnIndex(cursor, "interactions")
            val _cursorIndexOfCustomProperties: Int = getColumnIndex(cursor, "customProperties")
            val _cursorIndexOfCover: Int = getColumnIndex(cursor, "cover")
            val _cursorIndexOfRoom: Int = getColumnIndex(cursor, "room")
            val _cursorIndexOfHaiiloPronouns: Int = getColumnIndex(cursor, "haiiloPronouns")
            val _cursorIndexOfHasMessagingPermission: Int = getColumnIndex(cursor,
                    "hasMessagingPermission")
            // Each text field uses the same nested test: a missing column gives null without
            // touching the cursor, a NULL cell gives null, and anything else is the cursor's text.
            val _tmpId: String?
            if (_cursorIndexOfId == -1) {
                _tmpId = null
            } else {
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = cursor.getString(_cursorIndexOfId)
                }
            }
            val _tmpUpdatedId: Long
            // A missing column gives 0, and a NULL cell is read by getLong as 0, so both look the
            // same to callers.
            _tmpUpdatedId = if (_cursorIndexOfUpdatedId == -1) {
                0L
            } else {
                cursor.getLong(_cursorIndexOfUpdatedId)
            }
            val _tmpFirstName: String?
            if (_cursorIndexOfFirstName == -1) {
                _tmpFirstName = null
            } else {
                if (cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = cursor.getString(_cursorIndexOfFirstName)
                }
            }
            val _tmpLastName: String?
            if (_cursorIndexOfLastName == -1) {
                _tmpLastName = null
            } else {
                if (cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = cursor.getString(_cursorIndexOfLastName)
                }
            }
            val _tmpDisplayName: String?
            if (_cursorIndexOfDisplayName == -1) {
                _tmpDisplayName = null
            } else {
                if (cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName)
                }
            }
            val _tmpActive: Boolean
            // Flags are read without isNull: a missing column or a NULL cell gives false, and any
            // nonzero value gives true, so a stored 2 is true.
            if (_cursorIndexOfActive == -1) {
                _tmpActive = false
            } else {
                val _tmp: Int
                _tmp = cursor.getInt(_cursorIndexOfActive)
                _tmpActive = _tmp != 0
            }
            val _tmpFollow: Boolean
            if (_cursorIndexOfFollow == -1) {
                _tmpFollow = false
            } else {
                val _tmp_1: Int
                _tmp_1 = cursor.getInt(_cursorIndexOfFollow)
                _tmpFollow = _tmp_1 != 0
            }
            val _tmpEmail: String?
            if (_cursorIndexOfEmail == -1) {
                _tmpEmail = null
            } else {
                if (cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = cursor.getString(_cursorIndexOfEmail)
                }
            }
            val _tmpStatus: String?
            if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null
            } else {
                if (cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = cursor.getString(_cursorIndexOfStatus)
                }
            }
            val _tmpCompany: String?
            if (_cursorIndexOfCompany == -1) {
                _tmpCompany = null
            } else {
                if (cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null
                } else {
                    _tmpCompany = cursor.getString(_cursorIndexOfCompany)
                }
            }
            val _tmpJobTitle: String?
            if (_cursorIndexOfJobTitle == -1) {
                _tmpJobTitle = null
            } else {
                if (cursor.isNull(_cursorIndexOfJobTitle)) {
                    _tmpJobTitle = null
                } else {
                    _tmpJobTitle = cursor.getString(_cursorIndexOfJobTitle)
                }
            }
            val _tmpDepartment: String?
            if (_cursorIndexOfDepartment == -1) {
                _tmpDepartment = null
            } else {
                if (cursor.isNull(_cursorIndexOfDepartment)) {
                    _tmpDepartment = null
                } else {
                    _tmpDepartment = cursor.getString(_cursorIndexOfDepartment)
                }
            }
            val _tmpMobile: String?
            if (_cursorIndexOfMobile == -1) {
                _tmpMobile = null
            } else {
                if (cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null
                } else {
                    _tmpMobile = cursor.getString(_cursorIndexOfMobile)
                }
            }
            val _tmpPhone: String?
            if (_cursorIndexOfPhone == -1) {
                _tmpPhone = null
            } else {
                if (cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null
                } else {
                    _tmpPhone = cursor.getString(_cursorIndexOfPhone)
                }
            }
            val _tmpLocation: String?
            if (_cursorIndexOfLocation == -1) {
                _tmpLocation = null
            } else {
                if (cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null
                } else {
                    _tmpLocation = cursor.getString(_cursorIndexOfLocation)
                }
            }
            val _tmpWebsite: String?
            if (_cursorIndexOfWebsite == -1) {
                _tmpWebsite = null
            } else {
                if (cursor.isNull(_cursorIndexOfWebsite)) {
                    _tmpWebsite = null
                } else {
                    _tmpWebsite = cursor.getString(_cursorIndexOfWebsite)
                }
            }
            val _tmpLanguages: String?
            if (_cursorIndexOfLanguages == -1) {
                _tmpLanguages = null
            } else {
                if (cursor.isNull(_cursorIndexOfLanguages)) {
                    _tmpLanguages = null
                } else {
                    _tmpLanguages = cursor.getString(_cursorIndexOfLanguages)
                }
            }
            val _tmpHomeTown: String?
            if (_cursorIndexOfHomeTown == -1) {
                _tmpHomeTown = null
            } else {
                if (cursor.isNull(_cursorIndexOfHomeTown)) {
                    _tmpHomeTown = null
                } else {
                    _tmpHomeTown = cursor.getString(_cursorIndexOfHomeTown)
                }
            }
            val _tmpSkype: String?
            if (_cursorIndexOfSkype == -1) {
                _tmpSkype = null
            } else {
                if (cursor.isNull(_cursorIndexOfSkype)) {
                    _tmpSkype = null
                } else {
                    _tmpSkype = cursor.getString(_cursorIndexOfSkype)
                }
            }
            val _tmpXing: String?
            if (_cursorIndexOfXing == -1) {
                _tmpXing = null
            } else {
                if (cursor.isNull(_cursorIndexOfXing)) {
                    _tmpXing = null
                } else {
                    _tmpXing = cursor.getString(_cursorIndexOfXing)
                }
            }
            val _tmpLinkedin: String?
            if (_cursorIndexOfLinkedin == -1) {
                _tmpLinkedin = null
            } else {
                if (cursor.isNull(_cursorIndexOfLinkedin)) {
                    _tmpLinkedin = null
                } else {
                    _tmpLinkedin = cursor.getString(_cursorIndexOfLinkedin)
                }
            }
            val _tmpTwitter: String?
            if (_cursorIndexOfTwitter == -1) {
                _tmpTwitter = null
            } else {
                if (cursor.isNull(_cursorIndexOfTwitter)) {
                    _tmpTwitter = null
                } else {
                    _tmpTwitter = cursor.getString(_cursorIndexOfTwitter)
                }
            }
            val _tmpFacebook: String?
            if (_cursorIndexOfFacebook == -1) {
                _tmpFacebook = null
            } else {
                if (cursor.isNull(_cursorIndexOfFacebook)) {
                    _tmpFacebook = null
                } else {
                    _tmpFacebook = cursor.getString(_cursorIndexOfFacebook)
                }
            }
            val _tmpOffice: String?
            if (_cursorIndexOfOffice == -1) {
                _tmpOffice = null
            } else {
                if (cursor.isNull(_cursorIndexOfOffice)) {
                    _tmpOffice = null
                } else {
                    _tmpOffice = cursor.getString(_cursorIndexOfOffice)
                }
            }
            val _tmpEducation: String?
            if (_cursorIndexOfEducation == -1) {
                _tmpEducation = null
            } else {
                if (cursor.isNull(_cursorIndexOfEducation)) {
                    _tmpEducation = null
                } else {
                    _tmpEducation = cursor.getString(_cursorIndexOfEducation)
                }
            }
            val _tmpInterests: String?
            if (_cursorIndexOfInterests == -1) {
                _tmpInterests = null
            } else {
                if (cursor.isNull(_cursorIndexOfInterests)) {
                    _tmpInterests = null
                } else {
                    _tmpInterests = cursor.getString(_cursorIndexOfInterests)
                }
            }
            val _tmpProjects: String?
            if (_cursorIndexOfProjects == -1) {
                _tmpProjects = null
            } else {
                if (cursor.isNull(_cursorIndexOfProjects)) {
                    _tmpProjects = null
                } else {
                    _tmpProjects = cursor.getString(_cursorIndexOfProjects)
                }
            }
            val _tmpExpertise: String?
            if (_cursorIndexOfExpertise == -1) {
                _tmpExpertise = null
            } else {
                if (cursor.isNull(_cursorIndexOfExpertise)) {
                    _tmpExpertise = null
                } else {
                    _tmpExpertise = cursor.getString(_cursorIndexOfExpertise)
                }
            }
            val _tmpAbout: String?
            if (_cursorIndexOfAbout == -1) {
                _tmpAbout = null
            } else {
                if (cursor.isNull(_cursorIndexOfAbout)) {
                    _tmpAbout = null
                } else {
                    _tmpAbout = cursor.getString(_cursorIndexOfAbout)
                }
            }
            val _tmpDisplayNameInitials: String?
            if (_cursorIndexOfDisplayNameInitials == -1) {
                _tmpDisplayNameInitials = null
            } else {
                if (cursor.isNull(_cursorIndexOfDisplayNameInitials)) {
                    _tmpDisplayNameInitials = null
                } else {
                    _tmpDisplayNameInitials = cursor.getString(_cursorIndexOfDisplayNameInitials)
                }
            }
            val _tmpColor: String?
            if (_cursorIndexOfColor == -1) {
                _tmpColor = null
            } else {
                if (cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null
                } else {
                    _tmpColor = cursor.getString(_cursorIndexOfColor)
                }
            }
            val _tmpAvatar: String?
            if (_cursorIndexOfAvatar == -1) {
                _tmpAvatar = null
            } else {
                if (cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = cursor.getString(_cursorIndexOfAvatar)
                }
            }
            val _tmpBirthday: String?
            if (_cursorIndexOfBirthday == -1) {
                _tmpBirthday = null
            } else {
                if (cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null
                } else {
                    _tmpBirthday = cursor.getString(_cursorIndexOfBirthday)
                }
            }
            val _tmpExternalWorkspaceMember: Boolean
            // Same flag rule as active and follow: missing or NULL gives false.
            if (_cursorIndexOfExternalWorkspaceMember == -1) {
                _tmpExternalWorkspaceMember = false
            } else {
                val _tmp_2: Int
                _tmp_2 = cursor.getInt(_cursorIndexOfExternalWorkspaceMember)
                _tmpExternalWorkspaceMember = _tmp_2 != 0
            }
            val _tmpSlug: String?
            if (_cursorIndexOfSlug == -1) {
                _tmpSlug = null
            } else {
                if (cursor.isNull(_cursorIndexOfSlug)) {
                    _tmpSlug = null
                } else {
                    _tmpSlug = cursor.getString(_cursorIndexOfSlug)
                }
            }
            val _tmpInteractions: Long
            // interactions defaults to 0 for a missing column and reads a NULL cell as 0.
            _tmpInteractions = if (_cursorIndexOfInteractions == -1) {
                0L
            } else {
                cursor.getLong(_cursorIndexOfInteractions)
            }
            val _tmpCustomProperties: Map<String, String?>?
            if (_cursorIndexOfCustomProperties == -1) {
                _tmpCustomProperties = null
            } else {
                val _tmp_3: String?
                if (cursor.isNull(_cursorIndexOfCustomProperties)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = cursor.getString(_cursorIndexOfCustomProperties)
                }
                // Custom properties here go through JsonMapParser.parse and come back as
                // Map<String, String?>?, whereas readChannels and readUsers2 use
                // ModelJson.parseStringMap. A missing column gives null without calling the
                // parser; a NULL cell passes null to it.
                _tmpCustomProperties = JsonMapParser.parse(_tmp_3)
            }
            val _tmpCover: String?
            if (_cursorIndexOfCover == -1) {
                _tmpCover = null
            } else {
                if (cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null
                } else {
                    _tmpCover = cursor.getString(_cursorIndexOfCover)
                }
            }
            val _tmpRoom: String?
            if (_cursorIndexOfRoom == -1) {
                _tmpRoom = null
            } else {
                if (cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null
                } else {
                    _tmpRoom = cursor.getString(_cursorIndexOfRoom)
                }
            }
            val _tmpHaiiloPronouns: String?
            if (_cursorIndexOfHaiiloPronouns == -1) {
                _tmpHaiiloPronouns = null
            } else {
                if (cursor.isNull(_cursorIndexOfHaiiloPronouns)) {
                    _tmpHaiiloPronouns = null
                } else {
                    _tmpHaiiloPronouns = cursor.getString(_cursorIndexOfHaiiloPronouns)
                }
            }
            val _tmpHasMessagingPermission: Boolean
            // Missing column or NULL cell gives false; only a stored nonzero value grants the
            // permission.
            if (_cursorIndexOfHasMessagingPermission == -1) {
                _tmpHasMessagingPermission = false
            } else {
                val _tmp_4: Int
                _tmp_4 = cursor.getInt(_cursorIndexOfHasMessagingPermission)
                _tmpHasMessagingPermission = _tmp_4 != 0
            }
            // The 41 positional arguments follow Contact's constructor order, the same order used
            // everywhere else in this class that builds a Contact.
            _item = Contact(_tmpId, _tmpUpdatedId, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                    _tmpActive, _tmpFollow, _tmpEmail, _tmpStatus, _tmpCompany, _tmpJobTitle,
                    _tmpDepartment, _tmpMobile, _tmpPhone, _tmpLocation, _tmpWebsite, _tmpLanguages,
                    _tmpHomeTown, _tmpSkype, _tmpXing, _tmpLinkedin, _tmpTwitter, _tmpFacebook,
                    _tmpOffice, _tmpEducation, _tmpInterests, _tmpProjects, _tmpExpertise, _tmpAbout,
                    _tmpDisplayNameInitials, _tmpColor, _tmpAvatar, _tmpBirthday,
                    _tmpExternalWorkspaceMember, _tmpSlug, _tmpInteractions, _tmpCustomProperties,
                    _tmpCover, _tmpRoom, _tmpHaiiloPronouns, _tmpHasMessagingPermission)
            // Rows are appended in cursor order, one Contact per row.
            _result.add(_item)
        }
        return _result
    }

    private fun readFiles(cursor: Cursor): ArrayList<FileDetails> {
        // 21 strict lookups run once before the loop; a missing column throws
        // IllegalArgumentException before the first row.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfSenderId: Int = getColumnIndexOrThrow(cursor, "senderId")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(cursor, "displayName")
        val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(cursor, "created")
        val _cursorIndexOfModified: Int = getColumnIndexOrThrow(cursor, "modified")
        val _cursorIndexOfTypeName: Int = getColumnIndexOrThrow(cursor, "typeName")
        val _cursorIndexOfContentType: Int = getColumnIndexOrThrow(cursor, "contentType")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfLength: Int = getColumnIndexOrThrow(cursor, "length")
        val _cursorIndexOfFolder: Int = getColumnIndexOrThrow(cursor, "folder")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(cursor, "parentId")
        val _cursorIndexOfAppRoot: Int = getColumnIndexOrThrow(cursor, "appRoot")
        val _cursorIndexOfSubscriptionToken: Int = getColumnIndexOrThrow(cursor, "subscriptionToken")
        val _cursorIndexOfLikeCountResponse: Int = getColumnIndexOrThrow(cursor, "likeCountResponse")
        val _cursorIndexOfCommentCount: Int = getColumnIndexOrThrow(cursor, "commentCount")
        val _cursorIndexOfPermissions: Int = getColumnIndexOrThrow(cursor, "permissions")
        val _cursorIndexOfImageMetaData: Int = getColumnIndexOrThrow(cursor, "imageMetaData")
        val _cursorIndexOfSubscribedForNotifications: Int = getColumnIndexOrThrow(cursor,
                "subscribedForNotifications")
        val _cursorIndexOfAuthorName: Int = getColumnIndexOrThrow(cursor, "authorName")
        val _cursorIndexOfSender: Int = getColumnIndexOrThrow(cursor, "sender")
        // One FileDetails per row, in cursor order.
        val _result = ArrayList<FileDetails>(cursor.getCount())
        while (cursor.moveToNext()) {
            val _item: FileDetails
            val _tmpId: String?
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null
            } else {
                _tmpId = cursor.getString(_cursorIndexOfId)
            }
            val _tmpSenderId: String?
            if (cursor.isNull(_cursorIndexOfSenderId)) {
                _tmpSenderId = null
            } else {
                _tmpSenderId = cursor.getString(_cursorIndexOfSenderId)
            }
            val _tmpName: String?
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName)
            }
            val _tmpDisplayName: String?
            if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null
            } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName)
            }
            val _tmpCreated: Long
            // created and modified are non-nullable, so a NULL cell becomes 0.
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
            val _tmpModified: Long
            _tmpModified = cursor.getLong(_cursorIndexOfModified)
            val _tmpTypeName: String?
            if (cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpTypeName = null
            } else {
                _tmpTypeName = cursor.getString(_cursorIndexOfTypeName)
            }
            val _tmpContentType: String?
            if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmpContentType = null
            } else {
                _tmpContentType = cursor.getString(_cursorIndexOfContentType)
            }
            val _tmpDescription: String?
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription)
            }
            // length keeps NULL as null, unlike created and modified, so a file with unknown size
            // is distinguishable from an empty one.
            val _tmpLength: Long?
            if (cursor.isNull(_cursorIndexOfLength)) {
                _tmpLength = null
            } else {
                _tmpLength = cursor.getLong(_cursorIndexOfLength)
            }
            val _tmp: Int?
            if (cursor.isNull(_cursorIndexOfFolder)) {
                _tmp = null
            } else {
                _tmp = cursor.getInt(_cursorIndexOfFolder)
            }
            val _tmpFolder: Boolean?
            _tmpFolder = _tmp?.let { it != 0 }
            val _tmpParentId: String?
            if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null
            } else {
                _tmpParentId = cursor.getString(_cursorIndexOfParentId)
            }
            val _tmp_1: Int?
            if (cursor.isNull(_cursorIndexOfAppRoot)) {
                _tmp_1 = null
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfAppRoot)
            }
            val _tmpAppRoot: Boolean?
            _tmpAppRoot = _tmp_1?.let { it != 0 }
            val _tmpSubscriptionToken: String?
            if (cursor.isNull(_cursorIndexOfSubscriptionToken)) {
                _tmpSubscriptionToken = null
            } else {
                _tmpSubscriptionToken = cursor.getString(_cursorIndexOfSubscriptionToken)
            }
            val _tmp_2: String?
            if (cursor.isNull(_cursorIndexOfLikeCountResponse)) {
                _tmp_2 = null
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfLikeCountResponse)
            }
            val _tmpLikeCountResponse: LikeCountResponse?
            _tmpLikeCountResponse = ((holder as
                    QueryDataSourceFactory).component as FileDetailsDao).converter.parseLikeCount(_tmp_2)
            // commentCount keeps NULL as null rather than reading it as 0.
            val _tmpCommentCount: Int?
            if (cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null
            } else {
                _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount)
            }
            val _tmp_3: String?
            if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_3 = null
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPermissions)
            }
            val _tmpPermissions: PermissionsResponse?
            _tmpPermissions = ((holder as
                    QueryDataSourceFactory).component as FileDetailsDao).converter.parsePermissions(_tmp_3)
            val _tmp_4: String?
            if (cursor.isNull(_cursorIndexOfImageMetaData)) {
                _tmp_4 = null
            } else {
                _tmp_4 = cursor.getString(_cursorIndexOfImageMetaData)
            }
            val _tmpFileConverters = ((holder as QueryDataSourceFactory).component as FileDetailsDao).converter
            val _tmpImageMetaData: ImageMetaDataResponse?
            _tmpImageMetaData = if (_tmp_4 != null) {
                _tmpFileConverters.imageMetaDataResponseAdapter.fromJson(_tmp_4)
            } else {
                null
            }
            // subscribedForNotifications is non-nullable, so a NULL cell gives false.
            val _tmpSubscribedForNotifications: Boolean
            val _tmp_5: Int
            _tmp_5 = cursor.getInt(_cursorIndexOfSubscribedForNotifications)
            _tmpSubscribedForNotifications = _tmp_5 != 0
            val _tmpAuthorName: String?
            if (cursor.isNull(_cursorIndexOfAuthorName)) {
                _tmpAuthorName = null
            } else {
                _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName)
            }
            val _tmp_6: String?
            if (cursor.isNull(_cursorIndexOfSender)) {
                _tmp_6 = null
            } else {
                _tmp_6 = cursor.getString(_cursorIndexOfSender)
            }
            val _tmpSender: SenderItemResponse?
            _tmpSender = ((holder as
                    QueryDataSourceFactory).component as FileDetailsDao).converter.parseSenderItem(_tmp_6)
            // id and senderId are required: a NULL in either trips !! with NullPointerException
            // and fails the page. The remaining 19 arguments follow FileDetails' constructor
            // order.
            _item = FileDetails(_tmpId!!, _tmpSenderId!!, _tmpName, _tmpDisplayName, _tmpCreated,
                    _tmpModified, _tmpTypeName, _tmpContentType, _tmpDescription, _tmpLength,
                    _tmpFolder, _tmpParentId, _tmpAppRoot, _tmpSubscriptionToken,
                    _tmpLikeCountResponse, _tmpCommentCount, _tmpPermissions, _tmpImageMetaData,
                    _tmpSubscribedForNotifications, _tmpAuthorName, _tmpSender)
            // Appended in cursor order.
            _result.add(_item)
        }
        return _result
    }

    // Reads message rows, with their contacts and attachments, from a cursor. A contact or an
    // attachment is only built when at least one of its columns holds a value.
    private fun readRows(cursor: Cursor): ArrayList<MessageRow> {
        // All lookups in this method use the lenient getColumnIndex, so message_, contact_ and
        // attachment_ columns may be absent; each read checks for -1 first.
        val messageIdIndex = getColumnIndex(cursor, "message_id")
        val messageServerIdIndex = getColumnIndex(cursor, "message_serverId")
        val messageChannelIdIndex = getColumnIndex(cursor, "message_channelId")
        val messageMessageIndex = getColumnIndex(cursor, "message_message")
        val messageNotificationTypeIndex = getColumnIndex(cursor, "message_notificationType")
        val messageNotificationArg1Index = getColumnIndex(cursor, "message_notificationArg1")
        val messageNotificationArg2Index = getColumnIndex(cursor, "message_notificationArg2")
        val messageCreatedIndex = getColumnIndex(cursor, "message_created")
        val messageContactIndex = getColumnIndex(cursor, "message_contact")
        val messageUpdatedIdIndex = getColumnIndex(cursor, "message_updatedId")
        val messageSyncingStateIndex = getColumnIndex(cursor, "message_syncingState")
        val messageHasAttachmentsIndex = getColumnIndex(cursor, "message_hasAttachments")
        val messageDeletedIndex = getColumnIndex(cursor, "message_deleted")

        // The 41 contact_ lookups mirror those in readChannels; a renamed column here reads as
        // missing, not as an error.
        val contactIdIndex = getColumnIndex(cursor, "contact_id")
        val contactUpdatedIdIndex = getColumnIndex(cursor, "contact_updatedId")
        val contactFirstNameIndex = getColumnIndex(cursor, "contact_firstName")
        val contactLastNameIndex = getColumnIndex(cursor, "contact_lastName")
        val contactDisplayNameIndex = getColumnIndex(cursor, "contact_displayName")
        val contactActiveIndex = getColumnIndex(cursor, "contact_active")
        val contactFollowIndex = getColumnIndex(cursor, "contact_follow")
        val contactEmailIndex = getColumnIndex(cursor, "contact_email")
        val contactStatusIndex = getColumnIndex(cursor, "contact_status")
        val contactCompanyIndex = getColumnIndex(cursor, "contact_company")
        val contactJobTitleIndex = getColumnIndex(cursor, "contact_jobTitle")
        val contactDepartmentIndex = getColumnIndex(cursor, "contact_department")
        val contactMobileIndex = getColumnIndex(cursor, "contact_mobile")
        val contactPhoneIndex = getColumnIndex(cursor, "contact_phone")
        val contactLocationIndex = getColumnIndex(cursor, "contact_location")
        val contactWebsiteIndex = getColumnIndex(cursor, "contact_website")
        val contactLanguagesIndex = getColumnIndex(cursor, "contact_languages")
        val contactHomeTownIndex = getColumnIndex(cursor, "contact_homeTown")
        val contactSkypeIndex = getColumnIndex(cursor, "contact_skype")
        val contactXingIndex = getColumnIndex(cursor, "contact_xing")
        val contactLinkedinIndex = getColumnIndex(cursor, "contact_linkedin")
        val contactTwitterIndex = getColumnIndex(cursor, "contact_twitter")
        val contactFacebookIndex = getColumnIndex(cursor, "contact_facebook")
        val contactOfficeIndex = getColumnIndex(cursor, "contact_office")
        val contactEducationIndex = getColumnIndex(cursor, "contact_education")
        val contactInterestsIndex = getColumnIndex(cursor, "contact_interests")
        val contactProjectsIndex = getColumnIndex(cursor, "contact_projects")
        val contactExpertiseIndex = getColumnIndex(cursor, "contact_expertise")
        val contactAboutIndex = getColumnIndex(cursor, "contact_about")
        val contactDisplayNameInitialsIndex =
            getColumnIndex(cursor, "contact_displayNameInitials")
        val contactColorIndex = getColumnIndex(cursor, "contact_color")
        val contactAvatarIndex = getColumnIndex(cursor, "contact_avatar")
        val contactBirthdayIndex = getColumnIndex(cursor, "contact_birthday")
        val contactExternalWorkspaceMemberIndex =
            getColumnIndex(cursor, "contact_externalWorkspaceMember")
        val contactSlugIndex = getColumnIndex(cursor, "contact_slug")
        val contactInteractionsIndex = getColumnIndex(cursor, "contact_interactions")
        val contactCustomPropertiesIndex = getColumnIndex(cursor, "contact_customProperties")
        val contactCoverIndex = getColumnIndex(cursor, "contact_cover")
        val contactRoomIndex = getColumnIndex(cursor, "contact_room")
        val contactPronounsIndex = getColumnIndex(cursor, "contact_haiiloPronouns")
        val contactHasMessagingPermissionIndex =
            getColumnIndex(cursor, "contact_hasMessagingPermission")

        // Nineteen attachment_ columns; when every one of them is missing or NULL the row carries
        // no attachment.
        val attachmentIdIndex = getColumnIndex(cursor, "attachment_id")
        val attachmentServerIdIndex = getColumnIndex(cursor, "attachment_serverId")
        val attachmentChannelIdIndex = getColumnIndex(cursor, "attachment_channelId")
        val attachmentNameIndex = getColumnIndex(cursor, "attachment_name")
        val attachmentOriginalMimeTypeIndex =
            getColumnIndex(cursor, "attachment_originalMimeType")
        val attachmentContentTypeIndex = getColumnIndex(cursor, "attachment_contentType")
        val attachmentLengthIndex = getColumnIndex(cursor, "attachment_length")
        val attachmentCreatedIndex = getColumnIndex(cursor, "attachment_created")
        val attachmentModifiedIndex = getColumnIndex(cursor, "attachment_modified")
        val attachmentDownloadUrlIndex = getColumnIndex(cursor, "attachment_downloadUrl")
        val attachmentLocalUriIndex = getColumnIndex(cursor, "attachment_localUri")
        val attachmentFileIdIndex = getColumnIndex(cursor, "attachment_fileId")
        val attachmentStorageIndex = getColumnIndex(cursor, "attachment_storage")
        val attachmentStorageAvailableIndex =
            getColumnIndex(cursor, "attachment_storageAvailable")
        val attachmentWebViewLinkIndex = getColumnIndex(cursor, "attachment_webViewLink")
        val attachmentWidthIndex = getColumnIndex(cursor, "attachment_width")
        val attachmentHeightIndex = getColumnIndex(cursor, "attachment_height")
        val attachmentDisplayNameIndex = getColumnIndex(cursor, "attachment_displayName")
        val attachmentOrientationIndex = getColumnIndex(cursor, "attachment_orientation")

        // One MessageRow per cursor row, in cursor order. A message with several attachments would
        // appear on several rows, each with its own attachment and a separate copy of the message
        // and contact.
        val rows = ArrayList<MessageRow>(cursor.count)
        while (cursor.moveToNext()) {
            // Each message text field follows the -1 then isNull order, so a missing column never
            // reaches the cursor and NULL gives null.
            val messageId: String? = if (messageIdIndex != -1 &&
                !cursor.isNull(messageIdIndex)
            ) cursor.getString(messageIdIndex) else null
            val messageServerId: String? = if (messageServerIdIndex != -1 &&
                !cursor.isNull(messageServerIdIndex)
            ) cursor.getString(messageServerIdIndex) else null
            val messageChannelId: String? = if (messageChannelIdIndex != -1 &&
                !cursor.isNull(messageChannelIdIndex)
            ) cursor.getString(messageChannelIdIndex) else null
            val messageMessage: String? = if (messageMessageIndex != -1 &&
                !cursor.isNull(messageMessageIndex)
            ) cursor.getString(messageMessageIndex) else null
            // A missing column skips the parser and gives null; otherwise the text, or null for a
            // NULL cell, goes to ModelJson.parseNotificationType, which decides the result.
            val messageNotificationType: NotificationType? = if (
                messageNotificationTypeIndex == -1
            ) {
                null
            } else {
                val stringValue =
                    if (cursor.isNull(messageNotificationTypeIndex)) {
                        null
                    } else {
                        cursor.getString(messageNotificationTypeIndex)
                    }
                ModelJson
                    .parseNotificationType(stringValue)
            }
            val messageNotificationArg1: String? = if (messageNotificationArg1Index == -1 ||
                cursor.isNull(messageNotificationArg1Index)
            ) {
                null
            } else {
                cursor.getString(messageNotificationArg1Index)
            }
            val messageNotificationArg2: String? = if (messageNotificationArg2Index == -1 ||
                cursor.isNull(messageNotificationArg2Index)
            ) {
                null
            } else {
                cursor.getString(messageNotificationArg2Index)
            }
            // created is non-nullable: a missing column gives 0 and a NULL cell also reads as 0.
            val messageCreated: Long = if (messageCreatedIndex == -1) {
                0L
            } else {
                cursor.getLong(messageCreatedIndex)
            }
            val messageContact: String? = if (messageContactIndex == -1 ||
                cursor.isNull(messageContactIndex)
            ) {
                null
            } else {
                cursor.getString(messageContactIndex)
            }
            // updatedId follows the same rule as created: 0 for a missing column or a NULL cell.
            val messageUpdatedId: Long = if (messageUpdatedIdIndex == -1) {
                0L
            } else {
                cursor.getLong(messageUpdatedIdIndex)
            }
            // As with the notification type, only a missing column skips the parsing. A NULL cell
            // reads as null.
            val messageSyncingState: SyncState? = if (messageSyncingStateIndex == -1) {
                null
            } else {
                val stringValue =
                    if (cursor.isNull(messageSyncingStateIndex)) null else cursor.getString(
                        messageSyncingStateIndex
                    )
                // The stored text is the constant's name, as the message DAO writes it.
                stringValue?.let { SyncState.valueOf(it) }
            }
            // Three-state flag: missing column or NULL cell gives null, 0 gives false and any
            // other integer gives true.
            val messageHasAttachments: Boolean? = if (messageHasAttachmentsIndex == -1) {
                null
            } else {
                val intValue =
                    if (cursor.isNull(messageHasAttachmentsIndex)) null else cursor.getInt(
                        messageHasAttachmentsIndex
                    )
                if (intValue == null) null else intValue != 0
            }
            // deleted is non-nullable: missing column gives false, and a NULL cell reads as 0 and
            // also gives false.
            val messageDeleted: Boolean = if (messageDeletedIndex == -1) {
                false
            } else {
                cursor.getInt(messageDeletedIndex) != 0
            }
            // Unlike readChannels, the message is always built, even when all its columns are
            // empty, so a MessageRow never holds a null message.
            val message = Message(
                id = messageId,
                serverId = messageServerId,
                channelId = messageChannelId,
                message = messageMessage,
                notificationType = messageNotificationType,
                notificationArg1 = messageNotificationArg1,
                notificationArg2 = messageNotificationArg2,
                created = messageCreated,
                contact = messageContact,
                updatedId = messageUpdatedId,
                syncingState = messageSyncingState,
                hasAttachments = messageHasAttachments,
                deleted = messageDeleted
            )
            // The contact is built when at least one of its 41 columns is present and non-NULL.
            // Example: a row where only contact_active holds 0 counts as having contact data and
            // yields a Contact with null id and false flags.
            val hasContactData = !(contactIdIndex == -1 || cursor.isNull(contactIdIndex)) ||
                !(contactUpdatedIdIndex == -1 || cursor.isNull(contactUpdatedIdIndex)) ||
                !(contactFirstNameIndex == -1 || cursor.isNull(contactFirstNameIndex)) ||
                !(contactLastNameIndex == -1 || cursor.isNull(contactLastNameIndex)) ||
                !(contactDisplayNameIndex == -1 || cursor.isNull(contactDisplayNameIndex)) ||
                !(contactActiveIndex == -1 || cursor.isNull(contactActiveIndex)) ||
                !(contactFollowIndex == -1 || cursor.isNull(contactFollowIndex)) ||
                !(contactEmailIndex == -1 || cursor.isNull(contactEmailIndex)) ||
                !(contactStatusIndex == -1 || cursor.isNull(contactStatusIndex)) ||
                !(contactCompanyIndex == -1 || cursor.isNull(contactCompanyIndex)) ||
                !(contactJobTitleIndex == -1 || cursor.isNull(contactJobTitleIndex)) ||
                !(contactDepartmentIndex == -1 || cursor.isNull(contactDepartmentIndex)) ||
                !(contactMobileIndex == -1 || cursor.isNull(contactMobileIndex)) ||
                !(contactPhoneIndex == -1 || cursor.isNull(contactPhoneIndex)) ||
                !(contactLocationIndex == -1 || cursor.isNull(contactLocationIndex)) ||
                !(contactWebsiteIndex == -1 || cursor.isNull(contactWebsiteIndex)) ||
                !(contactLanguagesIndex == -1 || cursor.isNull(contactLanguagesIndex)) ||
                !(contactHomeTownIndex == -1 || cursor.isNull(contactHomeTownIndex)) ||
                !(contactSkypeIndex == -1 || cursor.isNull(contactSkypeIndex)) ||
                !(contactXingIndex == -1 || cursor.isNull(contactXingIndex)) ||
                !(contactLinkedinIndex == -1 || cursor.isNull(contactLinkedinIndex)) ||
                !(contactTwitterIndex == -1 || cursor.isNull(contactTwitterIndex)) ||
                !(contactFacebookIndex == -1 || cursor.isNull(contactFacebookIndex)) ||
                !(contactOfficeIndex == -1 || cursor.isNull(contactOfficeIndex)) ||
                !(contactEducationIndex == -1 || cursor.isNull(contactEducationIndex)) ||
                !(contactInterestsIndex == -1 || cursor.isNull(contactInterestsIndex)) ||
                !(contactProjectsIndex == -1 || cursor.isNull(contactProjectsIndex)) ||
                !(contactExpertiseIndex == -1 || cursor.isNull(contactExpertiseIndex)) ||
                !(contactAboutIndex == -1 || cursor.isNull(contactAboutIndex)) ||
                !(contactDisplayNameInitialsIndex == -1 ||
                    cursor.isNull(contactDisplayNameInitialsIndex)) ||
                !(contactColorIndex == -1 || cursor.isNull(contactColorIndex)) ||
                !(contactAvatarIndex == -1 || cursor.isNull(contactAvatarIndex)) ||
                !(contactBirthdayIndex == -1 || cursor.isNull(contactBirthdayIndex)) ||
                !(contactExternalWorkspaceMemberIndex == -1 ||
                    cursor.isNull(contactExternalWorkspaceMemberIndex)) ||
                !(contactSlugIndex == -1 || cursor.isNull(contactSlugIndex)) ||
                !(contactInteractionsIndex == -1 || cursor.isNull(contactInteractionsIndex)) ||
                !(contactCustomPropertiesIndex == -1 ||
                    cursor.isNull(contactCustomPropertiesIndex)) ||
                !(contactCoverIndex == -1 || cursor.isNull(contactCoverIndex)) ||
                !(contactRoomIndex == -1 || cursor.isNull(contactRoomIndex)) ||
                !(contactPronounsIndex == -1 || cursor.isNull(contactPronounsIndex)) ||
                !(contactHasMessagingPermissionIndex == -1 ||
                    cursor.isNull(contactHasMessagingPermissionIndex))
            // With no contact data the row carries a null contact rather than one full of
            // defaults.
            val contact: Contact? = if (!hasContactData) {
                null
            } else {
                val contactId: String? = if (contactIdIndex != -1 &&
                    !cursor.isNull(contactIdIndex)
                ) cursor.getString(contactIdIndex) else null
                // Non-nullable contact fields (updatedId, active, follow, externalWorkspaceMember,
                // interactions and the messaging permission) fall back to 0 or false for a missing
                // column, and a NULL cell lands on the same value.
                val contactUpdatedId: Long = if (contactUpdatedIdIndex == -1) {
                    0L
                } else {
                    cursor.getLong(contactUpdatedIdIndex)
                }
                val contactFirstName: String? = if (contactFirstNameIndex != -1 &&
                    !cursor.isNull(contactFirstNameIndex)
                ) cursor.getString(contactFirstNameIndex) else null
                val contactLastName: String? = if (contactLastNameIndex != -1 &&
                    !cursor.isNull(contactLastNameIndex)
                ) cursor.getString(contactLastNameIndex) else null
                val contactDisplayName: String? = if (contactDisplayNameIndex != -1 &&
                    !cursor.isNull(contactDisplayNameIndex)
                ) cursor.getString(contactDisplayNameIndex) else null
                val contactActive: Boolean = if (contactActiveIndex == -1) {
                    false
                } else {
                    cursor.getInt(contactActiveIndex) != 0
                }
                val contactFollow: Boolean = if (contactFollowIndex == -1) {
                    false
                } else {
                    cursor.getInt(contactFollowIndex) != 0
                }
                val contactEmail: String? = if (contactEmailIndex != -1 &&
                    !cursor.isNull(contactEmailIndex)
                ) cursor.getString(contactEmailIndex) else null
                val contactStatus: String? = if (contactStatusIndex != -1 &&
                    !cursor.isNull(contactStatusIndex)
                ) cursor.getString(contactStatusIndex) else null
                val contactCompany: String? = if (contactCompanyIndex != -1 &&
                    !cursor.isNull(contactCompanyIndex)
                ) cursor.getString(contactCompanyIndex) else null
                val contactJobTitle: String? = if (contactJobTitleIndex != -1 &&
                    !cursor.isNull(contactJobTitleIndex)
                ) cursor.getString(contactJobTitleIndex) else null
                val contactDepartment: String? = if (contactDepartmentIndex != -1 &&
                    !cursor.isNull(contactDepartmentIndex)
                ) cursor.getString(contactDepartmentIndex) else null
                val contactMobile: String? = if (contactMobileIndex != -1 &&
                    !cursor.isNull(contactMobileIndex)
                ) cursor.getString(contactMobileIndex) else null
                val contactPhone: String? = if (contactPhoneIndex != -1 &&
                    !cursor.isNull(contactPhoneIndex)
                ) cursor.getString(contactPhoneIndex) else null
                val contactLocation: String? = if (contactLocationIndex != -1 &&
                    !cursor.isNull(contactLocationIndex)
                ) cursor.getString(contactLocationIndex) else null
                val contactWebsite: String? = if (contactWebsiteIndex != -1 &&
                    !cursor.isNull(contactWebsiteIndex)
                ) cursor.getString(contactWebsiteIndex) else null
                val contactLanguages: String? = if (contactLanguagesIndex != -1 &&
                    !cursor.isNull(contactLanguagesIndex)
                ) cursor.getString(contactLanguagesIndex) else null
                val contactHomeTown: String? = if (contactHomeTownIndex != -1 &&
                    !cursor.isNull(contactHomeTownIndex)
                ) cursor.getString(contactHomeTownIndex) else null
                val contactSkype: String? = if (contactSkypeIndex != -1 &&
                    !cursor.isNull(contactSkypeIndex)
                ) cursor.getString(contactSkypeIndex) else null
                val contactXing: String? = if (contactXingIndex != -1 &&
                    !cursor.isNull(contactXingIndex)
                ) cursor.getString(contactXingIndex) else null
                val contactLinkedin: String? = if (contactLinkedinIndex != -1 &&
                    !cursor.isNull(contactLinkedinIndex)
                ) cursor.getString(contactLinkedinIndex) else null
                val contactTwitter: String? = if (contactTwitterIndex != -1 &&
                    !cursor.isNull(contactTwitterIndex)
                ) cursor.getString(contactTwitterIndex) else null
                val contactFacebook: String? = if (contactFacebookIndex != -1 &&
                    !cursor.isNull(contactFacebookIndex)
                ) cursor.getString(contactFacebookIndex) else null
                val contactOffice: String? = if (contactOfficeIndex != -1 &&
                    !cursor.isNull(contactOfficeIndex)
                ) cursor.getString(contactOfficeIndex) else null
                val contactEducation: String? = if (contactEducationIndex != -1 &&
                    !cursor.isNull(contactEducationIndex)
                ) cursor.getString(contactEducationIndex) else null
                val contactInterests: String? = if (contactInterestsIndex != -1 &&
                    !cursor.isNull(contactInterestsIndex)
                ) cursor.getString(contactInterestsIndex) else null
                val contactProjects: String? = if (contactProjectsIndex != -1 &&
                    !cursor.isNull(contactProjectsIndex)
                ) cursor.getString(contactProjectsIndex) else null
                val contactExpertise: String? = if (contactExpertiseIndex != -1 &&
                    !cursor.isNull(contactExpertiseIndex)
                ) cursor.getString(contactExpertiseIndex) else null
                val contactAbout: String? = if (contactAboutIndex != -1 &&
                    !cursor.isNull(contactAboutIndex)
                ) cursor.getString(contactAboutIndex) else null
                val contactDisplayNameInitials: String? = if (contactDisplayNameInitialsIndex != -1 &&
                    !cursor.isNull(contactDisplayNameInitialsIndex)
                ) cursor.getString(contactDisplayNameInitialsIndex) else null
                val contactColor: String? = if (contactColorIndex != -1 &&
                    !cursor.isNull(contactColorIndex)
                ) cursor.getString(contactColorIndex) else null
                val contactAvatar: String? = if (contactAvatarIndex != -1 &&
                    !cursor.isNull(contactAvatarIndex)
                ) cursor.getString(contactAvatarIndex) else null
                val contactBirthday: String? = if (contactBirthdayIndex != -1 &&
                    !cursor.isNull(contactBirthdayIndex)
                ) cursor.getString(contactBirthdayIndex) else null
                val contactExternalWorkspaceMember: Boolean = if (contactExternalWorkspaceMemberIndex == -1) {
                    false
                } else {
                    cursor.getInt(contactExternalWorkspaceMemberIndex) != 0
                }
                val contactSlug: String? = if (contactSlugIndex != -1 &&
                    !cursor.isNull(contactSlugIndex)
                ) cursor.getString(contactSlugIndex) else null
                val contactInteractions: Long = if (contactInteractionsIndex == -1) {
                    0L
                } else {
                    cursor.getLong(contactInteractionsIndex)
                }
                // A missing column gives null; otherwise the text, or null for a NULL cell, goes
                // to ModelJson.parseStringMap.
                val contactCustomProperties = if (contactCustomPropertiesIndex == -1) {
                    null
                } else {
                    val stringValue =
                        if (cursor.isNull(contactCustomPropertiesIndex)) null else cursor.getString(
                            contactCustomPropertiesIndex
                        )
                    ModelJson.parseStringMap(stringValue)
                }
                val contactCover: String? = if (contactCoverIndex != -1 &&
                    !cursor.isNull(contactCoverIndex)
                ) cursor.getString(contactCoverIndex) else null
                val contactRoom: String? = if (contactRoomIndex != -1 &&
                    !cursor.isNull(contactRoomIndex)
                ) cursor.getString(contactRoomIndex) else null
                val contactPronouns: String? = if (contactPronounsIndex != -1 &&
                    !cursor.isNull(contactPronounsIndex)
                ) cursor.getString(contactPronounsIndex) else null
                val contactHasMessagingPermission: Boolean = if (contactHasMessagingPermissionIndex == -1) {
                    false
                } else {
                    cursor.getInt(contactHasMessagingPermissionIndex) != 0
                }
                // The 41 positional arguments follow Contact's constructor order, matching the
                // other Contact builders in this class.
                Contact(
                    contactId,
                    contactUpdatedId,
                    contactFirstName,
                    contactLastName,
                    contactDisplayName,
                    contactActive,
                    contactFollow,
                    contactEmail,
                    contactStatus,
                    contactCompany,
                    contactJobTitle,
                    contactDepartment,
                    contactMobile,
                    contactPhone,
                    contactLocation,
                    contactWebsite,
                    contactLanguages,
                    contactHomeTown,
                    contactSkype,
                    contactXing,
                    contactLinkedin,
                    contactTwitter,
                    contactFacebook,
                    contactOffice,
                    contactEducation,
                    contactInterests,
                    contactProjects,
                    contactExpertise,
                    contactAbout,
                    contactDisplayNameInitials,
                    contactColor,
                    contactAvatar,
                    contactBirthday,
                    contactExternalWorkspaceMember,
                    contactSlug,
                    contactInteractions,
                    contactCustomProperties,
                    contactCover,
                    contactRoom,
                    contactPronouns,
                    contactHasMessagingPermission
                )
            }
            // An attachment is built when at least one of its nineteen columns is present and
            // non-NULL, as happens when a joined attachment row exists.
            val hasAttachmentData = !(attachmentIdIndex == -1 || cursor.isNull(attachmentIdIndex)) ||
                !(attachmentServerIdIndex == -1 || cursor.isNull(attachmentServerIdIndex)) ||
                !(attachmentChannelIdIndex == -1 || cursor.isNull(attachmentChannelIdIndex)) ||
                !(attachmentNameIndex == -1 || cursor.isNull(attachmentNameIndex)) ||
                !(attachmentOriginalMimeTypeIndex == -1 ||
                    cursor.isNull(attachmentOriginalMimeTypeIndex)) ||
                !(attachmentContentTypeIndex == -1 || cursor.isNull(attachmentContentTypeIndex)) ||
                !(attachmentLengthIndex == -1 || cursor.isNull(attachmentLengthIndex)) ||
                !(attachmentCreatedIndex == -1 || cursor.isNull(attachmentCreatedIndex)) ||
                !(attachmentModifiedIndex == -1 || cursor.isNull(attachmentModifiedIndex)) ||
                !(attachmentDownloadUrlIndex == -1 || cursor.isNull(attachmentDownloadUrlIndex)) ||
                !(attachmentLocalUriIndex == -1 || cursor.isNull(attachmentLocalUriIndex)) ||
                !(attachmentFileIdIndex == -1 || cursor.isNull(attachmentFileIdIndex)) ||
                !(attachmentStorageIndex == -1 || cursor.isNull(attachmentStorageIndex)) ||
                !(attachmentStorageAvailableIndex == -1 ||
                    cursor.isNull(attachmentStorageAvailableIndex)) ||
                !(attachmentWebViewLinkIndex == -1 || cursor.isNull(attachmentWebViewLinkIndex)) ||
                !(attachmentWidthIndex == -1 || cursor.isNull(attachmentWidthIndex)) ||
                !(attachmentHeightIndex == -1 || cursor.isNull(attachmentHeightIndex)) ||
                !(attachmentDisplayNameIndex == -1 ||
                    cursor.isNull(attachmentDisplayNameIndex)) ||
                !(attachmentOrientationIndex == -1 ||
                    cursor.isNull(attachmentOrientationIndex))
            // With no attachment data the row carries null rather than a defaulted Attachment.
            val attachment: Attachment? = if (!hasAttachmentData) {
                null
            } else {
                val attachmentId: String? = if (attachmentIdIndex != -1 &&
                    !cursor.isNull(attachmentIdIndex)
                ) cursor.getString(attachmentIdIndex) else null
                val attachmentServerId: String? = if (attachmentServerIdIndex != -1 &&
                    !cursor.isNull(attachmentServerIdIndex)
                ) cursor.getString(attachmentServerIdIndex) else null
                val attachmentChannelId: String? = if (attachmentChannelIdIndex != -1 &&
                    !cursor.isNull(attachmentChannelIdIndex)
                ) cursor.getString(attachmentChannelIdIndex) else null
                val attachmentName: String? = if (attachmentNameIndex != -1 &&
                    !cursor.isNull(attachmentNameIndex)
                ) cursor.getString(attachmentNameIndex) else null
                val attachmentOriginalMimeType: String? = if (attachmentOriginalMimeTypeIndex != -1 &&
                    !cursor.isNull(attachmentOriginalMimeTypeIndex)
                ) cursor.getString(attachmentOriginalMimeTypeIndex) else null
                // A missing column skips ModelJson.parseAttachmentType; otherwise the text or null
                // is handed to it and it decides the AttachmentType.
                val attachmentContentType: AttachmentType? = if (
                    attachmentContentTypeIndex == -1
                ) {
                    null
                } else {
                    val stringValue =
                        if (cursor.isNull(attachmentContentTypeIndex)) {
                            null
                        } else {
                            cursor.getString(attachmentContentTypeIndex)
                        }
                    ModelJson
                        .parseAttachmentType(stringValue)
                }
                // length, created and modified keep NULL as null here, unlike the message's
                // created, which reads NULL as 0.
                val attachmentLength: Long? = if (attachmentLengthIndex == -1 ||
                    cursor.isNull(attachmentLengthIndex)
                ) {
                    null
                } else {
                    cursor.getLong(attachmentLengthIndex)
                }
                val attachmentCreated: Long? = if (attachmentCreatedIndex == -1 ||
                    cursor.isNull(attachmentCreatedIndex)
                ) {
                    null
                } else {
                    cursor.getLong(attachmentCreatedIndex)
                }
                val attachmentModified: Long? = if (attachmentModifiedIndex == -1 ||
                    cursor.isNull(attachmentModifiedIndex)
                ) {
                    null
                } else {
                    cursor.getLong(attachmentModifiedIndex)
                }
                val attachmentDownloadUrl: String? = if (attachmentDownloadUrlIndex != -1 &&
                    !cursor.isNull(attachmentDownloadUrlIndex)
                ) cursor.getString(attachmentDownloadUrlIndex) else null
                val attachmentLocalUri: String? = if (attachmentLocalUriIndex != -1 &&
                    !cursor.isNull(attachmentLocalUriIndex)
                ) cursor.getString(attachmentLocalUriIndex) else null
                val attachmentFileId: String? = if (attachmentFileIdIndex != -1 &&
                    !cursor.isNull(attachmentFileIdIndex)
                ) cursor.getString(attachmentFileIdIndex) else null
                // Storage text goes through ModelJson.parseAttachmentStorage, and only a missing
                // column skips it.
                val attachmentStorage: AttachmentStorage? = if (
                    attachmentStorageIndex == -1
                ) {
                    null
                } else {
                    val stringValue =
                        if (cursor.isNull(attachmentStorageIndex)) null else cursor.getString(
                            attachmentStorageIndex
                        )
                    ModelJson
                        .parseAttachmentStorage(stringValue)
                }
                // Three-state flag: missing or NULL gives null, 0 gives false, and any other
                // integer gives true.
                val attachmentStorageAvailable: Boolean? =
                    if (attachmentStorageAvailableIndex == -1) {
                        null
                    } else {
                        val intValue =
                            if (cursor.isNull(attachmentStorageAvailableIndex)) null else cursor.getInt(
                                attachmentStorageAvailableIndex
                            )
                        if (intValue == null) null else intValue != 0
                    }
                val attachmentWebViewLink: String? = if (attachmentWebViewLinkIndex != -1 &&
                    !cursor.isNull(attachmentWebViewLinkIndex)
                ) cursor.getString(attachmentWebViewLinkIndex) else null
                // width, height and orientation are nullable Ints, so a missing column and a NULL
                // cell both give null.
                val attachmentWidth: Int? = if (attachmentWidthIndex == -1 ||
                    cursor.isNull(attachmentWidthIndex)
                ) {
                    null
                } else {
                    cursor.getInt(attachmentWidthIndex)
                }
                val attachmentHeight: Int? = if (attachmentHeightIndex == -1 ||
                    cursor.isNull(attachmentHeightIndex)
                ) {
                    null
                } else {
                    cursor.getInt(attachmentHeightIndex)
                }
                val attachmentDisplayName: String? = if (attachmentDisplayNameIndex != -1 &&
                    !cursor.isNull(attachmentDisplayNameIndex)
                ) cursor.getString(attachmentDisplayNameIndex) else null
                val attachmentOrientation: Int? = if (attachmentOrientationIndex == -1 ||
                    cursor.isNull(attachmentOrientationIndex)
                ) {
                    null
                } else {
                    cursor.getInt(attachmentOrientationIndex)
                }
                // id and channelId are required once the attachment counts as present. Example: a
                // row where only attachment_name is non-NULL passes the presence test but has a
                // null id, so the !! throws NullPointerException and the whole page fails.
                Attachment(
                    id = attachmentId!!,
                    serverId = attachmentServerId,
                    channelId = attachmentChannelId!!,
                    name = attachmentName,
                    originalMimeType = attachmentOriginalMimeType,
                    contentType = attachmentContentType,
                    length = attachmentLength,
                    created = attachmentCreated,
                    modified = attachmentModified,
                    downloadUrl = attachmentDownloadUrl,
                    localUri = attachmentLocalUri,
                    fileId = attachmentFileId,
                    storage = attachmentStorage,
                    storageAvailable = attachmentStorageAvailable,
                    webViewLink = attachmentWebViewLink,
                    width = attachmentWidth,
                    height = attachmentHeight,
                    displayName = attachmentDisplayName,
                    orientation = attachmentOrientation
                )
            }
            // Each row keeps its message, contact and attachment together; the contact and
            // attachment may be null, the message never is.
            rows.add(
                MessageRow(
                    message = message,
                    contact = contact,
                    attachment = attachment
                )
            )
        }
        return rows
    }

    /**
     * Kind 14 mapper for NewsItem. It produces the same fields as readNewsItems (kind 13) and
     * requires a NewsLiveDataQuery holder, whose dao's converters decode the author, translations,
     * permissions and like counts; the original author uses that converter's adapter directly.
     */
    private fun readNewsItems2(_cursor: Cursor): ArrayList<NewsItem> {
        // 36 strict lookups made once; a projection missing any of them throws
        // IllegalArgumentException before the first row, even on an empty cursor.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_cursor, "appId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_cursor, "senderId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _columnIndexOfTeaserText: Int = getColumnIndexOrThrow(_cursor, "teaserText")
        val _columnIndexOfTeaserImageUrl: Int = getColumnIndexOrThrow(_cursor, "teaserImageUrl")
        val _columnIndexOfTeaserImageWideUrl: Int = getColumnIndexOrThrow(_cursor, "teaserImageWideUrl")
        val _columnIndexOfShowTeaserWithText: Int = getColumnIndexOrThrow(_cursor, "showTeaserWithText")
        val _columnIndexOfSenderName: Int = getColumnIndexOrThrow(_cursor, "senderName")
        val _columnIndexOfSenderType: Int = getColumnIndexOrThrow(_cursor, "senderType")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_cursor, "typeName")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
        val _columnIndexOfPublishDate: Int = getColumnIndexOrThrow(_cursor, "publishDate")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_cursor, "author")
        val _columnIndexOfOriginalAuthor: Int = getColumnIndexOrThrow(_cursor, "originalAuthor")
        val _columnIndexOfSenderAvatarImageUrl: Int = getColumnIndexOrThrow(_cursor, "senderAvatarImageUrl")
        val _columnIndexOfPublishAsAuthor: Int = getColumnIndexOrThrow(_cursor, "publishAsAuthor")
        val _columnIndexOfTranslations: Int = getColumnIndexOrThrow(_cursor, "translations")
        val _columnIndexOfDefaultLanguage: Int = getColumnIndexOrThrow(_cursor, "defaultLanguage")
        val _columnIndexOfPublished: Int = getColumnIndexOrThrow(_cursor, "published")
        val _columnIndexOfCommentsEnabled: Int = getColumnIndexOrThrow(_cursor, "commentsEnabled")
        val _columnIndexOfCommentsFrozen: Int = getColumnIndexOrThrow(_cursor, "commentsFrozen")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_cursor, "permissions")
        val _columnIndexOfLikeCountResponse: Int = getColumnIndexOrThrow(_cursor, "likeCountResponse")
        val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_cursor, "commentCount")
        val _columnIndexOfSubscriptionToken: Int = getColumnIndexOrThrow(_cursor, "subscriptionToken")
        val _columnIndexOfPersonalFeedItem: Int = getColumnIndexOrThrow(_cursor, "personalFeedItem")
        val _columnIndexOfSubscribedForNotifications: Int =
            getColumnIndexOrThrow(_cursor, "subscribedForNotifications")
        val _columnIndexOfUsedLanguage: Int = getColumnIndexOrThrow(_cursor, "usedLanguage")
        val _columnIndexOfIsContentTranslatable: Int = getColumnIndexOrThrow(_cursor, "isContentTranslatable")
        val _columnIndexOfIsTitleTranslatable: Int = getColumnIndexOrThrow(_cursor, "isTitleTranslatable")
        val _columnIndexOfIsTeaserTranslatable: Int = getColumnIndexOrThrow(_cursor, "isTeaserTranslatable")
        val _columnIndexOfIsTranslationDisplayed: Int =
            getColumnIndexOrThrow(_cursor, "isTranslationDisplayed")
        val _columnIndexOfTitleTranslation: Int = getColumnIndexOrThrow(_cursor, "titleTranslation")
        val _columnIndexOfTeaserTranslation: Int = getColumnIndexOrThrow(_cursor, "teaserTranslation")
        // One NewsItem per row, in cursor order.
        val _result: ArrayList<NewsItem> = ArrayList<NewsItem>(_cursor.count)
        while (_cursor.moveToNext()) {
            // Every text column uses the same test: NULL gives null and anything else is the
            // cursor's text.
            val _tmpId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
                _tmpId = null
            } else {
                _tmpId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpAppId: String?
            if (_cursor.isNull(_columnIndexOfAppId)) {
                _tmpAppId = null
            } else {
                _tmpAppId = _cursor.getString(_columnIndexOfAppId)
            }
            val _tmpSenderId: String?
            if (_cursor.isNull(_columnIndexOfSenderId)) {
                _tmpSenderId = null
            } else {
                _tmpSenderId = _cursor.getString(_columnIndexOfSenderId)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null
            } else {
                _tmpTitle = _cursor.getString(_columnIndexOfTitle)
            }
            val _tmpTeaserText: String?
            if (_cursor.isNull(_columnIndexOfTeaserText)) {
                _tmpTeaserText = null
            } else {
                _tmpTeaserText = _cursor.getString(_columnIndexOfTeaserText)
            }
            val _tmpTeaserImageUrl: String?
            if (_cursor.isNull(_columnIndexOfTeaserImageUrl)) {
                _tmpTeaserImageUrl = null
            } else {
                _tmpTeaserImageUrl = _cursor.getString(_columnIndexOfTeaserImageUrl)
            }
            val _tmpTeaserImageWideUrl: String?
            if (_cursor.isNull(_columnIndexOfTeaserImageWideUrl)) {
                _tmpTeaserImageWideUrl = null
            } else {
                _tmpTeaserImageWideUrl = _cursor.getString(_columnIndexOfTeaserImageWideUrl)
            }
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfShowTeaserWithText)) {
                _tmp = null
            } else {
                _tmp = _cursor.getInt(_columnIndexOfShowTeaserWithText)
            }
            // showTeaserWithText is three-state: NULL stays null, 0 gives false and any other
            // integer gives true. commentsEnabled and commentsFrozen below use the same two-step
            // conversion.
            val _tmpShowTeaserWithText: Boolean?
            if (_tmp == null) {
                _tmpShowTeaserWithText = null
            } else {
                _tmpShowTeaserWithText = _tmp != 0
            }
            val _tmpSenderName: String?
            if (_cursor.isNull(_columnIndexOfSenderName)) {
                _tmpSenderName = null
            } else {
                _tmpSenderName = _cursor.getString(_columnIndexOfSenderName)
            }
            val _tmpSenderType: String?
            if (_cursor.isNull(_columnIndexOfSenderType)) {
                _tmpSenderType = null
            } else {
                _tmpSenderType = _cursor.getString(_columnIndexOfSenderType)
            }
            val _tmpTypeName: String?
            if (_cursor.isNull(_columnIndexOfTypeName)) {
                _tmpTypeName = null
            } else {
                _tmpTypeName = _cursor.getString(_columnIndexOfTypeName)
            }
            // created, updated and publishDate keep NULL as null, so an unpublished item can carry
            // a null publish date.
            val _tmpCreated: Long?
            if (_cursor.isNull(_columnIndexOfCreated)) {
                _tmpCreated = null
            } else {
                _tmpCreated = _cursor.getLong(_columnIndexOfCreated)
            }
            val _tmpUpdated: Long?
            if (_cursor.isNull(_columnIndexOfUpdated)) {
                _tmpUpdated = null
            } else {
                _tmpUpdated = _cursor.getLong(_columnIndexOfUpdated)
            }
            val _tmpPublishDate: Long?
            if (_cursor.isNull(_columnIndexOfPublishDate)) {
                _tmpPublishDate = null
            } else {
                _tmpPublishDate = _cursor.getLong(_columnIndexOfPublishDate)
            }
            val _tmpAuthor: String?
            if (_cursor.isNull(_columnIndexOfAuthor)) {
                _tmpAuthor = null
            } else {
                _tmpAuthor = _cursor.getString(_columnIndexOfAuthor)
            }
            // The first use of holder in this loop casts it to NewsLiveDataQuery; a holder of
            // another type throws ClassCastException on the first row, while an empty cursor never
            // reaches the cast. The author text or null goes to parseSenderItem.
            val _tmpAuthor_1: SenderItemResponse?
            _tmpAuthor_1 = (holder as NewsLiveDataQuery).dao.converters.parseSenderItem(
                _tmpAuthor)
            val _tmpOriginalAuthor: String?
            if (_cursor.isNull(_columnIndexOfOriginalAuthor)) {
                _tmpOriginalAuthor = null
            } else {
                _tmpOriginalAuthor = _cursor.getString(_columnIndexOfOriginalAuthor)
            }
            val _tmpOriginalAuthor_1: NewsOriginalAuthor?
            if (_tmpOriginalAuthor != null) {
                // The original author adapter is called only for non-NULL text, and its untyped
                // result is cast to NewsOriginalAuthor?; a NULL cell gives null without parsing,
                // and exceptions from fromJson propagate.
                val _adapterResult: Any? = (holder as NewsLiveDataQuery).dao.converters.newsOriginalAuthorAdapter.fromJson(
                    _tmpOriginalAuthor)
                _tmpOriginalAuthor_1 = _adapterResult as NewsOriginalAuthor?
            } else {
                _tmpOriginalAuthor_1 = null
            }
            val _tmpSenderAvatarImageUrl: String?
            if (_cursor.isNull(_columnIndexOfSenderAvatarImageUrl)) {
                _tmpSenderAvatarImageUrl = null
            } else {
                _tmpSenderAvatarImageUrl = _cursor.getString(_columnIndexOfSenderAvatarImageUrl)
            }
            // publishAsAuthor is non-nullable, so a NULL cell reads as 0 and gives false.
            val _tmpPublishAsAuthor: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfPublishAsAuthor)
            _tmpPublishAsAuthor = _tmp_1 != 0
            val _tmpTranslations: String?
            if (_cursor.isNull(_columnIndexOfTranslations)) {
                _tmpTranslations = null
            } else {
                _tmpTranslations = _cursor.getString(_columnIndexOfTranslations)
            }
            // holder.dao compiles here only because of the cast of holder to NewsLiveDataQuery
            // earlier in this loop. Removing or moving that cast breaks this line and the other
            // uncast holder.dao calls below.
            val _tmpTranslations_1 =
                holder.dao.converters.parseBlogArticleTranslationList(
                    _tmpTranslations)
            val _tmpDefaultLanguage: String?
            if (_cursor.isNull(_columnIndexOfDefaultLanguage)) {
                _tmpDefaultLanguage = null
            } else {
                _tmpDefaultLanguage = _cursor.getString(_columnIndexOfDefaultLanguage)
            }
            // published is non-nullable in this reader, so a NULL cell gives false rather than
            // null.
            val _tmpPublished: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfPublished)
            _tmpPublished = _tmp_2 != 0
            val _tmp_3: Int?
            if (_cursor.isNull(_columnIndexOfCommentsEnabled)) {
                _tmp_3 = null
            } else {
                _tmp_3 = _cursor.getInt(_columnIndexOfCommentsEnabled)
            }
            val _tmpCommentsEnabled: Boolean?
            if (_tmp_3 == null) {
                _tmpCommentsEnabled = null
            } else {
                _tmpCommentsEnabled = _tmp_3 != 0
            }
            val _tmp_4: Int?
            if (_cursor.isNull(_columnIndexOfCommentsFrozen)) {
                _tmp_4 = null
            } else {
                _tmp_4 = _cursor.getInt(_columnIndexOfCommentsFrozen)
            }
            val _tmpCommentsFrozen: Boolean?
            if (_tmp_4 == null) {
                _tmpCommentsFrozen = null
            } else {
                _tmpCommentsFrozen = _tmp_4 != 0
            }
            val _tmpPermissions: String?
            if (_cursor.isNull(_columnIndexOfPermissions)) {
                _tmpPermissions = null
            } else {
                _tmpPermissions = _cursor.getString(_columnIndexOfPermissions)
            }
            // Permissions text or null is decoded through the same NewsLiveDataQuery dao
            // converters as the author and translations.
            val _tmpPermissions_1: PermissionsResponse?
            _tmpPermissions_1 =
                holder.dao.converters.parsePermissions(
                    _tmpPermissions)
            val _tmpLikeCountResponse: String?
            if (_cursor.isNull(_columnIndexOfLikeCountResponse)) {
                _tmpLikeCountResponse = null
            } else {
                _tmpLikeCountResponse = _cursor.getString(_columnIndexOfLikeCountResponse)
            }
            // The like count text or null goes to parseLikeCount on the same converters.
            val _tmpLikeCountResponse_1: LikeCountResponse?
            _tmpLikeCountResponse_1 =
                holder.dao.converters.parseLikeCount(
                    _tmpLikeCountResponse)
            // commentCount is non-nullable, so a NULL cell gives 0.
            val _tmpCommentCount: Int
            _tmpCommentCount = _cursor.getInt(_columnIndexOfCommentCount)
            val _tmpSubscriptionToken: String?
            if (_cursor.isNull(_columnIndexOfSubscriptionToken)) {
                _tmpSubscriptionToken = null
            } else {
                _tmpSubscriptionToken = _cursor.getString(_columnIndexOfSubscriptionToken)
            }
            // personalFeedItem, subscribedForNotifications and the three translatable flags plus
            // isTranslationDisplayed are all read without isNull, so NULL gives false.
            val _tmpPersonalFeedItem: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_columnIndexOfPersonalFeedItem)
            _tmpPersonalFeedItem = _tmp_5 != 0
            val _tmpSubscribedForNotifications: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_columnIndexOfSubscribedForNotifications)
            _tmpSubscribedForNotifications = _tmp_6 != 0
            val _tmpUsedLanguage: String?
            if (_cursor.isNull(_columnIndexOfUsedLanguage)) {
                _tmpUsedLanguage = null
            } else {
                _tmpUsedLanguage = _cursor.getString(_columnIndexOfUsedLanguage)
            }
            val _tmpIsContentTranslatable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfIsContentTranslatable)
            _tmpIsContentTranslatable = _tmp_7 != 0
            val _tmpIsTitleTranslatable: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfIsTitleTranslatable)
            _tmpIsTitleTranslatable = _tmp_8 != 0
            val _tmpIsTeaserTranslatable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_columnIndexOfIsTeaserTranslatable)
            _tmpIsTeaserTranslatable = _tmp_9 != 0
            val _tmpIsTranslationDisplayed: Boolean
            val _tmp_10: Int
            _tmp_10 = _cursor.getInt(_columnIndexOfIsTranslationDisplayed)
            _tmpIsTranslationDisplayed = _tmp_10 != 0
            val _tmpTitleTranslation: String?
            if (_cursor.isNull(_columnIndexOfTitleTranslation)) {
                _tmpTitleTranslation = null
            } else {
                _tmpTitleTranslation = _cursor.getString(_columnIndexOfTitleTranslation)
            }
            val _tmpTeaserTranslation: String?
            if (_cursor.isNull(_columnIndexOfTeaserTranslation)) {
                _tmpTeaserTranslation = null
            } else {
                _tmpTeaserTranslation = _cursor.getString(_columnIndexOfTeaserTranslation)
            }
            // Named arguments fix each value to its field, so reordering these lines cannot mix
            // values up; the parsed author, original author, translations, permissions and like
            // count replace their raw text.
            _result.add(NewsItem(id = _tmpId, appId = _tmpAppId, senderId = _tmpSenderId,
                title = _tmpTitle, teaserText = _tmpTeaserText,
                teaserImageUrl = _tmpTeaserImageUrl,
                teaserImageWideUrl = _tmpTeaserImageWideUrl,
                showTeaserWithText = _tmpShowTeaserWithText, senderName = _tmpSenderName,
                senderType = _tmpSenderType, typeName = _tmpTypeName, created = _tmpCreated,
                updated = _tmpUpdated, publishDate = _tmpPublishDate, author = _tmpAuthor_1,
                originalAuthor = _tmpOriginalAuthor_1,
                senderAvatarImageUrl = _tmpSenderAvatarImageUrl,
                publishAsAuthor = _tmpPublishAsAuthor, translations = _tmpTranslations_1,
                defaultLanguage = _tmpDefaultLanguage, published = _tmpPublished,
                commentsEnabled = _tmpCommentsEnabled, commentsFrozen = _tmpCommentsFrozen,
                permissions = _tmpPermissions_1, likeCountResponse = _tmpLikeCountResponse_1,
                commentCount = _tmpCommentCount, subscriptionToken = _tmpSubscriptionToken,
                personalFeedItem = _tmpPersonalFeedItem,
                subscribedForNotifications = _tmpSubscribedForNotifications,
                usedLanguage = _tmpUsedLanguage, isContentTranslatable = _tmpIsContentTranslatable,
                isTitleTranslatable = _tmpIsTitleTranslatable,
                isTeaserTranslatable = _tmpIsTeaserTranslatable,
                isTranslationDisplayed = _tmpIsTranslationDisplayed,
                titleTranslation = _tmpTitleTranslation,
                teaserTranslation = _tmpTeaserTranslation))
        }
        return _result
    }

    /**
     * Kind 15 mapper for NotificationItem. It needs a QueryDataSourceFactory holder wrapping a
     * NotificationDao, whose modelJson adapters decode the author, message arguments and target
     * from JSON text.
     */
    private fun readNotifications(_cursor: Cursor): ArrayList<NotificationItem> {
        // 12 strict lookups made once; a missing column throws IllegalArgumentException before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_cursor, "author")
        val _columnIndexOfMessageKey: Int = getColumnIndexOrThrow(_cursor, "messageKey")
        val _columnIndexOfMessageArguments: Int = getColumnIndexOrThrow(_cursor, "messageArguments")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
        val _columnIndexOfClicked: Int = getColumnIndexOrThrow(_cursor, "clicked")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_cursor, "seen")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
        val _columnIndexOfExcerpt: Int = getColumnIndexOrThrow(_cursor, "excerpt")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_cursor, "typeName")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_cursor, "targetId")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_cursor, "target")
        // One NotificationItem per row, in cursor order.
        val _result: ArrayList<NotificationItem> = ArrayList<NotificationItem>(_cursor.count)
        while (_cursor.moveToNext()) {
            val _tmpId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
                _tmpId = null
            } else {
                _tmpId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpAuthor: String?
            if (_cursor.isNull(_columnIndexOfAuthor)) {
                _tmpAuthor = null
            } else {
                _tmpAuthor = _cursor.getString(_columnIndexOfAuthor)
            }
            // The author adapter runs only for non-NULL text, and its untyped result is cast to
            // NotificationAuthorResponse?; a NULL cell gives null without parsing.
            val _tmpAuthor_1: NotificationAuthorResponse?
            if (_tmpAuthor != null) {
                // This method casts holder to QueryDataSourceFactory and its owner to NotificationDao, so it
                // only works for that holder shape. It throws ClassCastException for a
                // NewsLiveDataQuery holder like the one readNewsItems2 expects.
                val _adapterResult: Any? =
                    ((holder as QueryDataSourceFactory).component as NotificationDao).modelJson.notificationAuthorResponseAdapter.fromJson(_tmpAuthor)
                _tmpAuthor_1 = _adapterResult as NotificationAuthorResponse?
            } else {
                _tmpAuthor_1 = null
            }
            val _tmpMessageKey: String?
            if (_cursor.isNull(_columnIndexOfMessageKey)) {
                _tmpMessageKey = null
            } else {
                _tmpMessageKey = _cursor.getString(_columnIndexOfMessageKey)
            }
            val _tmpMessageArguments: String?
            if (_cursor.isNull(_columnIndexOfMessageArguments)) {
                _tmpMessageArguments = null
            } else {
                _tmpMessageArguments = _cursor.getString(_columnIndexOfMessageArguments)
            }
            // Message arguments follow the same pattern: parsed only when non-NULL, with
            // exceptions from fromJson propagating out of the page.
            val _tmpMessageArguments_1: NotificationMessageArgumentsResponse?
            if (_tmpMessageArguments != null) {
                val _adapterResult_1: Any? =
                    ((holder as QueryDataSourceFactory).component as NotificationDao).modelJson.notificationMessageArgumentsResponseAdapter.fromJson(_tmpMessageArguments)
                _tmpMessageArguments_1 = _adapterResult_1 as NotificationMessageArgumentsResponse?
            } else {
                _tmpMessageArguments_1 = null
            }
            val _tmpCategory: String?
            if (_cursor.isNull(_columnIndexOfCategory)) {
                _tmpCategory = null
            } else {
                _tmpCategory = _cursor.getString(_columnIndexOfCategory)
            }
            // clicked and seen are non-nullable, so a NULL cell reads as 0 and gives false.
            val _tmpClicked: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfClicked)
            _tmpClicked = _tmp != 0
            val _tmpSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfSeen)
            _tmpSeen = _tmp_1 != 0
            // created is non-nullable and reads NULL as 0.
            val _tmpCreated: Long
            _tmpCreated = _cursor.getLong(_columnIndexOfCreated)
            val _tmpExcerpt: String?
            if (_cursor.isNull(_columnIndexOfExcerpt)) {
                _tmpExcerpt = null
            } else {
                _tmpExcerpt = _cursor.getString(_columnIndexOfExcerpt)
            }
            val _tmpTypeName: String?
            if (_cursor.isNull(_columnIndexOfTypeName)) {
                _tmpTypeName = null
            } else {
                _tmpTypeName = _cursor.getString(_columnIndexOfTypeName)
            }
            val _tmpTargetId: String?
            if (_cursor.isNull(_columnIndexOfTargetId)) {
                _tmpTargetId = null
            } else {
                _tmpTargetId = _cursor.getString(_columnIndexOfTargetId)
            }
            val _tmpTarget: String?
            if (_cursor.isNull(_columnIndexOfTarget)) {
                _tmpTarget = null
            } else {
                _tmpTarget = _cursor.getString(_columnIndexOfTarget)
            }
            // The target is decoded only when its text is non-NULL; the targetId column beside it
            // stays plain text.
            val _tmpTarget_1: NotificationTargetResponse?
            if (_tmpTarget != null) {
                val _adapterResult_2: Any? =
                    ((holder as QueryDataSourceFactory).component as NotificationDao).modelJson.notificationTargetResponseAdapter.fromJson(_tmpTarget)
                _tmpTarget_1 = _adapterResult_2 as NotificationTargetResponse?
            } else {
                _tmpTarget_1 = null
            }
            // Named arguments tie each value to its field; the parsed author, arguments and target
            // replace their raw text.
            _result.add(NotificationItem(id = _tmpId, author = _tmpAuthor_1,
                messageKey = _tmpMessageKey, messageArguments = _tmpMessageArguments_1,
                category = _tmpCategory, clicked = _tmpClicked, seen = _tmpSeen,
                created = _tmpCreated, excerpt = _tmpExcerpt, typeName = _tmpTypeName,
                targetId = _tmpTargetId, target = _tmpTarget_1))
        }
        return _result
    }

    /**
     * Kind 16 mapper for Page. It needs a QueryDataSourceFactory holder wrapping a PageDao whose
     * modelJson decodes categories, image URLs, app navigation, top apps and permissions; admin
     * ids use ModelJson's comma-list parser directly.
     */
    private fun readPages(_cursor: Cursor): ArrayList<Page> {
        // 27 strict lookups made once; any missing column throws IllegalArgumentException before
        // the first row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_cursor, "slug")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_cursor, "typeName")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
        val _columnIndexOfDisplayNameInitials: Int =
            getColumnIndexOrThrow(_cursor, "displayNameInitials")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_cursor, "displayName")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "modified")
        val _columnIndexOfPublishDate: Int = getColumnIndexOrThrow(_cursor, "publishDate")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _columnIndexOfUsedLanguage: Int = getColumnIndexOrThrow(_cursor, "usedLanguage")
        val _columnIndexOfDefaultLanguage: Int = getColumnIndexOrThrow(_cursor, "defaultLanguage")
        val _columnIndexOfPublished: Int = getColumnIndexOrThrow(_cursor, "published")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_cursor, "categories")
        val _columnIndexOfImageUrls: Int = getColumnIndexOrThrow(_cursor, "imageUrls")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_cursor, "visibility")
        val _columnIndexOfAutoSubscribeType: Int = getColumnIndexOrThrow(_cursor, "autoSubscribeType")
        val _columnIndexOfUserSubscriptionsCount: Int =
            getColumnIndexOrThrow(_cursor, "userSubscriptionsCount")
        val _columnIndexOfPageIsPublic: Int = getColumnIndexOrThrow(_cursor, "pageIsPublic")
        val _columnIndexOfAppNavigation: Int = getColumnIndexOrThrow(_cursor, "appNavigation")
        val _columnIndexOfTopApps: Int = getColumnIndexOrThrow(_cursor, "topApps")
        val _columnIndexOfSubscribed: Int = getColumnIndexOrThrow(_cursor, "subscribed")
        val _columnIndexOfAutoSubscribe: Int = getColumnIndexOrThrow(_cursor, "autoSubscribe")
        val _columnIndexOfAdminIds: Int = getColumnIndexOrThrow(_cursor, "adminIds")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_cursor, "permissions")
        val _columnIndexOfLocalType: Int = getColumnIndexOrThrow(_cursor, "localType")
        // One Page per row, in cursor order.
        val _result: ArrayList<Page> = ArrayList<Page>(_cursor.count)
        while (_cursor.moveToNext()) {
            val _tmpId: String?
            if (_cursor.isNull(_columnIndexOfId)) {
                _tmpId = null
            } else {
                _tmpId = _cursor.getString(_columnIndexOfId)
            }
            val _tmpSlug: String?
            if (_cursor.isNull(_columnIndexOfSlug)) {
                _tmpSlug = null
            } else {
                _tmpSlug = _cursor.getString(_columnIndexOfSlug)
            }
            val _tmpTypeName: String?
            if (_cursor.isNull(_columnIndexOfTypeName)) {
                _tmpTypeName = null
            } else {
                _tmpTypeName = _cursor.getString(_columnIndexOfTypeName)
            }
            val _tmpCreated: Long?
            if (_cursor.isNull(_columnIndexOfCreated)) {
                _tmpCreated = null
            } else {
                _tmpCreated = _cursor.getLong(_columnIndexOfCreated)
            }
            val _tmpDisplayNameInitials: String?
            if (_cursor.isNull(_columnIndexOfDisplayNameInitials)) {
                _tmpDisplayNameInitials = null
            } else {
                _tmpDisplayNameInitials = _cursor.getString(_columnIndexOfDisplayNameInitials)
            }
            val _tmpDisplayName: String?
            if (_cursor.isNull(_columnIndexOfDisplayName)) {
                _tmpDisplayName = null
            } else {
                _tmpDisplayName = _cursor.getString(_columnIndexOfDisplayName)
            }
            val _tmpColor: String?
            if (_cursor.isNull(_columnIndexOfColor)) {
                _tmpColor = null
            } else {
                _tmpColor = _cursor.getString(_columnIndexOfColor)
            }
            val _tmpModified: Long?
            if (_cursor.isNull(_columnIndexOfModified)) {
                _tmpModified = null
            } else {
                _tmpModified = _cursor.getLong(_columnIndexOfModified)
            }
            val _tmpPublishDate: Long?
            if (_cursor.isNull(_columnIndexOfPublishDate)) {
                _tmpPublishDate = null
            } else {
                _tmpPublishDate = _cursor.getLong(_columnIndexOfPublishDate)
            }
            val _tmpName: String?
            if (_cursor.isNull(_columnIndexOfName)) {
                _tmpName = null
            } else {
                _tmpName = _cursor.getString(_columnIndexOfName)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = _cursor.getString(_columnIndexOfDescription)
            }
            val _tmpUsedLanguage: String?
            if (_cursor.isNull(_columnIndexOfUsedLanguage)) {
                _tmpUsedLanguage = null
            } else {
                _tmpUsedLanguage = _cursor.getString(_columnIndexOfUsedLanguage)
            }
            val _tmpDefaultLanguage: String?
            if (_cursor.isNull(_columnIndexOfDefaultLanguage)) {
                _tmpDefaultLanguage = null
            } else {
                _tmpDefaultLanguage = _cursor.getString(_columnIndexOfDefaultLanguage)
            }
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfPublished)) {
                _tmp = null
            } else {
                _tmp = _cursor.getInt(_columnIndexOfPublished)
            }
            // published is three-state: NULL stays null, 0 gives false and any other integer gives
            // true.
            val _tmpPublished: Boolean?
            if (_tmp == null) {
                _tmpPublished = null
            } else {
                _tmpPublished = _tmp != 0
            }
            val _tmpCategories: String?
            if (_cursor.isNull(_columnIndexOfCategories)) {
                _tmpCategories = null
            } else {
                _tmpCategories = _cursor.getString(_columnIndexOfCategories)
            }
            // holder must be a QueryDataSourceFactory whose owner is a PageDao. The cast is repeated for
            // each parser call in this loop, and any other holder shape throws ClassCastException.
            val _tmpCategories_1 =
                ((holder as QueryDataSourceFactory).component as PageDao).modelJson.parseCategoryList(_tmpCategories)
            val _tmpImageUrls: String?
            if (_cursor.isNull(_columnIndexOfImageUrls)) {
                _tmpImageUrls = null
            } else {
                _tmpImageUrls = _cursor.getString(_columnIndexOfImageUrls)
            }
            val _tmpImageUrls_1: ImageUrls?
            _tmpImageUrls_1 =
                ((holder as QueryDataSourceFactory).component as PageDao).modelJson.parseImageUrls(_tmpImageUrls)
            val _tmpVisibility: String?
            if (_cursor.isNull(_columnIndexOfVisibility)) {
                _tmpVisibility = null
            } else {
                _tmpVisibility = _cursor.getString(_columnIndexOfVisibility)
            }
            val _tmpAutoSubscribeType: String?
            if (_cursor.isNull(_columnIndexOfAutoSubscribeType)) {
                _tmpAutoSubscribeType = null
            } else {
                _tmpAutoSubscribeType = _cursor.getString(_columnIndexOfAutoSubscribeType)
            }
            // userSubscriptionsCount keeps NULL as null, so an unknown count is not reported as 0.
            val _tmpUserSubscriptionsCount: Long?
            if (_cursor.isNull(_columnIndexOfUserSubscriptionsCount)) {
                _tmpUserSubscriptionsCount = null
            } else {
                _tmpUserSubscriptionsCount = _cursor.getLong(_columnIndexOfUserSubscriptionsCount)
            }
            // pageIsPublic, subscribed and autoSubscribe are non-nullable, so a NULL cell gives
            // false.
            val _tmpPageIsPublic: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfPageIsPublic)
            _tmpPageIsPublic = _tmp_1 != 0
            val _tmpAppNavigation: String?
            if (_cursor.isNull(_columnIndexOfAppNavigation)) {
                _tmpAppNavigation = null
            } else {
                _tmpAppNavigation = _cursor.getString(_columnIndexOfAppNavigation)
            }
            val _tmpAppNavigation_1 =
                ((holder as QueryDataSourceFactory).component as PageDao).modelJson.parseAppNavigationList(_tmpAppNavigation)
            val _tmpTopApps: String?
            if (_cursor.isNull(_columnIndexOfTopApps)) {
                _tmpTopApps = null
            } else {
                _tmpTopApps = _cursor.getString(_columnIndexOfTopApps)
            }
            val _tmpTopApps_1 =
                ((holder as QueryDataSourceFactory).component as PageDao).modelJson.parseAppResponseList(_tmpTopApps)
            val _tmpSubscribed: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfSubscribed)
            _tmpSubscribed = _tmp_2 != 0
            val _tmpAutoSubscribe: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_columnIndexOfAutoSubscribe)
            _tmpAutoSubscribe = _tmp_3 != 0
            val _tmpAdminIds: String?
            if (_cursor.isNull(_columnIndexOfAdminIds)) {
                _tmpAdminIds = null
            } else {
                _tmpAdminIds = _cursor.getString(_columnIndexOfAdminIds)
            }
            // Admin ids are comma-separated text handed to ModelJson.parseCommaList without going
            // through holder.
            val _tmpAdminIds_1: List<String>?
            _tmpAdminIds_1 =
                ModelJson.parseCommaList(_tmpAdminIds)
            val _tmpPermissions: String?
            if (_cursor.isNull(_columnIndexOfPermissions)) {
                _tmpPermissions = null
            } else {
                _tmpPermissions = _cursor.getString(_columnIndexOfPermissions)
            }
            val _tmpPermissions_1: PermissionsResponse?
            _tmpPermissions_1 =
                ((holder as QueryDataSourceFactory).component as PageDao).modelJson.parsePermissions(_tmpPermissions)
            val _tmpLocalType: String?
            if (_cursor.isNull(_columnIndexOfLocalType)) {
                _tmpLocalType = null
            } else {
                _tmpLocalType = _cursor.getString(_columnIndexOfLocalType)
            }
            // Unknown or missing local types fall back to ALL
            val _tmpLocalType_1: PageLocalType?
            if (_tmpLocalType != null) {
                // The stored text must be an exact PageLocalType name to be kept. Example: a
                // stored name of an existing constant maps to that constant, while any other text
                // makes valueOf throw and the catch substitutes ALL, so the row still loads.
                _tmpLocalType_1 = try {
                    PageLocalType.valueOf(_tmpLocalType)
                } catch (e: Exception) {
                    PageLocalType.ALL
                }
            } else {
                _tmpLocalType_1 = PageLocalType.ALL
            }
            // id, typeName, displayNameInitials, displayName, color, name and visibility are
            // required: a NULL in any of them trips !! with NullPointerException and fails the
            // page. The localType passed is never null, since both fallbacks supply ALL.
            _result.add(Page(id = _tmpId!!, slug = _tmpSlug, typeName = _tmpTypeName!!,
                created = _tmpCreated, displayNameInitials = _tmpDisplayNameInitials!!,
                displayName = _tmpDisplayName!!, color = _tmpColor!!, modified = _tmpModified,
                publishDate = _tmpPublishDate, name = _tmpName!!,
                description = _tmpDescription, usedLanguage = _tmpUsedLanguage,
                defaultLanguage = _tmpDefaultLanguage, published = _tmpPublished,
                categories = _tmpCategories_1, imageUrls = _tmpImageUrls_1,
                visibility = _tmpVisibility!!, autoSubscribeType = _tmpAutoSubscribeType,
                userSubscriptionsCount = _tmpUserSubscriptionsCount,
                pageIsPublic = _tmpPageIsPublic, appNavigation = _tmpAppNavigation_1,
                topApps = _tmpTopApps_1, subscribed = _tmpSubscribed,
                autoSubscribe = _tmpAutoSubscribe, adminIds = _tmpAdminIds_1,
                permissions = _tmpPermissions_1, localType = _tmpLocalType_1))
        }
        return _result
    }

    /**
     * Default mapper for any kind without its own branch. It builds TimelineEntry objects from a
     * timeline item, its related child rows and optional extras, with related data loaded in one
     * batch through a BookmarkItemDao reached via holder before any row is mapped.
     */
    private fun readTimelineItems(cursor: Cursor): java.util.ArrayList<TimelineEntry> {
        // 28 strict lookups made once; a missing column throws IllegalArgumentException before any
        // row is read. The bookmark id column is looked up under its exact spelling bookMarkId.
        val col_internalId = getColumnIndexOrThrow(cursor, "internalId")
        val col_id = getColumnIndexOrThrow(cursor, "id")
        val col_data = getColumnIndexOrThrow(cursor, "data")
        val col_timelineSenderId = getColumnIndexOrThrow(cursor, "timelineSenderId")
        val col_author = getColumnIndexOrThrow(cursor, "author")
        val col_recipient = getColumnIndexOrThrow(cursor, "recipient")
        val col_itemType = getColumnIndexOrThrow(cursor, "itemType")
        val col_created = getColumnIndexOrThrow(cursor, "created")
        val col_stickyExpiry = getColumnIndexOrThrow(cursor, "stickyExpiry")
        val col_restricted = getColumnIndexOrThrow(cursor, "restricted")
        val col_unread = getColumnIndexOrThrow(cursor, "unread")
        val col_parentPublic = getColumnIndexOrThrow(cursor, "parentPublic")
        val col_remoteReference = getColumnIndexOrThrow(cursor, "remoteReference")
        val col_reportThresholdExceeded = getColumnIndexOrThrow(cursor, "reportThresholdExceeded")
        val col_likeCountResponse = getColumnIndexOrThrow(cursor, "likeCountResponse")
        val col_relevantShareResponse = getColumnIndexOrThrow(cursor, "relevantShareResponse")
        val col_commentCount = getColumnIndexOrThrow(cursor, "commentCount")
        val col_linkPreviews = getColumnIndexOrThrow(cursor, "linkPreviews")
        val col_videoPreviews = getColumnIndexOrThrow(cursor, "videoPreviews")
        val col_permissions = getColumnIndexOrThrow(cursor, "permissions")
        val col_subscriptionToken = getColumnIndexOrThrow(cursor, "subscriptionToken")
        val col_articleId = getColumnIndexOrThrow(cursor, "articleId")
        val col_savedBookmark = getColumnIndexOrThrow(cursor, "savedBookmark")
        val col_bookmarkId = getColumnIndexOrThrow(cursor, "bookMarkId")
        val col_isPostConfirmed = getColumnIndexOrThrow(cursor, "isPostConfirmed")
        val col_storyTarget = getColumnIndexOrThrow(cursor, "storyTarget")
        val col_subscribedForNotifications = getColumnIndexOrThrow(cursor, "subscribedForNotifications")
        val col_isTranslatable = getColumnIndexOrThrow(cursor, "isTranslatable")

        // Keyed by timeline item id; each id seeded with an empty list that loadRelatedLists
        // receives to fill with that item's related rows.
        val childrenMap = ArrayMap<String, ArrayList<Any?>?>()
        // Keyed by the same ids, with null values that loadRelatedExtras receives; whatever it
        // stores under an id is what that item's entry gets.
        val extrasMap = ArrayMap<String, ItemExtras?>()

        // Collect all ids first so the related rows can be loaded in one go
        while (cursor.moveToNext()) {
            // The id is read without an isNull check.
            val timeLineId = cursor.getString(col_id)
            // A repeated id keeps its first list, so duplicate rows share one children list
            // object.
            if (childrenMap.getOrDefault(timeLineId, null) == null) {
                childrenMap.put(timeLineId, ArrayList())
            }
            // Every id gets a null placeholder so loadRelatedExtras knows which items to look up; ids
            // with no extras found keep null and reach TimelineEntry as null.
            extrasMap.put(cursor.getString(col_id), null)
        }
        // Rewind to before the first row so the mapping loop sees every row; without it the result
        // would be empty.
        cursor.moveToPosition(-1)
        // The holder must be a QueryDataSourceFactory whose component is a BookmarkItemDao; otherwise the casts
        // here and below throw ClassCastException before any row is mapped.
        val ref = holder as QueryDataSourceFactory
        (ref.component as BookmarkItemDao).loadRelatedLists(childrenMap)
        (ref.component as BookmarkItemDao).loadRelatedExtras(extrasMap)

        // One TimelineEntry per row, in cursor order, duplicates included.
        val result = ArrayList<TimelineEntry>(cursor.count)
        while (cursor.moveToNext()) {
            // A fresh TimelineItem is filled field by field through its setters rather than a
            // constructor, so a field not set below keeps whatever default TimelineItem declares.
            val timelineItem = TimelineItem()

            // internalId keeps NULL as null, while id and timelineSenderId are read directly from
            // their columns.
            timelineItem.internalId = if (cursor.isNull(col_internalId)) null else cursor.getInt(col_internalId)
            timelineItem.id = cursor.getString(col_id)
            // data goes through the BookmarkItemDao converters as text or null; the component is
            // cast again on each converter call.
            timelineItem.data = (ref.component as BookmarkItemDao).converters.toData(if (cursor.isNull(col_data)) null else cursor.getString(col_data))
            timelineItem.timelineSenderId = cursor.getString(col_timelineSenderId)
            // author is required: if toSenderItemResponse returns null, including for whatever a
            // NULL column produces, the !! throws NullPointerException and fails the page.
            // recipient on the next line may stay null.
            timelineItem.author = (ref.component as BookmarkItemDao).converters.toSenderItemResponse(if (cursor.isNull(col_author)) null else cursor.getString(col_author))!!
            timelineItem.recipient = (ref.component as BookmarkItemDao).converters.toSenderItemResponse(if (cursor.isNull(col_recipient)) null else cursor.getString(col_recipient))
            // itemType is required: a NULL cell trips the !! and text that is not an exact
            // TimelineItemType name makes valueOf throw IllegalArgumentException.
            timelineItem.itemType = TimelineItemType.valueOf((if (cursor.isNull(col_itemType)) null else cursor.getString(col_itemType))!!)
            // created is non-nullable and reads NULL as 0; stickyExpiry below keeps NULL as null.
            timelineItem.created = cursor.getLong(col_created)
            timelineItem.stickyExpiry = if (cursor.isNull(col_stickyExpiry)) null else cursor.getLong(col_stickyExpiry)
            // restricted, unread, parentPublic and reportThresholdExceeded are three-state: NULL
            // stays null, 0 gives false and any nonzero value gives true.
            timelineItem.restricted = if (cursor.isNull(col_restricted)) null else cursor.getInt(col_restricted) != 0
            timelineItem.unread = if (cursor.isNull(col_unread)) null else cursor.getInt(col_unread) != 0
            timelineItem.parentPublic = if (cursor.isNull(col_parentPublic)) null else cursor.getInt(col_parentPublic) != 0
            timelineItem.remoteReference = if (cursor.isNull(col_remoteReference)) null else cursor.getString(col_remoteReference)
            timelineItem.reportThresholdExceeded = if (cursor.isNull(col_reportThresholdExceeded)) null else cursor.getInt(col_reportThresholdExceeded) != 0
            timelineItem.likeCountResponse = (ref.component as BookmarkItemDao).converters.toLikeCountResponse(if (cursor.isNull(col_likeCountResponse)) null else cursor.getString(col_likeCountResponse))
            timelineItem.relevantShareResponse = (ref.component as BookmarkItemDao).converters.toShareResponse(if (cursor.isNull(col_relevantShareResponse)) null else cursor.getString(col_relevantShareResponse))
            timelineItem.commentCount = if (cursor.isNull(col_commentCount)) null else cursor.getInt(col_commentCount)
            timelineItem.linkPreviews = (ref.component as BookmarkItemDao).converters.toLinkPreviews(if (cursor.isNull(col_linkPreviews)) null else cursor.getString(col_linkPreviews))
            timelineItem.videoPreviews = (ref.component as BookmarkItemDao).converters.toVideoPreviews(if (cursor.isNull(col_videoPreviews)) null else cursor.getString(col_videoPreviews))
            timelineItem.permissions = (ref.component as BookmarkItemDao).converters.toPermissions(if (cursor.isNull(col_permissions)) null else cursor.getString(col_permissions))
            timelineItem.subscriptionToken = if (cursor.isNull(col_subscriptionToken)) null else cursor.getString(col_subscriptionToken)
            timelineItem.articleId = if (cursor.isNull(col_articleId)) null else cursor.getString(col_articleId)
            // savedBookmark, isPostConfirmed, subscribedForNotifications and isTranslatable are
            // non-nullable, so a NULL cell gives false.
            timelineItem.savedBookmark = cursor.getInt(col_savedBookmark) != 0
            timelineItem.bookMarkId =  if (cursor.isNull(col_bookmarkId)) null else cursor.getString(col_bookmarkId)
            timelineItem.isPostConfirmed = cursor.getInt(col_isPostConfirmed) != 0
            timelineItem.storyTarget = (ref.component as BookmarkItemDao).converters.toStoryTarget(if (cursor.isNull(col_storyTarget)) null else cursor.getString(col_storyTarget))
            timelineItem.subscribedForNotifications = cursor.getInt(col_subscribedForNotifications) != 0
            timelineItem.isTranslatable = cursor.getInt(col_isTranslatable)!= 0
            // Attachments are fetched per item by id through the DAO's attachmentsOf, one call for
            // each row, separate from the batched related lists.
            timelineItem.attachments = (ref.component as BookmarkItemDao).attachmentsOf(timelineItem.id)

            // An id missing from the map, or mapped to null, gets a fresh empty list, so every
            // entry carries a non-null children list.
            val messageItemChildren = childrenMap.getOrDefault(cursor.getString(col_id), null) ?: ArrayList()
            // extras may be null: an id for which loadRelatedExtras stored nothing keeps its null
            // placeholder.
            val extra = extrasMap.getOrDefault(cursor.getString(col_id), null)
            // The item, its children and its extras travel together into the entry that the page
            // receives.
            val entryItem = TimelineEntry(timelineItem, messageItemChildren, extra)
            result.add(entryItem)
        }
        return result
    }

    /**
     * Kind 12 mapper: a strict Contact reader that locates all 41 columns with
     * getColumnIndexOrThrow, so a missing column is an error here where readUsers would fill a
     * default. It reads no converter from holder; custom properties go through
     * ModelJson.parseStringMap called on ModelJson itself.
     */
    private fun readUsers2(cursor: Cursor): ArrayList<Contact> {
        // Point to index columns.
        val pId = getColumnIndexOrThrow(cursor, "id")
        // Lookups run once before the loop; a projection missing any of the 41 names throws
        // IllegalArgumentException, even on an empty cursor.
        val pVersionId = getColumnIndexOrThrow(cursor, "updatedId")
        val pFirstName = getColumnIndexOrThrow(cursor, "firstName")
        val pLastName = getColumnIndexOrThrow(cursor, "lastName")
        val pDisplayName = getColumnIndexOrThrow(cursor, "displayName")
        val pActive = getColumnIndexOrThrow(cursor, "active")
        val pFollowing = getColumnIndexOrThrow(cursor, "follow")
        val pEmail = getColumnIndexOrThrow(cursor, "email")
        val pStatus = getColumnIndexOrThrow(cursor, "status")
        val pCompany = getColumnIndexOrThrow(cursor, "company")
        val pJobTitle = getColumnIndexOrThrow(cursor, "jobTitle")
        val pDepartment = getColumnIndexOrThrow(cursor, "department")
        val pMobile = getColumnIndexOrThrow(cursor, "mobile")
        val pPhone = getColumnIndexOrThrow(cursor, "phone")
        val pLocation = getColumnIndexOrThrow(cursor, "location")
        val pWebsite = getColumnIndexOrThrow(cursor, "website")
        val pLanguages = getColumnIndexOrThrow(cursor, "languages")
        val pHomeTown = getColumnIndexOrThrow(cursor, "homeTown")
        val pSkype = getColumnIndexOrThrow(cursor, "skype")
        val pXing = getColumnIndexOrThrow(cursor, "xing")
        val pLinkedin = getColumnIndexOrThrow(cursor, "linkedin")
        val pTwitter = getColumnIndexOrThrow(cursor, "twitter")
        val pFacebook = getColumnIndexOrThrow(cursor, "facebook")
        val pOffice = getColumnIndexOrThrow(cursor, "office")
        val pEducation = getColumnIndexOrThrow(cursor, "education")
        val pInterests = getColumnIndexOrThrow(cursor, "interests")
        val pProjects = getColumnIndexOrThrow(cursor, "projects")
        val pExpertise = getColumnIndexOrThrow(cursor, "expertise")
        val pAbout = getColumnIndexOrThrow(cursor, "about")
        val pDisplayNameInitials = getColumnIndexOrThrow(cursor, "displayNameInitials")
        val pColor = getColumnIndexOrThrow(cursor, "color")
        val pAvatar = getColumnIndexOrThrow(cursor, "avatar")
        val pBirthday = getColumnIndexOrThrow(cursor, "birthday")
        val pExternalWorkspaceMember = getColumnIndexOrThrow(cursor, "externalWorkspaceMember")
        val pSlug = getColumnIndexOrThrow(cursor, "slug")
        val pInteractions = getColumnIndexOrThrow(cursor, "interactions")
        val pCustomProperties = getColumnIndexOrThrow(cursor, "customProperties")
        val pCover = getColumnIndexOrThrow(cursor, "cover")
        val pRoom = getColumnIndexOrThrow(cursor, "room")
        val pPronouns = getColumnIndexOrThrow(cursor, "haiiloPronouns")
        val pHasMessagingPermission = getColumnIndexOrThrow(cursor, "hasMessagingPermission")
        // One Contact per row, in cursor order.
        val users = ArrayList<Contact>(cursor.count)

        // Move one by one to row returned by query.
        while (cursor.moveToNext()) {
            // Read values of row using pointers.
            val id: String? = if (cursor.isNull(pId)) null else cursor.getString(pId)
            // updatedId is non-nullable and reads a NULL cell as 0.
            val versionId: Long = cursor.getLong(pVersionId)
            val firstName: String? = if (cursor.isNull(pFirstName)) null else cursor.getString(pFirstName)
            val lastName: String? = if (cursor.isNull(pLastName)) null else cursor.getString(pLastName)
            val displayName: String? = if (cursor.isNull(pDisplayName)) null else cursor.getString(pDisplayName)
            // active and follow are read without isNull, so NULL gives false and any nonzero value
            // gives true.
            val active: Boolean = cursor.getInt(pActive) != 0
            val following: Boolean = cursor.getInt(pFollowing) != 0
            val email: String? = if (cursor.isNull(pEmail)) null else cursor.getString(pEmail)
            val status: String? = if (cursor.isNull(pStatus)) null else cursor.getString(pStatus)
            val company: String? = if (cursor.isNull(pCompany)) null else cursor.getString(pCompany)
            val jobTitle: String? = if (cursor.isNull(pJobTitle)) null else cursor.getString(pJobTitle)
            val department: String? = if (cursor.isNull(pDepartment)) null else cursor.getString(pDepartment)
            val mobile: String? = if (cursor.isNull(pMobile)) null else cursor.getString(pMobile)
            val phone: String? = if (cursor.isNull(pPhone)) null else cursor.getString(pPhone)
            val location: String? = if (cursor.isNull(pLocation)) null else cursor.getString(pLocation)
            val website: String? = if (cursor.isNull(pWebsite)) null else cursor.getString(pWebsite)
            val languages: String? = if (cursor.isNull(pLanguages)) null else cursor.getString(pLanguages)
            val homeTown: String? = if (cursor.isNull(pHomeTown)) null else cursor.getString(pHomeTown)
            val skype: String? = if (cursor.isNull(pSkype)) null else cursor.getString(pSkype)
            val xing: String? = if (cursor.isNull(pXing)) null else cursor.getString(pXing)
            val linkedin: String? = if (cursor.isNull(pLinkedin)) null else cursor.getString(pLinkedin)
            val twitter: String? = if (cursor.isNull(pTwitter)) null else cursor.getString(pTwitter)
            val facebook: String? = if (cursor.isNull(pFacebook)) null else cursor.getString(pFacebook)
            val office: String? = if (cursor.isNull(pOffice)) null else cursor.getString(pOffice)
            val education: String? = if (cursor.isNull(pEducation)) null else cursor.getString(pEducation)
            val interests: String? = if (cursor.isNull(pInterests)) null else cursor.getString(pInterests)
            val projects: String? = if (cursor.isNull(pProjects)) null else cursor.getString(pProjects)
            val expertise: String? = if (cursor.isNull(pExpertise)) null else cursor.getString(pExpertise)
            val about: String? = if (cursor.isNull(pAbout)) null else cursor.getString(pAbout)
            val displayNameInitials: String? = if (cursor.isNull(pDisplayNameInitials)) null else cursor.getString(pDisplayNameInitials)
            val color: String? = if (cursor.isNull(pColor)) null else cursor.getString(pColor)
            val avatar: String? = if (cursor.isNull(pAvatar)) null else cursor.getString(pAvatar)
            val birthday: String? = if (cursor.isNull(pBirthday)) null else cursor.getString(pBirthday)
            // externalWorkspaceMember reads NULL as false, and interactions on the next line reads
            // NULL as 0.
            val externalWorkspaceMember: Boolean = cursor.getInt(pExternalWorkspaceMember) != 0
            val slug: String? = if (cursor.isNull(pSlug)) null else cursor.getString(pSlug)
            val interactions: Long = cursor.getLong(pInteractions)
            // The holder must be a QueryDataSourceFactory whose component is a ContactDao. Otherwise the
            // cast throws ClassCastException on the first row. The raw string, or null for a SQL
            // NULL, is passed to converters.parseStringMap, which produces the map.
            val customProperties: LinkedHashMap<String, String>? =
                ModelJson.parseStringMap(if (cursor.isNull(pCustomProperties)) null else cursor.getString(pCustomProperties))
            // cover, room and the pronouns field keep NULL as null like the other text fields.
            val cover: String? = if (cursor.isNull(pCover)) null else cursor.getString(pCover)
            val room: String? = if (cursor.isNull(pRoom)) null else cursor.getString(pRoom)
            val pronouns: String? = if (cursor.isNull(pPronouns)) null else cursor.getString(pPronouns)
            // hasMessagingPermission reads NULL as false; only a stored nonzero value grants it.
            val hasMessagingPermission: Boolean = cursor.getInt(pHasMessagingPermission) != 0
            // The 41 positional arguments follow Contact's constructor order, with versionId in
            // the updatedId slot and following in the follow slot.
            users.add(Contact(id, versionId, firstName, lastName, displayName, active, following, email,
                status, company, jobTitle, department, mobile, phone, location, website, languages, homeTown,
                skype, xing, linkedin, twitter, facebook, office, education, interests, projects, expertise,
                about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember, slug, interactions,
                customProperties, cover, room, pronouns, hasMessagingPermission))
        }
        // Returned as the concrete list; convertRows passes it on as List<Any>.
        return users
    }

    /**
     * Kind 13 mapper for NewsItem: the same 36 columns and the same result as readNewsItems2,
     * written with positional arguments and a per-row NewsLiveDataQuery cast instead of the
     * smart-cast form.
     */
    private fun readNewsItems(cursor: Cursor): ArrayList<NewsItem> {
        // Point to index columns.
        val pId = getColumnIndexOrThrow(cursor, "id")
        // All 36 lookups are strict and run once; any missing column throws
        // IllegalArgumentException before the first row.
        val pAppId = getColumnIndexOrThrow(cursor, "appId")
        val pSenderId = getColumnIndexOrThrow(cursor, "senderId")
        val pTitle = getColumnIndexOrThrow(cursor, "title")
        val pTeaserText = getColumnIndexOrThrow(cursor, "teaserText")
        val pTeaserImageUrl = getColumnIndexOrThrow(cursor, "teaserImageUrl")
        val pTeaserImageWideUrl = getColumnIndexOrThrow(cursor, "teaserImageWideUrl")
        val pShowTeaserWithText = getColumnIndexOrThrow(cursor, "showTeaserWithText")
        val pSenderName = getColumnIndexOrThrow(cursor, "senderName")
        val pSenderType = getColumnIndexOrThrow(cursor, "senderType")
        val pTypeName = getColumnIndexOrThrow(cursor, "typeName")
        val pCreated = getColumnIndexOrThrow(cursor, "created")
        val pUpdated = getColumnIndexOrThrow(cursor, "updated")
        val pPublishDate = getColumnIndexOrThrow(cursor, "publishDate")
        val pAuthor = getColumnIndexOrThrow(cursor, "author")
        val pOriginalAuthor = getColumnIndexOrThrow(cursor, "originalAuthor")
        val pSenderAvatarImageUrl = getColumnIndexOrThrow(cursor, "senderAvatarImageUrl")
        val pPublishAsAuthor = getColumnIndexOrThrow(cursor, "publishAsAuthor")
        val pTranslations = getColumnIndexOrThrow(cursor, "translations")
        val pDefaultLanguage = getColumnIndexOrThrow(cursor, "defaultLanguage")
        val pPublished = getColumnIndexOrThrow(cursor, "published")
        val pCommentsEnabled = getColumnIndexOrThrow(cursor, "commentsEnabled")
        val pCommentsFrozen = getColumnIndexOrThrow(cursor, "commentsFrozen")
        val pPermissions = getColumnIndexOrThrow(cursor, "permissions")
        val pLikeCountResponse = getColumnIndexOrThrow(cursor, "likeCountResponse")
        val pCommentCount = getColumnIndexOrThrow(cursor, "commentCount")
        val pSubscriptionToken = getColumnIndexOrThrow(cursor, "subscriptionToken")
        val pPersonalFeedItem = getColumnIndexOrThrow(cursor, "personalFeedItem")
        val pSubscribedForNotifications = getColumnIndexOrThrow(cursor, "subscribedForNotifications")
        val pUsedLanguage = getColumnIndexOrThrow(cursor, "usedLanguage")
        val pIsContentTranslatable = getColumnIndexOrThrow(cursor, "isContentTranslatable")
        val pIsTitleTranslatable = getColumnIndexOrThrow(cursor, "isTitleTranslatable")
        val pIsTeaserTranslatable = getColumnIndexOrThrow(cursor, "isTeaserTranslatable")
        val pIsTranslationDisplayed = getColumnIndexOrThrow(cursor, "isTranslationDisplayed")
        val pTitleTranslation = getColumnIndexOrThrow(cursor, "titleTranslation")
        val pTeaserTranslation = getColumnIndexOrThrow(cursor, "teaserTranslation")

        // Init objects.
        val list = ArrayList<NewsItem>(cursor.count)
        // One NewsItem per row, in cursor order.
        while (cursor.moveToNext()) {
            // Read values of row using pointers.
            val id: String? = if (cursor.isNull(pId)) null else cursor.getString(pId)
            val appId: String? = if (cursor.isNull(pAppId)) null else cursor.getString(pAppId)
            val senderId: String? = if (cursor.isNull(pSenderId)) null else cursor.getString(pSenderId)
            val title: String? = if (cursor.isNull(pTitle)) null else cursor.getString(pTitle)
            val teaserText: String? = if (cursor.isNull(pTeaserText)) null else cursor.getString(pTeaserText)
            val teaserImageUrl: String? = if (cursor.isNull(pTeaserImageUrl)) null else cursor.getString(pTeaserImageUrl)
            val teaserImageWideUrl: String? = if (cursor.isNull(pTeaserImageWideUrl)) null else cursor.getString(pTeaserImageWideUrl)
            // Three-state flag: NULL stays null, 0 gives false and any other integer gives true;
            // commentsEnabled and commentsFrozen use the same rule.
            val showTeaserWithText: Boolean? = if (cursor.isNull(pShowTeaserWithText)) null else cursor.getInt(pShowTeaserWithText) != 0
            val senderName: String? = if (cursor.isNull(pSenderName)) null else cursor.getString(pSenderName)
            val senderType: String? = if (cursor.isNull(pSenderType)) null else cursor.getString(pSenderType)
            val typeName: String? = if (cursor.isNull(pTypeName)) null else cursor.getString(pTypeName)
            // created, updated and publishDate keep NULL as null rather than reading it as 0.
            val created: Long? = if (cursor.isNull(pCreated)) null else cursor.getLong(pCreated)
            val updated: Long? = if (cursor.isNull(pUpdated)) null else cursor.getLong(pUpdated)
            val publishDate: Long? = if (cursor.isNull(pPublishDate)) null else cursor.getLong(pPublishDate)
            val authorJson: String? = if (cursor.isNull(pAuthor)) null else cursor.getString(pAuthor)
            // The cast is repeated for every row. Its result is the source of every JSON parser
            // used below, so author, translations, permissions and like counts all depend on
            // query.dao.converters.
            val query = holder as NewsLiveDataQuery
            val author: SenderItemResponse? = query.dao.converters.parseSenderItem(authorJson)
            val originalAuthorJson: String? = if (cursor.isNull(pOriginalAuthor)) null else cursor.getString(pOriginalAuthor)
            // The same converters object serves every parser in this row; it is taken again from
            // the query for the original author adapter.
            val modelJson: ModelJson = query.dao.converters
            // The original author adapter runs only for non-NULL text, and its untyped result is
            // cast to NewsOriginalAuthor?; exceptions from fromJson propagate and fail the page.
            val originalAuthor: NewsOriginalAuthor? =
                if (originalAuthorJson != null) modelJson.newsOriginalAuthorAdapter.fromJson(originalAuthorJson) as NewsOriginalAuthor? else null
            val senderAvatarImageUrl: String? = if (cursor.isNull(pSenderAvatarImageUrl)) null else cursor.getString(pSenderAvatarImageUrl)
            // publishAsAuthor, published and the later non-nullable flags read NULL as false.
            val publishAsAuthor: Boolean = cursor.getInt(pPublishAsAuthor) != 0
            val translations =
                query.dao.converters.parseBlogArticleTranslationList(if (cursor.isNull(pTranslations)) null else cursor.getString(pTranslations))
            val defaultLanguage: String? = if (cursor.isNull(pDefaultLanguage)) null else cursor.getString(pDefaultLanguage)
            val published: Boolean = cursor.getInt(pPublished) != 0
            val commentsEnabled: Boolean? = if (cursor.isNull(pCommentsEnabled)) null else cursor.getInt(pCommentsEnabled) != 0
            val commentsFrozen: Boolean? = if (cursor.isNull(pCommentsFrozen)) null else cursor.getInt(pCommentsFrozen) != 0
            val permissions: PermissionsResponse? =
                query.dao.converters.parsePermissions(if (cursor.isNull(pPermissions)) null else cursor.getString(pPermissions))
            val likeCountResponse: LikeCountResponse? =
                query.dao.converters.parseLikeCount(if (cursor.isNull(pLikeCountResponse)) null else cursor.getString(pLikeCountResponse))
            // commentCount is non-nullable, so a NULL cell gives 0.
            val commentCount: Int = cursor.getInt(pCommentCount)
            val subscriptionToken: String? = if (cursor.isNull(pSubscriptionToken)) null else cursor.getString(pSubscriptionToken)
            val personalFeedItem: Boolean = cursor.getInt(pPersonalFeedItem) != 0
            val subscribedForNotifications: Boolean = cursor.getInt(pSubscribedForNotifications) != 0
            val usedLanguage: String? = if (cursor.isNull(pUsedLanguage)) null else cursor.getString(pUsedLanguage)
            val isContentTranslatable: Boolean = cursor.getInt(pIsContentTranslatable) != 0
            val isTitleTranslatable: Boolean = cursor.getInt(pIsTitleTranslatable) != 0
            val isTeaserTranslatable: Boolean = cursor.getInt(pIsTeaserTranslatable) != 0
            val isTranslationDisplayed: Boolean = cursor.getInt(pIsTranslationDisplayed) != 0
            val titleTranslation: String? = if (cursor.isNull(pTitleTranslation)) null else cursor.getString(pTitleTranslation)
            val teaserTranslation: String? = if (cursor.isNull(pTeaserTranslation)) null else cursor.getString(pTeaserTranslation)
            // The 36 positional arguments must follow NewsItem's constructor order; the named form
            // in readNewsItems2 maps the same values, so both kinds produce equal items for equal
            // rows.
            list.add(NewsItem(id, appId, senderId, title, teaserText, teaserImageUrl, teaserImageWideUrl,
                showTeaserWithText, senderName, senderType, typeName, created, updated, publishDate,
                author, originalAuthor, senderAvatarImageUrl, publishAsAuthor, translations, defaultLanguage,
                published, commentsEnabled, commentsFrozen, permissions, likeCountResponse, commentCount,
                subscriptionToken, personalFeedItem, subscribedForNotifications, usedLanguage, isContentTranslatable,
                isTitleTranslatable, isTeaserTranslatable, isTranslationDisplayed, titleTranslation, teaserTranslation))
        }
        return list
    }

    /**
     * Holds the query conversion used by the secondary constructor; it runs before the superclass
     * is constructed, so it cannot use instance state.
     */
    companion object {
        // Copies the SQL text and the bound arguments of a generic query into a new RoomSQLiteQuery.
        private fun prepareQuery(query: SupportSQLiteQuery): RoomSQLiteQuery {
            val pool = RoomSQLiteQuery.queryPool
            val sql = query.sql
            // acquire takes a RoomSQLiteQuery from Room's shared pool, sized for the same number
            // of arguments as the source query, so argument positions line up one to one.
            val sqlQuery = RoomSQLiteQuery.acquire(sql, query.argCount)
            // Arguments are bound through the adapter, so the returned RoomSQLiteQuery already holds
            // every value the original query bound.
            query.bindTo(QueryStatementAdapter(sqlQuery))
            // The copy is handed to the superclass, which runs it for both the count and the paged
            // loads.
            return sqlQuery
        }
    }
}

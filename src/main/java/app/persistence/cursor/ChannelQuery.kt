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
import app.persistence.notifications.ComponentRef
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import components.ComponentHolder
import mapper.CursorMapper
import androidx.room.RoomSQLiteQuery
import sqlite.SupportQuery

/**
 * Turns the rows of a channel-list join into ChannelListItemModelRoom values. Each row holds
 * columns for the channel, its last message, the unread counter, the contact, the message's
 * contact and the pin state, told apart by column-name prefixes such as "channel_" and
 * "message_contact_". The kind value is kept as given and is not read here.
 */
class ChannelQuery(
    @JvmField val holder: ComponentHolder,
    db: RoomDatabase,
    sqlQuery: RoomSQLiteQuery,
    flag: Boolean,
    tables: Array<String>,
    @JvmField val kind: Int,
) : CursorMapper(db, sqlQuery, flag, tables)
{
    /**
     * Wraps a generic query. Its SQL and bound arguments are copied into a new RoomSQLiteQuery before the
     * superclass sees it, and the flag is always false on this path.
     */
    constructor(holder: ComponentHolder, roomDatabase: RoomDatabase, query: SupportQuery, tables: Array<String>, kind: Int) :
            this(holder, roomDatabase, prepareQuery(query), false, tables, kind)

    // Maps every joined row to a channel list item; an embedded row whose columns are all
    // missing or null becomes null.
    private fun readChannels(cursor: Cursor): ArrayList<ChannelListItemModelRoom>
    {
        // A result of -1 is treated everywhere below as "this column is not in the result set". A
        // query may select only some groups, and every field then falls back to null, 0 or false
        // instead of failing.
        val channelIdIndex = CursorUtil.getColumnIndex(cursor, "channel_id")
        val channelTypeIndex = CursorUtil.getColumnIndex(cursor, "channel_type")
        val channelNameIndex = CursorUtil.getColumnIndex(cursor, "channel_name")
        val channelUpdatedIndex = CursorUtil.getColumnIndex(cursor, "channel_updated")
        val channelUpdatedIdIndex = CursorUtil.getColumnIndex(cursor, "channel_updatedId")
        val channelMessageIndex = CursorUtil.getColumnIndex(cursor, "channel_message")
        val channelAdminsIndex = CursorUtil.getColumnIndex(cursor, "channel_admins")
        val channelDeletedIndex = CursorUtil.getColumnIndex(cursor, "channel_deleted")
        val channelMutedIndex = CursorUtil.getColumnIndex(cursor, "channel_muted")
        val messageIdIndex = CursorUtil.getColumnIndex(cursor, "message_id")
        val messageServerIdIndex = CursorUtil.getColumnIndex(cursor, "message_serverId")
        val messageChannelIdIndex = CursorUtil.getColumnIndex(cursor, "message_channelId")
        val messageMessageIndex = CursorUtil.getColumnIndex(cursor, "message_message")
        val messageNotificationTypeIndex = CursorUtil.getColumnIndex(cursor, "message_notificationType")
        val messageNotificationArg1Index = CursorUtil.getColumnIndex(cursor, "message_notificationArg1")
        val messageNotificationArg2Index = CursorUtil.getColumnIndex(cursor, "message_notificationArg2")
        val messageCreatedIndex = CursorUtil.getColumnIndex(cursor, "message_created")
        val messageContactIndex = CursorUtil.getColumnIndex(cursor, "message_contact")
        val messageUpdatedIdIndex = CursorUtil.getColumnIndex(cursor, "message_updatedId")
        val messageSyncingStateIndex = CursorUtil.getColumnIndex(cursor, "message_syncingState")
        val messageHasAttachmentsIndex = CursorUtil.getColumnIndex(cursor, "message_hasAttachments")
        val messageDeletedIndex = CursorUtil.getColumnIndex(cursor, "message_deleted")
        val unreadChannelIdIndex = CursorUtil.getColumnIndex(cursor, "unread_message_count_channelId")
        val unreadContactIdIndex = CursorUtil.getColumnIndex(cursor, "unread_message_count_contactId")
        val unreadCountIndex = CursorUtil.getColumnIndex(cursor, "unread_message_count_count")
        val contactIdIndex = CursorUtil.getColumnIndex(cursor, "contact_id")
        val contactUpdatedIdIndex = CursorUtil.getColumnIndex(cursor, "contact_updatedId")
        val contactFirstNameIndex = CursorUtil.getColumnIndex(cursor, "contact_firstName")
        val contactLastNameIndex = CursorUtil.getColumnIndex(cursor, "contact_lastName")
        val contactDisplayNameIndex = CursorUtil.getColumnIndex(cursor, "contact_displayName")
        val contactActiveIndex = CursorUtil.getColumnIndex(cursor, "contact_active")
        val contactFollowIndex = CursorUtil.getColumnIndex(cursor, "contact_follow")
        val contactEmailIndex = CursorUtil.getColumnIndex(cursor, "contact_email")
        val contactStatusIndex = CursorUtil.getColumnIndex(cursor, "contact_status")
        val contactCompanyIndex = CursorUtil.getColumnIndex(cursor, "contact_company")
        val contactJobTitleIndex = CursorUtil.getColumnIndex(cursor, "contact_jobTitle")
        val contactDepartmentIndex = CursorUtil.getColumnIndex(cursor, "contact_department")
        val contactMobileIndex = CursorUtil.getColumnIndex(cursor, "contact_mobile")
        val contactPhoneIndex = CursorUtil.getColumnIndex(cursor, "contact_phone")
        val contactLocationIndex = CursorUtil.getColumnIndex(cursor, "contact_location")
        val contactWebsiteIndex = CursorUtil.getColumnIndex(cursor, "contact_website")
        val contactLanguagesIndex = CursorUtil.getColumnIndex(cursor, "contact_languages")
        val contactHomeTownIndex = CursorUtil.getColumnIndex(cursor, "contact_homeTown")
        val contactSkypeIndex = CursorUtil.getColumnIndex(cursor, "contact_skype")
        val contactXingIndex = CursorUtil.getColumnIndex(cursor, "contact_xing")
        val contactLinkedinIndex = CursorUtil.getColumnIndex(cursor, "contact_linkedin")
        val contactTwitterIndex = CursorUtil.getColumnIndex(cursor, "contact_twitter")
        val contactFacebookIndex = CursorUtil.getColumnIndex(cursor, "contact_facebook")
        val contactOfficeIndex = CursorUtil.getColumnIndex(cursor, "contact_office")
        val contactEducationIndex = CursorUtil.getColumnIndex(cursor, "contact_education")
        val contactInterestsIndex = CursorUtil.getColumnIndex(cursor, "contact_interests")
        val contactProjectsIndex = CursorUtil.getColumnIndex(cursor, "contact_projects")
        val contactExpertiseIndex = CursorUtil.getColumnIndex(cursor, "contact_expertise")
        val contactAboutIndex = CursorUtil.getColumnIndex(cursor, "contact_about")
        val contactDisplayNameInitialsIndex = CursorUtil.getColumnIndex(cursor, "contact_displayNameInitials")
        val contactColorIndex = CursorUtil.getColumnIndex(cursor, "contact_color")
        val contactAvatarIndex = CursorUtil.getColumnIndex(cursor, "contact_avatar")
        val contactBirthdayIndex = CursorUtil.getColumnIndex(cursor, "contact_birthday")
        val contactExternalWorkspaceMemberIndex = CursorUtil.getColumnIndex(cursor, "contact_externalWorkspaceMember")
        val contactSlugIndex = CursorUtil.getColumnIndex(cursor, "contact_slug")
        val contactInteractionsIndex = CursorUtil.getColumnIndex(cursor, "contact_interactions")
        val contactCustomPropertiesIndex = CursorUtil.getColumnIndex(cursor, "contact_customProperties")
        val contactCoverIndex = CursorUtil.getColumnIndex(cursor, "contact_cover")
        val contactRoomIndex = CursorUtil.getColumnIndex(cursor, "contact_room")
        val contactPronounsIndex = CursorUtil.getColumnIndex(cursor, "contact_haiiloPronouns")
        val contactHasMessagingPermissionIndex = CursorUtil.getColumnIndex(cursor, "contact_hasMessagingPermission")
        // The message contact's columns share the "contact_" suffixes, so they are looked up under
        // the longer "message_contact_" prefix. Looking them up under the plain names would read
        // the channel contact's values instead.
        val messageContactIdIndex = CursorUtil.getColumnIndex(cursor, "message_contact_id")
        val messageContactUpdatedIdIndex = CursorUtil.getColumnIndex(cursor, "message_contact_updatedId")
        val messageContactFirstNameIndex = CursorUtil.getColumnIndex(cursor, "message_contact_firstName")
        val messageContactLastNameIndex = CursorUtil.getColumnIndex(cursor, "message_contact_lastName")
        val messageContactDisplayNameIndex = CursorUtil.getColumnIndex(cursor, "message_contact_displayName")
        val messageContactActiveIndex = CursorUtil.getColumnIndex(cursor, "message_contact_active")
        val messageContactFollowIndex = CursorUtil.getColumnIndex(cursor, "message_contact_follow")
        val messageContactEmailIndex = CursorUtil.getColumnIndex(cursor, "message_contact_email")
        val messageContactStatusIndex = CursorUtil.getColumnIndex(cursor, "message_contact_status")
        val messageContactCompanyIndex = CursorUtil.getColumnIndex(cursor, "message_contact_company")
        val messageContactJobTitleIndex = CursorUtil.getColumnIndex(cursor, "message_contact_jobTitle")
        val messageContactDepartmentIndex = CursorUtil.getColumnIndex(cursor, "message_contact_department")
        val messageContactMobileIndex = CursorUtil.getColumnIndex(cursor, "message_contact_mobile")
        val messageContactPhoneIndex = CursorUtil.getColumnIndex(cursor, "message_contact_phone")
        val messageContactLocationIndex = CursorUtil.getColumnIndex(cursor, "message_contact_location")
        val messageContactWebsiteIndex = CursorUtil.getColumnIndex(cursor, "message_contact_website")
        val messageContactLanguagesIndex = CursorUtil.getColumnIndex(cursor, "message_contact_languages")
        val messageContactHomeTownIndex = CursorUtil.getColumnIndex(cursor, "message_contact_homeTown")
        val messageContactSkypeIndex = CursorUtil.getColumnIndex(cursor, "message_contact_skype")
        val messageContactXingIndex = CursorUtil.getColumnIndex(cursor, "message_contact_xing")
        val messageContactLinkedinIndex = CursorUtil.getColumnIndex(cursor, "message_contact_linkedin")
        val messageContactTwitterIndex = CursorUtil.getColumnIndex(cursor, "message_contact_twitter")
        val messageContactFacebookIndex = CursorUtil.getColumnIndex(cursor, "message_contact_facebook")
        val messageContactOfficeIndex = CursorUtil.getColumnIndex(cursor, "message_contact_office")
        val messageContactEducationIndex = CursorUtil.getColumnIndex(cursor, "message_contact_education")
        val messageContactInterestsIndex = CursorUtil.getColumnIndex(cursor, "message_contact_interests")
        val messageContactProjectsIndex = CursorUtil.getColumnIndex(cursor, "message_contact_projects")
        val messageContactExpertiseIndex = CursorUtil.getColumnIndex(cursor, "message_contact_expertise")
        val messageContactAboutIndex = CursorUtil.getColumnIndex(cursor, "message_contact_about")
        val messageContactDisplayNameInitialsIndex = CursorUtil.getColumnIndex(cursor, "message_contact_displayNameInitials")
        val messageContactColorIndex = CursorUtil.getColumnIndex(cursor, "message_contact_color")
        val messageContactAvatarIndex = CursorUtil.getColumnIndex(cursor, "message_contact_avatar")
        val messageContactBirthdayIndex = CursorUtil.getColumnIndex(cursor, "message_contact_birthday")
        val messageContactExternalWorkspaceMemberIndex = CursorUtil.getColumnIndex(cursor, "message_contact_externalWorkspaceMember")
        val messageContactSlugIndex = CursorUtil.getColumnIndex(cursor, "message_contact_slug")
        val messageContactInteractionsIndex = CursorUtil.getColumnIndex(cursor, "message_contact_interactions")
        val messageContactCustomPropertiesIndex = CursorUtil.getColumnIndex(cursor, "message_contact_customProperties")
        val messageContactCoverIndex = CursorUtil.getColumnIndex(cursor, "message_contact_cover")
        val messageContactRoomIndex = CursorUtil.getColumnIndex(cursor, "message_contact_room")
        val messageContactPronounsIndex = CursorUtil.getColumnIndex(cursor, "message_contact_haiiloPronouns")
        val messageContactHasMessagingPermissionIndex = CursorUtil.getColumnIndex(cursor, "message_contact_hasMessagingPermission")
        val pinChannelIdIndex = CursorUtil.getColumnIndex(cursor, "channel_pin_channelId")
        val pinPinnedIndex = CursorUtil.getColumnIndex(cursor, "channel_pin_pinned")
        // Sized from the row count up front. The loop adds exactly one item per row, so the list
        // never grows past this.
        val arrayList = ArrayList<ChannelListItemModelRoom>(cursor.getCount())
        // Iteration starts from the cursor's current position, so rows before it are skipped. A
        // cursor with no rows returns an empty list.
        while (cursor.moveToNext())
        {
            // A group's own columns are read only after its presence check, so a missing column
            // (index -1) or a SQL NULL gives null for nullable fields instead of an exception.
            val channelId: String? =
                if (channelIdIndex != -1 && !cursor.isNull(channelIdIndex)) cursor.getString(channelIdIndex) else null
            // The column stores the enum constant's name. A null or missing column gives a null
            // type, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException, which aborts the whole read.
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
                ChannelHolder.typeConverters((holder as ComponentRef).component as ChannelHolder)
                channelType = if (rawType != null) ChannelType.valueOf(
                    rawType
                ) else null
            }
            val channelName: String? =
                if (channelNameIndex == -1 || cursor.isNull(channelNameIndex)) null else cursor.getString(
                    channelNameIndex
                )
            val channelUpdated: Long? =
                if (channelUpdatedIndex == -1 || cursor.isNull(channelUpdatedIndex)) null else cursor.getLong(
                    channelUpdatedIndex
                )
            // This field is non-null, so it is read without an isNull check. If the column is
            // missing, it becomes 0.
            val channelUpdatedId: Long =
                if (channelUpdatedIdIndex == -1) 0L else cursor.getLong(channelUpdatedIdIndex)
            val channelMessage: String? =
                if (channelMessageIndex == -1 || cursor.isNull(channelMessageIndex)) null else cursor.getString(
                    channelMessageIndex
                )
            // The stored text is passed to ModelJson.parseCommaList even when it is null. That
            // call decides the result for a null or empty column.
            val admins: List<String?>?
            if (channelAdminsIndex == -1)
            {
                admins = null
            }
            else
            {
                val rawAdmins: String? =
                    if (cursor.isNull(channelAdminsIndex)) null else cursor.getString(channelAdminsIndex)
                ChannelHolder.typeConverters((holder as ComponentRef).component as ChannelHolder)
                admins = ModelJson.parseCommaList(rawAdmins)
            }
            // Stored as an integer. Any non-zero value means true, and NULL stays null rather than
            // false.
            val channelDeleted: Boolean? =
                if (channelDeletedIndex == -1) null else if (cursor.isNull(channelDeletedIndex)) null else cursor.getInt(
                    channelDeletedIndex
                ) != 0
            val channelMuted: Boolean? =
                if (channelMutedIndex == -1) null else if (cursor.isNull(channelMutedIndex)) null else cursor.getInt(
                    channelMutedIndex
                ) != 0
            // A Channel2 is built for every row, even when all of its columns are missing or null.
            // Unlike the other groups, it is never replaced by null.
            val item = Channel2(
                channelId,
                channelType,
                channelName,
                channelUpdated,
                channelUpdatedId,
                channelMessage,
                admins,
                channelDeleted,
                channelMuted
            )
            // The message becomes null only when every one of its thirteen columns is missing or
            // NULL, as happens with an outer join that found no message. A single non-null column,
            // even just message_deleted, is enough to build a Message whose other fields are null
            // or defaulted.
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
                // The raw text goes to ModelJson.parseNotificationType whether or not it is null.
                val notificationType: NotificationType?
                if (messageNotificationTypeIndex == -1)
                {
                    notificationType = null
                }
                else
                {
                    val rawNotificationType: String? =
                        if (cursor.isNull(messageNotificationTypeIndex)) null else cursor.getString(messageNotificationTypeIndex)
                    ChannelHolder.typeConverters((holder as ComponentRef).component as ChannelHolder)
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
                // created, updatedId and deleted are non-null in Message. They are read without a
                // null check, and a missing column yields 0 or false.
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
                    ChannelHolder.typeConverters((holder as ComponentRef).component as ChannelHolder)
                    // The value is mapped by enum name like the channel type. An unknown name
                    // throws, and NULL gives null.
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
                // This field stays nullable, so NULL and false remain distinct. deleted below
                // collapses both to false.
                val hasAttachments: Boolean? =
                    if (messageHasAttachmentsIndex == -1) null else if (cursor.isNull(messageHasAttachmentsIndex)) null else cursor.getInt(
                        messageHasAttachmentsIndex
                    ) != 0
                val deleted: Boolean = if (messageDeletedIndex == -1) false else cursor.getInt(messageDeletedIndex) != 0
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
            // The unread counter is null only when its channel id, contact id and count are all
            // missing or NULL.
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
                // The count is read without a null check, so it is 0 when the column is missing.
                // The count comes first, ahead of the two ids.
                unreadCount = UnreadCount(
                    if (unreadCountIndex == -1) 0L else cursor.getLong(unreadCountIndex),
                    unreadChannelId,
                    unreadContactId
                )
            }
            // The contact is null only when all forty of its columns are missing or NULL. Any
            // column added to Contact must also be added to this check and to the message-contact
            // check, or rows holding only that column would map to null.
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
                // active, follow, externalWorkspaceMember, interactions and hasMessagingPermission
                // are non-null fields. They are read without isNull, and a missing column gives
                // false or 0.
                val active: Boolean = if (contactActiveIndex == -1) false else cursor.getInt(
                    contactActiveIndex
                ) != 0
                val follow: Boolean =
                    if (contactFollowIndex == -1) false else cursor.getInt(contactFollowIndex) != 0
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
                val externalWorkspaceMember: Boolean =
                    if (contactExternalWorkspaceMemberIndex == -1) false else cursor.getInt(contactExternalWorkspaceMemberIndex) != 0
                val slug: String? =
                    if (contactSlugIndex == -1 || cursor.isNull(contactSlugIndex)) null else cursor.getString(
                        contactSlugIndex
                    )
                val interactions: Long =
                    if (contactInteractionsIndex == -1) 0L else cursor.getLong(contactInteractionsIndex)
                // The JSON text goes to ModelJson.parseStringMap even when null, and that call
                // decides the map for a NULL column. A missing column skips parsing and gives
                // null.
                val customProperties: LinkedHashMap<String?, String?>?
                if (contactCustomPropertiesIndex == -1)
                {
                    customProperties = null
                }
                else
                {
                    val rawCustomProperties: String? =
                        if (cursor.isNull(contactCustomPropertiesIndex)) null else cursor.getString(contactCustomPropertiesIndex)
                    ChannelHolder.typeConverters((holder as ComponentRef).component as ChannelHolder)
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
                // This flag defaults to false when the column is missing. The caller cannot tell
                // that apart from a stored 0.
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
                // The argument order must match the Contact constructor. Most of these are String?
                // values, so a swap between two of them still compiles.
                contact = Contact(id, updatedId, firstName,
                    lastName, displayName, active, follow, email, status, company,
                    jobTitle, department, mobile, phone, location, website, languages, homeTown,
                    skype, xing, linkedin, twitter, facebook, office, education,
                    interests, projects, expertise, about, displayNameInitials, color, avatar,
                    birthday, externalWorkspaceMember, slug, interactions, customProperties, cover, room, pronouns,
                    hasMessagingPermission)
            }
            // This is the same presence rule as the contact above, applied to the message_contact_
            // columns. It is null only when all of them are missing or NULL.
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
                // A missing column short-circuits to false before getInt is called, which matches
                // the if/else form used for the first contact.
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
                val externalWorkspaceMember: Boolean =
                    messageContactExternalWorkspaceMemberIndex != -1 && cursor.getInt(messageContactExternalWorkspaceMemberIndex) != 0
                val slug: String? =
                    if (messageContactSlugIndex == -1 || cursor.isNull(messageContactSlugIndex)) null else cursor.getString(
                        messageContactSlugIndex
                    )
                val interactions: Long = if (messageContactInteractionsIndex == -1) 0L else cursor.getLong(messageContactInteractionsIndex)
                val customProperties: LinkedHashMap<String?, String?>?
                if (messageContactCustomPropertiesIndex == -1)
                {
                    customProperties = null
                }
                else
                {
                    val rawCustomProperties: String? =
                        if (cursor.isNull(messageContactCustomPropertiesIndex)) null else cursor.getString(messageContactCustomPropertiesIndex)
                    ChannelHolder.typeConverters((holder as ComponentRef).component as ChannelHolder)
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
                    val permissionValue: Int = cursor.getInt(messageContactHasMessagingPermissionIndex)
                    hasMessagingPermission = permissionValue != 0
                }
                // This is built with the same field order as the first contact, so any change to
                // Contact's parameters must be made in both places.
                messageContact = Contact(id, updatedId, firstName, lastName, displayName, active,
                    follow, email, status, company, jobTitle, department, mobile,
                    phone, location, website, languages, homeTown, skype, xing,
                    linkedin, twitter, facebook, office, education, interests, projects,
                    expertise, about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember,
                    slug, interactions, customProperties, cover, room, pronouns, hasMessagingPermission)
            }
            // The pin state is null only when both pin columns are missing or NULL. A row with
            // only the channel id gives pinned = 0.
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
                // pinned is kept as the stored integer, not turned into a Boolean, so any value
                // the column holds reaches ChannelPinned unchanged.
                val pinned: Int = if (pinPinnedIndex == -1) 0 else cursor.getInt(pinPinnedIndex)
                channelPinned = ChannelPinned(
                    pinnedChannelId,
                    pinned
                )
            }
            // Every row gives one item, and the order of the result follows the cursor. Groups
            // without data come through as null, except the channel.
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

    companion object {
        // Copies the SQL text and the bound arguments of a generic query into a new RoomSQLiteQuery.
        private fun prepareQuery(query: SupportQuery): RoomSQLiteQuery {
            val pool = RoomSQLiteQuery.queryPool
            val sql = query.sql()
            // The new query is sized by argCount, so bindTo must bind only indexes within that
            // count.
            val sqlQuery = RoomSQLiteQuery.acquire(sql, query.argCount())
            // Arguments are bound through the adapter, so the returned RoomSQLiteQuery already holds
            // every value the original query bound.
            query.bindTo(QueryStatementAdapter(sqlQuery))
            return sqlQuery
        }
    }
}

package app.persistence.cursor

import android.database.Cursor
import app.chat.Contact
import app.chat.Message
import app.chat.MessageRow
import app.chat.SyncState
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.persistence.data.Attachment
import components.ComponentHolder
import database.DaoProvider
import mapping.CursorMapper
import java.util.ArrayList

class ChannelQuery(val holder: ComponentHolder) : CursorMapper() {

    // Reads message rows, with their contacts and attachments, from a cursor. A contact or an
    // attachment is only built when at least one of its columns holds a value.
    private fun readRows(cursor: Cursor): ArrayList<MessageRow> {
        // A lookup result of -1 means the column is missing from this cursor. Every read below
        // checks for -1 first, so a projection without a column yields that field's default
        // instead of failing.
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
        val contactDisplayNameInitialsIndex =
            CursorUtil.getColumnIndex(cursor, "contact_displayNameInitials")
        val contactColorIndex = CursorUtil.getColumnIndex(cursor, "contact_color")
        val contactAvatarIndex = CursorUtil.getColumnIndex(cursor, "contact_avatar")
        val contactBirthdayIndex = CursorUtil.getColumnIndex(cursor, "contact_birthday")
        val contactExternalWorkspaceMemberIndex =
            CursorUtil.getColumnIndex(cursor, "contact_externalWorkspaceMember")
        val contactSlugIndex = CursorUtil.getColumnIndex(cursor, "contact_slug")
        val contactInteractionsIndex = CursorUtil.getColumnIndex(cursor, "contact_interactions")
        val contactCustomPropertiesIndex = CursorUtil.getColumnIndex(cursor, "contact_customProperties")
        val contactCoverIndex = CursorUtil.getColumnIndex(cursor, "contact_cover")
        val contactRoomIndex = CursorUtil.getColumnIndex(cursor, "contact_room")
        val contactPronounsIndex = CursorUtil.getColumnIndex(cursor, "contact_haiiloPronouns")
        val contactHasMessagingPermissionIndex =
            CursorUtil.getColumnIndex(cursor, "contact_hasMessagingPermission")

        val attachmentIdIndex = CursorUtil.getColumnIndex(cursor, "attachment_id")
        val attachmentServerIdIndex = CursorUtil.getColumnIndex(cursor, "attachment_serverId")
        val attachmentChannelIdIndex = CursorUtil.getColumnIndex(cursor, "attachment_channelId")
        val attachmentNameIndex = CursorUtil.getColumnIndex(cursor, "attachment_name")
        val attachmentOriginalMimeTypeIndex =
            CursorUtil.getColumnIndex(cursor, "attachment_originalMimeType")
        val attachmentContentTypeIndex = CursorUtil.getColumnIndex(cursor, "attachment_contentType")
        val attachmentLengthIndex = CursorUtil.getColumnIndex(cursor, "attachment_length")
        val attachmentCreatedIndex = CursorUtil.getColumnIndex(cursor, "attachment_created")
        val attachmentModifiedIndex = CursorUtil.getColumnIndex(cursor, "attachment_modified")
        val attachmentDownloadUrlIndex = CursorUtil.getColumnIndex(cursor, "attachment_downloadUrl")
        val attachmentLocalUriIndex = CursorUtil.getColumnIndex(cursor, "attachment_localUri")
        val attachmentFileIdIndex = CursorUtil.getColumnIndex(cursor, "attachment_fileId")
        val attachmentStorageIndex = CursorUtil.getColumnIndex(cursor, "attachment_storage")
        val attachmentStorageAvailableIndex =
            CursorUtil.getColumnIndex(cursor, "attachment_storageAvailable")
        val attachmentWebViewLinkIndex = CursorUtil.getColumnIndex(cursor, "attachment_webViewLink")
        val attachmentWidthIndex = CursorUtil.getColumnIndex(cursor, "attachment_width")
        val attachmentHeightIndex = CursorUtil.getColumnIndex(cursor, "attachment_height")
        val attachmentDisplayNameIndex = CursorUtil.getColumnIndex(cursor, "attachment_displayName")
        val attachmentOrientationIndex = CursorUtil.getColumnIndex(cursor, "attachment_orientation")

        // Capacity is the cursor's total row count, but the loop starts from the cursor's current
        // position, so rows before that position are never read. The cursor should sit before the
        // first row for the list to cover it. Each cursor row adds exactly one MessageRow, in
        // cursor order.
        val rows = ArrayList<MessageRow>(cursor.count)
        // A Message is always built, even when every message column is missing or NULL. Contact
        // and attachment are built only when at least one of their own columns holds a value.
        while (cursor.moveToNext()) {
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
            // The converter gets null both for a NULL cell and never when the column is missing. A
            // missing column skips the converter and gives null. A NULL cell still goes through
            // parseNotificationType, so its result for null decides the value.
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
                ((holder as DaoProvider).dao as MessageDao).converters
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
            // A missing column gives 0. A NULL cell is not checked here, so the value is whatever
            // getLong returns for a NULL cell. The same applies to messageUpdatedId,
            // contactUpdatedId and contactInteractions.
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
            val messageUpdatedId: Long = if (messageUpdatedIdIndex == -1) {
                0L
            } else {
                cursor.getLong(messageUpdatedIdIndex)
            }
            // As with the notification type, only a missing column skips parseSyncingState. A NULL
            // cell passes null to it.
            val messageSyncingState: SyncState? = if (messageSyncingStateIndex == -1) {
                null
            } else {
                val stringValue =
                    if (cursor.isNull(messageSyncingStateIndex)) null else cursor.getString(
                        messageSyncingStateIndex
                    )
                ((holder as DaoProvider).dao as MessageDao).converters
                    .parseSyncingState(stringValue)
            }
            // This is three-state: null when the column is missing or NULL, otherwise true for any
            // non-zero int. For example, 1 or 2 gives true and 0 gives false.
            val messageHasAttachments: Boolean? = if (messageHasAttachmentsIndex == -1) {
                null
            } else {
                val intValue =
                    if (cursor.isNull(messageHasAttachmentsIndex)) null else cursor.getInt(
                        messageHasAttachmentsIndex
                    )
                if (intValue == null) null else intValue != 0
            }
            // This flag is non-null. A missing column means false, and a NULL cell is read through
            // getInt without a NULL check.
            val messageDeleted: Boolean = if (messageDeletedIndex == -1) {
                false
            } else {
                cursor.getInt(messageDeletedIndex) != 0
            }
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
            // A column counts only when it exists and is non-NULL. A contact whose columns are all
            // NULL, as from an unmatched outer join, becomes null rather than an empty Contact. A
            // stored 0 in contact_active still counts as data, because it is not NULL.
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
            // Inside this branch, booleans and longs fall back to false or 0 only for missing
            // columns. Strings fall back to null for missing or NULL columns.
            val contact: Contact? = if (!hasContactData) {
                null
            } else {
                val contactId: String? = if (contactIdIndex != -1 &&
                    !cursor.isNull(contactIdIndex)
                ) cursor.getString(contactIdIndex) else null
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
                // Any non-zero int is true. The same rule holds for follow,
                // externalWorkspaceMember and hasMessagingPermission.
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
                // The type comes from parseCustomProperties. A missing column gives null without
                // calling it, and a NULL cell passes null to it.
                val contactCustomProperties = if (contactCustomPropertiesIndex == -1) {
                    null
                } else {
                    val stringValue =
                        if (cursor.isNull(contactCustomPropertiesIndex)) null else cursor.getString(
                            contactCustomPropertiesIndex
                        )
                    ((holder as DaoProvider).dao as MessageDao).converters
                        .parseCustomProperties(stringValue)
                }
                val contactCover: String? = if (contactCoverIndex != -1 &&
                    !cursor.isNull(contactCoverIndex)
                ) cursor.getString(contactCoverIndex) else null
                val contactRoom: String? = if (contactRoomIndex != -1 &&
                    !cursor.isNull(contactRoomIndex)
                ) cursor.getString(contactRoomIndex) else null
                // This reads the column named contact_haiiloPronouns into the pronouns field.
                val contactPronouns: String? = if (contactPronounsIndex != -1 &&
                    !cursor.isNull(contactPronounsIndex)
                ) cursor.getString(contactPronounsIndex) else null
                val contactHasMessagingPermission: Boolean = if (contactHasMessagingPermissionIndex == -1) {
                    false
                } else {
                    cursor.getInt(contactHasMessagingPermissionIndex) != 0
                }
                Contact(
                    id = contactId,
                    updatedId = contactUpdatedId,
                    firstName = contactFirstName,
                    lastName = contactLastName,
                    displayName = contactDisplayName,
                    active = contactActive,
                    follow = contactFollow,
                    email = contactEmail,
                    status = contactStatus,
                    company = contactCompany,
                    jobTitle = contactJobTitle,
                    department = contactDepartment,
                    mobile = contactMobile,
                    phone = contactPhone,
                    location = contactLocation,
                    website = contactWebsite,
                    languages = contactLanguages,
                    homeTown = contactHomeTown,
                    skype = contactSkype,
                    xing = contactXing,
                    linkedIn = contactLinkedin,
                    twitter = contactTwitter,
                    facebook = contactFacebook,
                    office = contactOffice,
                    education = contactEducation,
                    interests = contactInterests,
                    projects = contactProjects,
                    expertise = contactExpertise,
                    about = contactAbout,
                    displayNameInitials = contactDisplayNameInitials,
                    color = contactColor,
                    avatar = contactAvatar,
                    birthday = contactBirthday,
                    externalWorkspaceMember = contactExternalWorkspaceMember,
                    slug = contactSlug,
                    interactions = contactInteractions,
                    customProperties = contactCustomProperties,
                    cover = contactCover,
                    room = contactRoom,
                    pronouns = contactPronouns,
                    hasMessagingPermission = contactHasMessagingPermission
                )
            }
            // The same presence rule as for the contact applies. Any single non-NULL attachment
            // column is enough to build an Attachment, and all other fields may be null.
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
                // A missing column gives null. A NULL cell goes to parseAttachmentType as null.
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
                    ((holder as DaoProvider).dao as MessageDao).converters
                        .parseAttachmentType(stringValue)
                }
                // The numeric attachment fields stay nullable. Unlike the message and contact
                // longs, a NULL cell here gives null rather than a getLong result.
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
                // A missing column gives null. A NULL cell goes to parseAttachmentStorage as null.
                val attachmentStorage: AttachmentStorage? = if (
                    attachmentStorageIndex == -1
                ) {
                    null
                } else {
                    val stringValue =
                        if (cursor.isNull(attachmentStorageIndex)) null else cursor.getString(
                            attachmentStorageIndex
                        )
                    ((holder as DaoProvider).dao as MessageDao).converters
                        .parseAttachmentStorage(stringValue)
                }
                // This is three-state, like hasAttachments: a missing column or a NULL cell gives
                // null, and a non-zero int gives true.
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
                // Width, height and orientation are read as Int and are null when the column is
                // missing or NULL.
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
                Attachment(
                    id = attachmentId,
                    serverId = attachmentServerId,
                    channelId = attachmentChannelId,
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
            // The contact and attachment are taken from the same cursor row as the message.
            // Nothing here merges rows that share a message id.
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

}

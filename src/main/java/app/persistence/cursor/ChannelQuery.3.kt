package app.persistence.cursor

import android.database.Cursor
import app.chat.Contact
import app.component.ComponentHolder
import app.core2.JsonMapParser
import app.mapping.CursorMapper
import app.persistence.notifications.ComponentRef
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails

// Cursor-reading helpers that turn rows into Contact and FileDetails objects. The type
// converters come from the DAO that holder refers to.
class ChannelQuery : CursorMapper() {
    val holder: ComponentHolder

    /**
     * Builds one Contact per remaining row. moveToNext advances from wherever the cursor currently
     * is, so a fresh cursor (positioned before the first row) yields every row, while one the
     * caller has already moved yields only the rows after it.
     */
    private fun readUsers(cursor: Cursor): ArrayList<Contact> {
        // getCount only sizes the list up front; the final size is the number of rows actually
        // visited, which can be smaller if the cursor was not at its start.
        val _result = ArrayList<Contact>(cursor.getCount())
        while (cursor.moveToNext()) {
            val _item: Contact
            // The cast throws ClassCastException if holder is not a ComponentRef or its target is
            // not a ContactDao. It runs once per row, so an empty cursor never reaches it.
            val _tmpAppDIContactDao: ContactDao = (holder as ComponentRef).target as ContactDao
            // Column indices are looked up again on every row, not once before the loop as in
            // readFiles. Every use below compares the result with -1, so a column the query did
            // not select is treated as absent rather than read.
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndex(cursor, "id")
            val _cursorIndexOfUpdatedId: Int = CursorUtil.getColumnIndex(cursor, "updatedId")
            val _cursorIndexOfFirstName: Int = CursorUtil.getColumnIndex(cursor, "firstName")
            val _cursorIndexOfLastName: Int = CursorUtil.getColumnIndex(cursor, "lastName")
            val _cursorIndexOfDisplayName: Int = CursorUtil.getColumnIndex(cursor, "displayName")
            val _cursorIndexOfActive: Int = CursorUtil.getColumnIndex(cursor, "active")
            val _cursorIndexOfFollow: Int = CursorUtil.getColumnIndex(cursor, "follow")
            val _cursorIndexOfEmail: Int = CursorUtil.getColumnIndex(cursor, "email")
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndex(cursor, "status")
            val _cursorIndexOfCompany: Int = CursorUtil.getColumnIndex(cursor, "company")
            val _cursorIndexOfJobTitle: Int = CursorUtil.getColumnIndex(cursor, "jobTitle")
            val _cursorIndexOfDepartment: Int = CursorUtil.getColumnIndex(cursor, "department")
            val _cursorIndexOfMobile: Int = CursorUtil.getColumnIndex(cursor, "mobile")
            val _cursorIndexOfPhone: Int = CursorUtil.getColumnIndex(cursor, "phone")
            val _cursorIndexOfLocation: Int = CursorUtil.getColumnIndex(cursor, "location")
            val _cursorIndexOfWebsite: Int = CursorUtil.getColumnIndex(cursor, "website")
            val _cursorIndexOfLanguages: Int = CursorUtil.getColumnIndex(cursor, "languages")
            val _cursorIndexOfHomeTown: Int = CursorUtil.getColumnIndex(cursor, "homeTown")
            val _cursorIndexOfSkype: Int = CursorUtil.getColumnIndex(cursor, "skype")
            val _cursorIndexOfXing: Int = CursorUtil.getColumnIndex(cursor, "xing")
            val _cursorIndexOfLinkedin: Int = CursorUtil.getColumnIndex(cursor, "linkedin")
            val _cursorIndexOfTwitter: Int = CursorUtil.getColumnIndex(cursor, "twitter")
            val _cursorIndexOfFacebook: Int = CursorUtil.getColumnIndex(cursor, "facebook")
            val _cursorIndexOfOffice: Int = CursorUtil.getColumnIndex(cursor, "office")
            val _cursorIndexOfEducation: Int = CursorUtil.getColumnIndex(cursor, "education")
            val _cursorIndexOfInterests: Int = CursorUtil.getColumnIndex(cursor, "interests")
            val _cursorIndexOfProjects: Int = CursorUtil.getColumnIndex(cursor, "projects")
            val _cursorIndexOfExpertise: Int = CursorUtil.getColumnIndex(cursor, "expertise")
            val _cursorIndexOfAbout: Int = CursorUtil.getColumnIndex(cursor, "about")
            val _cursorIndexOfDisplayNameInitials: Int = CursorUtil.getColumnIndex(cursor, "displayNameInitials")
            val _cursorIndexOfColor: Int = CursorUtil.getColumnIndex(cursor, "color")
            val _cursorIndexOfAvatar: Int = CursorUtil.getColumnIndex(cursor, "avatar")
            val _cursorIndexOfBirthday: Int = CursorUtil.getColumnIndex(cursor, "birthday")
            val _cursorIndexOfExternalWorkspaceMember: Int = CursorUtil.getColumnIndex(cursor,
                    "externalWorkspaceMember")
            val _cursorIndexOfSlug: Int = CursorUtil.getColumnIndex(cursor, "slug")
            val _cursorIndexOfInteractions: Int = CursorUtil.getColumnIndex(cursor, "interactions")
            val _cursorIndexOfCustomProperties: Int = CursorUtil.getColumnIndex(cursor, "customProperties")
            val _cursorIndexOfCover: Int = CursorUtil.getColumnIndex(cursor, "cover")
            val _cursorIndexOfRoom: Int = CursorUtil.getColumnIndex(cursor, "room")
            val _cursorIndexOfHaiiloPronouns: Int = CursorUtil.getColumnIndex(cursor, "haiiloPronouns")
            val _cursorIndexOfHasMessagingPermission: Int = CursorUtil.getColumnIndex(cursor,
                    "hasMessagingPermission")
            // String columns follow one pattern: an absent column and a SQL NULL cell both give
            // null, and only a present, non-null cell is read with getString.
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
            // Not nullable. An absent column gives 0L, but a present column has no isNull check,
            // so a NULL cell is passed straight to getLong.
            val _tmpUpdatedId: Long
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
            // Booleans are stored as integers: any non-zero value is true, so 1 and 2 both give
            // true, and 0 gives false. An absent column gives false. There is no isNull check, so
            // a NULL cell goes through getInt.
            val _tmpActive: Boolean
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
            // Same rule as updatedId: an absent column gives 0L, and a present column is read with
            // getLong without an isNull check.
            val _tmpInteractions: Long
            _tmpInteractions = if (_cursorIndexOfInteractions == -1) {
                0L
            } else {
                cursor.getLong(_cursorIndexOfInteractions)
            }
            // An absent column skips parsing and gives null. When the column exists,
            // JsonMapParser.parse is always called, even with null for a NULL cell, so the result
            // for that case depends on parse, not on this method.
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
            // Read last because its position in the Contact constructor is last; like the other
            // flags, an absent column gives false.
            val _tmpHasMessagingPermission: Boolean
            if (_cursorIndexOfHasMessagingPermission == -1) {
                _tmpHasMessagingPermission = false
            } else {
                val _tmp_4: Int
                _tmp_4 = cursor.getInt(_cursorIndexOfHasMessagingPermission)
                _tmpHasMessagingPermission = _tmp_4 != 0
            }
            // Arguments are positional and must stay in the same order as the Contact constructor
            // parameters. Many neighbours share the type String?, so swapping two of them still
            // compiles.
            _item = Contact(_tmpId, _tmpUpdatedId, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                    _tmpActive, _tmpFollow, _tmpEmail, _tmpStatus, _tmpCompany, _tmpJobTitle,
                    _tmpDepartment, _tmpMobile, _tmpPhone, _tmpLocation, _tmpWebsite, _tmpLanguages,
                    _tmpHomeTown, _tmpSkype, _tmpXing, _tmpLinkedin, _tmpTwitter, _tmpFacebook,
                    _tmpOffice, _tmpEducation, _tmpInterests, _tmpProjects, _tmpExpertise, _tmpAbout,
                    _tmpDisplayNameInitials, _tmpColor, _tmpAvatar, _tmpBirthday,
                    _tmpExternalWorkspaceMember, _tmpSlug, _tmpInteractions, _tmpCustomProperties,
                    _tmpCover, _tmpRoom, _tmpHaiiloPronouns, _tmpHasMessagingPermission)
            _result.add(_item)
        }
        return _result
    }

    /**
     * Builds one FileDetails per remaining row. Unlike readUsers, the indices are resolved once
     * before the loop and are never compared with -1, so this method relies on every listed column
     * being present in the query result.
     */
    private fun readFiles(cursor: Cursor): ArrayList<FileDetails> {
        val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfSenderId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "senderId")
        val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfDisplayName: Int = CursorUtil.getColumnIndexOrThrow(cursor, "displayName")
        val _cursorIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(cursor, "created")
        val _cursorIndexOfModified: Int = CursorUtil.getColumnIndexOrThrow(cursor, "modified")
        val _cursorIndexOfTypeName: Int = CursorUtil.getColumnIndexOrThrow(cursor, "typeName")
        val _cursorIndexOfContentType: Int = CursorUtil.getColumnIndexOrThrow(cursor, "contentType")
        val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfLength: Int = CursorUtil.getColumnIndexOrThrow(cursor, "length")
        val _cursorIndexOfFolder: Int = CursorUtil.getColumnIndexOrThrow(cursor, "folder")
        val _cursorIndexOfParentId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "parentId")
        val _cursorIndexOfAppRoot: Int = CursorUtil.getColumnIndexOrThrow(cursor, "appRoot")
        val _cursorIndexOfSubscriptionToken: Int = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken")
        val _cursorIndexOfLikeCountResponse: Int = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse")
        val _cursorIndexOfCommentCount: Int = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount")
        val _cursorIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(cursor, "permissions")
        val _cursorIndexOfImageMetaData: Int = CursorUtil.getColumnIndexOrThrow(cursor, "imageMetaData")
        val _cursorIndexOfSubscribedForNotifications: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                "subscribedForNotifications")
        val _cursorIndexOfAuthorName: Int = CursorUtil.getColumnIndexOrThrow(cursor, "authorName")
        val _cursorIndexOfSender: Int = CursorUtil.getColumnIndexOrThrow(cursor, "sender")
        // Sized from getCount; rows before the cursor's current position are not visited.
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
            // created and modified are non-nullable Longs read without an isNull check, unlike
            // length below, which keeps NULL as null.
            val _tmpCreated: Long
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
            val _tmpLength: Long?
            if (cursor.isNull(_cursorIndexOfLength)) {
                _tmpLength = null
            } else {
                _tmpLength = cursor.getLong(_cursorIndexOfLength)
            }
            // folder is three-state: a NULL cell stays null instead of becoming false; otherwise
            // non-zero means true, so 1 gives true and 0 gives false.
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
            // appRoot uses the same three-state rule as folder.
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
            // parseLikeCount receives the raw string, including null for a NULL cell, so any null
            // handling happens inside the converter.
            val _tmpLikeCountResponse: LikeCountResponse?
            _tmpLikeCountResponse = ((holder as
                    ComponentRef).target as FileDetailsDao).converters.parseLikeCount(_tmp_2)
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
            // As with likeCountResponse, parsePermissions is called even when the cell is NULL.
            val _tmpPermissions: PermissionsResponse?
            _tmpPermissions = ((holder as
                    ComponentRef).target as FileDetailsDao).converters.parsePermissions(_tmp_3)
            val _tmp_4: String?
            if (cursor.isNull(_cursorIndexOfImageMetaData)) {
                _tmp_4 = null
            } else {
                _tmp_4 = cursor.getString(_cursorIndexOfImageMetaData)
            }
            // The converters object is fetched once here so the adapter call below and the null
            // check share one lookup.
            val _tmpFileConverters = ((holder as ComponentRef).target as FileDetailsDao).converters
            val _tmpImageMetaData: ImageMetaDataResponse?
            _tmpImageMetaData = if (_tmp_4 != null) {
                _tmpFileConverters.imageMetaDataResponseAdapter.fromJson(_tmp_4)
            } else {
                null
            }
            // Non-nullable flag with no isNull check; a non-zero integer means subscribed.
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
            // parseSenderItem, like the other converter calls, receives null for a NULL cell.
            val _tmpSender: SenderItemResponse?
            _tmpSender = ((holder as
                    ComponentRef).target as FileDetailsDao).converters.parseSenderItem(_tmp_6)
            // Positional arguments must match the FileDetails constructor order. created and
            // modified are both Long and several neighbours are String?, so a swap would still
            // compile.
            _item = FileDetails(_tmpId, _tmpSenderId, _tmpName, _tmpDisplayName, _tmpCreated,
                    _tmpModified, _tmpTypeName, _tmpContentType, _tmpDescription, _tmpLength,
                    _tmpFolder, _tmpParentId, _tmpAppRoot, _tmpSubscriptionToken,
                    _tmpLikeCountResponse, _tmpCommentCount, _tmpPermissions, _tmpImageMetaData,
                    _tmpSubscribedForNotifications, _tmpAuthorName, _tmpSender)
            _result.add(_item)
        }
        return _result
    }
}

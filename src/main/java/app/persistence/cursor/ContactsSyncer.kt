package app.persistence.cursor

import android.database.Cursor
import app.chat.Contact
import app.chat.NewsItem
import app.json.ModelJson
import app.persistence.notifications.ComponentRef
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import component.ComponentHolder
import source.CursorSource

/*
 * Turns cursor rows into contact and news item lists.
 */
class ContactsSyncer(@JvmField val holder: ComponentHolder) : CursorSource() {

    /**
     * Builds one Contact per remaining cursor row. moveToNext starts from the cursor's current
     * position, so the cursor must sit before the first row or earlier rows are skipped. The
     * cursor is not closed here; the caller owns it. An empty cursor returns an empty list.
     */
    private fun readUsers2(cursor: Cursor): ArrayList<Contact> {
        // Point to index columns.
        val pId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        // Every column index is looked up once, before the loop. Each row then reads by index
        // instead of by name.
        val pVersionId = CursorUtil.getColumnIndexOrThrow(cursor, "updatedId")
        val pFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName")
        val pLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName")
        val pDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName")
        val pActive = CursorUtil.getColumnIndexOrThrow(cursor, "active")
        val pFollowing = CursorUtil.getColumnIndexOrThrow(cursor, "follow")
        val pEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email")
        val pStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status")
        val pCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company")
        val pJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle")
        val pDepartment = CursorUtil.getColumnIndexOrThrow(cursor, "department")
        val pMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile")
        val pPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone")
        val pLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location")
        val pWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "website")
        val pLanguages = CursorUtil.getColumnIndexOrThrow(cursor, "languages")
        val pHomeTown = CursorUtil.getColumnIndexOrThrow(cursor, "homeTown")
        val pSkype = CursorUtil.getColumnIndexOrThrow(cursor, "skype")
        val pXing = CursorUtil.getColumnIndexOrThrow(cursor, "xing")
        val pLinkedin = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin")
        val pTwitter = CursorUtil.getColumnIndexOrThrow(cursor, "twitter")
        val pFacebook = CursorUtil.getColumnIndexOrThrow(cursor, "facebook")
        val pOffice = CursorUtil.getColumnIndexOrThrow(cursor, "office")
        val pEducation = CursorUtil.getColumnIndexOrThrow(cursor, "education")
        val pInterests = CursorUtil.getColumnIndexOrThrow(cursor, "interests")
        val pProjects = CursorUtil.getColumnIndexOrThrow(cursor, "projects")
        val pExpertise = CursorUtil.getColumnIndexOrThrow(cursor, "expertise")
        val pAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about")
        val pDisplayNameInitials = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials")
        val pColor = CursorUtil.getColumnIndexOrThrow(cursor, "color")
        val pAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar")
        val pBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday")
        val pExternalWorkspaceMember = CursorUtil.getColumnIndexOrThrow(cursor, "externalWorkspaceMember")
        val pSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug")
        val pInteractions = CursorUtil.getColumnIndexOrThrow(cursor, "interactions")
        val pCustomProperties = CursorUtil.getColumnIndexOrThrow(cursor, "customProperties")
        val pCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover")
        val pRoom = CursorUtil.getColumnIndexOrThrow(cursor, "room")
        // The Kotlin name pronouns maps to the column "haiiloPronouns". Renaming the column means
        // changing this string, not the variable.
        val pPronouns = CursorUtil.getColumnIndexOrThrow(cursor, "haiiloPronouns")
        val pHasMessagingPermission = CursorUtil.getColumnIndexOrThrow(cursor, "hasMessagingPermission")
        // The capacity is cursor.count, the total row count, so the list never grows during the
        // loop when reading starts from the top.
        val users = ArrayList<Contact>(cursor.count)

        // Move one by one to row returned by query.
        while (cursor.moveToNext()) {
            // Read values of row using pointers.
            val id: String? = if (cursor.isNull(pId)) null else cursor.getString(pId)
            // versionId is read as a non-null Long. getLong yields 0 for a SQL NULL, so a row
            // without a version reads as version 0.
            val versionId: Long = cursor.getLong(pVersionId)
            val firstName: String? = if (cursor.isNull(pFirstName)) null else cursor.getString(pFirstName)
            val lastName: String? = if (cursor.isNull(pLastName)) null else cursor.getString(pLastName)
            val displayName: String? = if (cursor.isNull(pDisplayName)) null else cursor.getString(pDisplayName)
            // Booleans are stored as integers, and any non-zero value means true. For example, 1
            // becomes true and 0 or NULL becomes false. The same rule applies to following,
            // externalWorkspaceMember and hasMessagingPermission.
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
            val externalWorkspaceMember: Boolean = cursor.getInt(pExternalWorkspaceMember) != 0
            val slug: String? = if (cursor.isNull(pSlug)) null else cursor.getString(pSlug)
            // interactions is a non-null Long, so a NULL column reads as 0.
            val interactions: Long = cursor.getLong(pInteractions)
            // The holder must be a ComponentRef whose component is an AppComponent. Otherwise the
            // cast throws ClassCastException on the first row. The raw string, or null for a SQL
            // NULL, is passed to converters.fromString, which produces the map.
            val customProperties: LinkedHashMap<String, String>? =
                ((holder as ComponentRef).component as AppComponent).converters.fromString(if (cursor.isNull(pCustomProperties)) null else cursor.getString(pCustomProperties))
            val cover: String? = if (cursor.isNull(pCover)) null else cursor.getString(pCover)
            val room: String? = if (cursor.isNull(pRoom)) null else cursor.getString(pRoom)
            val pronouns: String? = if (cursor.isNull(pPronouns)) null else cursor.getString(pPronouns)
            val hasMessagingPermission: Boolean = cursor.getInt(pHasMessagingPermission) != 0
            // The Contact constructor takes these values positionally. Adding or reordering a
            // column means changing the index lookup, the read and this argument list together, in
            // the same order.
            users.add(Contact(id, versionId, firstName, lastName, displayName, active, following, email,
                status, company, jobTitle, department, mobile, phone, location, website, languages, homeTown,
                skype, xing, linkedin, twitter, facebook, office, education, interests, projects, expertise,
                about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember, slug, interactions,
                customProperties, cover, room, pronouns, hasMessagingPermission))
        }
        // The list holds rows in cursor order, so any sort from the query is preserved.
        return users
    }

    /**
     * Builds one NewsItem per remaining cursor row. It has the same position rule as readUsers2:
     * rows already passed are skipped, and the caller keeps ownership of the cursor. The holder
     * must be a NewsLiveDataQuery. If it is not, the cast on each row throws ClassCastException.
     * An empty cursor returns an empty list without casting.
     */
    private fun readNewsItems(cursor: Cursor): ArrayList<NewsItem> {
        // Point to index columns.
        val pId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        // These lookups must use the stored column names exactly. The Kotlin names differ in
        // places, such as likeCountResponse, whose column holds JSON parsed by parseLikeCount.
        val pAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId")
        val pSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "senderId")
        val pTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title")
        val pTeaserText = CursorUtil.getColumnIndexOrThrow(cursor, "teaserText")
        val pTeaserImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "teaserImageUrl")
        val pTeaserImageWideUrl = CursorUtil.getColumnIndexOrThrow(cursor, "teaserImageWideUrl")
        val pShowTeaserWithText = CursorUtil.getColumnIndexOrThrow(cursor, "showTeaserWithText")
        val pSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName")
        val pSenderType = CursorUtil.getColumnIndexOrThrow(cursor, "senderType")
        val pTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName")
        val pCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created")
        val pUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated")
        val pPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate")
        val pAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author")
        val pOriginalAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "originalAuthor")
        val pSenderAvatarImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "senderAvatarImageUrl")
        val pPublishAsAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "publishAsAuthor")
        val pTranslations = CursorUtil.getColumnIndexOrThrow(cursor, "translations")
        val pDefaultLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage")
        val pPublished = CursorUtil.getColumnIndexOrThrow(cursor, "published")
        val pCommentsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEnabled")
        val pCommentsFrozen = CursorUtil.getColumnIndexOrThrow(cursor, "commentsFrozen")
        val pPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions")
        val pLikeCountResponse = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse")
        val pCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount")
        val pSubscriptionToken = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken")
        val pPersonalFeedItem = CursorUtil.getColumnIndexOrThrow(cursor, "personalFeedItem")
        val pSubscribedForNotifications = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications")
        val pUsedLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage")
        val pIsContentTranslatable = CursorUtil.getColumnIndexOrThrow(cursor, "isContentTranslatable")
        val pIsTitleTranslatable = CursorUtil.getColumnIndexOrThrow(cursor, "isTitleTranslatable")
        val pIsTeaserTranslatable = CursorUtil.getColumnIndexOrThrow(cursor, "isTeaserTranslatable")
        val pIsTranslationDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslationDisplayed")
        val pTitleTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "titleTranslation")
        val pTeaserTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "teaserTranslation")

        // Init objects.
        val list = ArrayList<NewsItem>(cursor.count)
        // Each row is read once in a forward pass. A cursor that cannot move forward ends the loop
        // immediately.
        while (cursor.moveToNext()) {
            // Read values of row using pointers.
            val id: String? = if (cursor.isNull(pId)) null else cursor.getString(pId)
            val appId: String? = if (cursor.isNull(pAppId)) null else cursor.getString(pAppId)
            val senderId: String? = if (cursor.isNull(pSenderId)) null else cursor.getString(pSenderId)
            val title: String? = if (cursor.isNull(pTitle)) null else cursor.getString(pTitle)
            val teaserText: String? = if (cursor.isNull(pTeaserText)) null else cursor.getString(pTeaserText)
            val teaserImageUrl: String? = if (cursor.isNull(pTeaserImageUrl)) null else cursor.getString(pTeaserImageUrl)
            val teaserImageWideUrl: String? = if (cursor.isNull(pTeaserImageWideUrl)) null else cursor.getString(pTeaserImageWideUrl)
            // This column is nullable, so it is checked with isNull first. A SQL NULL stays null
            // here rather than collapsing to false the way publishAsAuthor or published do.
            val showTeaserWithText: Boolean? = if (cursor.isNull(pShowTeaserWithText)) null else cursor.getInt(pShowTeaserWithText) != 0
            val senderName: String? = if (cursor.isNull(pSenderName)) null else cursor.getString(pSenderName)
            val senderType: String? = if (cursor.isNull(pSenderType)) null else cursor.getString(pSenderType)
            val typeName: String? = if (cursor.isNull(pTypeName)) null else cursor.getString(pTypeName)
            val created: Long? = if (cursor.isNull(pCreated)) null else cursor.getLong(pCreated)
            val updated: Long? = if (cursor.isNull(pUpdated)) null else cursor.getLong(pUpdated)
            val publishDate: Long? = if (cursor.isNull(pPublishDate)) null else cursor.getLong(pPublishDate)
            val authorJson: String? = if (cursor.isNull(pAuthor)) null else cursor.getString(pAuthor)
            // The cast is repeated for every row. Its result is the source of every JSON parser
            // used below, so author, translations, permissions and like counts all depend on
            // query.owner.modelJson.
            val query = holder as NewsLiveDataQuery
            val author: SenderItemResponse? = query.owner.modelJson.parseSenderItem(authorJson)
            val originalAuthorJson: String? = if (cursor.isNull(pOriginalAuthor)) null else cursor.getString(pOriginalAuthor)
            val modelJson: ModelJson = query.owner.modelJson
            val originalAuthor: NewsOriginalAuthor? =
                if (originalAuthorJson != null) modelJson.newsOriginalAuthorAdapter.fromJson(originalAuthorJson) as NewsOriginalAuthor? else null
            val senderAvatarImageUrl: String? = if (cursor.isNull(pSenderAvatarImageUrl)) null else cursor.getString(pSenderAvatarImageUrl)
            // There is no isNull check here. getInt returns 0 for a SQL NULL, so a missing value
            // reads as false. Keep this only for columns declared non-null.
            val publishAsAuthor: Boolean = cursor.getInt(pPublishAsAuthor) != 0
            val translations =
                query.owner.modelJson.parseBlogArticleTranslationList(if (cursor.isNull(pTranslations)) null else cursor.getString(pTranslations))
            val defaultLanguage: String? = if (cursor.isNull(pDefaultLanguage)) null else cursor.getString(pDefaultLanguage)
            val published: Boolean = cursor.getInt(pPublished) != 0
            // commentsEnabled and commentsFrozen are three-state (null, false or true). Dropping
            // the isNull check would turn "unknown" into false.
            val commentsEnabled: Boolean? = if (cursor.isNull(pCommentsEnabled)) null else cursor.getInt(pCommentsEnabled) != 0
            val commentsFrozen: Boolean? = if (cursor.isNull(pCommentsFrozen)) null else cursor.getInt(pCommentsFrozen) != 0
            val permissions: PermissionsResponse? =
                query.owner.modelJson.parsePermissions(if (cursor.isNull(pPermissions)) null else cursor.getString(pPermissions))
            val likeCountResponse: LikeCountResponse? =
                query.owner.modelJson.parseLikeCount(if (cursor.isNull(pLikeCountResponse)) null else cursor.getString(pLikeCountResponse))
            // A NULL commentCount reads as 0, not null, because getInt is used without an isNull
            // check.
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
            // Arguments are positional. Their order must match the NewsItem constructor exactly,
            // and adjacent Boolean or String parameters will not catch a swap at compile time.
            list.add(NewsItem(id, appId, senderId, title, teaserText, teaserImageUrl, teaserImageWideUrl,
                showTeaserWithText, senderName, senderType, typeName, created, updated, publishDate,
                author, originalAuthor, senderAvatarImageUrl, publishAsAuthor, translations, defaultLanguage,
                published, commentsEnabled, commentsFrozen, permissions, likeCountResponse, commentCount,
                subscriptionToken, personalFeedItem, subscribedForNotifications, usedLanguage, isContentTranslatable,
                isTitleTranslatable, isTeaserTranslatable, isTranslationDisplayed, titleTranslation, teaserTranslation))
        }
        // The rows keep the order the query returned them in.
        return list
    }
}

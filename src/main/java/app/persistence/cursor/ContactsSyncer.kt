package app.persistence.cursor

import android.database.Cursor
import app.chat.Contact
import app.chat.NewsItem
import app.json.ModelJson
import app.persistence.notifications.ComponentRef
import com.bumptech.glide.e_2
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
        val pId = e_2.p(cursor, "id")
        // Every column index is looked up once, before the loop. Each row then reads by index
        // instead of by name.
        val pVersionId = e_2.p(cursor, "updatedId")
        val pFirstName = e_2.p(cursor, "firstName")
        val pLastName = e_2.p(cursor, "lastName")
        val pDisplayName = e_2.p(cursor, "displayName")
        val pActive = e_2.p(cursor, "active")
        val pFollowing = e_2.p(cursor, "follow")
        val pEmail = e_2.p(cursor, "email")
        val pStatus = e_2.p(cursor, "status")
        val pCompany = e_2.p(cursor, "company")
        val pJobTitle = e_2.p(cursor, "jobTitle")
        val pDepartment = e_2.p(cursor, "department")
        val pMobile = e_2.p(cursor, "mobile")
        val pPhone = e_2.p(cursor, "phone")
        val pLocation = e_2.p(cursor, "location")
        val pWebsite = e_2.p(cursor, "website")
        val pLanguages = e_2.p(cursor, "languages")
        val pHomeTown = e_2.p(cursor, "homeTown")
        val pSkype = e_2.p(cursor, "skype")
        val pXing = e_2.p(cursor, "xing")
        val pLinkedin = e_2.p(cursor, "linkedin")
        val pTwitter = e_2.p(cursor, "twitter")
        val pFacebook = e_2.p(cursor, "facebook")
        val pOffice = e_2.p(cursor, "office")
        val pEducation = e_2.p(cursor, "education")
        val pInterests = e_2.p(cursor, "interests")
        val pProjects = e_2.p(cursor, "projects")
        val pExpertise = e_2.p(cursor, "expertise")
        val pAbout = e_2.p(cursor, "about")
        val pDisplayNameInitials = e_2.p(cursor, "displayNameInitials")
        val pColor = e_2.p(cursor, "color")
        val pAvatar = e_2.p(cursor, "avatar")
        val pBirthday = e_2.p(cursor, "birthday")
        val pExternalWorkspaceMember = e_2.p(cursor, "externalWorkspaceMember")
        val pSlug = e_2.p(cursor, "slug")
        val pInteractions = e_2.p(cursor, "interactions")
        val pCustomProperties = e_2.p(cursor, "customProperties")
        val pCover = e_2.p(cursor, "cover")
        val pRoom = e_2.p(cursor, "room")
        // The Kotlin name pronouns maps to the column "haiiloPronouns". Renaming the column means
        // changing this string, not the variable.
        val pPronouns = e_2.p(cursor, "haiiloPronouns")
        val pHasMessagingPermission = e_2.p(cursor, "hasMessagingPermission")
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
        val pId = e_2.p(cursor, "id")
        // These lookups must use the stored column names exactly. The Kotlin names differ in
        // places, such as likeCountResponse, whose column holds JSON parsed by parseLikeCount.
        val pAppId = e_2.p(cursor, "appId")
        val pSenderId = e_2.p(cursor, "senderId")
        val pTitle = e_2.p(cursor, "title")
        val pTeaserText = e_2.p(cursor, "teaserText")
        val pTeaserImageUrl = e_2.p(cursor, "teaserImageUrl")
        val pTeaserImageWideUrl = e_2.p(cursor, "teaserImageWideUrl")
        val pShowTeaserWithText = e_2.p(cursor, "showTeaserWithText")
        val pSenderName = e_2.p(cursor, "senderName")
        val pSenderType = e_2.p(cursor, "senderType")
        val pTypeName = e_2.p(cursor, "typeName")
        val pCreated = e_2.p(cursor, "created")
        val pUpdated = e_2.p(cursor, "updated")
        val pPublishDate = e_2.p(cursor, "publishDate")
        val pAuthor = e_2.p(cursor, "author")
        val pOriginalAuthor = e_2.p(cursor, "originalAuthor")
        val pSenderAvatarImageUrl = e_2.p(cursor, "senderAvatarImageUrl")
        val pPublishAsAuthor = e_2.p(cursor, "publishAsAuthor")
        val pTranslations = e_2.p(cursor, "translations")
        val pDefaultLanguage = e_2.p(cursor, "defaultLanguage")
        val pPublished = e_2.p(cursor, "published")
        val pCommentsEnabled = e_2.p(cursor, "commentsEnabled")
        val pCommentsFrozen = e_2.p(cursor, "commentsFrozen")
        val pPermissions = e_2.p(cursor, "permissions")
        val pLikeCountResponse = e_2.p(cursor, "likeCountResponse")
        val pCommentCount = e_2.p(cursor, "commentCount")
        val pSubscriptionToken = e_2.p(cursor, "subscriptionToken")
        val pPersonalFeedItem = e_2.p(cursor, "personalFeedItem")
        val pSubscribedForNotifications = e_2.p(cursor, "subscribedForNotifications")
        val pUsedLanguage = e_2.p(cursor, "usedLanguage")
        val pIsContentTranslatable = e_2.p(cursor, "isContentTranslatable")
        val pIsTitleTranslatable = e_2.p(cursor, "isTitleTranslatable")
        val pIsTeaserTranslatable = e_2.p(cursor, "isTeaserTranslatable")
        val pIsTranslationDisplayed = e_2.p(cursor, "isTranslationDisplayed")
        val pTitleTranslation = e_2.p(cursor, "titleTranslation")
        val pTeaserTranslation = e_2.p(cursor, "teaserTranslation")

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

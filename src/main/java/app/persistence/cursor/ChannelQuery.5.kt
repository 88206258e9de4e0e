package app.persistence.cursor

import android.database.Cursor
import app.chat.NewsItem
import app.chat.NotificationItem
import app.persistence.notifications.ComponentRef
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import component.ComponentHolder
import mapping.CursorMapper

/**
 * Converts query cursors into news items, notifications and pages.
 */
class ChannelQuery(
    val holder: ComponentHolder,
) : CursorMapper() {

    /**
     * Builds one NewsItem per cursor row. JSON-text columns are turned into objects through
     * holder's modelJson, and integer flag columns become Booleans. The cursor is left past its
     * last row and is not closed here.
     */
    private fun readNewsItems2(_cursor: Cursor): ArrayList<NewsItem> {
        // All column indexes are looked up once, before the loop, and reused for every row. The
        // query must supply every column named here.
        val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfAppId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "appId")
        val _columnIndexOfSenderId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId")
        val _columnIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
        val _columnIndexOfTeaserText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserText")
        val _columnIndexOfTeaserImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageUrl")
        val _columnIndexOfTeaserImageWideUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageWideUrl")
        val _columnIndexOfShowTeaserWithText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "showTeaserWithText")
        val _columnIndexOfSenderName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName")
        val _columnIndexOfSenderType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType")
        val _columnIndexOfTypeName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName")
        val _columnIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created")
        val _columnIndexOfUpdated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updated")
        val _columnIndexOfPublishDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate")
        val _columnIndexOfAuthor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "author")
        val _columnIndexOfOriginalAuthor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAuthor")
        val _columnIndexOfSenderAvatarImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatarImageUrl")
        val _columnIndexOfPublishAsAuthor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAsAuthor")
        val _columnIndexOfTranslations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "translations")
        val _columnIndexOfDefaultLanguage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLanguage")
        val _columnIndexOfPublished: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "published")
        val _columnIndexOfCommentsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEnabled")
        val _columnIndexOfCommentsFrozen: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsFrozen")
        val _columnIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions")
        val _columnIndexOfLikeCountResponse: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCountResponse")
        val _columnIndexOfCommentCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount")
        val _columnIndexOfSubscriptionToken: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionToken")
        val _columnIndexOfPersonalFeedItem: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFeedItem")
        val _columnIndexOfSubscribedForNotifications: Int =
            CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedForNotifications")
        val _columnIndexOfUsedLanguage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "usedLanguage")
        val _columnIndexOfIsContentTranslatable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentTranslatable")
        val _columnIndexOfIsTitleTranslatable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isTitleTranslatable")
        val _columnIndexOfIsTeaserTranslatable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeaserTranslatable")
        val _columnIndexOfIsTranslationDisplayed: Int =
            CursorUtil.getColumnIndexOrThrow(_cursor, "isTranslationDisplayed")
        val _columnIndexOfTitleTranslation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTranslation")
        val _columnIndexOfTeaserTranslation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserTranslation")
        // The list is presized to the cursor's row count, so adding every row needs no regrowth.
        val _result: ArrayList<NewsItem> = ArrayList<NewsItem>(_cursor.count)
        // moveToNext starts from the cursor's current position, so rows before it are skipped. The
        // cursor should be before the first row. An empty cursor returns an empty list, and rows
        // keep the cursor's order.
        while (_cursor.moveToNext()) {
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
            // The value is read as a nullable Int before it becomes a Boolean. This keeps a NULL
            // cell distinct from a stored 0, which a direct getInt would not show.
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfShowTeaserWithText)) {
                _tmp = null
            } else {
                _tmp = _cursor.getInt(_columnIndexOfShowTeaserWithText)
            }
            val _tmpShowTeaserWithText: Boolean?
            if (_tmp == null) {
                _tmpShowTeaserWithText = null
            } else {
                // A nullable flag keeps three states: SQL NULL stays null, 0 becomes false, and
                // any other integer becomes true. For example, a stored 1 or 2 both give true.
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
            val _tmpAuthor_1: SenderItemResponse?
            _tmpAuthor_1 = (holder as RepositoryHolder).owner.modelJson.parseSenderItem(
                _tmpAuthor)
            val _tmpOriginalAuthor: String?
            if (_cursor.isNull(_columnIndexOfOriginalAuthor)) {
                _tmpOriginalAuthor = null
            } else {
                _tmpOriginalAuthor = _cursor.getString(_columnIndexOfOriginalAuthor)
            }
            val _tmpOriginalAuthor_1: NewsOriginalAuthor?
            if (_tmpOriginalAuthor != null) {
                val _adapterResult: Any? = (holder as RepositoryHolder).owner.modelJson.newsOriginalAuthorAdapter.fromJson(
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
            val _tmpPublishAsAuthor: Boolean
            val _tmp_1: Int
            // publishAsAuthor is read with no isNull check, so a NULL here cannot stay null. The
            // column is treated as always set, and the flag is non-null in NewsItem.
            _tmp_1 = _cursor.getInt(_columnIndexOfPublishAsAuthor)
            _tmpPublishAsAuthor = _tmp_1 != 0
            val _tmpTranslations: String?
            if (_cursor.isNull(_columnIndexOfTranslations)) {
                _tmpTranslations = null
            } else {
                _tmpTranslations = _cursor.getString(_columnIndexOfTranslations)
            }
            // holder.owner compiles here only because of the cast of holder to RepositoryHolder
            // earlier in this loop. Removing or moving that cast breaks this line and the other
            // uncast holder.owner calls below.
            val _tmpTranslations_1 =
                holder.owner.modelJson.parseBlogArticleTranslationList(
                    _tmpTranslations)
            val _tmpDefaultLanguage: String?
            if (_cursor.isNull(_columnIndexOfDefaultLanguage)) {
                _tmpDefaultLanguage = null
            } else {
                _tmpDefaultLanguage = _cursor.getString(_columnIndexOfDefaultLanguage)
            }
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
            val _tmpPermissions_1: PermissionsResponse?
            _tmpPermissions_1 =
                holder.owner.modelJson.parsePermissions(
                    _tmpPermissions)
            val _tmpLikeCountResponse: String?
            if (_cursor.isNull(_columnIndexOfLikeCountResponse)) {
                _tmpLikeCountResponse = null
            } else {
                _tmpLikeCountResponse = _cursor.getString(_columnIndexOfLikeCountResponse)
            }
            val _tmpLikeCountResponse_1: LikeCountResponse?
            _tmpLikeCountResponse_1 =
                holder.owner.modelJson.parseLikeCount(
                    _tmpLikeCountResponse)
            val _tmpCommentCount: Int
            // commentCount has no isNull check, so it is non-null in NewsItem. A NULL cell is not
            // reported as null.
            _tmpCommentCount = _cursor.getInt(_columnIndexOfCommentCount)
            val _tmpSubscriptionToken: String?
            if (_cursor.isNull(_columnIndexOfSubscriptionToken)) {
                _tmpSubscriptionToken = null
            } else {
                _tmpSubscriptionToken = _cursor.getString(_columnIndexOfSubscriptionToken)
            }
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
     * Builds one NotificationItem per cursor row. The JSON columns author, messageArguments and
     * target are decoded only when non-null. The cursor is not closed here.
     */
    private fun readNotifications(_cursor: Cursor): ArrayList<NotificationItem> {
        val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfAuthor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "author")
        val _columnIndexOfMessageKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "messageKey")
        val _columnIndexOfMessageArguments: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "messageArguments")
        val _columnIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category")
        val _columnIndexOfClicked: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked")
        val _columnIndexOfSeen: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "seen")
        val _columnIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created")
        val _columnIndexOfExcerpt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt")
        val _columnIndexOfTypeName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName")
        val _columnIndexOfTargetId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId")
        val _columnIndexOfTarget: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "target")
        // The list is presized to the row count. Rows are added in cursor order.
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
            val _tmpAuthor_1: NotificationAuthorResponse?
            if (_tmpAuthor != null) {
                // This method casts holder to ComponentRef and its owner to NotificationDao, so it
                // only works for that holder shape. It throws ClassCastException for a
                // RepositoryHolder-based holder like the one readNewsItems2 expects.
                val _adapterResult: Any? =
                    ((holder as ComponentRef).owner as NotificationDao).modelJson.notificationAuthorResponseAdapter.fromJson(_tmpAuthor)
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
            val _tmpMessageArguments_1: NotificationMessageArgumentsResponse?
            if (_tmpMessageArguments != null) {
                val _adapterResult_1: Any? =
                    ((holder as ComponentRef).owner as NotificationDao).modelJson.notificationMessageArgumentsResponseAdapter.fromJson(_tmpMessageArguments)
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
            val _tmpClicked: Boolean
            val _tmp: Int
            // clicked and seen are plain Booleans: 0 is false and any other integer is true, with
            // no null state.
            _tmp = _cursor.getInt(_columnIndexOfClicked)
            _tmpClicked = _tmp != 0
            val _tmpSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfSeen)
            _tmpSeen = _tmp_1 != 0
            val _tmpCreated: Long
            // created is read with no isNull check, so it is a non-null Long in NotificationItem,
            // unlike the nullable created in the news and page readers.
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
            val _tmpTarget_1: NotificationTargetResponse?
            if (_tmpTarget != null) {
                val _adapterResult_2: Any? =
                    ((holder as ComponentRef).owner as NotificationDao).modelJson.notificationTargetResponseAdapter.fromJson(_tmpTarget)
                _tmpTarget_1 = _adapterResult_2 as NotificationTargetResponse?
            } else {
                _tmpTarget_1 = null
            }
            _result.add(NotificationItem(id = _tmpId, author = _tmpAuthor_1,
                messageKey = _tmpMessageKey, messageArguments = _tmpMessageArguments_1,
                category = _tmpCategory, clicked = _tmpClicked, seen = _tmpSeen,
                created = _tmpCreated, excerpt = _tmpExcerpt, typeName = _tmpTypeName,
                targetId = _tmpTargetId, target = _tmpTarget_1))
        }
        return _result
    }

    /**
     * Builds one Page per cursor row. Several text columns are decoded through the PageDao's
     * modelJson, and localType always ends up set. The cursor is not closed here.
     */
    private fun readPages(_cursor: Cursor): ArrayList<Page> {
        val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfSlug: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "slug")
        val _columnIndexOfTypeName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName")
        val _columnIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created")
        val _columnIndexOfDisplayNameInitials: Int =
            CursorUtil.getColumnIndexOrThrow(_cursor, "displayNameInitials")
        val _columnIndexOfDisplayName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName")
        val _columnIndexOfColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "color")
        val _columnIndexOfModified: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "modified")
        val _columnIndexOfPublishDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate")
        val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
        val _columnIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
        val _columnIndexOfUsedLanguage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "usedLanguage")
        val _columnIndexOfDefaultLanguage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLanguage")
        val _columnIndexOfPublished: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "published")
        val _columnIndexOfCategories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "categories")
        val _columnIndexOfImageUrls: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls")
        val _columnIndexOfVisibility: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility")
        val _columnIndexOfAutoSubscribeType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSubscribeType")
        val _columnIndexOfUserSubscriptionsCount: Int =
            CursorUtil.getColumnIndexOrThrow(_cursor, "userSubscriptionsCount")
        val _columnIndexOfPageIsPublic: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIsPublic")
        val _columnIndexOfAppNavigation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "appNavigation")
        val _columnIndexOfTopApps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "topApps")
        val _columnIndexOfSubscribed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed")
        val _columnIndexOfAutoSubscribe: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSubscribe")
        val _columnIndexOfAdminIds: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adminIds")
        val _columnIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions")
        val _columnIndexOfLocalType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "localType")
        // The list is presized to the row count. Column indexes above are resolved once and reused
        // for every row.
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
            // Here published is nullable, so a NULL cell gives null rather than false. The news
            // reader instead treats published as always set.
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfPublished)) {
                _tmp = null
            } else {
                _tmp = _cursor.getInt(_columnIndexOfPublished)
            }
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
            // holder must be a ComponentRef whose owner is a PageDao. The cast is repeated for
            // each parser call in this loop, and any other holder shape throws ClassCastException.
            val _tmpCategories_1 =
                ((holder as ComponentRef).owner as PageDao).modelJson.parseCategoryList(_tmpCategories)
            val _tmpImageUrls: String?
            if (_cursor.isNull(_columnIndexOfImageUrls)) {
                _tmpImageUrls = null
            } else {
                _tmpImageUrls = _cursor.getString(_columnIndexOfImageUrls)
            }
            val _tmpImageUrls_1: ImageUrls?
            _tmpImageUrls_1 =
                ((holder as ComponentRef).owner as PageDao).modelJson.parseImageUrls(_tmpImageUrls)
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
            val _tmpUserSubscriptionsCount: Long?
            if (_cursor.isNull(_columnIndexOfUserSubscriptionsCount)) {
                _tmpUserSubscriptionsCount = null
            } else {
                // userSubscriptionsCount is read as a Long and stays null when the cell is NULL,
                // so a missing count is not shown as zero.
                _tmpUserSubscriptionsCount = _cursor.getLong(_columnIndexOfUserSubscriptionsCount)
            }
            val _tmpPageIsPublic: Boolean
            val _tmp_1: Int
            // pageIsPublic, subscribed and autoSubscribe are read with no isNull check and become
            // non-null Booleans, where 0 is false and any other integer is true.
            _tmp_1 = _cursor.getInt(_columnIndexOfPageIsPublic)
            _tmpPageIsPublic = _tmp_1 != 0
            val _tmpAppNavigation: String?
            if (_cursor.isNull(_columnIndexOfAppNavigation)) {
                _tmpAppNavigation = null
            } else {
                _tmpAppNavigation = _cursor.getString(_columnIndexOfAppNavigation)
            }
            val _tmpAppNavigation_1 =
                ((holder as ComponentRef).owner as PageDao).modelJson.parseAppNavigationList(_tmpAppNavigation)
            val _tmpTopApps: String?
            if (_cursor.isNull(_columnIndexOfTopApps)) {
                _tmpTopApps = null
            } else {
                _tmpTopApps = _cursor.getString(_columnIndexOfTopApps)
            }
            val _tmpTopApps_1 =
                ((holder as ComponentRef).owner as PageDao).modelJson.parseAppResponseList(_tmpTopApps)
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
            val _tmpAdminIds_1: List<String>?
            _tmpAdminIds_1 =
                ((holder as ComponentRef).owner as PageDao).modelJson.parseCommaList(_tmpAdminIds)
            val _tmpPermissions: String?
            if (_cursor.isNull(_columnIndexOfPermissions)) {
                _tmpPermissions = null
            } else {
                _tmpPermissions = _cursor.getString(_columnIndexOfPermissions)
            }
            val _tmpPermissions_1: PermissionsResponse?
            _tmpPermissions_1 =
                ((holder as ComponentRef).owner as PageDao).modelJson.parsePermissions(_tmpPermissions)
            val _tmpLocalType: String?
            if (_cursor.isNull(_columnIndexOfLocalType)) {
                _tmpLocalType = null
            } else {
                _tmpLocalType = _cursor.getString(_columnIndexOfLocalType)
            }
            // Unknown or missing local types fall back to ALL
            val _tmpLocalType_1: PageLocalType?
            if (_tmpLocalType != null) {
                _tmpLocalType_1 = try {
                    // valueOf needs the exact constant name, case included. For example, "ALL"
                    // matches, but "all" or any text that is not a constant throws and lands on
                    // ALL through the catch.
                    PageLocalType.valueOf(_tmpLocalType)
                } catch (e: Exception) {
                    PageLocalType.ALL
                }
            } else {
                // A NULL localType also becomes ALL, so Page.localType is never null from this
                // reader.
                _tmpLocalType_1 = PageLocalType.ALL
            }
            _result.add(Page(id = _tmpId, slug = _tmpSlug, typeName = _tmpTypeName,
                created = _tmpCreated, displayNameInitials = _tmpDisplayNameInitials,
                displayName = _tmpDisplayName, color = _tmpColor, modified = _tmpModified,
                publishDate = _tmpPublishDate, name = _tmpName,
                description = _tmpDescription, usedLanguage = _tmpUsedLanguage,
                defaultLanguage = _tmpDefaultLanguage, published = _tmpPublished,
                categories = _tmpCategories_1, imageUrls = _tmpImageUrls_1,
                visibility = _tmpVisibility, autoSubscribeType = _tmpAutoSubscribeType,
                userSubscriptionsCount = _tmpUserSubscriptionsCount,
                pageIsPublic = _tmpPageIsPublic, appNavigation = _tmpAppNavigation_1,
                topApps = _tmpTopApps_1, subscribed = _tmpSubscribed,
                autoSubscribe = _tmpAutoSubscribe, adminIds = _tmpAdminIds_1,
                permissions = _tmpPermissions_1, localType = _tmpLocalType_1))
        }
        return _result
    }
}

package app.persistence.cursor

import android.database.Cursor
import app.attachment.dao.CommentAttachmentSender
import app.chat.Sender
import collection.ArrayMap
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.Comment
import com.quaranix.messenger.android.io.persistence.data.Community
import core.ComponentHolder
import cursor.CursorMapper

// Cursor readers that turn query rows into comments with their senders, and into community lists.
class ChannelQuery(
    @JvmField val holder: ComponentHolder,
) : CursorMapper() {

    /**
     * Reads joined rows whose columns carry a "comment_" or "sender_" prefix and pairs each
     * comment with its optional sender and its attachments. The cursor is read twice, so it must
     * support moveToPosition; an empty cursor gives an empty list and an empty batch fetch.
     */
    private fun readCommentsWithSenders(cursor: Cursor): ArrayList<CommentAttachmentSender> {
        // Each index is looked up once before the loops, so the per-row reads use the cached index
        // rather than a name lookup.
        val cId = CursorUtil.getColumnIndexOrThrow(cursor, "comment_id")
        val cTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "comment_targetId")
        val cTargetTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "comment_targetTypeName")
        val cSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "comment_senderId")
        val cCreated = CursorUtil.getColumnIndexOrThrow(cursor, "comment_created")
        val cModified = CursorUtil.getColumnIndexOrThrow(cursor, "comment_modified")
        val cMessage = CursorUtil.getColumnIndexOrThrow(cursor, "comment_message")
        val cEdited = CursorUtil.getColumnIndexOrThrow(cursor, "comment_edited")
        val cRemoved = CursorUtil.getColumnIndexOrThrow(cursor, "comment_removed")
        val cIsReported = CursorUtil.getColumnIndexOrThrow(cursor, "comment_isReported")
        val cPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "comment_permissions")
        val cSubCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "comment_subCommentCount")
        val cLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "comment_likeCountResponse")
        val cSubToken = CursorUtil.getColumnIndexOrThrow(cursor, "comment_subscriptionToken")
        val cSubNotif = CursorUtil.getColumnIndexOrThrow(cursor, "comment_subscribedForNotifications")
        val cTranslatedMessage = CursorUtil.getColumnIndexOrThrow(cursor, "comment_translatedMessage")
        val cIsTranslationDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "comment_isTranslationDisplayed")
        val cIsTranslatable = CursorUtil.getColumnIndexOrThrow(cursor, "comment_isTranslatable")
        val sId = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id")
        val sSlug = CursorUtil.getColumnIndexOrThrow(cursor, "sender_slug")
        val sCreated = CursorUtil.getColumnIndexOrThrow(cursor, "sender_created")
        val sModified = CursorUtil.getColumnIndexOrThrow(cursor, "sender_modified")
        val sDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "sender_displayName")
        val sDisplayNameInitials = CursorUtil.getColumnIndexOrThrow(cursor, "sender_displayNameInitials")
        val sColor = CursorUtil.getColumnIndexOrThrow(cursor, "sender_color")
        val sSenderIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "sender_senderIsPublic")
        val sImageUrls = CursorUtil.getColumnIndexOrThrow(cursor, "sender_imageUrls")
        val sTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "sender_typeName")
        val sExternalWorkspaceMember = CursorUtil.getColumnIndexOrThrow(cursor, "sender_externalWorkspaceMember")

        // Step 1: collect comment IDs, then batch-fetch their attachments.
        val attachmentsByCommentId = ArrayMap<String, ArrayList<Any>?>()
        // The first pass reads only comment ids, so attachments can be loaded in one batch call
        // instead of one call per row.
        while (cursor.moveToNext()) {
            val commentId = cursor.getString(cId)
            // Each distinct comment id gets one empty list, filled by fetchAttachments. A
            // duplicate id keeps its existing list, and a null id is also stored as a key.
            if (attachmentsByCommentId.getOrDefault(commentId, null) == null) attachmentsByCommentId[commentId] = arrayListOf()
        }
        // Rewind to before the first row so the second pass starts from row 0 again; without this
        // the second loop would see no rows, because the first pass left the cursor after the last
        // row.
        cursor.moveToPosition(-1)
        // This method only works when holder is a CommentDetailsLoader; any other holder throws
        // ClassCastException before any row is built.
        val loader = holder as CommentDetailsLoader
        loader.dao.fetchAttachments(attachmentsByCommentId)

        // Step 2: build the result list from the cursor rows.
        val result = ArrayList<CommentAttachmentSender>(cursor.count)
        while (cursor.moveToNext()) {
            // Nullable text and numbers stay null when the column is null. The non-null Long and
            // Int fields (created, modified, removed, subscribedForNotifications,
            // isTranslationDisplayed, isTranslatable) read a null column as 0, which gives false
            // for the flags.
            val comment = Comment(
                id = if (cursor.isNull(cId)) null else cursor.getString(cId),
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
            // A sender is produced only when at least one sender column is non-null; a row whose
            // sender columns are all null yields a null sender. Fields such as created and
            // senderIsPublic are read with getLong/getInt, so a null there becomes 0 or false once
            // any other sender column is set.
            val sender = if (cursor.isNull(sId) && cursor.isNull(sSlug) && cursor.isNull(sCreated) && cursor.isNull(sModified) && cursor.isNull(sDisplayName) && cursor.isNull(sDisplayNameInitials) && cursor.isNull(sColor) && cursor.isNull(sSenderIsPublic) && cursor.isNull(sImageUrls) && cursor.isNull(sTypeName) && cursor.isNull(sExternalWorkspaceMember)) null
            else Sender(
                id = if (cursor.isNull(sId)) null else cursor.getString(sId),
                slug = if (cursor.isNull(sSlug)) null else cursor.getString(sSlug),
                created = cursor.getLong(sCreated),
                modified = cursor.getLong(sModified),
                displayName = if (cursor.isNull(sDisplayName)) null else cursor.getString(sDisplayName),
                displayNameInitials = if (cursor.isNull(sDisplayNameInitials)) null else cursor.getString(sDisplayNameInitials),
                color = if (cursor.isNull(sColor)) null else cursor.getString(sColor),
                senderIsPublic = cursor.getInt(sSenderIsPublic) != 0,
                imageUrls = loader.dao.converters.parseImageUrls(if (cursor.isNull(sImageUrls)) null else cursor.getString(sImageUrls)),
                typeName = if (cursor.isNull(sTypeName)) null else cursor.getString(sTypeName),
                externalWorkspaceMember = if (cursor.isNull(sExternalWorkspaceMember)) null else (cursor.getInt(sExternalWorkspaceMember) != 0),
            )
            // Rows whose id was never filled, or whose list was set to null, get a fresh empty
            // list, so attachments is never null in the result.
            val cmtAttachments = attachmentsByCommentId.getOrDefault(cursor.getString(cId), null) ?: arrayListOf()
            result.add(CommentAttachmentSender(comment = comment, sender = sender, attachments = cmtAttachments))
        }
        return result
    }

    // ── Community ────────────────────────────────────────────────────────────────

    private fun readCommunities(cursor: Cursor): ArrayList<Community> {
        val cId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val cSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug")
        val cTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName")
        val cCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created")
        val cDisplayNameInitials = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials")
        val cDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName")
        val cColor = CursorUtil.getColumnIndexOrThrow(cursor, "color")
        val cModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified")
        val cPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate")
        val cName = CursorUtil.getColumnIndexOrThrow(cursor, "name")
        val cDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description")
        val cUsedLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage")
        val cDefaultLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage")
        val cPublished = CursorUtil.getColumnIndexOrThrow(cursor, "published")
        val cCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories")
        val cImageUrls = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls")
        val cVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility")
        val cMembershipStatus = CursorUtil.getColumnIndexOrThrow(cursor, "membershipStatus")
        val cCommunityIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "communityIsPublic")
        val cAppNavigation = CursorUtil.getColumnIndexOrThrow(cursor, "appNavigation")
        val cTopApps = CursorUtil.getColumnIndexOrThrow(cursor, "topApps")
        val cSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "subscribed")
        val cMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount")
        val cPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions")
        val cLocalType = CursorUtil.getColumnIndexOrThrow(cursor, "localType")
        // The list is sized from cursor.count and filled from the cursor's current position
        // forward, so a cursor that has already been advanced loses the rows before that position.
        return ArrayList<Community>(cursor.count).also { result ->
            while (cursor.moveToNext()) {
                // The cast runs on every row, and only a CommunitiesLiveQuery holder works; a
                // cursor with no rows never casts, so it returns an empty list whatever the
                // holder.
                val liveQuery = this@ChannelQuery.holder as CommunitiesLiveQuery
                result.add(
                    Community(
                        id = if (cursor.isNull(cId)) null else cursor.getString(cId),
                        slug = if (cursor.isNull(cSlug)) null else cursor.getString(cSlug),
                        typeName = if (cursor.isNull(cTypeName)) null else cursor.getString(cTypeName),
                        created = if (cursor.isNull(cCreated)) null else cursor.getLong(cCreated),
                        displayNameInitials = if (cursor.isNull(cDisplayNameInitials)) null else cursor.getString(cDisplayNameInitials),
                        displayName = if (cursor.isNull(cDisplayName)) null else cursor.getString(cDisplayName),
                        color = if (cursor.isNull(cColor)) null else cursor.getString(cColor),
                        modified = if (cursor.isNull(cModified)) null else cursor.getLong(cModified),
                        publishDate = if (cursor.isNull(cPublishDate)) null else cursor.getLong(cPublishDate),
                        name = if (cursor.isNull(cName)) null else cursor.getString(cName),
                        description = if (cursor.isNull(cDescription)) null else cursor.getString(cDescription),
                        usedLanguage = if (cursor.isNull(cUsedLanguage)) null else cursor.getString(cUsedLanguage),
                        defaultLanguage = if (cursor.isNull(cDefaultLanguage)) null else cursor.getString(cDefaultLanguage),
                        published = if (cursor.isNull(cPublished)) null else cursor.getInt(cPublished) != 0,
                        categories = liveQuery.dao.converters.parseCategoryList(if (cursor.isNull(cCategories)) null else cursor.getString(cCategories)),
                        imageUrls = liveQuery.dao.converters.parseImageUrls(if (cursor.isNull(cImageUrls)) null else cursor.getString(cImageUrls)),
                        visibility = if (cursor.isNull(cVisibility)) null else cursor.getString(cVisibility),
                        membershipStatus = liveQuery.dao.converters.parseMembershipStatus(if (cursor.isNull(cMembershipStatus)) null else cursor.getString(cMembershipStatus)),
                        communityIsPublic = cursor.getInt(cCommunityIsPublic) != 0,
                        appNavigation = liveQuery.dao.converters.parseAppNavigationList(if (cursor.isNull(cAppNavigation)) null else cursor.getString(cAppNavigation)),
                        topApps = liveQuery.dao.converters.parseAppResponseList(if (cursor.isNull(cTopApps)) null else cursor.getString(cTopApps)),
                        subscribed = cursor.getInt(cSubscribed) != 0,
                        memberCount = cursor.getInt(cMemberCount),
                        permissions = liveQuery.dao.converters.parsePermissions(if (cursor.isNull(cPermissions)) null else cursor.getString(cPermissions)),
                        localType = liveQuery.dao.converters.parseCommunityLocalType(if (cursor.isNull(cLocalType)) null else cursor.getString(cLocalType)),
                    )
                )
            }
        }
    }

    // ── Community list ────────────────────────────────────────────────────────────

    private fun readCommunityList(cursor: Cursor): ArrayList<Community> {
        val cId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val cSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug")
        val cTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName")
        val cCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created")
        val cDisplayNameInitials = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials")
        val cDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName")
        val cColor = CursorUtil.getColumnIndexOrThrow(cursor, "color")
        val cModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified")
        val cPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate")
        val cName = CursorUtil.getColumnIndexOrThrow(cursor, "name")
        val cDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description")
        val cUsedLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage")
        val cDefaultLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage")
        val cPublished = CursorUtil.getColumnIndexOrThrow(cursor, "published")
        val cCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories")
        val cImageUrls = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls")
        val cVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility")
        val cMembershipStatus = CursorUtil.getColumnIndexOrThrow(cursor, "membershipStatus")
        val cCommunityIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "communityIsPublic")
        val cAppNavigation = CursorUtil.getColumnIndexOrThrow(cursor, "appNavigation")
        val cTopApps = CursorUtil.getColumnIndexOrThrow(cursor, "topApps")
        val cSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "subscribed")
        val cMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount")
        val cPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions")
        val cLocalType = CursorUtil.getColumnIndexOrThrow(cursor, "localType")
        return ArrayList<Community>(cursor.count).also { result ->
            while (cursor.moveToNext()) {
                // As above, this cast needs a CommunitiesLiveQuery holder and runs once per row.
                val liveQuery = this@ChannelQuery.holder as CommunitiesLiveQuery
                result.add(
                    Community(
                        id = if (cursor.isNull(cId)) null else cursor.getString(cId),
                        slug = if (cursor.isNull(cSlug)) null else cursor.getString(cSlug),
                        typeName = if (cursor.isNull(cTypeName)) null else cursor.getString(cTypeName),
                        created = if (cursor.isNull(cCreated)) null else cursor.getLong(cCreated),
                        displayNameInitials = if (cursor.isNull(cDisplayNameInitials)) null else cursor.getString(cDisplayNameInitials),
                        displayName = if (cursor.isNull(cDisplayName)) null else cursor.getString(cDisplayName),
                        color = if (cursor.isNull(cColor)) null else cursor.getString(cColor),
                        modified = if (cursor.isNull(cModified)) null else cursor.getLong(cModified),
                        publishDate = if (cursor.isNull(cPublishDate)) null else cursor.getLong(cPublishDate),
                        name = if (cursor.isNull(cName)) null else cursor.getString(cName),
                        description = if (cursor.isNull(cDescription)) null else cursor.getString(cDescription),
                        usedLanguage = if (cursor.isNull(cUsedLanguage)) null else cursor.getString(cUsedLanguage),
                        defaultLanguage = if (cursor.isNull(cDefaultLanguage)) null else cursor.getString(cDefaultLanguage),
                        published = if (cursor.isNull(cPublished)) null else cursor.getInt(cPublished) != 0,
                        categories = liveQuery.dao.converters.parseCategoryList(if (cursor.isNull(cCategories)) null else cursor.getString(cCategories)),
                        imageUrls = liveQuery.dao.converters.parseImageUrls(if (cursor.isNull(cImageUrls)) null else cursor.getString(cImageUrls)),
                        visibility = if (cursor.isNull(cVisibility)) null else cursor.getString(cVisibility),
                        membershipStatus = liveQuery.dao.converters.parseMembershipStatus(if (cursor.isNull(cMembershipStatus)) null else cursor.getString(cMembershipStatus)),
                        communityIsPublic = cursor.getInt(cCommunityIsPublic) != 0,
                        appNavigation = liveQuery.dao.converters.parseAppNavigationList(if (cursor.isNull(cAppNavigation)) null else cursor.getString(cAppNavigation)),
                        topApps = liveQuery.dao.converters.parseAppResponseList(if (cursor.isNull(cTopApps)) null else cursor.getString(cTopApps)),
                        subscribed = cursor.getInt(cSubscribed) != 0,
                        memberCount = cursor.getInt(cMemberCount),
                        permissions = liveQuery.dao.converters.parsePermissions(if (cursor.isNull(cPermissions)) null else cursor.getString(cPermissions)),
                        localType = liveQuery.dao.converters.parseCommunityLocalType(if (cursor.isNull(cLocalType)) null else cursor.getString(cLocalType)),
                    )
                )
            }
        }
    }

}

package app.persistence.cursor

import android.database.Cursor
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
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.data.Comment
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.SharedEventData
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TimelinePage
import app.chat.Channel2
import app.chat.ChannelMemberItem
import app.chat.Contact
import app.chat.Like
import app.chat.Sender
import app.attachment.dao.CommentAttachmentSender
import app.collection.LookupMap
import app.common.ComponentHolder
import app.json.ModelJson
import app.persistence.mapper.CursorMapper
import app.persistence.notifications.ComponentRef

// Maps cursor rows to lists of bookmark, channel, comment and like items;
// [kind] selects the query the rows belong to.
class ChannelQuery(val kind: Int, val holder: ComponentHolder) : CursorMapper() {
    /**
     * Maps a [Cursor] to a list. The cursor is not closed by this method, responsibility for closing
     * the cursor lies with the caller.
     */
    override fun mapCursor(cursor: Cursor): ArrayList<Any> {
        // Any kind not listed, including negative values, falls through to readTimelineItems.
        return when (kind) {
        0 -> {
            // Kind 0 resolves column indexes once, by name, before the loop, so the query's column
            // order does not matter here. Every name listed must exist in the result set.
            val colIdBookmark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "idBookmark")
            val colCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created")
            val colAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author")
            val colRecipient = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recipient")
            val colTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId")
            val colTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType")
            val colContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content")
            val colMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message")
            val colReadConfirmation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "readConfirmation")
            val colWasDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wasDeleted")
            val colTotalElements = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalElements")
            val colLast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last")
            val colPageable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageable")
            val colItemType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemType")
            val colEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event")
            val colArticle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "article")
            val colPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "page")
            val colWorkspace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "workspace")
            val colRelevantSharedData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relevantSharedData")
            val colTargetItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetItemId")
            val colAttachment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment")
            val colLinkPreviews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews")
            val colVideoPreviews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews")
            val colStoryTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget")
            val colIsReadConfirmed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isReadConfirmed")
            val colTeaserTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teaserTitle")
            val colTeaserContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teaserContent")
            val colTeaserImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teaserImage")
            val colSurveyLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surveyLink")
            val colSurveyButtonText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surveyButtonText")
            val colTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title")
            val colSurveyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surveyType")
            // Capacity is presized to the row count, since each row adds exactly one item.
            val out = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v1: String? =
                    if (cursor.isNull(colIdBookmark)) null else cursor.getString(colIdBookmark)
                val v2: Long? =
                    if (cursor.isNull(colCreated)) null else cursor.getLong(colCreated)
                val v3: String? =
                    if (cursor.isNull(colAuthor)) null else cursor.getString(colAuthor)
                // The holder is cast on every row; a holder that is not a ComponentRef wrapping a
                // TimelineHolder throws ClassCastException as soon as the first row is read. An
                // empty cursor never reaches this cast.
                val parser = ((holder as ComponentRef).component as TimelineHolder).modelJson
                val v4: SenderItemResponse? = parser.parseSenderItem(v3)
                val v5: String? =
                    if (cursor.isNull(colRecipient)) null else cursor.getString(colRecipient)
                val v6: SenderItemResponse? = parser.parseSenderItem(v5)
                val v7: String? =
                    if (cursor.isNull(colTargetId)) null else cursor.getString(colTargetId)
                val v8: String? =
                    if (cursor.isNull(colTargetType)) null else cursor.getString(colTargetType)
                val v9: String? =
                    if (cursor.isNull(colContent)) null else cursor.getString(colContent)
                val v10: String? =
                    if (cursor.isNull(colMessage)) null else cursor.getString(colMessage)
                // Nullable booleans map SQL NULL to null and any non-zero integer to true, so 0
                // gives false and 1 or -1 gives true.
                val v11: Boolean? =
                    if (cursor.isNull(colReadConfirmation)) null else cursor.getInt(
                        colReadConfirmation
                    ) != 0
                // wasDeleted is read without a null check; Cursor.getInt on a NULL column gives 0
                // for SQLite cursors, so a NULL row reads as false, not null.
                val v12: Boolean = cursor.getInt(colWasDeleted) != 0
                // totalElements and pageable are non-nullable, so a NULL in either reads as 0.
                val v13: Long = cursor.getLong(colTotalElements)
                val v14: Boolean? =
                    if (cursor.isNull(colLast)) null else cursor.getInt(colLast) != 0
                val v15: Long = cursor.getLong(colPageable)
                val v16raw: String? =
                    if (cursor.isNull(colItemType)) null else cursor.getString(colItemType)
                // itemType must be present and must match a TimelineItemType constant exactly; a
                // NULL column throws on the !! and an unknown name makes valueOf throw
                // IllegalArgumentException, which aborts the whole mapping, not just this row.
                val v16: TimelineItemType = TimelineItemType.valueOf(v16raw!!)
                val v17: String? =
                    if (cursor.isNull(colEvent)) null else cursor.getString(colEvent)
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
                val v22: TimelinePage? =
                    if (v21 != null) parser.timelinePageAdapter.fromJson(v21) else null
                val v23: String? =
                    if (cursor.isNull(colWorkspace)) null else cursor.getString(colWorkspace)
                // workspace is parsed with the same TimelinePage adapter as page.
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
                            // A null result from the adapter and any exception while parsing both
                            // fall through to Attachment.EMPTY, so the list keeps one entry per
                            // separator-delimited piece. For example, "a±±b" splits into three
                            // pieces, and the empty middle one turns into Attachment.EMPTY.
                            parser.attachmentAdapter.fromJson(elem)
                        } catch (ex: Exception) {
                            null
                        } ?: Attachment.EMPTY
                    }.toCollection(arrayListOf()) else null
                val v30: String? =
                    if (cursor.isNull(colLinkPreviews)) null else cursor.getString(colLinkPreviews)
                val v31 = parser.parseLinkPreviewList(v30)
                val v32: String? =
                    if (cursor.isNull(colVideoPreviews)) null else cursor.getString(colVideoPreviews)
                val v33 = parser.parseVideoPreviewList(v32)
                val v34: String? =
                    if (cursor.isNull(colStoryTarget)) null else cursor.getString(colStoryTarget)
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
            val out = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                // Kind 1 reads by fixed position: columns 0 to 8 build the Channel2 and columns 9
                // to 49 build the Contact. The query's column order must match these indexes,
                // because nothing here looks columns up by name.
                val v0: String? = if (cursor.isNull(0)) null else cursor.getString(0)
                val v1: String? = if (cursor.isNull(1)) null else cursor.getString(1)
                // A non-null channel type must exactly match a ChannelType constant, or valueOf
                // throws IllegalArgumentException.
                val v2: ChannelType? =
                    if (v1 != null) ChannelType.valueOf(v1) else null
                val v3: String? = if (cursor.isNull(2)) null else cursor.getString(2)
                val v4: Long? = if (cursor.isNull(3)) null else cursor.getLong(3)
                // Non-nullable Long and Boolean columns in this branch use getLong and getInt
                // directly, so NULLs become 0 and false.
                val v5: Long = cursor.getLong(4)
                val v6: String? = if (cursor.isNull(5)) null else cursor.getString(5)
                val v7: String? = if (cursor.isNull(6)) null else cursor.getString(6)
                // Column 6 holds a comma-separated list; null handling is left to
                // ModelJson.parseCommaList.
                val v8: List<String>? = ModelJson.parseCommaList(v7)
                val v9: Boolean? = if (cursor.isNull(7)) null else cursor.getInt(7) != 0
                val v10: Boolean? = if (cursor.isNull(8)) null else cursor.getInt(8) != 0
                val channel: Channel2 = Channel2(v0, v2, v3, v4, v5, v6, v8, v9, v10)
                val v11: String? = if (cursor.isNull(9)) null else cursor.getString(9)
                val v12: Long = cursor.getLong(10)
                val v13: String? = if (cursor.isNull(11)) null else cursor.getString(11)
                val v14: String? = if (cursor.isNull(12)) null else cursor.getString(12)
                val v15: String? = if (cursor.isNull(13)) null else cursor.getString(13)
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
                val v44: Boolean = cursor.getInt(42) != 0
                val v45: String? = if (cursor.isNull(43)) null else cursor.getString(43)
                val v46: Long = cursor.getLong(44)
                val v47: String? = if (cursor.isNull(45)) null else cursor.getString(45)
                // Column 45 is stored as text and turned into a string map; v47 itself is not
                // passed to Contact, only the parsed map v48.
                val v48 = ModelJson.parseStringMap(v47)
                val v49: String? = if (cursor.isNull(46)) null else cursor.getString(46)
                val v50: String? = if (cursor.isNull(47)) null else cursor.getString(47)
                val v51: String? = if (cursor.isNull(48)) null else cursor.getString(48)
                val v52: Boolean = cursor.getInt(49) != 0
                val contact: Contact = Contact(
                    v11, v12, v13, v14, v15, v16, v17, v18, v19, v20,
                    v21, v22, v23, v24, v25, v26, v27, v28, v29, v30,
                    v31, v32, v33, v34, v35, v36, v37, v38, v39, v40,
                    v41, v42, v43, v44, v45, v46, v48, v49, v50, v51,
                    v52
                )
                out.add(ChannelMemberItem(channel, contact))
            }
            out
        }
        2 -> readChannels(cursor)
        3 -> {
            // Pass 1 — batch all attachments
            val attachmentMap = LookupMap<String, ArrayList<Attachment>>()
            while (cursor.moveToNext()) {
                // Column 0 is the comment id and keys the attachment map; duplicate ids share one
                // list, and a NULL id is stored under the null key.
                val commentId = cursor.getString(0)
                attachmentMap.getOrPut(commentId) { arrayListOf() }
            }
            // Pass 1 leaves the cursor after the last row; moving back to -1 lets the second
            // loop's moveToNext start again at row 0. Without it, pass 2 would read no rows.
            cursor.moveToPosition(-1)
            // Attachment lists are handed to the owner before any comment is built. The lists are
            // the same objects later looked up by comment id, so whatever the owner adds to them
            // shows up in each CommentAttachmentSender.
            val owner =
                (holder as CommentHolder).owner.apply { bindAttachments(attachmentMap) }

            // Pass 2 — read comments with inline sender
            val result = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v0: String? =
                    if (cursor.isNull(0)) null else cursor.getString(0)
                val v1: String? =
                    if (cursor.isNull(1)) null else cursor.getString(1)
                val v2: String? =
                    if (cursor.isNull(2)) null else cursor.getString(2)
                // targetType must be null or an exact TargetTypeEnum name; any other text throws
                // from valueOf and stops the mapping.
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
                val v9: Boolean =
                    cursor.getInt(8) != 0
                val v9b: Boolean? =
                    if (cursor.isNull(9)) null else cursor.getInt(9) != 0
                val v10: String? =
                    if (cursor.isNull(10)) null else cursor.getString(10)
                val v10p: PermissionsResponse? =
                    owner.modelJson.parsePermissions(v10)
                val v10b: Int? =
                    if (cursor.isNull(11)) null else cursor.getInt(11)
                val v10c: String? =
                    if (cursor.isNull(12)) null else cursor.getString(12)
                val v10cParsed: LikeCountResponse? =
                    owner.modelJson.parseLikeCount(v10c)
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

                // The fifteenth argument is always null here; attachments are not passed to
                // Comment but carried beside it in CommentAttachmentSender.
                val comment = Comment(
                    v0, v1, v3,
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
                    // Once a sender exists, columns 20, 21 and 25 are read without null checks, so
                    // NULLs there become 0 and false.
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
                        owner.modelJson.parseImageUrls(v26)
                    val v27: String? =
                        if (cursor.isNull(27)) null else cursor.getString(27)
                    val v28: Boolean? =
                        if (cursor.isNull(28)) null else cursor.getInt(28) != 0
                    Sender(v18, v19, v20, v21, v22, v23, v24, v25, v26img, v27, v28)
                }

                // Reads column 0 again as the map key; it matches the id stored in pass 1, so
                // every row finds the list created for it. The empty-list fallback only applies if
                // the owner removed the key.
                val v17 = cursor.getString(0)
                val v16: ArrayList<Attachment> =
                    attachmentMap[v17] ?: arrayListOf()

                result.add(CommentAttachmentSender(comment, sender, v16))
            }
            result
        }
        4 -> {
            // Pass 1 — batch all attachments
            val attachmentMap = LookupMap<String, ArrayList<Attachment>>()
            while (cursor.moveToNext()) {
                // Same two-pass layout as kind 3: collect one attachment list per comment id,
                // rewind the cursor, then build the comments.
                val commentId = cursor.getString(0)
                attachmentMap.getOrPut(commentId) { arrayListOf() }
            }
            // Rewinds to before the first row so that the second pass sees every row again.
            cursor.moveToPosition(-1)
            val owner =
                (holder as CommentHolder).owner.apply { bindAttachments(attachmentMap) }

            // Pass 2 — read comments with inline sender
            val result = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                val v0: String? =
                    if (cursor.isNull(0)) null else cursor.getString(0)
                val v1: String? =
                    if (cursor.isNull(1)) null else cursor.getString(1)
                val v2: String? =
                    if (cursor.isNull(2)) null else cursor.getString(2)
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
                val v9: Boolean =
                    cursor.getInt(8) != 0
                val v9b: Boolean? =
                    if (cursor.isNull(9)) null else cursor.getInt(9) != 0
                val v10: String? =
                    if (cursor.isNull(10)) null else cursor.getString(10)
                val v10p: PermissionsResponse? =
                    owner.modelJson.parsePermissions(v10)
                val v10b: Int? =
                    if (cursor.isNull(11)) null else cursor.getInt(11)
                val v10c: String? =
                    if (cursor.isNull(12)) null else cursor.getString(12)
                val v10cParsed: LikeCountResponse? =
                    owner.modelJson.parseLikeCount(v10c)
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

                val comment = Comment(
                    v0, v1, v3,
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
                        owner.modelJson.parseImageUrls(v26)
                    val v27: String? =
                        if (cursor.isNull(27)) null else cursor.getString(27)
                    val v28: Boolean? =
                        if (cursor.isNull(28)) null else cursor.getInt(28) != 0
                    Sender(v18, v19, v20, v21, v22, v23, v24, v25, v26img, v27, v28)
                }

                val v17 = cursor.getString(0)
                val v16: ArrayList<Attachment> =
                    attachmentMap[v17] ?: arrayListOf()

                result.add(CommentAttachmentSender(comment, sender, v16))
            }
            result
        }
        5 -> readCommentsWithSenders(cursor)
        6 -> readCommunities(cursor)
        7 -> readCommunityList(cursor)
        8 -> readUsers(cursor)
        9 -> readFiles(cursor)
        10 -> {
            // Like columns are resolved by name before the loop, so the query's column order does
            // not matter.
            val colSenderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderId")
            val colSenderSlug = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderSlug")
            val colSenderDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName")
            val colSenderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderType")
            val colImageUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls")
            val colSenderInitials = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderInitials")
            val colSenderColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderColor")
            val colCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created")
            val colModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified")
            val colTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId")
            val colTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType")
            val colIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic")
            val colExternalWorkspaceMember = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "externalWorkspaceMember")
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
                // The holder must be a ComponentRef wrapping a LikeHolder; the cast is repeated on
                // each row and fails on the first row if the type differs.
                val v5: ImageUrls? =
                    ((holder as ComponentRef).component as LikeHolder).modelJson.parseImageUrls(
                        v4
                    )
                val v6: String? =
                    if (cursor.isNull(colSenderInitials)) null else cursor.getString(colSenderInitials)
                val v7: String? =
                    if (cursor.isNull(colSenderColor)) null else cursor.getString(colSenderColor)
                // created and modified are read without null checks, so NULL timestamps become 0.
                val v8: Long = cursor.getLong(colCreated)
                val v9: Long = cursor.getLong(colModified)
                val v10: String? =
                    if (cursor.isNull(colTargetId)) null else cursor.getString(colTargetId)
                val v11: String? =
                    if (cursor.isNull(colTargetType)) null else cursor.getString(colTargetType)
                val v12: Boolean = cursor.getInt(colIsPublic) != 0
                val v13: Boolean = cursor.getInt(colExternalWorkspaceMember) != 0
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
        11 -> readRows(cursor)
        12 -> readUsers2(cursor)
        13 -> readNewsItems(cursor)
        14 -> readNewsItems2(cursor)
        15 -> readNotifications(cursor)
        16 -> readPages(cursor)
        else -> readTimelineItems(cursor)
        }
    }

}

package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.k_2
import androidx.lifecycle.ViewModelStoreOwner

import app.repository.FeaturedPostsLoader

import com.quaranix.messenger.android.feature.bookmark.SavedBookMarkAdapter
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter

import actions.CancelHandler

import adapters.ConsumerAdapter

import app.channel.ui.ChannelResultHandler

import app.persistence.notifications.AttachmentDatabase
import app.persistence.notifications.AttendanceItem
import app.persistence.notifications.AttendanceState
import app.persistence.notifications.ChainState
import app.persistence.notifications.CommentRepository
import app.persistence.notifications.MappingFunction
import app.persistence.notifications.PageConfigBuilder
import app.persistence.notifications.PagedListBuilder
import app.persistence.notifications.SourceFactory
import app.persistence.notifications.StateHolder
import app.persistence.notifications.TermsOfUseBindingBase

import timeline.TimelineFragment

import app.ui.binding.AbstractCreateTimelineItemBinding

import app.ui.popup.PopupState

import app.ui.recyclerview.PaddedSpacingDecoration

import comments.CommentDatabase

import communities.CommunitiesPagerAdapter

import content.CommunitiesListFragment
import content.ContentSession

import delegates.ViewBindingDelegates

import events.EventEmitter

import exif.ExifData

import handlers.ErrorHandlerCallback

import holders.DefaultErrorListener

import java.io.File
import java.util.concurrent.TimeUnit

import k.d_2

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import livedata.LiveDataAdapters

import metadata.ExifReader

import app.core.MiscUtils

import reactive.CallbackObservable
import reactive.ObservableWrapper

import app.feature.lambda.g0_2

import scopes.ViewModelScopes

import serialization.SerializerHolder

import sizing.Dimensions

import snackbar.DefaultSnackBarFactory

import sql.RawSqlQuery

import storage.DatabaseConfig
import storage.DatabaseHelper

import streams.Sources

import styling.DisplayUnits
import app.core2.RoundedCornersTransform

import targets.SizeChecks
import targets.ViewTargetOwner

import util.throttle.DecodeResult
import util.throttle.ExceptionCatchingSource
import util.throttle.ExifStream
import util.throttle.ExifSupport
import util.throttle.GuardedBlockingCall
import util.throttle.PaintHolder
import util.throttle.ResourceMetadata

/**
 * This picks one action by kind. Kinds 1 and 5 go to evaluate(), kinds 16 and 23 go to
 * buildState(), and every kind above 28 is treated as a CommentDatabase.
 */
class Supplier(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val coalescer = target as UpdateCoalescer
                // A flush only happens when there are pending changes, so repeated calls do
                // nothing until the next change.
                if (coalescer.dirty) {
                    coalescer.flusher.flush(coalescer, coalescer.snapshot, coalescer.update)
                }
                return Unit
            }
            1 -> return evaluate()
            2 -> {
                (target as k_2).m = null
                return Unit
            }
            3 -> {
                return ViewBindingDelegates.forOwner(target as ViewModelStoreOwner)
            }
            4 -> {
                val fragment = target as CommunitiesListFragment
                return ContentSession(fragment.appContext, fragment.configuration)
            }
            5 -> return evaluate()
            6 -> {
                val db = target as AttachmentDatabase
                // The task is queued before the flush, so this flush runs it.
                db.taskQueue.enqueue(TermsOfUseBindingBase(db, 1))
                db.taskQueue.flush()
                return Unit
            }
            7 -> {
                (target as StateHolder).setActive(true)
                return Unit
            }
            8 -> {
                val state = target as ChainState
                // This looks only at the first entry. It gives null unless that entry is an
                // AttendanceItem in REFRESH state.
                return (state.source.holder.store.entries().firstOrNull() as? AttendanceItem)
                    ?.takeIf { it.state == AttendanceState.REFRESH }
            }
            9 -> {
                (target as EventEmitter).events.tryEmit(Unit)
                return Unit
            }
            10 -> {
                val statement = target as d_2
                val sql = statement.d()
                return (statement.b as g0_2).e(sql)
            }
            11 -> {
                val config = target as DatabaseConfig
                // Only a named database marked no-backup is placed in noBackupFilesDir. Otherwise
                // the name is passed on unchanged, and a null name gives an in-memory database.
                val helper = if (config.name != null && config.noBackup) {
                    DatabaseHelper(
                        config.context,
                        File(config.context.noBackupFilesDir, config.name!!).absolutePath,
                        DefaultErrorListener(null, 24),
                        config.errorHandler,
                        config.useLegacy,
                    )
                } else {
                    DatabaseHelper(
                        config.context,
                        config.name,
                        DefaultErrorListener(null, 24),
                        config.errorHandler,
                        config.useLegacy,
                    )
                }
                // Write-ahead logging follows the config either way.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                return helper
            }
            12 -> return (target as ViewTargetOwner).lazyRequest.value
            13 -> return decodeDrawable(target as GuardedBlockingCall)
            14 -> return target as SerializerHolder
            15 -> {
                val activity = target as SavedBookmarkActivity
                val component = activity.bookMarkAdapterFactory.component
                val decoration = PaddedSpacingDecoration(DisplayUnits.dpToPx(4), 0, true)
                val videoUtils = component.singletonComponent.translationsRepositoryBinding.get()
                val repository = component.singletonComponent.markdownRendererProvider.get()
                return SavedBookMarkAdapter(videoUtils, repository, component.singletonComponent.imageLoaderProvider.get(), component.singletonComponent.eventRepositoryProvider.get(), activity, activity, activity, activity, activity, decoration, activity)
            }
            16 -> return buildState()
            17 -> return (target as ChannelGroupDetailsActivity).channelMembersAdapterFactory.createChannelMembersAdapter(target)
            18 -> return (target as ChannelSingleDetailsActivity).channelMembersAdapterFactory.createChannelMembersAdapter(target)
            19 -> return CommunitiesPagerAdapter(target as CommunitiesListActivity)
            20 -> {
                (target as ReportUserActivity).onBackPressed()
                return Unit
            }
            21 -> {
                val model = target as ReportUserViewModel
                // The state is changed before the report is launched, so the new transform is
                // visible while the request runs.
                model.mutableState.update { it.copy(reportTransform = RoundedCornersTransform.CIRCLE) }
                ViewModelScopes.scopeOf(model).launch { model.reportUser() }
                return Unit
            }
            22 -> {
                val activity = target as HomeActivity
                activity.viewModel.tracker.refresh()
                (activity.snackBarFactory as DefaultSnackBarFactory).currentSnackbar?.dismiss()
                return Unit
            }
            23 -> return buildState()
            24 -> {
                (target as NotificationsViewModel).notificationsStore.lastOpenedAt = System.currentTimeMillis()
                return Unit
            }
            25 -> return target as FeaturedPostsLoader
            26 -> {
                (target as CancelHandler).onCancel()
                return Unit
            }
            27 -> {
                val adapter = target as TimelineAdapter
                val fragment = adapter.onClickTimelineCreateItem as TimelineFragment
                fragment.navigator().openCreateItem(
                    fragment,
                    fragment.viewModel.itemType,
                    fragment.viewModel.itemId,
                    null,
                    fragment.viewModel.itemTarget
                )
                // The pending item fields are reset only after they have been passed to the
                // navigator.
                fragment.viewModel.reset()
                return Unit
            }
            28 -> {
                val view = (target as AbstractCreateTimelineItemBinding).createTimelineItemScrollView
                // Scroll so that the bottom edge of the last child becomes visible.
                val bottom = view.getChildAt(view.childCount - 1).bottom
                // With bottom 1200, padding 16, height 800 and scrollY 100, the offset is 316.
                view.u(0, view.paddingBottom + bottom - view.height - view.scrollY, false)
                return Unit
            }
            else -> return (target as CommentDatabase).requireActivity()
        }
    }

    private fun evaluate(): Boolean? {
        when (kind) {
            1 -> {
                val state = target as PopupState
                // This is true only when both the anchor and the content size are known.
                return state.resolveAnchor() != null && state.popupContentSize != null
            }
            else -> return (target as CommentRepository).isAvailable()
        }
    }

    /**
     * This decodes the image, sampled and scaled toward the requested size, and applies any EXIF
     * rotation or flip.
     */
    private fun decodeDrawable(call: GuardedBlockingCall): DecodeResult {
        val options = BitmapFactory.Options()
        val imageSource = call.source
        val safeSource = ExceptionCatchingSource(imageSource.source())
        val bufferedSource = Sources.buffer(safeSource)
        // This first pass reads bounds and the MIME type only. peek() leaves the buffered bytes
        // unread, so the full decode can read them again.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
        // BitmapFactory swallows read errors and just returns null. So the error caught by the
        // wrapping source is rethrown here, and again after each later read.
        safeSource.exception?.let { throw it }
        options.inJustDecodeBounds = false

        val mimeType = options.outMimeType
        // Ordinal 0 never applies EXIF, 1 applies it only for MIME types known to carry it, and 2
        // always applies it.
        val applyExif = when (MiscUtils.ordinalOf(call.orientationPolicy)) {
            0 -> false
            1 -> mimeType != null && ExifSupport.mimeTypes.contains(mimeType)
            2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        val exifData = if (applyExif) {
            val exif = ExifReader(ExifStream(bufferedSource.peek().inputStream()))
            val orientation = exif.intAttribute(1, "Orientation")
            // EXIF orientations 2, 4, 5 and 7 are mirrored. 3 and 4 add 180 degrees, 5 and 8 add
            // 270, and 6 and 7 add 90. Any other value means no change.
            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            val rotation = when (exif.intAttribute(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            ExifData(rotation, isFlipped)
        } else {
            ExifData.NONE
        }
        safeSource.exception?.let { throw it }

        options.inMutable = false
        val requestOptions = call.options
        val colorSpace = requestOptions.colorSpace
        if (colorSpace != null) {
            options.inPreferredColorSpace = colorSpace
        }
        options.inPremultiplied = requestOptions.premultiplied
        var config = requestOptions.config
        val rotation = exifData.rotationDegrees
        val flipped = exifData.isFlipped
        // A flip or rotation is drawn through a software Canvas below, which cannot draw a
        // HARDWARE bitmap. So a null or HARDWARE config is replaced with ARGB_8888.
        if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 has no alpha channel, so it is only chosen for JPEG sources.
        if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        // outConfig comes from the bounds pass. A wide-gamut RGBA_F16 source keeps that config
        // unless HARDWARE was requested.
        options.inPreferredConfig =
            if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

        val metadata = imageSource.metadata()
        // At 90 or 270 degrees the output width is the source height, so the target size is
        // compared against the swapped bounds.
        val swapsDimensions = rotation == 90 || rotation == 270
        val context = requestOptions.context
        val size = requestOptions.size
        // A resource loaded at its original size is scaled from its own density to the screen
        // density, the same way resources are loaded.
        if (metadata is ResourceMetadata && SizeChecks.isOriginal(size)) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // If the bounds are unknown (zero or negative), the image is decoded at full size with
            // no sampling or scaling.
            if (outWidth > 0 && outHeight > 0) {
                val srcWidth = if (swapsDimensions) outHeight else outWidth
                val srcHeight = if (swapsDimensions) outWidth else outHeight
                val scale = requestOptions.scale
                val dstWidth = if (SizeChecks.isOriginal(size)) srcWidth else Dimensions.resolve(size.width, scale)
                val dstHeight = if (SizeChecks.isOriginal(size)) srcHeight else Dimensions.resolve(size.height, scale)
                // The sample size must be a power of two. For a 4000 px source and a 1000 px
                // target, the ratio is 4. For 3000 to 1000 it is 3, rounded down to 2. A target
                // larger than the source gives 0, which is raised to 1 below.
                val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                // Ordinal 0 takes the smaller ratio, so both sides stay at or above the target.
                // Ordinal 1 takes the larger ratio, so both sides end up at or below it.
                val sampleSize = when (MiscUtils.ordinalOf(scale)) {
                    0 -> minOf(widthRatio, heightRatio)
                    1 -> maxOf(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }
                options.inSampleSize = sampleSize.coerceAtLeast(1)
                val sampled = options.inSampleSize.toDouble()
                // Sampling leaves the size too big, so this computes the scale still needed. A
                // 3000 px source sampled by 2 is 1500 px, so a 1000 px target needs 0.667.
                val widthScale = dstWidth / (srcWidth / sampled)
                val heightScale = dstHeight / (srcHeight / sampled)
                var multiplier = when (MiscUtils.ordinalOf(scale)) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // When an inexact size is allowed, the image is never scaled up, only down.
                if (requestOptions.allowInexactSize) {
                    multiplier = multiplier.coerceAtMost(1.0)
                }
                options.inScaled = multiplier != 1.0
                if (options.inScaled) {
                    if (multiplier > 1.0) {
                        // The scale factor is passed as a density ratio, because BitmapFactory
                        // scales by inTargetDensity / inDensity. Int.MAX_VALUE keeps that ratio
                        // precise. For a multiplier of 2.0, inDensity is about MAX/2, so the
                        // bitmap is drawn twice as large.
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        // For a multiplier of 0.5, inTargetDensity is about MAX/2, so the decoded
                        // size is halved after sampling.
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
        }

        // use() closes the buffered source once the decode finishes or fails.
        val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
        safeSource.exception?.let { throw it }
        // A null result means the data could not be decoded as an image.
        var bitmap = checkNotNull(decoded) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }
        bitmap.density = context.resources.displayMetrics.densityDpi

        if (flipped || rotation > 0) {
            val matrix = Matrix()
            val centerX = bitmap.width / 2.0f
            val centerY = bitmap.height / 2.0f
            if (flipped) {
                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            }
            if (rotation > 0) {
                matrix.postRotate(rotation.toFloat(), centerX, centerY)
            }
            val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rect)
            val left = rect.left
            // Rotating about the center can move the image to negative coordinates, so it is
            // shifted back to the origin.
            if (left != 0.0f || rect.top != 0.0f) {
                matrix.postTranslate(-left, -rect.top)
            }
            // The canvas takes the rotated size. At 90 or 270 degrees, width and height trade
            // places.
            val transformed = if (swapsDimensions) {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.paint)
            // The source bitmap is recycled once it has been drawn, so only the transformed copy
            // stays alive.
            bitmap.recycle()
            bitmap = transformed
        }
        val drawable = BitmapDrawable(context.resources, bitmap)
        // The flag is true when the result is smaller or larger than the source, through sampling
        // or density scaling.
        return DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
    }

    /**
     * Kind 16 gives the paged message list for a channel. Any other kind gives the
     * messaging-permission LiveData.
     */
    private fun buildState(): Any? {
        when (kind) {
            16 -> {
                val model = target as ChannelViewModel
                val wrapper = model.messageDaoWrapper
                val channelId = model.channelId
                val dao = wrapper.dao
                // The UNION ALL adds a row with a NULL attachment for each message with non-empty
                // text. That text then gets its own row next to the attachment rows. Unsent
                // messages (null serverId) sort first, then newest first.
                val sql = "SELECT message.id AS message_id, message.serverId AS message_serverId, message.channelId AS message_channelId, message.message AS message_message, message.notificationType AS message_notificationType, message.notificationArg1 AS message_notificationArg1, message.notificationArg2 AS message_notificationArg2, message.created AS message_created, message.contact AS message_contact, message.updatedId AS message_updatedId, message.syncingState AS message_syncingState, message.hasAttachments AS message_hasAttachments, message.deleted AS message_deleted,contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission ,attachment.id AS attachment_id, attachment.serverId AS attachment_serverId, attachment.channelId AS attachment_channelId, attachment.name AS attachment_name, attachment.originalMimeType AS attachment_originalMimeType, attachment.contentType AS attachment_contentType, attachment.length AS attachment_length, attachment.created AS attachment_created, attachment.modified AS attachment_modified, attachment.downloadUrl AS attachment_downloadUrl, attachment.localUri AS attachment_localUri, attachment.fileId AS attachment_fileId, attachment.storage AS attachment_storage, attachment.storageAvailable AS attachment_storageAvailable, attachment.webViewLink AS attachment_webViewLink, attachment.width AS attachment_width, attachment.height AS attachment_height, attachment.displayName AS attachment_displayName, attachment.orientation AS attachment_orientation  FROM message LEFT JOIN contact ON message.contact = contact.id\nLEFT JOIN (\n  SELECT message_attachment.* FROM message_attachment\n  UNION ALL\n  SELECT message.id, NULL FROM message WHERE (message.message IS NOT NULL AND message.message != '')\n) extended_message_attachment ON (extended_message_attachment.messageId = message.id)\nLEFT JOIN attachment ON (attachment.id = extended_message_attachment.attachmentId)\nWHERE message.channelId = :channelId ORDER BY CASE WHEN message.serverId IS NULL THEN 0 ELSE 1 END, message.created DESC, attachment.created DESC "
                    .replace(":channelId", "'" + channelId.replace("'", "''") + "'", false)
                val source = SourceFactory(
                    SourceFactory(dao, RawSqlQuery(sql), 7),
                    0,
                    MappingFunction(0, ChannelResultHandler(model, 1))
                )
                // Pages hold 50 rows, the next load starts 25 rows from the end, and the first
                // load fills three pages. Placeholders are off, so the list size grows as pages
                // arrive.
                val configBuilder = PageConfigBuilder()
                configBuilder.enablePlaceholders = false
                configBuilder.pageSize = 50
                configBuilder.applyPageSize(50)
                configBuilder.prefetchDistance = 25
                configBuilder.initialLoadSize = 150
                val pageConfig = configBuilder.build()
                val listBuilder = PagedListBuilder(source, pageConfig)
                // Pages are queried on the database executor, not the calling thread.
                listBuilder.setFetchExecutor(model.dbExecutor)
                return listBuilder.build()
            }
            else -> {
                val model = target as ChannelListViewModel
                val storage = model.sharedPrefsStorage
                val flow = storage.messagingPermissionObservable
                    .withDefault(storage.grantedPermissions().contains("USE_MESSAGING"))
                    .delayed(5)
                    .measuredIn(TimeUnit.MILLISECONDS)
                val callback = ConsumerAdapter(26, ErrorHandlerCallback(model.viewModelErrorHandler, 0))
                val observable = CallbackObservable(ObservableWrapper(flow), ViewBindingDelegates.noOp, callback)
                    .observeOn(model.mainScheduler)
                return LiveDataAdapters.fromObservable(observable)
            }
        }
    }
}

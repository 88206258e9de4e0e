/*
 * Gathers static helpers of many unrelated kinds in one companion object. They cover zip headers,
 * AC-3 frame sizes, theme attributes and motion easing, HTML and span formatting, Compose pieces
 * for story creation and community sections, API calls with fixed arguments, saved-state handles,
 * a WorkManager update, and SQLite table checks. Most members stand alone. The shared pieces are
 * readZipCentralEntry and readZipLocalHeader, which both read their extra fields through
 * readZipExtraFields, and buildZipIndex, which takes the entries readZipCentralEntry returns. The
 * frame-size tables in the companion are constants read by computeFrameLength, and no member keeps
 * mutable state between calls.
 */
package app.ui2

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.PathParser
import androidx.core.text.HtmlCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleController
import androidx.lifecycle.ViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.paging.PagedList
import androidx.savedstate.SavedStateRegistry
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import codec.Serializer
import app.imageloader.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.BodyTextChange
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.HeadlineChange
import com.quaranix.messenger.android.feature.home.stories.ui.creation.PublishStoryAction
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryOption
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import compose.StoryImagePreview
import compose.rememberSheetState
import composition.EventSheetContent
import content.SectionItem
import content.SenderProfile
import dividers.Separator
import feature.CommunityCardContent
import feature.EventItemsSource
import app.dashboard.HomeSection
import home.SectionTranslations
import app.dashboard.SectionUiState
import homeui.EmptySectionContent
import imaging.ImageUrlFormatter
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformWhile
import links.ContactMatchFilter
import links.LinkClickListener
import links.LinkFormatter
import listing.ListState
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import measurement.MeasurementContext
import messaging.LinkHandler
import okio.BufferedSource
import okio.FileMetadata
import okio.Path
import okio.Path.Companion.toPath
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Parser
import paged.BottomSheetListContent
import paint.ColorSource
import placeholder.LoadingPlaceholder
import rx.Observer
import rxutil.ErrorHolder
import sheet.CreateStoryGraph
import sheet.SheetController
import story.BodyPlaceholder
import story.HeadlinePlaceholder
import subscription.SubscriptionState
import subtitle.CueBuilder
import theme.Attributes
import touch.LinkTouchListener
import ui.CardContainer
import ui.CreateStoryHeader
import ui.StoryOptionsRow
import widgets.SectionHeader
import widgets.StoryMediaButtons
import workupdate.WorkSpecUpdate
import androidx.compose.ui.graphics.Color as ComposeColor

// ContactTextFormatter's members that no built project file calls: AC3, subtitle, zip, WorkManager,
// SavedStateHandle, trace, Material and photo-view internals, and composables and API helpers whose
// partner classes exist under no name. Left out of the build.
class ContactTextFormatterLibraryCases {

    companion object {
        @JvmField
        val blocksPerSyncframe = intArrayOf(1, 2, 3, 6)

        /**
         * Indexed by fscod in computeFrameLength, which accepts only indexes 0 to 2, so every
         * entry of this table is reachable.
         */
        @JvmField
        val sampleRatesHigh = intArrayOf(48000, 44100, 32000)

        @JvmField
        val sampleRatesLow = intArrayOf(24000, 22050, 16000)

        @JvmField
        val channelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Nineteen entries, indexed by frmsizecod / 2; computeFrameLength checks that half index
         * against 19 before reading either this table or syncframeSizes44k.
         */
        @JvmField
        val bitrates = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
        )

        /**
         * Read only when the chosen sample rate is 44100; computeFrameLength adds the low bit of
         * frmsizecod to the entry and doubles the sum to get bytes.
         */
        @JvmField
        val syncframeSizes44k = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
        )

        @JvmField
        val defaultSerializer = Serializer()

        /**
         * Holds the very same instance as defaultSerializer, not a copy, so both fields refer to
         * one Serializer.
         */
        @JvmField
        val defaultSerializers = arrayOf(defaultSerializer)

        /**
         * Both alphas passed are 0.38, so the result is 0.38 whatever contentAlpha decides about
         * the content colour and theme.
         */
        @Composable
        @JvmStatic
        fun camMatrixForward(): Float = contentAlpha(0.38f, 0.38f)

        /**
         * Only page, from, pageSize and query come from the caller; the remaining arguments of
         * getEvents are fixed literals on every call.
         */
        @JvmStatic
        suspend fun eventsList(api: CoyoApiInterface, page: Int?, from: String?, pageSize: Int?, query: String?) =
            api.getEvents(
                page, from, pageSize, "displayName,description", "", "displayNameSort.en",
                "status%3D0%26participationStatus%3D0", query, ""
            )

        /**
         * Uses Kotlin's signed base-16 conversion, so 255 gives "0xff" and a negative value keeps
         * its minus sign after the prefix, as in "0x-1".
         */
        @JvmStatic
        fun toHexString(value: Int): String = "0x" + value.toString(16)

        /**
         * Returns 1.0 when contentAlpha picks its first branch and 0.87 otherwise.
         */
        @Composable
        @JvmStatic
        fun camMatrixInverse(): Float = contentAlpha(1.0f, 0.87f)

        /**
         * Reads one control point of a cubic-bezier easing string; a part that is not a number
         * fails in toFloat before the range check runs.
         */
        @JvmStatic
        fun parseControlPoint(index: Int, parts: Array<String>): Float {
            val parsed = parts[index].toFloat()
            // Bounds are inclusive, so 0 and 1 pass while 1.01 or -0.1 throw.
            if (parsed < 0.0f || parsed > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $parsed"
                )
            }
            return parsed
        }

        /**
         * Returns 0.74 or 0.6 depending on which branch contentAlpha takes.
         */
        @Composable
        @JvmStatic
        fun getDisabledOpacity(): Float = contentAlpha(0.74f, 0.6f)

        // Applies the defaults selected by the bits of mask.
        @JvmStatic
        fun fetchGlobalSearchResult(api: CoyoApiInterface, page: Int?, query: String?, filter: String?, mask: Int) =
            api.getSpecificGlobalSearchResult(
                if ((mask and 1) != 0) 0 else page,
                if ((mask and 2) != 0) 20 else null,
                query,
                if ((mask and 8) != 0) "author=100&modified&sender=100&type27" else null,
                if ((mask and 0x10) != 0) "" else filter,
                if ((mask and 0x20) != 0) "SCORE" else null
            )

        /**
         * Auto-subscription is checked before subscription, so a page with both flags set counts
         * as AUTOSUBSCRIBED; a null page is UNSUBSCRIBED.
         */
        @JvmStatic
        fun subscriptionStateOf(page: Page?): SubscriptionState =
            if (page != null && page.autoSubscribed) SubscriptionState.AUTOSUBSCRIBED
            else if (page != null && page.subscribed) SubscriptionState.SUBSCRIBED
            else SubscriptionState.UNSUBSCRIBED

        /**
         * The caller's type, page, pageSize and query pass straight through, and the fourth
         * argument is always 0.
         */
        @JvmStatic
        suspend fun fetchSubscriptionSenders(
            api: CoyoApiInterface,
            type: String?,
            page: Int?,
            pageSize: Int?,
            query: String?
        ) = api.getSubscriptionsSenders(type, page, pageSize, 0, query)

        /**
         * Same rule as ListStates.toListState, but with a hard cast: a non-null value that is not
         * a PagedList throws ClassCastException here instead of counting as empty.
         */
        @JvmStatic
        fun listStateOf(list: androidx.lifecycle.LiveData<*>): ListState {
            // A null value casts to null and so yields EMPTY.
            val collection = list.value as PagedList<*>?
            return if (collection != null && !collection.isEmpty()) ListState.FILLED else ListState.EMPTY
        }

        /**
         * The page size is fixed at 10 and the trailing field list is a fixed literal; only
         * sender, app, query and page vary.
         */
        @JvmStatic
        fun fetchWikiArticles(api: CoyoApiInterface, senderId: String?, appId: String?, query: String?, page: Int) =
            api.getWikiArticlesPaging(senderId, appId, query, page, 10, "comment,like,delete")

        /**
         * Rewrites mention and hashtag spans in the HTML, installs link click and touch handling,
         * renders the result, and adds contact links and link styling on top.
         */
        @JvmStatic
        fun setHtmlWithLinks(
            view: TextView,
            html: String,
            list: List<Any?>?,
            linkMessageClickedHandler: () -> Any?
        ) {
            val doc = Parser.parse(html, "")
            // Hashtag spans are collected before any element changes, so the later replacement
            // loop works on a stable list.
            val hashtags = doc.select("span").filter { it.hasAttr("data-hashtag") }
            val mentionLinks = doc.select("span[data-mention]")
            if (mentionLinks.isNotEmpty()) {
                // The inner HTML of each mention span becomes the text of its data-mention
                // attribute, while the span element itself stays in the document.
                for (link in mentionLinks) {
                    link.html(link.attr("data-mention"))
                }
            }
            // Each hashtag span is swapped for a bare text node holding its data-hashtag value, so
            // the span tag disappears and only plain text remains.
            for (hashtag in hashtags) {
                hashtag.replaceWith(TextNode(hashtag.attr("data-hashtag")))
            }
            // The supplier must return a LinkHandler; any other result throws ClassCastException
            // before the view is touched.
            val handler = linkMessageClickedHandler() as LinkHandler
            BetterLinkMovementMethod.linkify(-2, view).setOnLinkClickListener(LinkClickListener(handler))
            view.setOnTouchListener(LinkTouchListener(view))
            // Rendering happens after both rewrites, so the text shows the rewritten mentions and
            // hashtags.
            view.text = HtmlCompat.fromHtml(doc.html(), 0)
            if (list != null) {
                Linkify.addLinks(
                    view,
                    Pattern.compile("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)"),
                    "contact://",
                    ContactMatchFilter(list),
                    null
                )
            }
            // Runs even when list is null; only the Linkify step above depends on the list.
            LinkFormatter.applyContactLinks(view, list)
            // The cast relies on the view holding a Spannable after the steps above; the styled
            // text is assigned back so the view shows the changed spans.
            val spannable = view.text as Spannable
            view.setLinkTextColor(ContextCompat.getColor(view.context, R.color.action_color))
            LinkFormatter.styleLinks(spannable)
            view.text = spannable
        }

        /**
         * A colour of 0 is never light; any other colour counts as light when its luminance is
         * above 0.5, so white (luminance 1) is light and black is not.
         */
        @JvmStatic
        fun isLightColor(color: Int): Boolean =
            color != 0 && ColorUtils.calculateLuminance(color) > 0.5

        /**
         * For example "path(M0,0 L1,1)" is a call of "path", while "path" alone or "path(x" is
         * not.
         */
        @JvmStatic
        fun isFunctionCall(value: String, name: String): Boolean =
            value.startsWith("$name(") && value.endsWith(")")

        /**
         * Scales only the overlay's alpha, then composites the overlay over the background. An
         * overlay alpha of 200 with factor 0.5 becomes round(100.0) = 100 before compositing.
         */
        @JvmStatic
        fun applyAlphaFactor(backgroundColor: Int, alphaFactor: Float, overlayColor: Int): Int =
            ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)),
                backgroundColor
            )

        /**
         * A shader takes priority over the colour. Without a shader, a non-zero colour becomes a
         * SolidColor, and with neither the result is null.
         */
        @JvmStatic
        fun toBrush(source: ColorSource): Brush? {
            val shader = source.shader
            return if (shader != null || source.color != 0) {
                if (shader != null) ShaderBrush(shader) else SolidColor(ComposeColor(source.color))
            } else {
                null
            }
        }

        /**
         * Sends exactly one terminal event however many times it is called, because only the
         * caller that sees wip at 0 goes on.
         */
        @JvmStatic
        fun emitResult(observer: Observer, wip: AtomicInteger, errors: ErrorHolder) {
            // getAndIncrement makes the check and the claim one atomic step, so two threads cannot
            // both see 0.
            if (wip.getAndIncrement() == 0) {
                val error = errors.terminate()
                if (error != null) {
                    observer.onError(error)
                } else {
                    observer.onComplete()
                }
            }
        }

        // Reads one central directory header of a zip file.
        @JvmStatic
        @Throws(IOException::class)
        fun readZipCentralEntry(source: BufferedSource): ZipEntry {
            // The first four little-endian bytes must equal the fixed signature; otherwise the
            // message shows both values in hex.
            val signature = source.readIntLe()
            if (signature != 33639248) {
                throw IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature))
            }
            // Skips four bytes of the header that are not read.
            source.skip(4L)
            // Each 16-bit field is read as a signed short and masked with 0xffff, giving its
            // unsigned value from 0 to 65535.
            val bitFlag = source.readShortLe().toInt() and 0xffff
            // An entry with bit 0 of the flag set is refused outright.
            if ((bitFlag and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=" + toHexString(bitFlag))
            }
            val compressionMethod = source.readShortLe().toInt() and 0xffff
            val time = source.readShortLe().toInt() and 0xffff
            val date = source.readShortLe().toInt() and 0xffff
            val lastModifiedAtMillis: Long? = if (time == -1) {
                null
            } else {
                // The two 16-bit fields are packed as bit fields. The date holds year minus 1980
                // in bits 9 to 15, month in bits 5 to 8 (minus one for Calendar's zero-based
                // months) and day in bits 0 to 4. The time holds hours, minutes, and seconds
                // halved. For example, a time whose low five bits are 7 gives 14 seconds.
                val calendar = GregorianCalendar()
                // Milliseconds are cleared because set() leaves the field at the current clock
                // value, and the stored time has no sub-second part.
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.set(
                    (date shr 9 and 0x7f) + 1980, (date shr 5 and 0xf) - 1, date and 0x1f,
                    time shr 11 and 0x1f, time shr 5 and 0x3f, (time and 0x1f) shl 1
                )
                calendar.time.time
            }
            // Four bytes are read and discarded.
            source.readIntLe()
            // Sizes and offset are masked to unsigned 32-bit values, so a stored value of all ones
            // becomes 4294967295 instead of -1.
            var compressedSize = source.readIntLe().toLong() and 0xffffffffL
            var size = source.readIntLe().toLong() and 0xffffffffL
            val nameSize = source.readShortLe().toInt() and 0xffff
            val extraSize = source.readShortLe().toInt() and 0xffff
            val commentSize = source.readShortLe().toInt() and 0xffff
            // Skips eight bytes of the header before the 32-bit offset field.
            source.skip(8L)
            var offset = source.readIntLe().toLong() and 0xffffffffL
            // The name is read before the extra field and the comment, matching the order in which
            // the reads consume the header.
            val name = source.readUtf8(nameSize.toLong())
            if (name.contains('\u0000')) {
                throw IOException("bad zip: filename contains 0x00")
            }
            // Each field stored as 4294967295 needs an 8-byte replacement from the extra field
            // whose id is 1. A header with both sizes at that value therefore requires 16 bytes.
            var requiredZip64ExtraSize = if (size == 4294967295L) 8 + 0L else 0L
            if (compressedSize == 4294967295L) {
                requiredZip64ExtraSize += 8L
            }
            if (offset == 4294967295L) {
                requiredZip64ExtraSize += 8L
            }
            var hasZip64Extra = false
            // The replacements are read in the fixed order size, compressed size, offset, and only
            // for fields that hold 4294967295. readZipExtraFields skips whatever part of the field
            // is left unread.
            readZipExtraFields(source, extraSize) { headerId, _ ->
                if (headerId == 1) {
                    hasZip64Extra = true
                    if (size == 4294967295L) size = source.readLongLe()
                    if (compressedSize == 4294967295L) compressedSize = source.readLongLe()
                    if (offset == 4294967295L) offset = source.readLongLe()
                }
            }
            // A header that stores 4294967295 in a field but has no extra field with id 1 is
            // rejected instead of keeping the placeholder size.
            if (requiredZip64ExtraSize > 0L && !hasZip64Extra) {
                throw IOException("bad zip: zip64 extra required but absent")
            }
            val comment = source.readUtf8(commentSize.toLong())
            // The name is resolved against "/", so every entry path is absolute and can be used
            // directly as a key in buildZipIndex.
            val canonicalPath = "/".toPath(false).resolve(name)
            val isDirectory = name.endsWith("/")
            return ZipEntry(
                canonicalPath, isDirectory, comment, compressedSize, size, compressionMethod,
                lastModifiedAtMillis, offset
            )
        }

        /**
         * Walks extraSize bytes of extra fields, each a 16-bit id and a 16-bit length followed by
         * that many data bytes, and hands each field to block while its data is buffered.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readZipExtraFields(source: BufferedSource, extraSize: Int, block: (Int, Long) -> Unit) {
            var remaining = extraSize.toLong()
            while (remaining != 0L) {
                // Fewer than four bytes left cannot hold an id and a length, so the field list is
                // truncated.
                if (remaining < 4L) {
                    throw IOException("bad zip: truncated header in extra field")
                }
                val headerId = source.readShortLe().toInt() and 0xffff
                val dataSize = source.readShortLe().toLong() and 0xffffL
                val afterHeader = remaining - 4
                // A declared data length larger than the bytes remaining in extraSize is rejected
                // before anything is buffered.
                if (afterHeader < dataSize) {
                    throw IOException("bad zip: truncated value in extra field")
                }
                // Buffers the whole field so that block's reads, and the size arithmetic below,
                // work on the in-memory buffer.
                source.require(dataSize)
                val buffer = source.buffer
                val sizeBefore = buffer.size
                block(headerId, dataSize)
                // The bytes block left unread are dataSize minus the drop in buffer size. With
                // dataSize 9 and 8 bytes read, fieldRemaining is 1 and that byte is skipped;
                // reading 10 would make it negative and throw.
                val fieldRemaining = buffer.size + dataSize - sizeBefore
                if (fieldRemaining < 0L) {
                    throw IOException("unsupported zip: too many bytes processed for $headerId")
                }
                if (fieldRemaining > 0L) {
                    buffer.skip(fieldRemaining)
                }
                // Subtracts header and data together, so remaining reaches exactly 0 when the
                // fields fill extraSize.
                remaining = afterHeader - dataSize
            }
        }

        // Reads a local file header and merges its timestamps into the central entry's metadata.
        @JvmStatic
        @Throws(IOException::class)
        fun readZipLocalHeader(source: BufferedSource, centralEntry: FileMetadata?): FileMetadata? {
            // The central entry's modified time is the starting value, and the extra field below
            // may replace it.
            var lastModifiedAtMillis: Long? = centralEntry?.lastModifiedAtMillis
            var lastAccessedAtMillis: Long? = null
            var createdAtMillis: Long? = null
            val signature = source.readIntLe()
            // Same signature check as readZipCentralEntry, with a different expected value.
            if (signature != 67324752) {
                throw IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature))
            }
            // The reads and skips pass over fixed-width header fields so that the name and extra
            // lengths line up.
            source.skip(2L)
            val bitFlag = source.readShortLe().toInt() and 0xffff
            if ((bitFlag and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=" + toHexString(bitFlag))
            }
            source.skip(18L)
            val fileNameLength = source.readShortLe().toLong() and 0xffffL
            val extraSize = source.readShortLe().toInt() and 0xffff
            source.skip(fileNameLength)
            // Without a central entry, the extra field is skipped so the source still ends just
            // after the header.
            if (centralEntry == null) {
                source.skip(extraSize.toLong())
                return null
            }
            // In the field with id 0x5455, a flag byte says which of three 32-bit second counts
            // follow, in the order modified, accessed, created. Each count is multiplied by 1000
            // to get milliseconds.
            readZipExtraFields(source, extraSize) { headerId, _ ->
                if (headerId == 0x5455) {
                    val flags = source.readByte().toInt() and 0xff
                    if ((flags and 1) != 0) lastModifiedAtMillis = source.readIntLe() * 1000L
                    if ((flags and 2) != 0) lastAccessedAtMillis = source.readIntLe() * 1000L
                    if ((flags and 4) != 0) createdAtMillis = source.readIntLe() * 1000L
                }
            }
            // Type flags and size come from the central entry; only the three timestamps can come
            // from the local header.
            return FileMetadata(
                centralEntry.isRegularFile,
                centralEntry.isDirectory,
                null,
                centralEntry.size,
                createdAtMillis,
                lastModifiedAtMillis,
                lastAccessedAtMillis
            )
        }

        /**
         * Clears the cue's size settings and removes every absolute and relative size span from
         * its text, so no size from the source stays on the cue.
         */
        @JvmStatic
        fun stripSpans(cue: CueBuilder) {
            // Writes the same value that resolveScale returns unchanged when it is given it.
            cue.textSize = -3.4028235E38f
            cue.textSizeType = Int.MIN_VALUE
            val text = cue.text
            if (text is Spanned) {
                // Spanned text that cannot be changed is first copied into a SpannableString,
                // which keeps its spans but allows removal.
                if (text !is Spannable) {
                    cue.text = SpannableString.valueOf(text)
                }
                // Text that is not Spanned at all has no spans and is left as it is.
                removeSpansMatching(cue.text as Spannable) { it is AbsoluteSizeSpan || it is RelativeSizeSpan }
            }
        }

        /**
         * Removes every span of any type over the whole text for which predicate returns true.
         */
        @JvmStatic
        fun removeSpansMatching(spannable: Spannable, predicate: (Any) -> Boolean) {
            val length = spannable.length
            // getSpans returns an array, so removing spans inside the loop does not disturb the
            // iteration.
            for (span in spannable.getSpans(0, length, Any::class.java)) {
                if (predicate(span)) {
                    spannable.removeSpan(span)
                }
            }
        }

        /**
         * Turns a size value into pixels according to type. Type 0 multiplies by the padded view
         * height, 1 by the raw height, and 2 keeps the value; any other type, or the unset value,
         * returns -3.4028235E38f. For example 0.05 with type 0 and height 1000 gives 50.
         */
        @JvmStatic
        fun resolveScale(value: Float, type: Int, rawViewHeight: Int, viewHeightMinusPadding: Int): Float {
            // The unset value passes through unchanged instead of being multiplied.
            if (value == -3.4028235E38f) {
                return -3.4028235E38f
            }
            val factor: Float
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        return -3.4028235E38f
                    }
                    return value
                }
                factor = rawViewHeight.toFloat()
            } else {
                factor = viewHeightMinusPadding.toFloat()
            }
            return value * factor
        }

        /**
         * Returns the attribute's integer only when it resolves to a decimal integer; any other
         * value type, or no value, gives defaultValue.
         */
        @JvmStatic
        fun resolveIntAttr(context: Context, attrResId: Int, defaultValue: Int): Int {
            val value = Attributes.resolve(context, attrResId)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        /**
         * Draws a clipped, coloured box that shows the image when a URL is present, else the
         * initials, else nothing inside the box.
         */
        @Composable
        @JvmStatic
        fun AvatarImage(
            modifier: Modifier = Modifier,
            size: Dp = 40.dp,
            initials: String?,
            imageUrl: String?,
            shape: Shape = CircleShape,
            fontSize: TextUnit = 16.sp,
            backgroundColor: Int = R.color.n25,
            textColor: Int = R.color.n100,
            imageLoader: () -> ImageLoader,
        ) {
            Box(
                modifier = modifier.size(size).clip(shape).background(colorResource(backgroundColor)),
                contentAlignment = Alignment.Center,
            ) {
                // A blank URL is treated like a missing one, so whitespace-only URLs fall back to
                // the initials.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = stringResource(R.string.a11y_profile),
                        imageLoader = imageLoader(),
                    )
                } else if (initials != null) {
                    Text(
                        text = initials,
                        modifier = Modifier.wrapContentSize().align(Alignment.Center),
                        color = colorResource(textColor),
                        fontSize = fontSize,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        /**
         * Resolves a motion easing theme attribute to an interpolator. An unset attribute gives
         * defaultInterpolator and a non-string value throws. A "cubic-bezier(...)" or "path(...)"
         * string is parsed, and any other string is loaded as an interpolator resource through
         * value.resourceId.
         */
        @JvmStatic
        fun resolveMotionEasing(context: Context, attrResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // Passing true resolves references, so the value type checked next is the type of the
            // final value.
            if (!context.theme.resolveAttribute(attrResId, value, true)) {
                return defaultInterpolator
            }
            // Only string values are accepted; a colour, dimension or other typed value throws.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                )
            }
            val easing = value.string.toString()
            if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
                val interpolator: Interpolator
                if (isFunctionCall(easing, "cubic-bezier")) {
                    // Skips the 13 characters of "cubic-bezier(" and drops the closing
                    // parenthesis. "cubic-bezier(0.4,0,0.2,1)" gives "0.4,0,0.2,1", which splits
                    // into exactly the four parts required.
                    val parts = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                    if (parts.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parts.size
                        )
                    }
                    interpolator = PathInterpolatorCompat.create(
                        parseControlPoint(0, parts),
                        parseControlPoint(1, parts),
                        parseControlPoint(2, parts),
                        parseControlPoint(3, parts)
                    )
                } else {
                    if (!isFunctionCall(easing, "path")) {
                        throw IllegalArgumentException("Invalid motion easing type: $easing")
                    }
                    // Skips the five characters of "path(" and the closing parenthesis, and hands
                    // the rest to PathParser as path data.
                    interpolator = PathInterpolatorCompat.create(
                        PathParser.createPathFromPathData(easing.substring(5, easing.length - 1))
                    )
                }
                return interpolator
            }
            // Reached for strings that are neither form, and loads through the attribute's
            // resource id.
            return AnimationUtils.loadInterpolator(context, value.resourceId)
        }

        /**
         * Places the sheet's list inside a column with 15 dp padding; the rows themselves come
         * from BottomSheetListContent.
         */
        @Composable
        @JvmStatic
        fun BottomSheetItems(bottomSheetItems: List<Any?>, itemClick: (Any?, Any?) -> Unit) {
            Column(modifier = Modifier.padding(15.dp)) {
                LazyColumn(content = BottomSheetListContent(bottomSheetItems, itemClick))
            }
        }

        // Removes matching elements after toIndex, then every element in [fromIndex, toIndex).
        @JvmStatic
        fun removeIfInRange(list: MutableList<Any?>, predicate: (Any?) -> Boolean, fromIndex: Int, toIndex: Int) {
            // Walks backwards so each removal leaves the indexes still to be visited unchanged.
            // With size 6, fromIndex 1 and toIndex 3, indexes 5 and 4 are tested, indexes 2 and 1
            // are removed, and index 3 is neither tested nor removed.
            var index = list.size
            while (--index > toIndex) {
                if (predicate(list[index])) {
                    list.removeAt(index)
                }
            }
            // Also runs from the top down, so each removeAt hits an element that has not shifted
            // yet.
            var end = toIndex
            while (--end >= fromIndex) {
                list.removeAt(end)
            }
        }

        /**
         * Every card has a fixed size of 255 by 86 dp, and its content comes from
         * CommunityCardContent.
         */
        @Composable
        @JvmStatic
        fun CommunityCard(
            item: Community,
            imageLoader: ImageLoader,
            imageUrlFormatter: ImageUrlFormatter?,
            onCommunityClicked: (Community) -> Unit,
            getMembersCount: (Community) -> Any?,
        ) {
            CardContainer(Modifier.width(255.dp).height(86.dp)) {
                CommunityCardContent(onCommunityClicked, item, imageUrlFormatter, imageLoader, getMembersCount)
            }
        }

        /**
         * Emits values while predicate holds. The first value that fails is not emitted and ends
         * the collection, so later values are never seen.
         */
        @JvmStatic
        fun takeWhileFlow(flow: Flow<Any?>, predicate: (Any?) -> Boolean): Flow<Any?> =
            flow.transformWhile { value ->
                if (predicate(value)) {
                    emit(value)
                    true
                } else {
                    false
                }
            }

        /**
         * Builds the story editor from three state flows of the view model. It stacks the header,
         * a scrolling area with headline, body and image preview, the media buttons, a separator
         * and the option row.
         */
        @Composable
        @JvmStatic
        fun CreateStoryScreen(
            modifier: Modifier,
            viewModel: CreateStoryViewModel,
            imageLoader: () -> ImageLoader,
            openCamera: () -> Unit,
            openGallery: () -> Unit,
            onBackPress: () -> Unit,
            onNavigate: () -> Unit,
        ) {
            // collectAsState makes the screen recompose whenever the input, the selected image or
            // the translations change.
            val inputState = viewModel.storyInput.collectAsState()
            val selectedImage = viewModel.selectedImage.collectAsState()
            val translations = viewModel.translations.collectAsState()
            // Remembered so the same requester survives recomposition and stays attached to the
            // headline field.
            val focusRequester = remember { FocusRequester() }
            Column(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.white))) {
                CreateStoryHeader(
                    modifier,
                    translations.value.title,
                    translations.value.publishLabel,
                    viewModel.isPublishEnabled(),
                    { onBackPress() },
                    PublishStoryAction(viewModel, onNavigate),
                )
                // Taking the remaining height with weight keeps the media buttons and options
                // pinned below while only this column scrolls.
                Column(
                    modifier = modifier.fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .weight(1.0f, true)
                        .background(colorResource(R.color.white))
                ) {
                    // A null headline or body is shown as an empty field. Edits go through
                    // HeadlineChange and BodyTextChange rather than changing the state here.
                    TextField(
                        value = inputState.value.headline ?: "",
                        onValueChange = HeadlineChange(viewModel),
                        modifier = modifier.padding(horizontal = 8.dp).fillMaxWidth().focusRequester(focusRequester),
                        textStyle = TextStyle(
                            color = colorResource(R.color.text_color_black),
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                        placeholder = { HeadlinePlaceholder(translations) },
                        keyboardOptions = KeyboardOptions(
                            KeyboardCapitalization.Sentences, true, KeyboardType.Text, ImeAction.Go
                        ),
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = colorResource(R.color.text_color_black),
                            backgroundColor = colorResource(R.color.white),
                            cursorColor = colorResource(R.color.action_color),
                            focusedIndicatorColor = colorResource(R.color.white),
                            unfocusedIndicatorColor = colorResource(R.color.white),
                        ),
                    )
                    OutlinedTextField(
                        value = inputState.value.body ?: "",
                        onValueChange = BodyTextChange(viewModel),
                        modifier = modifier.padding(horizontal = 8.dp).fillMaxWidth(),
                        textStyle = TextStyle(
                            color = colorResource(R.color.text_color_black),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                        placeholder = { BodyPlaceholder(translations) },
                        keyboardOptions = KeyboardOptions(
                            KeyboardCapitalization.Sentences, true, KeyboardType.Text, ImeAction.Go
                        ),
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = colorResource(R.color.text_color_black),
                            backgroundColor = colorResource(R.color.white),
                            cursorColor = colorResource(R.color.action_color),
                            focusedIndicatorColor = colorResource(R.color.white),
                            unfocusedIndicatorColor = colorResource(R.color.white),
                        ),
                    )
                    // BoxWithConstraints gives the preview the space left in the scrolling column
                    // after 24 dp horizontal padding.
                    BoxWithConstraints(modifier = modifier.fillMaxSize().padding(horizontal = 24.dp)) {
                        StoryImagePreview(viewModel, imageLoader, modifier, inputState, selectedImage)
                    }
                }
                StoryMediaButtons(modifier, openCamera, openGallery)
                Separator(modifier.fillMaxWidth(), colorResource(R.color.n75), 1, 0.0f)
                // The third flag of each StoryOption is true only for the image option.
                StoryOptionsRow(
                    modifier,
                    listOf(
                        StoryOption(translations.value.imageOption, false, true),
                        StoryOption(translations.value.textOption, false, false),
                        StoryOption(translations.value.videoOption, false, false),
                    )
                )
                // Keyed on requestFocus, so the effect runs again whenever that value changes, and
                // focuses the headline only when it is true.
                LaunchedEffect(inputState.value.requestFocus) {
                    if (inputState.value.requestFocus == true) {
                        focusRequester.requestFocus()
                    }
                }
            }
        }

        /**
         * Returns a list that cannot be changed. From two elements on, the input is first copied,
         * so later changes to the input do not show through.
         */
        @JvmStatic
        fun immutableListOf(list: List<Any?>): List<Any?> =
            when (list.size) {
                0 -> emptyList()
                // A one-element input becomes a singleton holding that element, not a copy of the
                // input list.
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }

        /**
         * Draws the icon inside a 40 dp circle with a 1 dp border; the default border colour is
         * R.color.transparent.
         */
        @Composable
        @JvmStatic
        fun CircleIcon(modifier: Modifier = Modifier, icon: Int, borderColor: Int = R.color.transparent) {
            Box(
                modifier = modifier.size(40.dp)
                    .clip(CircleShape)
                    .border(BorderStroke(1.dp, SolidColor(colorResource(borderColor))), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = modifier.wrapContentSize().clip(CircleShape).align(Alignment.Center),
                )
            }
        }

        /**
         * Same shape as immutableListOf; for larger maps, the LinkedHashMap copy keeps the input's
         * iteration order.
         */
        @JvmStatic
        fun immutableMapOf(map: Map<Any?, Any?>): Map<Any?, Any?> =
            when (map.size) {
                0 -> emptyMap()
                1 -> {
                    // A single entry becomes a singleton map of its key and value.
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }

        /**
         * A full-width, centre-cropped image whose click calls onClickImage; the loader comes from
         * the lambda at composition.
         */
        @Composable
        @JvmStatic
        fun ClickableImage(imageUrl: String, imageLoader: () -> ImageLoader, onClickImage: () -> Unit) {
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                imageLoader = imageLoader(),
                modifier = Modifier.clickable { onClickImage() }.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }

        /**
         * Null name becomes the empty string, null counts become 0 and null image URLs become
         * ImageUrls.EMPTY; the last argument is always false.
         */
        @JvmStatic
        fun toSectionItem(community: Community): SectionItem =
            SectionItem(
                community.id,
                community.displayName ?: "",
                community.memberCount ?: 0L,
                community.followerCount ?: 0L,
                community.category,
                community.description,
                community.visibility,
                community.isMember,
                community.imageUrls ?: ImageUrls.EMPTY,
                community.typeName,
                false
            )

        /**
         * Builds a modal bottom sheet that animates over 400 ms. The sheet lists the event items,
         * and content receives a controller over the same sheet state and scope.
         */
        @Composable
        @JvmStatic
        fun EventListSheet(
            viewModel: EventListViewModel,
            showAll: Boolean = false,
            clickItem: (Any?, Any?) -> Unit,
            content: @Composable (SheetController) -> Unit,
        ) {
            // The 400 ms tween with FastOutSlowInEasing sets how the sheet moves between states.
            val sheetState = rememberSheetState(tween(400, 0, FastOutSlowInEasing))
            val scope = rememberCoroutineScope()
            // Built again on every composition from the remembered sheet state and scope, so all
            // its instances act on the same sheet.
            val controller = SheetController(sheetState, scope)
            // The view model's items source must be an EventItemsSource; any other source throws
            // ClassCastException here.
            val items = (viewModel.itemsSource as EventItemsSource).items(showAll)
            ModalBottomSheetLayout(
                sheetContent = { EventSheetContent(items, controller, clickItem) },
                modifier = Modifier.padding(0.dp),
                sheetState = sheetState,
                sheetShape = MaterialTheme.shapes.small,
                content = { content(controller) },
            )
        }

        /**
         * Same mapping and null defaults as the Community overload, applied to a Page.
         */
        @JvmStatic
        fun toSectionItem(page: Page): SectionItem =
            SectionItem(
                page.id,
                page.displayName ?: "",
                page.memberCount ?: 0L,
                page.followerCount ?: 0L,
                page.category,
                page.description,
                page.visibility,
                page.isMember,
                page.imageUrls ?: ImageUrls.EMPTY,
                page.typeName,
                false
            )

        /**
         * Shows a loading placeholder while the section loads. Otherwise it shows a header and
         * either a horizontal row of community cards or, when there are none, the empty card.
         */
        @Composable
        @JvmStatic
        fun CommunitiesSection(
            homeSection: HomeSection,
            sectionUiState: StateFlow<SectionUiState>,
            imageLoader: () -> ImageLoader,
            imageUrlFormatter: () -> ImageUrlFormatter?,
            onCommunityClicked: (Community) -> Unit,
            onViewAllClicked: () -> Unit,
            getMembersCount: (Community) -> Any?,
            uiTranslationsState: StateFlow<SectionTranslations>,
        ) {
            val sectionState = sectionUiState.collectAsState()
            val translations = uiTranslationsState.collectAsState()
            // The placeholder height of 158 dp and item size of 255 by 116 dp apply only while
            // isLoading is true.
            if (sectionState.value.isLoading) {
                LoadingPlaceholder(Modifier.fillMaxWidth().height(158.dp), DpSize(255.dp, 116.dp))
            } else {
                Column(modifier = Modifier.padding(top = 16.dp)) {
                    // The section's items are cast to a list of Community without a per-element
                    // check, so a foreign element fails only when it is used.
                    @Suppress("UNCHECKED_CAST")
                    val communities = sectionState.value.items as List<Community>?
                    SectionHeader(homeSection.title, (communities?.size ?: 0) > 0, onViewAllClicked)
                    // A null list and an empty list both show the empty card, and both also pass
                    // false to the header.
                    if (communities != null && !communities.isEmpty()) {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // imageLoader and imageUrlFormatter are called again for every card,
                            // not once for the row.
                            items(communities) { community ->
                                CommunityCard(
                                    community, imageLoader(), imageUrlFormatter(), onCommunityClicked, getMembersCount
                                )
                            }
                        }
                    } else {
                        EmptyCommunitiesCard(translations.value, onViewAllClicked)
                    }
                }
            }
        }

        /**
         * The whole card, including its padding area, calls onViewAllClicked when tapped.
         */
        @Composable
        @JvmStatic
        fun EmptyCommunitiesCard(translations: SectionTranslations, onViewAllClicked: () -> Unit) {
            CardContainer(
                Modifier.padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(98.dp)
                    .clickable { onViewAllClicked() }
            ) {
                EmptySectionContent(translations)
            }
        }

        /**
         * Hosts the story creation graph with "write_story" as the start route; CreateStoryGraph
         * defines the routes from the passed callbacks.
         */
        @Composable
        @JvmStatic
        fun CreateStoryNavigation(
            modifier: Modifier = Modifier,
            imageLoader: () -> ImageLoader,
            imageUrlFormatter: () -> ImageUrlFormatter?,
            viewModel: CreateStoryViewModel,
            openCamera: () -> Unit,
            openGallery: () -> Unit,
            onBackPress: () -> Unit,
        ) {
            val navController = rememberNavController()
            // The controller is remembered, so the back stack survives recomposition of this
            // composable.
            NavHost(
                navController,
                "write_story",
                builder = CreateStoryGraph(
                    modifier, viewModel, imageLoader, openCamera, openGallery, onBackPress, navController,
                    imageUrlFormatter
                ),
            )
        }

        /**
         * Attaches a SavedStateHandleController that the view model holds under its tag, if there
         * is one that is not yet attached.
         */
        @JvmStatic
        fun attachHandleIfNeeded(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
            // The controller is looked up under the fixed tag key; a view model without that tag
            // has nothing to attach.
            val controller = viewModel.getTag<SavedStateHandleController>("androidx.lifecycle.savedstate.vm.tag")
            // Checking isAttached keeps an already attached controller from being attached a
            // second time.
            if (controller != null && !controller.isAttached) {
                controller.attachToLifecycle(registry, lifecycle)
                tryToAddRecreator(lifecycle, registry)
            }
        }

        /**
         * The trace call runs only from SDK 18 on, and each begin must be matched by a later
         * endTraceSection.
         */
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            if (Build.VERSION.SDK_INT >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        /**
         * Registers the recreation hook with the registry at once when the lifecycle is
         * INITIALIZED or at least STARTED. In any other state it waits for ON_START.
         */
        @JvmStatic
        fun tryToAddRecreator(lifecycle: Lifecycle, registry: SavedStateRegistry) {
            val currentState = lifecycle.currentState
            // CREATED, and also DESTROYED, fall into the waiting branch.
            if (currentState != Lifecycle.State.INITIALIZED && !currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_START) {
                            // The observer removes itself first so the hook is registered only
                            // once, even if ON_START comes again.
                            lifecycle.removeObserver(this)
                            registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation::class.java)
                        }
                    }
                })
            } else {
                registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation::class.java)
            }
        }

        // Indexes the entries by path and creates any missing parent directories.
        @JvmStatic
        fun buildZipIndex(entries: ArrayList<ZipEntry>): Map<Path, ZipEntry> {
            // The root "/" is seeded as an entry, so every parent walk below ends at an existing
            // entry.
            val root = "/".toPath(false)
            val result = mutableMapOf(root to ZipEntry(root))
            // Sorting by path puts a directory before its children, so stored directory entries
            // are already in the map when their children link to them.
            for (sorted in entries.sortedWith(compareBy { it.canonicalPath })) {
                var entry = sorted
                // put returns the replaced value. A duplicate path replaces the stored entry but
                // is not linked again, while a new path walks up to its parents.
                if (result.put(entry.canonicalPath, entry) == null) {
                    while (true) {
                        // For "/a/b/c.txt" alone, "/a/b" and "/a" are created, each gets its
                        // child, and "/" receives "/a", which ends the walk.
                        val parentPath = entry.canonicalPath.parent ?: break
                        val parentEntry = result[parentPath]
                        val childPath = entry.canonicalPath
                        // An existing parent only gains the child, and the walk stops because that
                        // parent is already linked further up.
                        if (parentEntry != null) {
                            parentEntry.children.add(childPath)
                            break
                        }
                        // A missing parent is created from its path alone and stored, then the
                        // walk goes on with it as the child.
                        entry = ZipEntry(parentPath)
                        result[parentPath] = entry
                        entry.children.add(childPath)
                    }
                }
            }
            return result
        }

        /**
         * Replaces a stored work spec with newWorkSpec inside one database transaction. A finished
         * worker is left alone, and the periodic or one-time type must stay the same.
         */
        @JvmStatic
        fun updateWorkImpl(
            processor: Processor,
            database: WorkDatabase,
            configuration: Configuration,
            schedulers: List<Scheduler>,
            newWorkSpec: WorkSpec,
            tags: Set<String>
        ) {
            val workSpecId = newWorkSpec.id
            // An id with no stored spec throws IllegalArgumentException instead of creating the
            // work.
            val oldWorkSpec = database.workSpecDao().getWorkSpec(workSpecId)
                ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
            // A finished worker is not updated and the call returns without error.
            if (oldWorkSpec.state.isFinished) {
                return
            }
            // Changing between periodic and one-time is refused, and the message names both types.
            if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
                val typeName: (WorkSpec) -> String = { spec -> if (spec.isPeriodic) "Periodic" else "OneTime" }
                throw UnsupportedOperationException(
                    "Can't update " + typeName(oldWorkSpec) + " Worker to " + typeName(newWorkSpec) +
                        " Worker. Update operation must preserve worker's type."
                )
            }
            // When the processor does not hold the work, every scheduler cancels it before the
            // update and scheduling runs again after it.
            val isEnqueued = processor.isEnqueued(workSpecId)
            if (!isEnqueued) {
                for (scheduler in schedulers) {
                    scheduler.cancel(workSpecId)
                }
            }
            // WorkSpecUpdate does the row changes inside runInTransaction, so they are committed
            // together or not at all.
            database.runInTransaction(
                WorkSpecUpdate(database, newWorkSpec, oldWorkSpec, schedulers, workSpecId, tags, isEnqueued)
            )
            // Scheduling runs only after the transaction, so the schedulers read the committed
            // spec.
            if (!isEnqueued) {
                Schedulers.schedule(configuration, database, schedulers)
            }
        }

        /**
         * The three zoom levels must rise strictly. For example 1, 1.75 and 3 pass, while 2, 2 and
         * 3 throw because equal levels are refused.
         */
        @JvmStatic
        fun checkZoomLevels(minimumZoom: Float, mediumZoom: Float, maximumZoom: Float) {
            if (minimumZoom >= mediumZoom) {
                throw IllegalArgumentException(
                    "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
                )
            }
            if (mediumZoom >= maximumZoom) {
                throw IllegalArgumentException(
                    "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
                )
            }
        }

        // Creates the table if it is missing, then checks its columns and adds the optional ones.
        @JvmStatic
        fun ensureTable(
            context: MeasurementContext,
            database: SQLiteDatabase,
            tableName: String,
            createSql: String,
            requiredColumns: String,
            extraColumns: Array<String>?
        ) {
            val warnLog = context.warnLog
            var cursor: Cursor? = null
            // A table counts as present when the name query returns a row. A query error is logged
            // and treated as absent, and the cursor is closed in every case.
            val tableExists = try {
                cursor = database.query(
                    "SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(tableName), null, null, null
                )
                cursor.moveToFirst()
            } catch (e: SQLiteException) {
                warnLog.logWithArgs(tableName, e, "Error querying for table")
                false
            } finally {
                cursor?.close()
            }
            // createSql runs only when the table was not found.
            if (!tableExists) {
                database.execSQL(createSql)
            }
            try {
                val columns = HashSet<String>()
                // LIMIT 0 returns no rows but still gives the table's column names.
                val columnCursor = database.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
                try {
                    Collections.addAll(columns, *columnCursor.columnNames)
                } finally {
                    columnCursor.close()
                }
                // Each required name is removed from the set, so only columns not named anywhere
                // stay behind for the warning below.
                for (column in Pattern.compile(",").split(requiredColumns)) {
                    if (!columns.remove(column)) {
                        throw SQLiteException("Table $tableName is missing required column: $column")
                    }
                }
                // extraColumns holds pairs: a column name at each even index and, right after it,
                // the SQL to run when that column is missing.
                if (extraColumns != null) {
                    var i = 0
                    while (i < extraColumns.size) {
                        if (!columns.remove(extraColumns[i])) {
                            database.execSQL(extraColumns[i + 1])
                        }
                        i += 2
                    }
                }
                // Leftover columns are only logged; they do not make the check fail.
                if (!columns.isEmpty()) {
                    warnLog.logWithArgs(tableName, TextUtils.join(", ", columns), "Table has extra columns. table, columns")
                }
            } catch (e: SQLiteException) {
                // Any SQLite error during verification is logged and then thrown again to the
                // caller.
                context.errorLog.logWithArg(tableName, "Failed to verify columns on table that was just created")
                throw e
            }
        }

        /**
         * Removes read and write access for everyone, then grants both back to the owner only.
         * Each step that fails is logged and the remaining steps still run.
         */
        @JvmStatic
        fun restrictPermissions(context: MeasurementContext, database: SQLiteDatabase) {
            val file = File(database.path)
            // Passing false as ownerOnly applies the change to all users, not only the owner.
            val setReadable = file.setReadable(false, false)
            val warnLog = context.warnLog
            if (!setReadable) {
                warnLog.log("Failed to turn off database read permission")
            }
            if (!file.setWritable(false, false)) {
                warnLog.log("Failed to turn off database write permission")
            }
            // ownerOnly true restores access just for the file's owner.
            if (!file.setReadable(true, true)) {
                warnLog.log("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(true, true)) {
                warnLog.log("Failed to turn on database write permission for owner")
            }
        }

        /**
         * A null reader is ignored and an IOException from close is swallowed, so the call never
         * throws that exception.
         */
        @JvmStatic
        fun closeQuietly(reader: BufferedReader?) {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        // Picks the alpha depending on the theme and the luminance of the content color.
        @Composable
        @JvmStatic
        fun contentAlpha(highContrastAlpha: Float, lowContrastAlpha: Float): Float {
            // Reads the current content colour and theme lightness from the composition.
            val contentColor = LocalContentColor.current
            val lightTheme = MaterialTheme.colors.isLight
            // In a light theme the first alpha is chosen for content luminance above 0.5, in a
            // dark theme for luminance below 0.5; exactly 0.5 always gives the second alpha.
            val highContrast = if (lightTheme) {
                contentColor.luminance() > 0.5f
            } else {
                contentColor.luminance() < 0.5f
            }
            return if (highContrast) highContrastAlpha else lowContrastAlpha
        }

        /**
         * Creates a SavedStateHandle from the registry's restored state for key and defaultArgs,
         * attaches its controller, and registers the recreation hook.
         */
        @JvmStatic
        fun createHandle(
            registry: SavedStateRegistry,
            lifecycle: Lifecycle,
            key: String?,
            defaultArgs: Bundle?
        ): SavedStateHandleController {
            // A null key throws at once. The restored state for a key is consumed, so a second
            // call with the same key gets none.
            val restoredState = registry.consumeRestoredStateForKey(key!!)
            val handle = SavedStateHandle.createHandle(restoredState, defaultArgs)
            val controller = SavedStateHandleController(key, handle)
            // The controller is attached before the recreation hook is registered, matching
            // attachHandleIfNeeded.
            controller.attachToLifecycle(registry, lifecycle)
            tryToAddRecreator(lifecycle, registry)
            return controller
        }

        /**
         * Shows a 3000 ms snackbar that uses the custom toast layout for its two texts. The right
         * text acts as a button, and timeOutEvent runs only when the snackbar times out.
         */
        @JvmStatic
        fun showActionSnackbar(
            view: View,
            leftText: String,
            rightText: String,
            buttonAction: () -> Unit,
            timeOutEvent: () -> Unit
        ) {
            // The snackbar's own text stays empty because both visible texts come from the
            // inflated layout.
            val snackbar = Snackbar.make(view, "", 3000)
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        // Only a timeout calls timeOutEvent; a dismissal through the button or a
                        // swipe does not.
                        if (event == DISMISS_EVENT_TIMEOUT) {
                            timeOutEvent()
                        }
                    }
                })
            // Inflated with no parent, and added by hand to the snackbar's layout below.
            val toastView = LayoutInflater.from(view.context).inflate(R.layout.custom_toast, null)
            val layout = snackbar.view as Snackbar.SnackbarLayout
            // Padding is cleared and the custom view inserted at index 0, so it sits in front of
            // the snackbar's default content.
            layout.setPadding(0, 0, 0, 0)
            layout.addView(toastView, 0)
            val rightTextView = toastView.findViewById<AppCompatTextView>(R.id.rightText)
            rightTextView.text = rightText
            // Runs the action first and then dismisses the snackbar.
            rightTextView.setOnClickListener {
                buttonAction()
                snackbar.dismiss()
            }
            toastView.findViewById<AppCompatTextView>(R.id.leftText).text = leftText
            snackbar.show()
        }

        /**
         * Returns the display name alone when there are no pronouns. Otherwise it returns the name
         * in bold followed by " (pronouns)" in normal weight.
         */
        @JvmStatic
        fun buildNameWithPronouns(profile: SenderProfile): SpannableStringBuilder {
            val pronouns = profile.pronouns
            val name = profile.displayName
            // A null or empty pronoun string gives a plain builder of the name with no span.
            return if (pronouns != null && pronouns.length != 0) {
                val builder = SpannableStringBuilder()
                val span = StyleSpan(Typeface.BOLD)
                val start = builder.length
                builder.append(name)
                // The bold span covers only the name's characters. For a four-character name it
                // spans 0 to 4, and the text appended after it stays unbold.
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(" (" + profile.pronouns + ")")
            } else {
                SpannableStringBuilder(name)
            }
        }

        /**
         * The trace call runs only from SDK 18 on, and it closes the section opened by the
         * matching beginTraceSection.
         */
        @JvmStatic
        fun endTraceSection() {
            if (Build.VERSION.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        /**
         * Builds a relative path from the sender and document ids with a fixed "type=L" query;
         * there is no host part.
         */
        @JvmStatic
        fun buildTeaserImageUrl(image: TeaserImage): String =
            "/web/senders/" + image.senderId + "/documents/" + image.documentId + "?type=L"

        // Size in bytes of an AC-3 syncframe, or -1 for invalid codes.
        @JvmStatic
        fun computeFrameLength(fscod: Int, frmsizecod: Int): Int {
            // Each pair of frame size codes shares one table entry, so codes 4 and 5 both read
            // index 2.
            val halfFrmsizecod = frmsizecod / 2
            // fscod must be 0 to 2 and frmsizecod 0 to 37; anything else gives -1.
            if (fscod >= 0 && fscod < 3 && frmsizecod >= 0 && halfFrmsizecod < 19) {
                val sampleRate = sampleRatesHigh[fscod]
                // At 44100 the odd code adds one to the table value before doubling. fscod 1 with
                // frmsizecod 5 gives (1 + 104) * 2 = 210 bytes.
                if (sampleRate == 44100) {
                    val words = syncframeSizes44k[halfFrmsizecod]
                    return (frmsizecod % 2 + words) * 2
                }
                // The other two rates take the bitrate entry. fscod 0 with frmsizecod 4 gives 48 *
                // 4 = 192, and at 32000 the factor is 6 instead of 4.
                val bitrate = bitrates[halfFrmsizecod]
                if (sampleRate == 32000) {
                    return bitrate * 6
                }
                return bitrate * 4
            }
            return -1
        }

        /**
         * Resolves the attribute to a colour. A resource reference goes through ContextCompat, a
         * literal value is returned as stored, and an unresolved attribute gives defaultColor.
         */
        @JvmStatic
        fun resolveColorAttr(context: Context, attrResId: Int, defaultColor: Int): Int {
            val value = Attributes.resolve(context, attrResId)
            if (value != null) {
                val resourceId = value.resourceId
                // A resource id of 0 means the attribute held the colour itself in data rather
                // than a reference.
                return if (resourceId != 0) {
                    ContextCompat.getColor(context, resourceId)
                } else {
                    value.data
                }
            }
            return defaultColor
        }

        /**
         * Unlike resolveColorAttr it has no default. Resolution goes through
         * Attributes.resolveOrThrow, which receives the view's class name along with the
         * attribute.
         */
        @JvmStatic
        fun resolveColorFromView(view: View, attrResId: Int): Int {
            val context = view.context
            // The view's own context is used, so a theme set on the view or its parents applies.
            val value = Attributes.resolveOrThrow(attrResId, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) {
                ContextCompat.getColor(context, resourceId)
            } else {
                value.data
            }
        }

        // Applies the defaults selected by the bits of mask.
        @JvmStatic
        suspend fun fetchComments(
            api: CoyoApiInterface,
            targetId: String?,
            targetType: String?,
            ids: List<Any?>?,
            page: Int?,
            pageSize: Int,
            mask: Int
        ) = api.getComments(
            targetId,
            targetType,
            ids,
            null,
            null,
            if ((mask and 0x20) != 0) 0 else page,
            if ((mask and 0x40) != 0) 20 else pageSize,
            if ((mask and 0x80) != 0) null else "delete,like"
        )
    }
}

/*
 * Picks one of many small one-argument behaviours by the integer kind fixed at construction;
 * invoke casts the receiver to the type its branch expects and returns that branch's result.
 * Throwable branches go through the second invoke overload, and the layout branches go through
 * extension helpers that read kind again, so a kind must agree across both dispatch points. The
 * companion keeps one shared instance per kind plus alias fields, and also two LiveData-building
 * lambdas for wiki article rows.
 */
package app.feature.lambda

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner
import app.attachments.ViewUtils
import app.chat.Attachment2
import app.chat.Contact
import app.chat.PendingUpload
import app.chat.UnreadCount
import app.sync2.EmptyFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import feature.documents.DocumentFileDetails
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function whose behaviour is selected by [kind]; each companion
 * instance stands in for one small lambda.
 */
class ReceiverFunction(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts before use, so a receiver of another type makes the cast throw instead of
     * returning a value.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> { receiver as androidx.sqlite.db.SupportSQLiteDatabase; null }
        // executeInsert yields the new row id, or -1 when no row was inserted.
        1 -> (receiver as androidx.sqlite.db.SupportSQLiteStatement).executeInsert()
        // executeUpdateDelete yields the number of rows changed.
        2 -> (receiver as androidx.sqlite.db.SupportSQLiteStatement).executeUpdateDelete()
        // The parent of a root view is not itself a View, so this lookup ends with null there.
        3 -> (receiver as View).parent as? View
        // Null when no owner was stored under this tag or the stored tag is another type.
        4 -> (receiver as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        5 -> (receiver as androidx.work.impl.model.WorkSpec).let { if (it.isPeriodic) "Periodic" else "OneTime" }
        // Only a nullable cast: the receiver comes back unchanged and null passes through.
        6 -> receiver as app.chat.ChannelItem?
        7 -> invoke(receiver as Throwable?)
        // Kinds 8 and 10 filter retrofit Response flows, kind 9 Results: only an EmptyFailure is dropped.
        8, 9, 10 -> receiver !is EmptyFailure<*>
        // A type check with no result; null is accepted and Unit is returned.
        11 -> { receiver as FileDetails?; Unit }
        // The cast is non-null here, so a null receiver throws before anything is wrapped.
        12 -> DocumentFileDetails(receiver as FileDetails)
        // A Result whose value is null, or that holds no value, counts as zero comments.
        13 -> (((receiver as Result<*>) as? ValueSuccess<*>)?.value as WikiArticle?)?.commentCount ?: 0
        // Null article gives a null id, not an exception.
        14 -> (receiver as WikiArticle?)?.id
        15 -> invoke(receiver as Throwable?)
        // Drops audio uploads whose file name matches the audio message pattern
        16 -> (receiver as List<PendingUpload>).filterNot {
            val attachment = it.attachment
            // Both tests must be true to drop an entry: "audio/mp4" with a name the pattern
            // matches is dropped, while "image/png", a null content type or a null file name keeps
            // it.
            attachment.contentType?.startsWith("audio/") == true &&
                attachment.filename?.let { name -> Attachment2.AUDIO_MESSAGE_NAME_REGEX.matches(name) } == true
        }
        17 -> (receiver as UnreadCount).count.toInt()
        18 -> (receiver as Contact).id
        19 -> invoke(receiver as Throwable?)
        // Kinds 20 and 21 share this call; measureLayout reads kind to return the collapsed size
        // for 20 and the full row width for 21.
        20 -> (receiver as ExpandableImageButtonLayout2).measureLayout()
        21 -> (receiver as ExpandableImageButtonLayout2).measureLayout()
        // Kind 22 reads savedHeight and kind 23 savedWidth, chosen inside getPrimaryIndex.
        22 -> (receiver as ExpandableImageButtonLayout2).getPrimaryIndex()
        23 -> (receiver as ExpandableImageButtonLayout2).getPrimaryIndex()
        24 -> invoke(receiver as Throwable?)
        // Type check only; null is allowed and the result is Unit.
        25 -> { receiver as Context?; Unit }
        26 -> invoke(receiver as Throwable?)
        27 -> { receiver as ChannelResponse?; Unit }
        // Success maps to a Single of Unit; any other status becomes an error Single whose message
        // is the error body text, or null when there is no body.
        28 -> (receiver as retrofit2.Response<*>).let {
            if (it.isSuccessful) io.reactivex.rxjava3.core.Single.just(Unit)
            else io.reactivex.rxjava3.core.Single.error<Unit>(RuntimeException(it.errorBody()?.string()))
        }
        else -> { (receiver as RecyclerView).scrollToPosition(0); Unit }
    }

    /**
     * Single dispatch point for the Throwable branches of invoke(Any?): kinds 7, 15, 24 and 26,
     * and any unlisted kind, log the throwable through Timber, while kind 19 ignores it.
     */
    fun invoke(throwable: Throwable?): Unit = when (kind) {
        24 -> timber.log.Timber.e(throwable)
        26 -> timber.log.Timber.e(throwable)
        // Kind 19 swallows the throwable without logging.
        19 -> { /* no-op */ }
        15 -> timber.log.Timber.e(throwable)
        7 -> timber.log.Timber.e(throwable)
        else -> timber.log.Timber.e(throwable)
    }

    /**
     * Same test as kinds 8 to 10: every Result except an EmptyFailure passes.
     */
    fun Result<*>.isNotBaseType(): Boolean = this !is EmptyFailure

    fun ExpandableImageButtonLayout2.getPrimaryIndex(): Int = when (kind) {
        22 -> savedHeight
        else -> savedWidth
    }

    fun ExpandableImageButtonLayout2.measureLayout(): Int = when (kind) {
        // Collapsed size is dp(36) + dp(4); the full row below counts n buttons and n - 1 gaps, so
        // 3 buttons give 3*dp(36) + 2*dp(8), and 0 buttons give -dp(8).
        20 -> ViewUtils.dp(36) + ViewUtils.dp(4)
        else -> imageButtons.size * ViewUtils.dp(36) + (imageButtons.size - 1) * ViewUtils.dp(8)
    }

    /**
     * The instances hold no state beyond kind, so callers can share them freely.
     */
    companion object {
        val viewParentLookup = ReceiverFunction(3)
        val savedStateOwnerLookup = ReceiverFunction(4)
        val workSpecDescriber = ReceiverFunction(5)
        val channelItemProvider = ReceiverFunction(6)
        val loggerHandler = ReceiverFunction(7)
        val resultBaseTypeProbe1 = ReceiverFunction(8)
        val resultBaseTypeProbe2 = ReceiverFunction(9)
        val resultBaseTypeProbe3 = ReceiverFunction(10)
        val fileDetailsLocalPathKey = ReceiverFunction(11)
        val cloudFileDetailsAdapter = ReceiverFunction(12)
        val wikiCommentCountExtractor = ReceiverFunction(13)
        val wikiArticleIdExtractor = ReceiverFunction(14)
        val rollbackLogger = ReceiverFunction(15)
        val audioMessageFilter = ReceiverFunction(16)
        val unreadCountProbe = ReceiverFunction(17)
        val contactIdProbe = ReceiverFunction(18)
        val uploadExceptionLogger = ReceiverFunction(19)
        val measuredWidthProbe = ReceiverFunction(20)
        val measuredHeightProbe = ReceiverFunction(21)
        val primaryHeightProbe = ReceiverFunction(22)
        val primaryWidthProbe = ReceiverFunction(23)
        val registrationExceptionLogger = ReceiverFunction(24)
        val deviceCapabilityLogger = ReceiverFunction(26)
        val responseStateProbe = ReceiverFunction(27)
        val apiResponseMapper = ReceiverFunction(28)
        /**
         * Kind 29 has no branch of its own and reaches the else case, scrolling a RecyclerView
         * back to position 0.
         */
        val scrollReset = ReceiverFunction(29)

        // The names its callers use.
        @JvmField val filterNotBaseType = resultBaseTypeProbe1
        /**
         * Each alias is the same object as the probe it names, not a new instance.
         */
        @JvmField val filterNotBaseTypeNine = resultBaseTypeProbe2
        @JvmField val filterNotBaseTypeTen = resultBaseTypeProbe3
        @JvmField val errorHandler = loggerHandler
        /**
         * layoutHeightTwenty is kind 20 (collapsed size) and layoutHeightTwentyOne kind 21 (full
         * row width).
         */
        @JvmField val layoutHeightTwenty = measuredWidthProbe
        @JvmField val layoutHeightTwentyOne = measuredHeightProbe
        /**
         * layoutIndexTwentyTwo is kind 22 and so returns savedHeight.
         */
        @JvmField val layoutIndexTwentyTwo = primaryHeightProbe
        @JvmField val resultToFailure = apiResponseMapper

        /** The stored wiki article row as the article screen watches it (WikiArticleViewModel.articleRows). */
        @JvmField val articleRow: (WikiArticle?) -> androidx.lifecycle.LiveData<WikiArticle?> =
            { row -> androidx.lifecycle.MutableLiveData(row) }

        /** The article held by a loadWikiArticle Result; null for a failure without a stored article. */
        @JvmField val articleContent: (Any?) -> androidx.lifecycle.LiveData<WikiArticle?> =
            { result -> androidx.lifecycle.MutableLiveData((result as Result<*>?)?.value as WikiArticle?) }
    }
}

/*
 * Packs many small one-argument functions into one class. Each instance keeps an integer kind, and
 * invoke casts its untyped argument to the type that kind expects and returns the matching result.
 * The companion holds one shared instance per supported kind, so callers can pass these fields
 * wherever a Function1 is needed. Kind 10 has no instance and, like any other unlisted kind,
 * throws IllegalArgumentException.
 */
package app.home.news

import androidx.recyclerview.widget.RecyclerView
import app.chat.Channel2
import app.chat.Contact
import app.chat.ContactItem as ContactListItem
import app.chat.Like
import app.chat.TimelineEntry
import app.core.MiscUtils
import app.pages.PageItem
import app.sync2.EmptyFailure
import app.sync2.Result
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryRecipientItem
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlin.jvm.internal.Lambda
import likes.LikeUIItem
import retrofit2.Response

// Shared single-argument function objects; [kind] selects the behaviour.
class DispatchLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each field is built once with the companion. Several kinds share a branch, so the four
     * scrollToTop fields behave the same, as do ignoreItem, ignoreResponse, noOpConsumer and
     * noOpTriggerTwo.
     */
    companion object {
        @JvmField val scrollToTopFirst: DispatchLambda = DispatchLambda(0)
        @JvmField val scrollToTopSecond: DispatchLambda = DispatchLambda(1)
        @JvmField val isNonLocalItem: DispatchLambda = DispatchLambda(2)
        @JvmField val alwaysNull: DispatchLambda = DispatchLambda(3)
        @JvmField val negatedFirstFlag: DispatchLambda = DispatchLambda(4)
        @JvmField val negatedSecondFlag: DispatchLambda = DispatchLambda(5)
        @JvmField val scrollToTopThird: DispatchLambda = DispatchLambda(6)
        @JvmField val isValidCandidate: DispatchLambda = DispatchLambda(7)
        @JvmField val normalizeUrlField: DispatchLambda = DispatchLambda(8)
        @JvmField val listIdentity: DispatchLambda = DispatchLambda(9)
        @JvmField val isFlagSet: DispatchLambda = DispatchLambda(11)
        @JvmField val wrapDisplayItem: DispatchLambda = DispatchLambda(12)
        @JvmField val ignoreItem: DispatchLambda = DispatchLambda(13)
        @JvmField val isNotDefault: DispatchLambda = DispatchLambda(14)
        @JvmField val wrapPayload: DispatchLambda = DispatchLambda(15)
        @JvmField val matchesSearch: DispatchLambda = DispatchLambda(16)
        @JvmField val trimText: DispatchLambda = DispatchLambda(17)
        @JvmField val isNonBlankField: DispatchLambda = DispatchLambda(18)
        @JvmField val ignoreResponse: DispatchLambda = DispatchLambda(19)
        @JvmField val toSingleOrError: DispatchLambda = DispatchLambda(20)
        @JvmField val wrapPageItem: DispatchLambda = DispatchLambda(21)
        @JvmField val scrollToTopFourth: DispatchLambda = DispatchLambda(22)
        @JvmField val pageMapper: DispatchLambda = DispatchLambda(23)
        @JvmField val noOpConsumer: DispatchLambda = DispatchLambda(24)
        @JvmField val extractValue: DispatchLambda = DispatchLambda(25)
        @JvmField val identityText: DispatchLambda = DispatchLambda(26)
        @JvmField val noOpTriggerTwo: DispatchLambda = DispatchLambda(27)
        @JvmField val logError: DispatchLambda = DispatchLambda(28)
    }

    /**
     * Every branch casts p0 directly, so an argument of the wrong type throws ClassCastException.
     * Branches that only act return Unit, so every kind still yields a value.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0, 1, 6, 22 -> {
                // Runs once the list animation has finished
                (p0 as RecyclerView).scrollToPosition(0)
                Unit
            }
            // True for any value that is not an EmptyFailure, null included.
            2 -> p0 !is EmptyFailure<*>
            3 -> null
            // Returns the inverse of the checked flag, so unchecked recipients give true.
            4 -> !(p0 as StoryRecipientItem).checked
            5 -> !(p0 as StoryRecipientItem).comitted
            7 -> MiscUtils.isValidCandidate(p0 as String)
            8 -> {
                val url = p0 as String
                // Add a scheme when none is present
                if (url.indexOf("://") == -1) "https://$url" else url
            }
            9 -> p0 as List<*>
            // A null entry or a null item makes the safe-call chain yield null, which is not equal
            // to true, so the result is false.
            11 -> (p0 as TimelineEntry?)?.item?.isPinned == true
            12 -> LikeUIItem(p0 as Like)
            13, 19, 24, 27 -> Unit
            // True for every channel except the shared EMPTY value.
            14 -> (p0 as Channel2) != Channel2.EMPTY
            15 -> ContactListItem(p0 as Contact)
            16 -> {
                // SQL condition matching the search text against the contact columns
                val text = (p0 as String).replace("\"", "\"\"")
                "((displayName LIKE \"%$text%\") OR (jobTitle LIKE \"%$text%\") OR (department LIKE \"%$text%\") OR (slug LIKE \"%$text%\"))"
            }
            17 -> (p0 as String).trim()
            18 -> (p0 as String).isNotBlank()
            20 -> {
                val response = p0 as Response<*>
                // A successful response becomes a Single emitting Unit. Otherwise the Single fails
                // with a RuntimeException whose message is the error body text, or null when there
                // is no error body.
                if (response.isSuccessful) {
                    io.reactivex.rxjava3.core.Single.just(Unit)
                } else {
                    io.reactivex.rxjava3.core.Single.error<Unit>(RuntimeException(response.errorBody()?.string()))
                }
            }
            21 -> PageItem(p0 as Page)
            // Unlike kind 21, this expects the Page wrapped in a ValueSuccess and unwraps its data
            // first.
            23 -> PageItem((p0 as app.sync2.ValueSuccess<Page>).data)
            // Returns the exact text the regex match covered.
            25 -> (p0 as MatchResult).value
            26 -> p0 as String
            28 -> {
                val throwable = p0 as Throwable
                // Logs through Timber with the throwable's localized message as the log text.
                timber.log.Timber.e(throwable, throwable.localizedMessage)
                Unit
            }
            else -> throw IllegalArgumentException("DispatchLambda kind $kind")
        }
    }
}

/*
 * Packs thirty small functions into one Function1 type: each companion instance fixes a kind code,
 * and invoke(Any?) casts its argument to the type that kind expects and dispatches on it. Several
 * kinds pass on to the typed helpers invoke(String), trimmedInput, isNotBlankText and checkLength,
 * which switch on the same kind again. Other kinds only check the argument's type and return Unit,
 * build SQL LIKE fragments, reshape response objects or supply a five-second retry delay.
 */
package app.persistence.cursor

import app.chat.Attachment2
import entity.ChannelDraft
import app.chat.Contact
import app.chat.TimelineEntry
import app.chat.UploadEntry
import app.json.TimelineMentionsItem
import androidx.paging.DataSource
import app.ui.base.BookmarkClickCallback as PagedListState
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Small mapping and filter functions, selected by [kind].
 */
class PageResponseMapper(
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Each shared instance holds only its kind, which is the branch key in invoke.
     */
    companion object {
        @JvmField val contactSearchFilter = PageResponseMapper(0)
        @JvmField val trimInput = PageResponseMapper(1)
        @JvmField val blankCheck = PageResponseMapper(2)
        @JvmField val channelNameFilter = PageResponseMapper(3)
        @JvmField val trimInputAlt = PageResponseMapper(4)
        @JvmField val blankCheckAlt = PageResponseMapper(5)
        @JvmField val defaultPageResponse = PageResponseMapper(6)
        @JvmField val ignoreFirstResult = PageResponseMapper(7)
        @JvmField val ignoreSecondResult = PageResponseMapper(8)
        @JvmField val ignoreThirdResult = PageResponseMapper(9)
        @JvmField val integerIgnoreOne = PageResponseMapper(10)
        @JvmField val integerIgnoreTwo = PageResponseMapper(11)
        @JvmField val booleanIgnore = PageResponseMapper(12)
        @JvmField val firstCommunityOrEmpty = PageResponseMapper(13)
        @JvmField val buildPermissionsResult = PageResponseMapper(14)
        @JvmField val timeoutRetry = PageResponseMapper(15)
        @JvmField val errorRetry = PageResponseMapper(16)
        @JvmField val closeResource = PageResponseMapper(17)
        @JvmField val ignoreCommunityUpdate = PageResponseMapper(18)
        @JvmField val communityIdOf = PageResponseMapper(19)
        @JvmField val booleanPassThroughA = PageResponseMapper(20)
        @JvmField val booleanPassThroughB = PageResponseMapper(21)
        @JvmField val booleanPassThroughC = PageResponseMapper(22)
        @JvmField val booleanPassThroughD = PageResponseMapper(23)
        @JvmField val isEmptyPredicate = PageResponseMapper(24)
        @JvmField val ignoreThrowableOne = PageResponseMapper(25)
        @JvmField val isNotEmptyPredicate = PageResponseMapper(26)
        @JvmField val ignoreThrowableTwo = PageResponseMapper(27)
        @JvmField val mapEntryToString = PageResponseMapper(28)
        @JvmField val substringBeforeSemicolon = PageResponseMapper(29)
    }

    /**
     * A cast that does not match the kind's type throws ClassCastException; nullable casts such as
     * Boolean? let null through, and the Unit branches still reject wrongly typed values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Key "id" with value 7 gives "id -$- 7"; a non-String key throws.
        28 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key as String} -$- ${entry.value}"
        }
        25 -> {
            p1 as Throwable?
            Unit
        }
        24 -> checkLength(p1 as CharSequence)
        23 -> p1 as Boolean?
        22 -> p1 as Boolean?
        21 -> p1 as Boolean?
        20 -> p1 as Boolean?
        19 -> (p1 as CommunityItemResponse).id
        18 -> {
            p1 as PagedListState
            Unit
        }
        // Invalidating the DataSource makes paging build a fresh one; the result is Unit.
        17 -> {
            (p1 as DataSource<*, *>).invalidate()
            Unit
        }
        // Each error is swapped for the timer from timeoutRetry, so the stream emits one 0L five
        // seconds after every error.
        16 -> {
            val errors = p1 as Observable<Throwable>
            errors.flatMap { error -> timeoutRetry.invoke(error) as Observable<Long> }
        }
        // The throwable is not used; the returned Observable emits once after 5 seconds.
        15 -> {
            p1 as Throwable
            Observable.timer(5L, TimeUnit.SECONDS)
        }
        // Copies the eight permission flags from the extras into a PermissionsResponse, then pairs
        // the updated item with an empty list.
        14 -> {
            val entry = p1 as TimelineEntry
            // The item is changed in place, so the entry's item keeps the new permissions (none
            // when the entry has no extras).
            entry.item.apply {
                permissions = entry.extras?.run {
                    PermissionsResponse(
                        edit = edit,
                        like = like,
                        share = share,
                        comment = comment,
                        delete = delete,
                        actAsSender = actAsSender,
                        accessOriginalAuthor = accessOriginalAuthor,
                        sticky = sticky
                    )
                }
            }.let { TimelineMentionsItem(it, emptyList<Any>()) }
        }
        13 -> {
            val list = p1 as List<ChannelDraft>
            // An empty list gives ChannelDraft.EMPTY instead of throwing on index 0.
            if (list.isEmpty()) ChannelDraft.EMPTY
            else list[0]
        }
        12 -> {
            p1 as Boolean?
            Unit
        }
        11 -> {
            p1 as Int?
            Unit
        }
        10 -> {
            p1 as Int?
            Unit
        }
        9 -> {
            p1 as Attachment2?
            Unit
        }
        8 -> {
            p1 as UploadEntry?
            Unit
        }
        7 -> {
            p1 as UploadEntry?
            Unit
        }
        // A null contact is replaced by Contact.EMPTY.
        6 -> (p1 as Contact?) ?: Contact.EMPTY
        5 -> isNotBlankText(p1 as String)
        4 -> trimmedInput(p1 as String)
        3 -> invoke(p1 as String)
        2 -> isNotBlankText(p1 as String)
        1 -> trimmedInput(p1 as String)
        0 -> invoke(p1 as String)
        26 -> checkLength(p1 as CharSequence)
        27 -> {
            p1 as Throwable?
            Unit
        }
        // Kind 29 and any unknown kind reach the substringBefore branch of invoke(String).
        29 -> invoke(p1 as String)
        else -> invoke(p1 as String)
    }

    /**
     * Kind 0 matches first, last and display name, kind 3 the channel name; any other kind keeps
     * the text before the first ';', so "text/plain; charset=utf-8" gives "text/plain" and a
     * string without ';' comes back whole.
     */
    fun invoke(p1: String): CharSequence = when (kind) {
        0 -> {
            // Input ab"c becomes ab""c, so all three patterns keep the quote inside the string.
            val term = escapeQuotes(p1)
            "(contact.firstName LIKE \"%$term%\" OR contact.lastName LIKE \"%$term%\" OR contact.displayName LIKE \"%$term%\")"
        }
        3 -> "(channel.name LIKE \"%${escapeQuotes(p1)}%\")"
        else -> p1.substringBefore(";")
    }

    // Doubles double quotes so the term stays inside the quoted LIKE pattern
    private fun escapeQuotes(p1: String): String = p1.replace("\"", "\"\"")

    /**
     * Both branches trim leading and trailing whitespace, so kinds 1 and 4 behave alike.
     */
    fun trimmedInput(p1: String): String = when (kind) {
        1 -> p1.trim()
        else -> p1.trim()
    }

    /**
     * True when any non-whitespace character is present; "  " gives false.
     */
    fun isNotBlankText(p1: String): Boolean = when (kind) {
        2 -> !p1.isBlank()
        else -> !p1.isBlank()
    }

    /**
     * Kind 24 is true only for empty text, other kinds for non-empty text; whitespace counts, so "
     * " is non-empty.
     */
    fun checkLength(p1: CharSequence): Boolean = when (kind) {
        24 -> p1.length == 0
        else -> p1.length > 0
    }
}

/*
 * Bundles many unrelated one-argument mappings into one function class: the int given to the
 * constructor picks which branch of invoke runs, and the companion object holds one shared
 * instance per kind. Each branch casts its argument to the type it expects, so an argument of
 * another type fails with a ClassCastException. Some branches map directly, such as reading an id
 * or dropping a value. Others call the helpers toSingle, matchesSet, pageItemId and the String
 * invoke, which switch on kind again. Retrofit responses become RxJava Single, Completable or
 * Maybe values, and failed responses carry the error from ResponseConverters.toException.
 */
package app.sync

import api.ResponseConverters
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import app.network.requireBody
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.UploadCancelledException
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import app.chat.Attachment2 as UploadItem
import app.channel.list.ChannelWithContact
import app.channel.list.ChannelWithContactsModel as ChannelWithContacts
import java.io.IOException

// Shared function object; [kind] selects which mapping is applied.
class ResponseMapper(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1),
    kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Both branches return the text before the first semicolon, or the whole string when it has
     * none, so kinds 23 and 24 agree; "text/plain; charset=utf-8" gives "text/plain".
     */
    fun invoke(s: String): CharSequence {
        return when (kind) {
            23 -> s.substringBefore(";")
            else -> s.substringBefore(";")
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as ChannelResponse).id
            1 -> {
                val state = (p1 as androidx.work.WorkInfo?)?.state
                // A null WorkInfo gives index -1, which falls to the else branch and yields
                // LoadingUploadState. Otherwise the state's ordinal is looked up in
                // StatusCodeMapping's table. Indexes 3 and 5 both give FeedTopic, and ChatTopic is
                // the only result built anew on each call.
                val index = if (state == null) -1 else StatusCodeMapping.`$SwitchMap$n6$g0_2`[state.ordinal]
                when (index) {
                    1 -> PostTopic.INSTANCE
                    2 -> ChatTopic()
                    3 -> FeedTopic.INSTANCE
                    4 -> FailedUploadState.INSTANCE
                    5 -> FeedTopic.INSTANCE
                    else -> LoadingUploadState.INSTANCE
                }
            }
            2 -> (p1 as UploadItem).id
            // Kind 3 is true for any set with at least one entry.
            3 -> matchesSet(p1 as Set<String>)
            4 -> {
                // The Boolean is only cast, which rejects other types, and Unit is returned
                // whatever its value.
                p1 as Boolean
                Unit
            }
            5 -> {
                val error = p1 as IOException
                // Only AppUpdateForcedException and UploadCancelledException give false; every
                // other IOException gives true.
                if (error is AppUpdateForcedException || error is UploadCancelledException) false else true
            }
            6 -> {
                // Kinds 6 and 7 drop the Throwable and return a fixed failure value,
                // PreviewStatus.FAILED here and WebSocketResponse.Failed below.
                p1 as Throwable
                PreviewStatus.FAILED
            }
            7 -> {
                p1 as Throwable
                WebSocketResponse.Failed
            }
            // Kinds 10 to 13, 15, 16 and 18 all pass the response through the toSingle helper.
            10 -> toSingle(p1 as retrofit2.Response<*>)
            11 -> toSingle(p1 as retrofit2.Response<*>)
            12 -> toSingle(p1 as retrofit2.Response<*>)
            13 -> toSingle(p1 as retrofit2.Response<*>)
            14 -> {
                val response = p1 as retrofit2.Response<*>
                // A successful response completes empty and its body is dropped; otherwise the
                // converted error fails the Completable.
                if (response.isSuccessful) {
                    io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                } else {
                    val error = ResponseConverters.toException(response)
                    io.reactivex.rxjava3.internal.operators.completable.CompletableError(error)
                }
            }
            15 -> toSingle(p1 as retrofit2.Response<*>)
            16 -> toSingle(p1 as retrofit2.Response<*>)
            17 -> {
                val response = p1 as retrofit2.Response<*>
                // A successful response emits its body, or completes empty when the body is null;
                // a failed response emits the converted error.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE else io.reactivex.rxjava3.internal.operators.maybe.MaybeJust(body)
                } else {
                    val error = ResponseConverters.toException(response)
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeError<Any>(error)
                }
            }
            18 -> toSingle(p1 as retrofit2.Response<*>)
            // Kinds 21 and 22 both return the item's id.
            21 -> pageItemId(p1 as PageItemResponse)
            22 -> pageItemId(p1 as PageItemResponse)
            23 -> invoke(p1 as String)
            24 -> invoke(p1 as String)
            // Kinds 25 to 28 each test the set for one fixed permission name.
            25 -> matchesSet(p1 as Set<String>)
            26 -> matchesSet(p1 as Set<String>)
            27 -> matchesSet(p1 as Set<String>)
            28 -> matchesSet(p1 as Set<String>)
            // The body of a page answer; an unsuccessful answer fails the stream.
            30 -> (p1 as retrofit2.Response<*>).requireBody()
            // A page still holds items; the channel list's paging stops at the first empty page.
            31 -> (p1 as ContentResponse<*>).content.isNotEmpty()
            else -> {
                // Kind 29 lands here, and so does any kind with no branch, such as 8, 9, 19 or 20,
                // which must then be given a list. An empty list gives the shared EMPTY model.
                // Otherwise the channel and details come from the first row only, and every row
                // adds its contact, so three rows give one model with three contacts.
                val channelWithContactList = p1 as List<ChannelWithContact>
                if (channelWithContactList.isEmpty()) {
                    ChannelWithContacts.EMPTY
                } else {
                    val channel = channelWithContactList[0].channel
                    val contacts = channelWithContactList.map { it.contact }
                    val details = channelWithContactList[0].details
                    ChannelWithContacts(channel, contacts, details)
                }
            }
        }
    }

    /**
     * Every kind reaches the same ResponseConverters.toSingle call, so the result does not depend
     * on kind.
     */
    fun toSingle(response: retrofit2.Response<*>) = when (kind) {
        10 -> ResponseConverters.toSingle(response)
        11 -> ResponseConverters.toSingle(response)
        12 -> ResponseConverters.toSingle(response)
        13 -> ResponseConverters.toSingle(response)
        15 -> ResponseConverters.toSingle(response)
        16 -> ResponseConverters.toSingle(response)
        else -> ResponseConverters.toSingle(response)
    }

    /**
     * Kinds 25, 26 and 27 look for one name each, and any other kind except 3, including 28, looks
     * for ACCESS_PAGES. An empty set gives false for every kind.
     */
    fun matchesSet(set: Set<String>): Boolean {
        return when (kind) {
            3 -> !set.isEmpty()
            25 -> set.contains("ACCESS_COLLEAGUE_LIST")
            26 -> set.contains("ACCESS_NOTIFICATIONS")
            27 -> set.contains("USE_MESSAGING")
            else -> set.contains("ACCESS_PAGES")
        }
    }

    fun pageItemId(response: PageItemResponse): String {
        return when (kind) {
            21 -> response.id
            else -> response.id
        }
    }

    /**
     * Callers share these instances instead of building new mappers. ignoredResultMapper and
     * websocketFailedMapper are the same objects as IGNORE_FLAG and WEB_SOCKET_FAILED, and
     * LOGGED_IN wraps IGNORE_FLAG in a typed lambda.
     */
    companion object {
        @JvmField val CHANNEL_ID = ResponseMapper(0)
        @JvmField val WORK_STATE = ResponseMapper(1)
        @JvmField val UPLOAD_ITEM_ID = ResponseMapper(2)
        @JvmField val IS_NOT_EMPTY = ResponseMapper(3)
        @JvmField val IGNORE_FLAG = ResponseMapper(4)
        /** Takes the Boolean a sync hands back and drops it. */
        @JvmField val ignoredResultMapper = IGNORE_FLAG
        /** After a login the sync's Boolean is dropped too; the licence state is read from the session. */
        @JvmField val LOGGED_IN: (Boolean) -> Any? = { loggedIn -> IGNORE_FLAG.invoke(loggedIn) }
        @JvmField val SHOULD_RETRY = ResponseMapper(5)
        @JvmField val PREVIEW_FAILED = ResponseMapper(6)
        @JvmField val WEB_SOCKET_FAILED = ResponseMapper(7)
        /** The web socket's failure, under the name SubscriptionRepository reads. */
        @JvmField val websocketFailedMapper = WEB_SOCKET_FAILED
        @JvmField val TO_SINGLE = ResponseMapper(10)
        @JvmField val TO_SINGLE_2 = ResponseMapper(11)
        @JvmField val TO_SINGLE_3 = ResponseMapper(12)
        @JvmField val TO_SINGLE_4 = ResponseMapper(13)
        @JvmField val TO_COMPLETABLE = ResponseMapper(14)
        @JvmField val TO_SINGLE_5 = ResponseMapper(15)
        @JvmField val TO_SINGLE_6 = ResponseMapper(16)
        @JvmField val TO_MAYBE = ResponseMapper(17)
        @JvmField val TO_SINGLE_7 = ResponseMapper(18)
        @JvmField val PAGE_ITEM_ID = ResponseMapper(21)
        @JvmField val PAGE_ITEM_ID_2 = ResponseMapper(22)
        @JvmField val BEFORE_SEMICOLON = ResponseMapper(23)
        @JvmField val BEFORE_SEMICOLON_2 = ResponseMapper(24)
        @JvmField val HAS_COLLEAGUE_LIST_ACCESS = ResponseMapper(25)
        @JvmField val HAS_NOTIFICATIONS_ACCESS = ResponseMapper(26)
        @JvmField val CAN_USE_MESSAGING = ResponseMapper(27)
        @JvmField val HAS_PAGES_ACCESS = ResponseMapper(28)
        /**
         * Kind 29 has no branch of its own and is served by the else branch that builds
         * ChannelWithContacts.
         */
        @JvmField val CHANNEL_WITH_CONTACTS = ResponseMapper(29)
        @JvmField val responseBodyMapper = ResponseMapper(30)
        @JvmField val responseFilter = ResponseMapper(31)
    }
}

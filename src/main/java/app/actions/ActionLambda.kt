package app.actions

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException
import com.google.android.material.textview.MaterialTextView
import app.onboarding.WelcomeFragment
import app.repository.ContactRepository as LoginResponseHandler
import app.ui.binding.FragmentPagesListBinding
import search.SearchFilterFragment
import kotlin.jvm.internal.Lambda
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import app.translation.TranslationLoader as TranslationCache
import app.attachment.dao.ContactRepository
import app.chat.Contact
import app.json.SessionStore
import app.persistence.cursor.MessageSyncMarkerDao
import app.widgets.WidgetViewHolder
import search.SearchFilterListAdapter
import util.showToast
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import app.attachments.SpanBuilder as SpanOptions
import app.terms.TermsStep as TermsStatus
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.TermsResponse

/**
 * Single function object shared by several callers; [kind] selects which behaviour
 * is applied to [receiver] and the invocation argument.
 */
class ActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun applyText(text: String?) {
        when (kind) {
            7 -> {
                val materialTextView = receiver as MaterialTextView
                materialTextView.text = text
            }
        }
    }

    fun applyFlag(flag: Boolean) {
        when (kind) {
            9 -> {
                val fragmentBinding = receiver as FragmentPagesListBinding
                fragmentBinding.swipeRefreshLayout.isRefreshing = flag
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyList(list: List<*>) {
        when (kind) {
            14 -> {
                val fragment = receiver as SearchFilterFragment
                fragment.filterAdapter.updateFilters(list as List<Nothing>)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Codes that share a handler also share the receiver type that handler casts to, so
        // receiver and kind must always be created together with matching types.
        when (kind) {
            7 -> applyText(o as String?)
            8 -> {
                val isSignedIn = o as Boolean

                val fragment = receiver as WelcomeFragment
                // Authentication changes can arrive off the main thread, so the fragment callback
                // is posted to the UI thread.
                fragment.requireActivity().runOnUiThread {
                    fragment.onAuthenticationChanged(isSignedIn)
                }
            }
            9 -> applyFlag(o as Boolean)
            14 -> applyList(o as List<*>)
            20 -> {
                val status = o as TermsStatus?

                val activity = receiver as AcceptTermsActivity
                when (status) {
                    TermsStatus.ACCEPTED -> {
                        activity.navigator.goToHome()
                    }
                    TermsStatus.DECLINED -> {
                        val navigator = activity.navigator
                        navigator.startScreen(navigator.loginIntent(true))
                        val terms = activity.viewModel.termsResponse.value as TermsResponse?
                        val url = terms?.url
                        // A blank or missing terms URL is not opened; the login screen is started
                        // in any case.
                        if (url != null && !url.isBlank()) {
                            activity.navigator.openUrl(url)
                        }
                    }
                    else -> {}
                }
            }
            22 -> {
                val spanOptions = o as SpanOptions
                val fragment = receiver as WidgetViewHolder<*>
                val context = fragment.binding.root.context
                spanOptions.span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.action_color))
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE (0x21) combined with SPAN_PRIORITY bit 0, so the
                // colour does not extend to text inserted at either edge of the span.
                spanOptions.flags = 33
            }
            26 -> {
                val response = o as ContactResponse
                // When the signed-in user id differs from the response id, all local data of the
                // previous user is wiped before the new identity is stored, so contacts,
                // conversations and scheduled work never carry over between accounts.
                val handler = receiver as LoginResponseHandler
                if (handler.session.userId != response.id) {
                    handler.contactRepository.contactDao.deleteAll()
                    handler.session.clearSession()
                    val session = handler.session
                    session.clearCredentials()
                    session.clearSettings()
                    handler.conversationStore.clear()
                    handler.workScheduler.workManager.cancelAllWork()
                }
                val session = handler.session
                // The domain is recorded as the previous domain before the identity fields are
                // overwritten.
                session.previousDomain = session.domain
                handler.session.setUserId(response.id)
                handler.session.slug = response.slug.orEmpty()
                handler.session.globalPermissions = response.globalPermissions.toSet()
                // A null temporaryPassword counts as false.
                handler.session.temporaryPassword = response.temporaryPassword == true
                // Session fields are already updated when this throws, so callers see a deleted or
                // inactive user with the new id and slug in place; the contact is then never saved
                // and the terms flag keeps its prior value.
                if (response.status == "DELETED" || response.status == "INACTIVE") {
                    throw UserDeletedException()
                }
                handler.contactRepository.saveContacts(listOf(response.toContact()))
                // Any value other than "ACCEPTED", including null, requires terms acceptance.
                handler.session.termsAcceptanceRequired = response.termsAcceptance != "ACCEPTED"
            }
            28 -> {
                val response = o as Response<*>
                val translations = response.body() as List<TranslationResponse>?
                val map: Map<String, String?>
                // Server translations are layered over the cached ones: entries with a null key
                // are skipped and a later duplicate key overwrites an earlier one. A null body
                // leaves the cached map unchanged.
                if (translations != null) {
                    // LinkedHashMap keeps the cached keys in their original order, with new keys
                    // appended after them.
                    val merged = LinkedHashMap<String, String?>()
                    merged.putAll((receiver as TranslationCache).translations())
                    for (translation in translations) {
                        val key = translation.key
                        if (key != null) {
                            merged[key] = translation.translation
                        }
                    }
                    map = merged
                } else {
                    map = (receiver as TranslationCache).translations()
                }
                return Observable.just(map)
            }
            else -> throw IllegalArgumentException("Unknown ActionLambda kind $kind")
        }
        // Branches that only cause side effects return Unit; value-producing kinds return earlier.
        return Unit
    }
}

/**
 * The welcome screen's answer to connecting to the built-in instance: a failed connection shows
 * that the host was not found (false only clears an earlier error, which shows nothing here).
 */
internal fun WelcomeFragment.onAuthenticationChanged(isFormError: Boolean) {
    if (isFormError) {
        requireContext().showToast(R.string.auth_login_host_not_found_error)
    }
}

/** The filter list of the search filter screen. */
private val SearchFilterFragment.filterAdapter: SearchFilterListAdapter get() = adapter

/** Shows [filters] in place of the filters listed so far. */
@Suppress("NotifyDataSetChanged")
private fun SearchFilterListAdapter.updateFilters(filters: List<SearchFilter>) {
    searchFilters.clear()
    searchFilters.addAll(filters)
    notifyDataSetChanged()
}

/** The span's flags, under the name the span callers set them by. */
private var SpanOptions.flags: Int
    get() = spanFlags
    set(value) { spanFlags = value }

// The parts of the contact repository that the login response handler (kind 26) works on.
private val LoginResponseHandler.session: SessionStore get() = storage
private val LoginResponseHandler.contactRepository: ContactRepository get() = contactSource
private val LoginResponseHandler.conversationStore: MessageSyncMarkerDao get() = syncMarkerDao
private val LoginResponseHandler.workScheduler get() = fileTransferManager

/** Stores the contacts, replacing the stored ones of the same id. */
private fun ContactRepository.saveContacts(contacts: List<Contact>) = contactDao.insertContacts(contacts)

/** Forgets the message sync markers, so that the next sync loads every channel from the start. */
private fun MessageSyncMarkerDao.clear() = deleteAll()

/** Forgets the previous user's permissions and password-change state. */
private fun SessionStore.clearCredentials() {
    clearGlobalPermissions()
    setEnforcePasswordChange(false)
    isPasswordChanged = false
}

/** Forgets the previous user's contact and channel sync progress. */
private fun SessionStore.clearSettings() {
    clearContactSyncMarkers()
    clearChannelSyncMarkers()
}

/** Whether the user signed in with a temporary password, which they must change. */
private var SessionStore.temporaryPassword: Boolean
    get() = isEnforcePasswordChange()
    set(value) { setEnforcePasswordChange(value) }

/** Whether the user still has to accept the terms of use. */
private var SessionStore.termsAcceptanceRequired: Boolean
    get() = needsTermsAcceptance
    set(value) { needsTermsAcceptance = value }

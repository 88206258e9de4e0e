package app.cache

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter
import app.json.SessionStore
import app.persistence.cursor.ContactDao3
import app.chat.Contact
import app.attachment.dao.ContactRepository
import ik.SuggestionController
import ik.SuggestionPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import app.contacts.decoration.ContactClickListener
import imageloader.ImageLoader
import app.attachments.QueryCharPolicy
import app.attachments.QuerySpan
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * Shows a PopupWindow for quick selection of a single contact from an inputted query prefix text.
 */
class ContactSuggestPopup(context: Context, val lifecycleOwner: LifecycleOwner,
        val dbExecutor: Executor, val dbDispatcher: CoroutineContext, val contactDao: ContactDao3, val contactRepository: ContactRepository,
        sharedPrefsStorage: SessionStore, val imageLoader: ImageLoader) : SuggestionPresenter(context), ContactClickListener, CoroutineScope {
    /**
     * Serves as the coroutine context, so launch without an explicit context runs on the main
     * thread.
     */
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    var contactAdapter: ContactsAdapter? = null

    var searchJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = mainDispatcher

    /** Replaces the typed query with the picked contact, closes the popup and hands the contact on. */
    override fun onContactClicked(contact: Contact) {
        val dispatcher = clickDispatcher
        if (dispatcher != null) {
            val controller = dispatcher.target as SuggestionController
            if (controller.listener != null) {
                // The previous block state is saved so it can be restored after the edit, instead
                // of being forced off.
                val wasBlocked = controller.isBlocked
                // Blocking during the replace keeps the controller from reacting to its own text
                // change.
                controller.isBlocked = true
                val text = controller.editText.text
                val spans = text.getSpans(0, text.length, QuerySpan::class.java)
                val queryRange = if (spans != null && spans.isNotEmpty()) {
                    // Only the first QuerySpan is used; extra spans are logged and otherwise
                    // ignored.
                    if (spans.size > 1) {
                        QueryCharPolicy.LOG.warn("getQueryRange:  ERR: MORE THAN ONE QuerySpan.")
                    }
                    val span = spans[0]
                    intArrayOf(text.getSpanStart(span), text.getSpanEnd(span))
                } else {
                    null
                }
                val replaced = if (queryRange == null) {
                    false
                } else {
                    // A null mention name still replaces the query, leaving just the trailing
                    // space.
                    text.replace(queryRange[0], queryRange[1], (contact.mentionName ?: "") + " ")
                    true
                }
                // The popup is only torn down when a query span was actually replaced.
                if (replaced) {
                    val current = dispatcher.target as SuggestionController
                    if (current.isPopupShowing()) {
                        val popup = current.popup
                        val window = popup.window
                        window.dismiss()
                        window.setContentView(null)
                        popup.view = null
                    }
                }
                (dispatcher.target as SuggestionController).isBlocked = wasBlocked
            }
        }
        // Runs on dbDispatcher even when no controller or listener is present, so the selection is
        // always handed on.
        launch(dbDispatcher) {
            ContactSelectJob(this@ContactSuggestPopup, contact).run()
        }
    }
}

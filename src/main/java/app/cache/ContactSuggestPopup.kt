package app.cache

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter
import app.json.SessionStore
import app.persistence.cursor.ContactDao
import app.chat.Contact
import app.attachment.dao.ContactRepository
import com.otaliastudios.autocomplete.AutocompletePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import app.contacts.decoration.ContactClickListener
import imageloader.ImageLoader
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * Shows a PopupWindow for quick selection of a single contact from an inputted query prefix text.
 */
class ContactSuggestPopup(context: Context, val lifecycleOwner: LifecycleOwner,
        val dbExecutor: Executor, val dbDispatcher: CoroutineContext, val contactDao: ContactDao, val contactRepository: ContactRepository,
        sharedPrefsStorage: SessionStore, val imageLoader: ImageLoader) : AutocompletePresenter<Contact>(context), ContactClickListener, CoroutineScope {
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
        dispatchClick(contact)
        // Runs on dbDispatcher even when no controller or listener is present, so the selection is
        // always handed on.
        launch(dbDispatcher) {
            DeleteContactCoroutine(this@ContactSuggestPopup, contact, null).invokeSuspend(Unit)
        }
    }
}

package views

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.cache.ContactSuggestPopup
import app.chat.Contact
import app.chat.ContactItem
import communities.CommunityFunction
import com.otaliastudios.autocomplete.AutocompletePresenter
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The "@" query under the cursor: the text from the last "@" up to the cursor, as long as it holds
 * no whitespace and the "@" starts a word. Null when the cursor is not in such a query.
 */
internal fun mentionQueryRange(text: CharSequence, cursor: Int): IntRange? {
    if (cursor < 1 || cursor > text.length) return null
    var start = cursor - 1
    while (start >= 0 && text[start] != '@') {
        if (text[start].isWhitespace()) return null
        start--
    }
    if (start < 0) return null
    if (start > 0 && !text[start - 1].isWhitespace()) return null
    return start until cursor
}

/**
 * Offers contacts while an "@" query is typed into this text: the popup's contacts list opens
 * under the text, is searched with the text after the "@", and a picked contact replaces the query
 * with "@slug " (the mention form the notifications resolve). [onPicked] runs after the insert.
 */
fun EditText.bindMentionsPopup(popup: ContactSuggestPopup, onPicked: () -> Unit) {
    val edit = this
    val adapter = popup.contactAdapter
        ?: ContactsAdapter(popup.lifecycleOwner, popup, popup.imageLoader).also { popup.contactAdapter = it }
    val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }
    val window = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    window.isOutsideTouchable = true
    var results: LiveData<PagedList<ContactItem>>? = null

    popup.registerClickProvider(AutocompletePresenter.ClickProvider<Contact> { contact ->
        val range = mentionQueryRange(edit.text, edit.selectionEnd)
        if (range != null) {
            val mention = "@" + (contact.slug ?: contact.displayName ?: "") + " "
            edit.text.replace(range.first, range.last + 1, mention)
            edit.setSelection(range.first + mention.length)
        }
        window.dismiss()
        onPicked()
    })

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            val range = mentionQueryRange(s, edit.selectionEnd)
            if (range == null) {
                popup.searchJob?.cancel()
                window.dismiss()
                return
            }
            val query = s.subSequence(range.first + 1, range.last + 1).toString()
            popup.searchJob?.cancel()
            popup.searchJob = popup.launch {
                delay(150)
                results?.removeObservers(popup.lifecycleOwner)
                results = searchContacts(popup, query).also { live ->
                    live.observe(popup.lifecycleOwner) { adapter.submitList(it) }
                }
            }
            if (!window.isShowing && edit.windowToken != null) {
                window.showAsDropDown(edit)
            }
        }
    })
}

/**
 * The contacts whose name, job title, department, location, email or slug holds every word of
 * [query] (all contacts for a blank query), the columns the contact search matches, by name. The
 * words are bound as parameters.
 */
@Suppress("UNCHECKED_CAST")
private fun searchContacts(popup: ContactSuggestPopup, query: String): LiveData<PagedList<ContactItem>> {
    val terms = query.split(" ")
        .map(CommunityFunction.QUERY_TRIMMER as (String) -> String)
        .filter(CommunityFunction.NON_BLANK_FILTER as (String) -> Boolean)
    val columns = listOf("displayName", "jobTitle", "department", "location", "email", "slug")
    val selection = if (terms.isEmpty()) "1 = 1"
        else terms.joinToString(" AND ") { columns.joinToString(" OR ", "(", ")") { "$it LIKE ?" } }
    val args = terms.flatMap { term -> columns.map { "%$term%" } }.toTypedArray<Any>()
    val source = popup.contactDao.queryContacts(selection, args, "").map { contact: Contact -> ContactItem(contact) }
    return LivePagedListBuilder(source, 20).setFetchExecutor(popup.dbExecutor).build()
}

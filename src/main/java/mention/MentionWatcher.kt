package mention

import android.text.Editable
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.MentionSelectionCallback
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter
import contacts.ContactMentionHost
import app.attachments.FunctionHolder
import kotlinx.coroutines.launch
import observers.ResultsObserver

/**
 * TextWatcher implementation that watches for text changes which contain mentions.
 *
 * @param builder builder containing all necessary MentionWatcher properties
 */
class MentionWatcher(builder: MentionWatcherBuilder) : TextWatcher, SpanWatcher {

    val matcher: PopupWatcherMatcher
    val pos: MentionHost
    val pos2: FunctionHolder?
    val editText: EditText
    var isUpdating = false
    var wasShowingBeforeChange = false
    val iosContent: ContactSuggestPopup
    /**
     * This is only compared while the popup is showing, so its initial value never suppresses the
     * first query.
     */
    var lastQuery = "null"

    init {
        matcher = builder.matcher
        pos = builder.host
        pos2 = builder.shownCallback
        editText = builder.editText
        iosContent = ContactSuggestPopup(editText.context).apply {
            owner = editText
            gravity = Gravity.START

            window.apply {
                isFocusable = false
                setBackgroundDrawable(builder.backgroundDrawable)

                val dpText = builder.elevation // Shadow
                val displayMetrics = editText.context.resources.displayMetrics
                // Elevation is given in dp; for example, 6 dp at density 2.0 becomes 12 px.
                val rgb = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpText, displayMetrics)

                elevation = rgb
            }

            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // There is no upper bound, so the wrap-content size is never capped. A fixed size
            // comes from the content's layout params in onTrigger.
            maxHeight = Int.MAX_VALUE
            maxWidth = Int.MAX_VALUE

            // A dismissal from outside the watcher also drops the content view, so the next
            // trigger builds a fresh list.
            window.setOnDismissListener {
                dismissPopup()
            }
        }
        // The span is inclusive at both ends across the whole text, so it keeps covering text
        // typed at either end and selection changes keep reaching onSpanChanged.
        editText.text.setSpan(this, 0, editText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        editText.addTextChangedListener(this)
        pos.selectionCallback = MentionSelectionCallback(this, 1)

        // Clear the builder references, so they get GCed early
        builder.editText = null
        builder.host = null
        builder.shownCallback = null
        builder.matcher = null
        builder.backgroundDrawable = null
        // elevation is a non-null Float, so it is reset to a value instead of cleared.
        builder.elevation = 6.0f
    }

    /**
     * Dismisses the current showing popup
     */
    private fun dismissPopup() {
        iosContent.window.apply {
            dismiss()
            setContentView(null)
        }
        iosContent.contentView = null
    }

    val isShowing: Boolean
        /**
         * Checks whether the popup is showing
         *
         * @return true if showing, false otherwise
         */
        get() = iosContent.window.isShowing

    override fun afterTextChanged(editable: Editable) {
        // Unused in this implementation
    }

    /**
     * Updates the suggestions popup items matching the mention
     *
     * @param mention The text following the mention char matching the mention pattern, if any
     */
    fun onTrigger(mention: CharSequence) {
        // Don't show popup if query is same as previous query
        if (isShowing && lastQuery == mention.toString()) return

        lastQuery = mention.toString()
        mention.toString()

        val pos = pos
        if (!isShowing) { // Inflate popup views
            // The observer is parked on the host, then registered with the new adapter and
            // cleared, so each popup registers it exactly once.
            pos.pendingObserver = ResultsObserver(MentionResultsListener(this))
            pos.recyclerView = RecyclerView(pos.context, null)
            val contactHost = pos as ContactMentionHost
            val adapter = ContactsAdapter(contactHost.imageLoader, contactHost, contactHost.options)
            contactHost.adapter = adapter
            pos.recyclerView.adapter = adapter
            pos.recyclerView.layoutManager = LinearLayoutManager(pos.context)

            // Hand a pending observer over to the adapter
            pos.pendingObserver?.let {
                adapter.registerResultsObserver(it)
                pos.pendingObserver = null
            }

            val view = pos.recyclerView
            iosContent.apply {
                contentView = view
                view.isFocusable = true
                view.isFocusableInTouchMode = true

                window.setContentView(view)

                // Take over a fixed size of the content, if it has one
                view.layoutParams?.run {
                    // Only positive sizes are taken. MATCH_PARENT and WRAP_CONTENT are negative,
                    // and a fresh RecyclerView has no layout params, so the popup stays
                    // wrap-content.
                    if (height > 0) iosContent.height = height
                    if (width > 0) iosContent.width = width
                }

                show()
            }
            // This runs only when the popup opens, not on later query updates.
            pos2?.callback()
        }

        val contactHost = pos as ContactMentionHost
        // Cancelling the previous search keeps results of an older query from landing after a
        // newer one.
        contactHost.searchJob?.cancel()
        contactHost.searchJob = contactHost.launch {
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!isUpdating) {
            // The state is recorded before the edit so onTextChanged can tell that an open popup
            // got closed during this change, and not reopen it.
            wasShowingBeforeChange = isShowing
        }
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}
    override fun onSpanChanged(
        text: Spannable,
        what: Any,
        ostart: Int,
        oend: Int,
        nstart: Int,
        nend: Int
    ) {
        // Only listen for changes when it's not from the current update
        if (isUpdating) {
            return
        }

        // Simulate an update (to prevent recursive callback calls)
        val oldUpdating: Boolean = isUpdating
        // Only cursor moves are handled here, and only to open the popup. Updating and dismissing
        // happen in onTextChanged.
        if (what === Selection.SELECTION_END) {
            isUpdating = true

            // Only search if the popup is not showing yet
            if (!isShowing && matcher.shouldShowPopup(text, nstart)) {
                val mention = matcher.getQuery(text)
                onTrigger(mention)
            }

            // Restore updating state
            isUpdating = oldUpdating
        }
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only listen for changes when it's not from the current update
        if (isUpdating) {
            return
        } else if (wasShowingBeforeChange && !isShowing) {
            return
        }
        if (s !is Spannable) {
            // setText notifies this watcher again with the EditText's own editable text, which is
            // then processed.
            editText.setText(SpannableString(s))
            return
        }
        val spannable = s as Spannable

        // Get the current text selection
        val selection = editText.selectionEnd
        // -1 means the text has no selection.
        if (selection == -1) {
            // If selection is unknown, dismiss the popup
            if (isShowing) {
                dismissPopup()
            }
            return
        }
        val selectionStart: Int = editText.selectionStart

        // Simulate an update (to prevent recursive callback calls)
        val oldUpdating: Boolean = isUpdating
        isUpdating = true
        // While the popup is showing, dismissal takes precedence; otherwise every change refreshes
        // the query. When hidden, shouldShowPopup decides whether to open it.
        if (isShowing && matcher.shouldDismissPopup(spannable, selection)) {
            if (isShowing) dismissPopup()
        } else if (isShowing || matcher.shouldShowPopup(spannable, selection)) {
            val mention = matcher.getQuery(spannable)
            onTrigger(mention)
        }

        // Restore updating state
        isUpdating = oldUpdating
    }

}

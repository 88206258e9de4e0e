/*
 * Base screen for choosing contacts: subclasses supply the selection view model, both adapters,
 * the selected strip's layout manager and the add button's action, and this class wires them into
 * one shared layout. onCreateView connects the two lists, the add button and the search toolbar to
 * numbered handlers that call back into this fragment's fields. onActivityCreated then starts an
 * empty search and observes errors, results and the selected list. Taps go through
 * onContactClicked, which edits the selection under a lock and emits an add or remove event. The
 * sync-state observer is attached in hideAppBarContent and detached in resetScope.
 */
package app.contacts.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachments.addLoader
import app.attachments.searchItem
import app.base.BaseScreenFragment
import app.chat.Contact
import app.contacts.decoration.ContactClickListener
import app.contacts.decoration.ContactSearchViewModel
import app.contacts.decoration.StickyHeaderDecoration
import app.di2.NewColleaguesFactory
import toolbar.search.listeners.SearchEditorActionListener
import app.sync.ChatSyncCoordinator
import app.ui.base.ItemAdded
import app.ui.base.ItemRemoved
import app.ui.base.StateRenderer
import app.ui.binding.ManageGroupChannelBaseFragmentBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import app.ui.base.ContactDetails as UIPagedListState
import com.google.android.material.snackbar.Snackbar
import communities.CommunityFunction
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

abstract class ContactPickerFragment : BaseScreenFragment(R.layout.manage_group_channel_base_fragment),
    ContactClickListener {

    /**
     * Assigned in onCreateView; onContactClicked and the toolbar handlers read it, so they must
     * not run before the view exists.
     */
    lateinit var binding: ManageGroupChannelBaseFragmentBinding

    abstract fun getContactsViewModel(): SelectionViewModel

    val contactsLayoutManager = lazy(ContactsListInitializer(this, 1))

    abstract fun getLayoutManager(): LinearLayoutManager

    abstract fun getSelectedContactsAdapter(): SelectedContactsAdapter

    /**
     * Created on first access, with the fragment's arguments handed to the factory; it serves the
     * search, its results and the error stream.
     */
    val channelCreateViewModel: ContactSearchViewModel by viewModels { app.channel.contacts2.AssistedViewModelFactory(this, arguments, this) }

    val itemDecoration = lazy(ContactsListInitializer(this, 0))

    abstract fun getContactsAdapter(): BaseContactsAdapter<*, *>

    open fun isMultiSelectEnabled(): Boolean = true

    /** The add button's action: hands the selection on (each picker decides where to). */
    abstract fun onNavigateBack()

    /**
     * Cleared rather than disposed, both in onDestroyView and when the search view hides, so it
     * stays usable for later subscriptions.
     */
    val disposables = CompositeDisposable()

    val modelSyncerObserver = ContactsObserver(this, 0)

    /** Shows the list's loading, empty or filled views; set through [pagedListUIState]. */
    @JvmField
    val selectionTracker = StateRenderer(
        VisibilityToggle(this, 0),
        VisibilityToggle(this, 1),
        VisibilityToggle(this, 2)
    )

    val pagedListUIState: UIPagedListState by selectionTracker

    /**
     * Read by hideAppBarContent, resetScope and the loader menu handler, so it must be assigned
     * before any of them runs.
     */
    lateinit var modelSyncer : ChatSyncCoordinator

    lateinit var contactsStore : Scheduler

    lateinit var contactsAdapterHolder : NewColleaguesFactory

    var searchMenuItem: MenuItem? = null

    lateinit var actionMenuItem: MenuItem

    final override fun hideAppBarContent() {
        super.hideAppBarContent()
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so this
        // observer is not tied to the view; resetScope removes the same instance explicitly.
        modelSyncer.syncingState.observe(this@ContactPickerFragment, modelSyncerObserver)
    }

    final override fun onContactClicked(contact: Contact) {
        // External contacts can only be removed: tapping one that is not already selected shows a
        // snackbar and leaves the selection unchanged.
        if (contact.isExternal && !getContactsViewModel().contacts.contains(contact)) {
            Snackbar.make(binding.root, R.string.messaging_cant_add_external_members, Snackbar.LENGTH_LONG).show()
            return
        }
        // Toggles the contact in the selection and publishes the change
        val selection = getContactsViewModel().contacts
        // The lock keeps the membership check and the change together; an event is emitted only
        // when add or remove reports a change, so an add returning false sends nothing.
        synchronized(selection.delegate) {
            if (selection.delegate.contains(contact)) {
                if (selection.delegate.remove(contact)) {
                    selection.changes.onNext(ItemRemoved(contact))
                }
            } else if (selection.delegate.add(contact)) {
                selection.changes.onNext(ItemAdded(contact))
            }
        }
    }

    final override fun resetScope() {
        super.resetScope()
        modelSyncer.syncingState.removeObserver(modelSyncerObserver)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Each of these observers is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed and a recreated view registers fresh ones.
        channelCreateViewModel.viewModelErrorHandler.errorType.asLiveData().observe(viewLifecycleOwner, ContactsObserver(this, 1))

        // Starts with an empty query before observing results; the search-hide handler resets to
        // the same empty query.
        channelCreateViewModel.search("")
        channelCreateViewModel.searchResults.observe(viewLifecycleOwner, ContactsObserver(this, 2))
        getContactsViewModel().selectedContactsPagedList.observe(viewLifecycleOwner, ContactsObserver(this, 3))
    }

    open fun onSelectionChanged(selectedContacts: List<Contact>) {
        // The add button reacts to the selection: it hides while nothing is selected and shows
        // otherwise.
        if (selectedContacts.isEmpty()) binding.addButton.hide() else binding.addButton.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ManageGroupChannelBaseFragmentBinding.inflate(inflater, null, false)

        binding.channelList.apply {
            layoutManager = this@ContactPickerFragment.getLayoutManager()
            adapter = getSelectedContactsAdapter()
        }

        binding.addButton.setOnClickListener(ToolbarClickListener(this, 0))

        binding.contactsList.apply {
            // Reading value builds the layout manager and decoration on first use; the casts throw
            // if the initializer returns another type.
            layoutManager = contactsLayoutManager.value as LinearLayoutManager
            addItemDecoration(itemDecoration.value as StickyHeaderDecoration)
            adapter = getContactsAdapter()
        }

        binding.searchToolbar.apply {
            // Keeps the keyboard from switching to full-screen extract mode, for example in
            // landscape.
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            // Inside this apply, this is the search toolbar, so the listener receives the toolbar
            // rather than the fragment.
            binding.searchText.setOnEditorActionListener(SearchEditorActionListener(this))

            binding.toolbar.apply {
                title = getString(R.string.messaging_create_channel_title)
                setTitleTextAppearance(context, R.style.TextStyle_Engage_AppBarTitle_DetailScreen)
                setNavigationIcon(R.drawable.ic_close_grey)
                setNavigationOnClickListener(ToolbarClickListener(this@ContactPickerFragment, 1))

                menu.apply {
                    actionMenuItem = addLoader(requireContext(), ToolbarActionHandler(this@ContactPickerFragment, 0))
                    searchMenuItem = searchItem(ToolbarActionHandler(this@ContactPickerFragment, 1))
                }
            }

            searchViewShown = ToolbarActionHandler(this@ContactPickerFragment, 2)
            searchViewHide = ToolbarActionHandler(this@ContactPickerFragment, 3)
            actionViewCleared = CommunityFunction.VIEW_CLICK_HANDLER
            subscribeSearchEvents()
        }

        return binding.root
    }

    companion object {
        /** The picker's delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ContactPickerFragment::channelCreateViewModel,
            ContactPickerFragment::pagedListUIState
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}

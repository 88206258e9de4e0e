/*
 * Shows a searchable contact list from which a single channel is created with a tapped contact.
 * onCreateView inflates the binding, then wires the list's layout manager, sticky header
 * decoration and adapter, and gives the toolbar a loader item, a search item and search show, hide
 * and query handlers, all built as ContactsScreenHandler kinds. onActivityCreated observes
 * contacts state, search errors and search results for the view's lifetime and starts an empty
 * search. Between onResume and onPause the sync coordinator's state drives the loader item. The
 * shared disposables are cleared when the view is destroyed and when search closes.
 */
package app.contacts

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.ui.InjectableFragment
import app.onboarding.CreationExtrasSupplier as OwnerExtrasProducer
import app.onboarding.DefaultFactoryLambda as OwnerFactoryProducer
import app.onboarding.ViewModelStoreSupplier as OwnerStoreProducer
import app.chat.Contact
import app.contacts.decoration.ContactClickListener
import app.contacts.decoration.ContactSearchViewModel
import app.contacts.decoration.StickyHeaderDecoration
import app.di2.NewColleaguesFactory
import app.onboarding.DelegatingSupplier
import app.onboarding.ViewModelStoreLambda
import app.onboarding.ViewModelStoreSupplier
import app.sync.ChatSyncCoordinator
import app.ui.base.StateRenderer
import app.ui.binding.CreateSingleChannelFragmentBinding
import app.ui.binding.BaseContactsBinding as CreateSingleChannelFragmentBindingImpl
import app.attachments.addLoader
import app.attachments.searchItem
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel
import app.ui.base.ContactDetails as UIPagedListState
import communities.CommunityFunction
import io.reactivex.disposables.CompositeDisposable
import imageloader.ImageLoader
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import toolbar.search.listeners.SearchEditorActionListener

class CreateChannelContactsFragment : InjectableFragment(0, 7),
    ContactClickListener {

    // Set by InjectableFragment's injection.
    lateinit var analyticsTracker: messaging.AnalyticsTracker
    lateinit var contactsAdapterFactory: app.di2.ContactsAdapterFactory
    lateinit var apiScheduler: io.reactivex.Scheduler
    lateinit var mimeTypeResolver: app.sync.MimeTypeResolver

    private var adapterHolder: ImageLoader? = null
    lateinit var binding: CreateSingleChannelFragmentBinding
    /** Loads the contacts' avatars; set by InjectableFragment's injection. */
    lateinit var imageLoader: ImageLoader
    /** The contact list's adapter, as the list's decoration reads it. */
    val adapter: BaseContactsAdapter<*, *>
        get() = contactsAdapter
    /**
     * Built on first read and cast, so the factory must return a BaseContactsAdapter or the read
     * throws ClassCastException.
     */
    val contactsAdapter: BaseContactsAdapter<*, *> by lazy { ContactsLazyFactory(this, 1).invoke() as BaseContactsAdapter<*, *> }
    /**
     * LazyThreadSafetyMode.NONE does no locking. Both the store and the extras producer read the
     * same owner lazy.
     */
    private val contactsViewModel: CreateChannelContactsListViewModel by run {
        // One owner lazy is shared by the store, extras and factory producers
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            DelegatingSupplier({ this }, 8)
        )
        createViewModelLazy(
            CreateChannelContactsListViewModel::class,
            OwnerStoreProducer(ownerLazy, 10),
            OwnerExtrasProducer(ownerLazy, 10),
            OwnerFactoryProducer(this, ownerLazy, 10)
        )
    }
    /**
     * clear() disposes what it holds but keeps it open for new subscriptions, so it can be cleared
     * more than once.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    private var listHolder: NewColleaguesFactory? = null
    /**
     * Built on first use in onCreateView; the cast throws if the factory yields another type.
     */
    private val itemDecoration: StickyHeaderDecoration by lazy { ContactsLazyFactory(this, 0).invoke() as StickyHeaderDecoration }
    /**
     * Must be set before onResume, which observes its syncing state; otherwise that read throws.
     */
    lateinit var modelSyncer: ChatSyncCoordinator
    /**
     * Assigned in onCreateView from addLoader.
     */
    lateinit var loaderItem: MenuItem
    /** Shows the list's loading, empty or filled views; set through [pagedListUIState]. */
    @JvmField
    val hintFieldDelegate = StateRenderer(FragmentStateAction(this, 0), FragmentStateAction(this, 1), FragmentStateAction(this, 2))
    /**
     * Reads go through hintFieldDelegate's getValue.
     */
    private val pagedListUIState: UIPagedListState by hintFieldDelegate
    private var pendingAction: Scheduler? = null
    private val layoutManager: LinearLayoutManager by lazy { ContactsLazyFactory(this, 2).invoke() as LinearLayoutManager }
    /**
     * Null until onCreateView adds the search item.
     */
    var searchItem: MenuItem? = null
        private set
    /** The scheduler search results are delivered on: Android's main thread. */
    @JvmField val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * The factory lambda builds a new AssistedViewModelFactory from this fragment and its
     * arguments each time it is asked.
     */
    val searchViewModel: ContactSearchViewModel by run {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            DelegatingSupplier(
                { this },
                8
            )
        )
        createViewModelLazy(
            ContactSearchViewModel::class,
            ViewModelStoreSupplier(ownerLazy, 8),
            OwnerExtrasProducer(ownerLazy, 8),
            // The contact search is an assisted view model, as the home contacts tab's is.
            { app.channel.contacts2.AssistedViewModelFactory(this, arguments, this) }
        )
    }
    /**
     * Kept in a field so onPause removes the same instance that onResume added; a new instance
     * would leave the first one observing.
     */
    private val syncListener = StateObserver(this, 0)

    /**
     * External contacts get a snackbar and are not passed on. Any other tap asks the view model to
     * create a single channel with that contact.
     */
    override fun onContactClicked(contact: Contact) {
        if (contact.isExternal) {
            Snackbar.make(
                binding.root,
                binding.root.resources.getText(R.string.messaging_cant_add_external_members),
                0
            ).show()
            return
        }
        contactsViewModel.createSingleChannel(contact)
    }

    override fun onResume() {
        super.onResume()
        // Sync state is observed only between resume and pause, and the observer is removed again
        // in onPause.
        modelSyncer.syncingState.observe(this, syncListener)
    }

    /**
     * Tying these observers to viewLifecycleOwner removes them when the view is destroyed, so they
     * are not stacked up across view recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        contactsViewModel.contactsState.observe(viewLifecycleOwner, StateObserver(this, 1))
        searchViewModel.viewModelErrorHandler.errorType.asLiveData().observe(viewLifecycleOwner, StateObserver(this, 2))
        // The query starts empty before any text is typed, and search hide resets it the same way.
        searchViewModel.search("")
        searchViewModel.searchResults.observe(
            viewLifecycleOwner,
            StateObserver(this, 3)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSingleChannelFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        val createGroupLabel = searchViewModel.createGroupLabel
        // Register the label with the generated binding and schedule a rebind
        val bindingImpl = binding as CreateSingleChannelFragmentBindingImpl
        bindingImpl.setModel(createGroupLabel)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = contactsAdapter
        binding.contentLayout.isClickable = true
        binding.contentLayout.gravity = 16
        // Use the theme's selectable item background for the clickable row
        val value = TypedValue()
        // Passing true resolves theme references down to the final resource id.
        binding.contentLayout.context.theme.resolveAttribute(R.attr.selectableItemBackground, value, true)
        binding.contentLayout.setBackgroundResource(value.resourceId)
        binding.contentLayout.setOnClickListener(
            ClickListener(this, 0)
        )
        binding.toolbar.imeOptions = 268435456
        binding.toolbar.binding.searchText.setOnEditorActionListener(SearchEditorActionListener(binding.toolbar))
        binding.toolbar.binding.toolbar.setTitle(searchViewModel.createChannelTitle)
        val context = binding.toolbar.binding.toolbar.context
        // Title text appearance is stored on the toolbar and applied to an existing title view
        binding.toolbar.binding.toolbar.setTitleTextAppearance(context, R.style.TextStyle_Engage_AppBarTitle_DetailScreen)
        binding.toolbar.binding.toolbar.setNavigationIcon(R.drawable.ic_close_grey)
        binding.toolbar.binding.toolbar.setNavigationOnClickListener(ClickListener(this, 1))
        // The loader's handler is kind 1, which shows the item and its indicator only while
        // syncing.
        loaderItem = binding.toolbar.binding.toolbar.menu.addLoader(
            requireContext(),
            ContactsScreenHandler(this, 1)
        )
        // Kind 2 keeps the search item visible and routes taps on its action view to ClickListener
        // kind 2.
        searchItem = binding.toolbar.binding.toolbar.menu.searchItem(
            ContactsScreenHandler(this, 2)
        )
        // Kind 3 switches the window to resize while search is shown; kind 4 restores pan, shows
        // the content and resets the search.
        val searchViewShown = ContactsScreenHandler(this, 3)
        val searchViewHide = ContactsScreenHandler(this, 4)
        val viewCleared = CommunityFunction.VIEW_CLICK_HANDLER
        binding.toolbar.searchViewShown = searchViewShown
        binding.toolbar.searchViewHide = searchViewHide
        binding.toolbar.actionViewCleared = viewCleared
        // All three handlers are assigned before the toolbar subscribes to its search events.
        binding.toolbar.subscribeSearchEvents()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions end with the view, while the fragment and its disposables object live on.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the loader stops tracking sync while the screen is paused.
        modelSyncer.syncingState.removeObserver(syncListener)
    }

    companion object {
        /** The list state's property, as its observers pass it to [hintFieldDelegate]. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(CreateChannelContactsFragment::pagedListUIState)
    }
}

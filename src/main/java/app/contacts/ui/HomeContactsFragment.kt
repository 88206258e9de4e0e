/*
 * Shows the home screen's contact list, plus an optional "new colleagues" panel in the host
 * activity's app bar, and wires both to a contact search view model. The fragment builds its
 * adapters, layout managers, decorations and swipe helper lazily, once per fragment, then attaches
 * them to freshly inflated views in onViewCreated and detaches them in onDestroyView. List updates
 * and errors arrive through LiveData observers registered in onCreate. The toolbar and panel are
 * set up in hideAppBarContent and torn down in resetScope, and the sync-state observer is added
 * and removed in step with them.
 */
package app.contacts.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.apps.ui.InjectableFragment

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.hoc081098.viewbindingdelegate.viewBinding

import app.base.FeatureManager
import app.chat.Contact
import app.chat.ContactItem
import app.home.ContactsHost
import app.observer.ObserverDispatcher
import app.onboarding.FunctionObserver as Wrapper
import app.ui.binding.FragmentHomeContactsBinding
import app.ui.binding.HomeSearchBarBinding
import app.ui.binding.HomeToolbarBinding
import app.contacts.decoration.events
import app.error.ErrorHandler
import app.ui.recyclerview.BottomSpacingDecoration
import app.ui.recyclerview.EdgeSpacingDecoration
import globalsearch.SearchMenuActionListener
import app.home.channellist.SearchQueryListener
import app.home.news.ScrollToTopTarget
import app.contacts.decoration.StickyHeaderDecoration
import app.attachments.ViewUtils
import app.sync.ChatSyncCoordinator
import app.contacts.decoration.ContactClickListener
import app.contacts.decoration.ContactSearchViewModel
import app.di2.NewColleaguesFactory
import imageloader.ImageLoader
import comments.ModelFactory

import javax.inject.Inject
import toast.ToastHelper

/**
 * Acts as the contact click listener and scroll-to-top target for its own list.
 */
class HomeContactsFragment : InjectableFragment(
    R.layout.fragment_home_contacts, 10
), ContactClickListener, ScrollToTopTarget {

    // Set by InjectableFragment's injection.
    lateinit var analyticsTracker: messaging.AnalyticsTracker
    lateinit var contactsAdapterFactory: app.di2.ContactsAdapterFactory
    lateinit var mimeTypeResolver: app.sync.MimeTypeResolver

    @Inject
    lateinit var contactsFilter: NewColleaguesFactory

    @Inject
    lateinit var modelSyncer: ChatSyncCoordinator
    /**
     * The factory gets this fragment and its arguments, so the view model is scoped to this
     * fragment and survives view recreation.
     */
    val viewModel: ContactSearchViewModel by viewModels { app.channel.contacts2.AssistedViewModelFactory(this, arguments, this) }
    /**
     * Bound from the fragment's current view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    val binding: FragmentHomeContactsBinding by viewBinding(FragmentHomeContactsBinding::bind)
    @Inject
    lateinit var featureManager: FeatureManager
    /**
     * Each lazy holder is built on first use from ContactsModuleProvider with the given selector
     * and then kept for the fragment's lifetime, so the same instance is reattached on every view
     * recreation.
     */
    val contactsAdapter: Lazy<BaseContactsAdapter<ContactItem, *>> = lazy(ContactsModuleProvider(this, 1) as () -> BaseContactsAdapter<ContactItem, *>)
    val newColleaguesAdapter: Lazy<ContactListAdapter> =
        lazy(ContactsModuleProvider(this, 3) as () -> ContactListAdapter)


    /**
     * The one observer instance is registered for modelUpdates in onCreate and for syncingState in
     * hideAppBarContent; removeObserver in resetScope needs this exact instance to detach it.
     */
    private val modelObserver: ObserverDispatcher = ObserverDispatcher(this, 13)
    val swipeTouchHelper: Lazy<ItemTouchHelper> =
        lazy(ContactsModuleProvider(this, 4) as () -> ItemTouchHelper)
    val contactsLayoutManager: Lazy<LinearLayoutManager> =
        lazy(ContactsModuleProvider(this, 2) as () -> LinearLayoutManager)
    val newColleaguesLayoutManager: Lazy<LinearLayoutManager> =
        lazy(ContactsModuleProvider(this, 5) as () -> LinearLayoutManager)
    val dividerDecoration: Lazy<StickyHeaderDecoration> =
        lazy(ContactsModuleProvider(this, 0) as () -> StickyHeaderDecoration)
    val newColleaguesDecoration: Lazy<EdgeSpacingDecoration> =
        lazy(ModelFactory.FACTORY_6 as () -> EdgeSpacingDecoration)
    val contactsDecoration: Lazy<BottomSpacingDecoration> =
        lazy(ModelFactory.FACTORY_5 as () -> BottomSpacingDecoration)


    @Inject
    lateinit var imageLoader: ImageLoader

    /** Handles the errors the contact list reports. */
    val errorHandler: ErrorHandler
        get() = viewModel.viewModelErrorHandler
    /**
     * Stays null unless the attaching context implements ContactsHost.
     */
    @JvmField
    var contactsHost: ContactsHost? = null
    /**
     * Holds the panel added to the activity's app bar only while this fragment has a view, and is
     * null otherwise.
     */
    var newColleaguesView: ContactItemLayout? = null

    /**
     * The lazily built layout manager, decorations and adapter are reused, so every new
     * RecyclerView gets the same instances.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.contactsFragmentRecyclerView) {
            layoutManager = this@HomeContactsFragment.contactsLayoutManager.value
            addItemDecoration(dividerDecoration.value)
            addItemDecoration(contactsDecoration.value)
            adapter = contactsAdapter.value
        }
        // The colleagues panel lives in the HomeActivity's app bar, so it is only created when
        // hosted there.
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            val binding = homeActivity.binding
            // A new panel is added on every view creation; resetScope hides it and onDestroyView
            // removes it.
            newColleaguesView = ContactItemLayout(requireContext())
            binding.homeActivityAdditionalAppBarContent.addView(newColleaguesView)
            // This is the same flag that decides in onCreate whether newColleagues is observed, so
            // the list is only wired up when data can arrive.
            if (homeActivity.featureManager.canAccessColleagueListOnTestHost()) {
                swipeTouchHelper.value.attachToRecyclerView(newColleaguesView!!.binding.colleaguesList)
                with(newColleaguesView!!.binding.colleaguesList) {
                    layoutManager = this@HomeContactsFragment.newColleaguesLayoutManager.value
                    addItemDecoration(newColleaguesDecoration.value)
                    adapter = this@HomeContactsFragment.newColleaguesAdapter.value
                }
                newColleaguesView!!.binding.titleText.setOnClickListener {
                    homeActivity.openNewColleagues()
                }
            } else {
                // With the feature off, the panel is still added but its container stays hidden.
                newColleaguesView!!.binding.container.visibility = View.GONE
            }
        }
    }


    override fun onDestroyView() {
        // The layout managers outlive the view, and RecyclerView refuses a layout manager that is
        // still attached to another RecyclerView, so they are detached here before the next
        // onViewCreated reuses them.
        view?.findViewById<RecyclerView>(R.id.contacts_fragment_recycler_view)?.layoutManager = null
        // Clears the colleagues list the same way and removes the panel from the activity, so
        // panels do not pile up across view recreations.
        newColleaguesView?.let { panel ->
            panel.binding.colleaguesList.layoutManager = null
            (panel.parent as? ViewGroup)?.removeView(panel)
        }
        newColleaguesView = null
        super.onDestroyView()
    }

    /**
     * Records the host only when the context implements ContactsHost.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ContactsHost) {
            contactsHost = context
        }
    }
    /**
     * injectMembers runs before featureManager is read below. Observers use the fragment as owner,
     * so they stay registered across view recreation until the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectMembers()
        setHasOptionsMenu(true)
        viewModel.modelUpdates.observe(this, modelObserver)
         if(featureManager.canAccessColleagueListOnTestHost()) {
             viewModel.newColleagues.observe(this, Wrapper(7, HomeContactsObserver(this, 1)))
         }
        viewModel.contacts.observe(this, Wrapper(7, HomeContactsObserver(this, 2)))
        viewModel.errorEvents.events.observe(this, Wrapper(7, HomeContactsObserver(this, 3)))
        // Starts with an empty query so the full contact list loads.
        viewModel.search("")
    }


    /**
     * Adds the contacts search item and routes its query text and expand/collapse events to
     * listeners built with this fragment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contacts_search, menu)
        menu.findItem(R.id.contactsSearch)?.let { searchMenuItem ->
            (searchMenuItem.actionView as SearchView?)?.apply {
                // A very large max width lets the expanded SearchView take the whole toolbar.
                maxWidth = 10000
                setOnQueryTextListener(SearchQueryListener(this@HomeContactsFragment, 1))
            }
            searchMenuItem.setOnActionExpandListener(SearchMenuActionListener(this@HomeContactsFragment, 2))
        }
    }

    /**
     * Runs when the contacts tab takes over the toolbar. It sets the title and accessibility
     * descriptions to the tab title, shows the search bar, expands the app bar, lifts it on scroll
     * of the contact list and fades the FAB over 200 ms.
     */
    override fun hideAppBarContent() {
        super.hideAppBarContent()
        // Sync state is observed only while active and removed in resetScope, so each pair
        // matches.
        modelSyncer.syncingState.observe(this, modelObserver)
        if(activity is HomeActivity) {
            val binding = (activity as HomeActivity?)!!.toolbarBinding
            binding.toolbarTitle.text = viewModel.tabTitle
            binding.toolbarTitle.contentDescription = viewModel.tabTitle
            binding.toolbarIcon.contentDescription = viewModel.tabTitle
            binding.toolbarActions.actionContainer.visibility = View.VISIBLE
            (activity as HomeActivity?)!!.binding.appBar.setExpanded(true, true)
            (activity as HomeActivity?)!!.binding.appBar.setLiftOnScrollTargetViewId(R.id.contacts_fragment_recycler_view)
            (activity as HomeActivity?)!!.binding.fab.let {
                ViewUtils.fade(it, 200L)
            }
            for(view in (activity as HomeActivity?)!!.binding.homeActivityAdditionalAppBarContent.children) {
                // The panel is shown only when the colleagues adapter already has items; with 0
                // items it stays hidden until an update fades it in.
                if(view is ContactItemLayout && newColleaguesAdapter.value.itemCount > 0) {
                    view.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Hides every view in the additional app bar area, not only this fragment's panel, then stops
     * observing sync state.
     */
    override fun resetScope() {
        super.resetScope()
        if(activity is HomeActivity) {
        (activity as HomeActivity?)!!.binding.let {
            (it.homeActivityAdditionalAppBarContent).children.forEach { view ->
                view.visibility = View.GONE
            }
        }}
        modelSyncer.syncingState.removeObserver(modelObserver)
    }

    override fun onContactClicked(contact: Contact) {
        try {
           // Opening the profile can throw; any exception is shown as a missing-permission toast.
           navigator().openContact(contact.id, true)
        } catch (e: Exception) {
            // The toast is skipped when the fragment is no longer attached to an activity.
            activity?.let { ToastHelper.showToast(it, R.string.shared_no_permission_subtitle) }
        }
    }


    /**
     * Scrolls only when there is at least one item, so an empty list is left untouched.
     */
    override fun scrollToTop() {
        if(contactsAdapter.value.itemCount > 0) binding.contactsFragmentRecyclerView.scrollToPosition(0)
    }
}

/** The home toolbar's title image, which names the open tab. */
private val HomeToolbarBinding.toolbarIcon get() = titleImage

/** The home toolbar's action area: its search bar. */
private val HomeToolbarBinding.toolbarActions get() = searchBar

/**
 * The search bar binding's root, so toggling its visibility shows or hides the whole search bar.
 */
private val HomeSearchBarBinding.actionContainer get() = rootView

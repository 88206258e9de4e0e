/*
 * Lets the user pick the participants of a group channel. `selectionViewModel` comes from
 * `AssistedViewModelFactory` with this fragment as target, while `manageViewModel` uses the
 * default factory. On back, the selected contacts are passed to `updateChannel`. The manage
 * model's state then drives the toolbar loader and closes the activity when the save is done.
 */
package app.channel.contacts2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter
import app.chat.Contact

import app.di2.ListPresenterFactory

import imageloader.ImageLoader

import app.contacts.selection.SelectionViewModel
import app.contacts.selection.SelectedContact

/**
 * Screen for managing the participants of a group channel; the selected [SelectedContact]s
 * are saved to the channel when navigating back.
 */
class ManageGroupChannelContactsFragment : BaseFragment() {

    /**
     * Read on first use in `onNavigateBack`; a missing argument throws there, not at creation.
     */
    private val channelId by lazy { arguments!!.getString(ARG_CHANNEL_ID)!! }
    /**
     * Must be set before `selectionViewModel` is first read, because
     * `AssistedViewModelFactory.create` calls it.
     */
    lateinit var baseManageGroupChannelContactsListViewModelFactory: ListPresenterFactory

    private val groupName by lazy { arguments!!.getString(ARG_GROUP_NAME)!! }

    /**
     * Built on first `getLayoutManager` call, so the fragment must already have a context.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(context) }

    override fun getLayoutManager(): LinearLayoutManager
        = linearLayoutManager

    /**
     * Uses `viewLifecycleOwner` and `imageLoader`, so first access must come after the view exists
     * and after injection.
     */
    private val selectedAdapter by lazy { SelectedContactsAdapter(viewLifecycleOwner, this, imageLoader) }

    lateinit var imageLoader: ImageLoader
    override fun getSelectedContactsAdapter(): SelectedContactsAdapter
        = selectedAdapter

    /**
     * First access also creates `selectionViewModel` through the assisted factory.
     */
    private val contactListAdapter by lazy { SelectableContactsAdapter(selectionViewModel.contacts, this, viewLifecycleOwner, imageLoader) }
    override fun getContactsAdapter(): BaseContactsAdapter<*, *>
        = contactListAdapter

    private val manageViewModel: ManageGroupChannelContactsListViewModel by viewModels()
    /**
     * `this` is both the owner and the fragment argument; the fragment's type selects the ID
     * constructor.
     */
    private val selectionViewModel: SelectionViewModel by viewModels {
        AssistedViewModelFactory(this, arguments, this)
    }

    override fun getContactsViewModel(): SelectionViewModel = selectionViewModel

    /**
     * Single selection is handed to the adapters and search model through this override.
     */
    override fun isMultiSelectEnabled(): Boolean
        = false

    /**
     * Any change shows the add button, even when the selection becomes empty.
     */
    override fun onSelectionChanged(selectedContacts: List<Contact>) {
        binding.addButton.show()
    }

    /**
     * Navigating back saves the current selection; while only the empty placeholder list has been
     * emitted, the screen closes without saving.
     */
    override fun onNavigateBack() {
        channelId.let { channelId ->
            val groupName = groupName
            val list = selectionViewModel
                .selectedContactsPagedList.value?.takeUnless { it is androidx.paging.InitialPagedList<*, *> }?.map { it.contact }
                ?: run { activity?.finish(); return }
            manageViewModel.updateChannel(
                channelId,
                groupName,
                list,
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        manageViewModel.state.observe(this) { state ->
            handleState(state)
        }
    }

    /** While saving, the toolbar loader shows; once saved, the screen closes. */
    private fun handleState(state: LoadState) {
        // The loader shows only while LOADING and hides for every other state.
        actionMenuItem.isVisible = state == LoadState.LOADING
        if (state == LoadState.DONE) activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass inflates `binding`, so the title can only be set after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.searchToolbar.title =
            getString(R.string.messaging_channel_manage_participants_title)
        return view
    }

    companion object {
        private const val ARG_CHANNEL_ID = "arg_channel_id"
        private const val ARG_GROUP_NAME = "arg_group_name"
    }
}

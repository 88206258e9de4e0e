/*
 * Runs the contact-picking step of group creation on top of HiltBaseFragment, which gets from it
 * single selection, the selection view model, lazily built adapters and a layout manager. The
 * toolbar title comes from the channel-creation view model once the base view is inflated. Going
 * back with contacts selected opens the group-name screen for a result and passes the current
 * name. A successful result stores the returned name for the next time that screen opens.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.selection.SelectionViewModel
import app.di2.ListPresenterFactory
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter
import imageloader.ImageLoader
import javax.inject.Inject

class GroupContactsFragment : HiltBaseFragment() {

    @Inject
    lateinit var contactsPresenter: ListPresenterFactory

    @Inject
    lateinit var selectionHelper: ImageLoader

    /**
     * Lazy, so requireContext is only called on first use, when the fragment is attached.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * The first access must come after the view exists, because viewLifecycleOwner throws before
     * that.
     */
    private val selectedAdapter by lazy { SelectedContactsAdapter(viewLifecycleOwner, this, selectionHelper) }
    private val viewModel: SelectionViewModel by viewModels { app.channel.contacts2.AssistedViewModelFactory(this, arguments, this) }
    @get:JvmName("contactsAdapterLazy")
    private val contactsAdapter by lazy { SelectableContactsAdapter(viewModel.contacts, this, viewLifecycleOwner, selectionHelper) }
    /**
     * Starts empty and is replaced by each successful name result, so the name screen gets the
     * last name entered.
     */
    private var groupName: String = ""

    override fun isMultiSelectEnabled() = false
    override fun getContactsViewModel() = viewModel
    override fun getContactsAdapter() = contactsAdapter
    override fun getSelectedContactsAdapter() = selectedAdapter
    override fun getLayoutManager() = linearLayoutManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must hold. A result without a groupName extra keeps the previous name.
        if (requestCode == GROUP_NAME_REQ && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("groupName")?.let { name ->
                groupName = name
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls super first so the base view is inflated before the toolbar is touched.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val toolbar = binding.searchToolbar.binding.toolbar
        toolbar.setTitle(channelCreateViewModel.createGroupTitle)
        toolbar.setTitleTextAppearance(toolbar.context, R.style.TextStyle_Engage_AppBarTitle_DetailScreen)
        return view
    }

    override fun onNavigateBack() {
        // A null or empty selection returns without navigating.
        if (viewModel.selectedContactsPagedList.value.isNullOrEmpty()) {
            return
        }
        val selectedContacts = viewModel.selectedContactsPagedList.value ?: return
        // Each selected entry is mapped to its contact, so three selected rows give a list of
        // three contacts.
        navigator().openGroupNameActivityForResult(
            selectedContacts.map { it.contact },
            groupName,
            GROUP_NAME_REQ
        )
    }

    companion object {
        private const val GROUP_NAME_REQ = 1
    }
}

package com.quaranix.messenger.android.feature.createchannel.groupname

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.apps.ui.ActionClickListener
import app.apps.ui.InjectableActivity
import app.base.Navigator
import app.channel.contacts2.GroupNameTextWatcher
import app.chat.Contact
import app.contacts.selection.SelectedContactsPagerFactory
import app.error.ErrorHandler
import app.ui.base.ObservableList
import io.reactivex.Scheduler
import app.ui.binding.GroupNameActivityBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import createchannel.CreateStateObserver
import createchannel.GroupNameEditorActionListener
import createchannel.GroupNameLazyFactory
import createchannel.ValidateGroupNameCoroutine
import imageloader.ImageLoader
import kotlin.reflect.KProperty
import validation.GroupNameValidator

/**
 * Names a new group channel for the members picked on the contacts screen, then creates it; going
 * back hands the typed name to the contacts screen instead.
 */
class GroupNameActivity : InjectableActivity(R.layout.activity_group_name, 10) {

    private val binding: GroupNameActivityBinding by viewBinding(GroupNameActivityBinding::bind)

    private val viewModel: CreateGroupChannelViewModel by viewModels()

    /** The validator the container injects. */
    @JvmField
    var contactsAdapterFactory: GroupNameValidator? = null

    /** The image loader the container injects. */
    @JvmField
    var presenter: ImageLoader? = null

    /** The injected image loader, under the name the member list's adapter reads. */
    @JvmField
    var imageLoader: ImageLoader? = null

    /** The injected validator, under the name the name checks read. */
    @JvmField
    var groupNameGroupNameValidator: GroupNameValidator? = null

    @JvmField
    val selectedContactsAdapter: Lazy<SelectedContactsAdapter> =
        lazy { GroupNameLazyFactory(this, 0).invoke() as SelectedContactsAdapter }

    private val groupName: String by lazy { GroupNameLazyFactory(this, 1).invoke() as String }

    private val contacts: List<Contact> by lazy {
        (intent.getSerializableExtra(EXTRA_CONTACTS) as? List<*>)?.filterIsInstance<Contact>().orEmpty()
    }

    fun getProgressDialog() = loadingDialog

    fun getPresenter(): Navigator = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoader = presenter
        groupNameGroupNameValidator = contactsAdapterFactory
        binding.nameInput.addTextChangedListener(GroupNameTextWatcher(binding, 1, this))
        binding.nameInput.setText(groupName)
        binding.nameInput.setOnEditorActionListener(GroupNameEditorActionListener(this, binding))
        binding.confirmButton.setOnClickListener(ActionClickListener(this, 16, binding))
        binding.membersList.layoutManager = GroupNameLazyFactory(this, 2).invoke() as RecyclerView.LayoutManager
        binding.membersList.adapter = selectedContactsAdapter.value
        // The members picked on the contacts screen, listed under the name as the picker lists them.
        val component = (generatedComponent() as app.di2.ViewModelComponent).app
        SelectedContactsPagerFactory(component.errorHandlerProvider.get() as ErrorHandler, component.apiSchedulerProvider.get() as Scheduler, component.appUpdateProvider.get() as Scheduler)
            .createPagedList(ObservableList(contacts.toMutableList())).observe(this, CreateStateObserver(this, 1))
        viewModel.groupNameState.observe(this, CreateStateObserver(this, 0))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        returnGroupName()
    }

    /** Closes the screen and hands the typed name back, so it is kept when the screen reopens. */
    fun returnGroupName() {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_GROUP_NAME, binding.nameInput.text?.toString().orEmpty()))
        finish()
    }

    /** Checks the typed name; a valid one creates the group, an invalid one shows a toast. */
    suspend fun ValidateGroupName(binding: GroupNameActivityBinding) {
        ValidateGroupNameCoroutine(this, binding, null).invoke(this, null)
    }

    fun createGroupChannel2() {
        viewModel.createGroupChannel(binding.nameInput.text?.toString().orEmpty().trim(), contacts, null)
    }

    companion object {
        const val EXTRA_CONTACTS = "contacts"
        const val EXTRA_GROUP_NAME = "groupName"

        @JvmField
        val viewBindingProperties: Array<KProperty<*>> = arrayOf(GroupNameActivity::binding)
    }
}

package com.quaranix.messenger.android.feature.channel.details.group

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.contacts.GroupEditState
import app.channel.contacts2.BaseChannelGroupDetailsActivity
import app.channel.contacts2.ChannelDetailsClickListener
import app.channel.contacts2.GroupNameTextWatcher
import com.quaranix.bito.engage.android.R
import app.ui.binding.ChannelDetailsBinding2 as ActivityChannelGroupDetailsBinding
import app.ui.binding.ToolbarDetailScreenBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import com.hoc081098.viewbindingdelegate.viewBinding
import app.base.FeatureManager
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.chat.Channel2 as Channel
import androidx.paging.PagedList
import app.ui.base.ContactDetails
import app.attachments.hideKeyboard
import validation.GroupNameValidator

/**
 * Group variant of the details screen; passes 0 where the single-chat screen passes 1 to the same
 * base class.
 */
class ChannelGroupDetailsActivity : BaseChannelGroupDetailsActivity(R.layout.activity_channel_group_details, 0) {

  internal val binding: ActivityChannelGroupDetailsBinding by viewBinding(ActivityChannelGroupDetailsBinding::bind)
  /** The toolbar binding's delegate, read by GroupDetailsUpdater through propertyRefs[1]. */
  @JvmField
  val toolbarBindingDelegate = viewBinding(ViewDetailScreenToolbarBinding::bind)
  private val toolbarBinding: ViewDetailScreenToolbarBinding by toolbarBindingDelegate


  @Inject
  lateinit var groupNameValidator: GroupNameValidator

  /**
   * Lazy so the adapter is built only once and the recycler and getMembersAdapter share the same
   * instance.
   */
  @get:JvmName("membersAdapterLazy")
  private val membersAdapter: ChannelMembersAdapter by lazy { membersAdapterFactory.createChannelMembersAdapter(this) }

  override fun getMembersAdapter(): ChannelMembersAdapter = membersAdapter

  override fun getViewModel(): ChannelDetailsViewModel = channelDetailsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    with(binding) {
      viewModel = channelDetailsViewModel
      setLifecycleOwner(this@ChannelGroupDetailsActivity)

      val layoutManager = LinearLayoutManager(this@ChannelGroupDetailsActivity)
      channelGroupDetailsActivityRecyclerView.layoutManager = layoutManager
      channelGroupDetailsActivityRecyclerView.adapter = membersAdapter
    }

    setSupportActionBar(toolbarBinding.toolbar)
    supportActionBar?.setTitle(null)
    bindToolbar()

    // Observed with the activity as owner, so updates stop once it is destroyed.
    channelDetailsViewModel.detailsTitle.observe(this, Observer {
      binding.tabTitle.text = it
    })

    toolbarBinding.backButton.setOnClickListener {
      finish()
    }

    binding.channelGroupDetailsActivityTextInput.apply {
      // Caps the typed group name at 255 characters before it ever reaches the validator.
      filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(
          255
        )
      )
      // Returns true for every action, so the keyboard's default handling never runs; only Done
      // saves.
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          saveGroupName()
        }
        true
      }
      // Clears a shown validation error as soon as the user edits the name again.
      addTextChangedListener(afterTextChanged = {
        binding.channelGroupDetailsActivityTextInputLayout.error = null
      })
      // Shows the save button only while the typed name differs from the group's name.
      addTextChangedListener(GroupNameTextWatcher(this@ChannelGroupDetailsActivity, 0, binding))
    }
    // The save button saves the typed name as Done does.
    binding.saveButton.setOnClickListener(ChannelDetailsClickListener(this, 1))

    with(binding.rlLeaveGroup) {
      setOnClickListener {
        confirmLeave(true)
      }
    }

    with(binding.rlArchiveGroup) {
      setOnClickListener {
        confirmLeave(false)
      }
    }
  }

  // The group's own view model, so a rename sends the members it has shown.
  private val channelDetailsViewModel: ChannelDetailsViewModel get() = groupDetailsViewModel
  @get:JvmName("getGroupDetailsViewModel")
  internal val groupDetailsViewModel by viewModels<ChannelGroupDetailsViewModel>()

  /**
   * Starts as Channel.EMPTY until details arrive; the add-member action checks for this and does
   * nothing before then.
   */
  internal var channel: Channel = Channel.EMPTY

  override fun bindDetails(pagdListState: ContactDetails) {}

  private var membersCountData: LiveData<*>? = null

  override fun showMembers(members: PagedList<*>) {
    super.showMembers(members)

    val memberSize = members.size
    // The previous count's observer is removed before a new one is added.
    val countData = channelDetailsViewModel.getQuantityString(R.plurals.messaging_channel_members_count, memberSize, memberSize)
    membersCountData?.removeObservers(this)
    membersCountData = countData
    countData
        .observe(this) { text ->
          binding.membersCount.text = text
        }
  }

  fun saveGroupName() {
    val textField = binding.channelGroupDetailsActivityTextInputLayout
    textField.editText?.let {
      // A null text leaves the screen open without saving or showing an error.
      val text = it.text ?: return@let
      if (groupNameValidator.invoke(text)) {
        groupDetailsViewModel.updateGroupName(text.toString())
        // Closes once the server has taken the name (NONE after UPDATING): finishing clears the view
        // model, which cancels the request; after a failure the screen stays for another try.
        groupDetailsViewModel.membersState.observe(this) { if (it == GroupEditState.NONE) finish() }
      } else {
        // On a failed check the error shown comes from the view model's error stream, not from the
        // validator.
        channelDetailsViewModel.maxLengthError.observe(this) { error ->
          textField.error = error
        }
      }
    }
  }

  private fun bindToolbar() {
    channelDetailsViewModel.channel.observe(this, Observer {
      val nameField = binding.channelGroupDetailsActivityTextInput
      val unedited = channel == Channel.EMPTY || nameField.text.toString() == (channel.name ?: "")
      channel = it
      // The name the save button's watcher compares the typed text with; a channel without a name
      // stores an empty one.
      groupDetailsViewModel.groupName = it.name ?: ""
      toolbarBinding.toolbarTitle.text = it.name
      // Writes the name into the field only while the user has not edited the shown name.
      if (unedited) {
        nameField.setText(it.name)
      }
      // Re-runs onPrepareOptionsMenu so the admin-only menu reflects the newly loaded channel.
      invalidateOptionsMenu()
    })
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(
        R.menu.group_details_menu,
        menu
    )
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.groupDetailsMenuAddMember) {
      val channel = channel
      // The current user is dropped from the list, so the contacts screen gets only the other
      // members; a null list sends an empty one.
      val members = membersAdapter.currentList
          ?.filter {
            it.member.id != sharedPrefs.getUserId()
          }
          ?.map { it.member }
          ?: emptyList()
      channel.takeIf { it != Channel.EMPTY }?.let {
        navigator.run {
          val intent = Intent(activity, ManageGroupChannelContactsActivity::class.java)
          intent.putExtra(
              "channelId",
              channel.id
          )
          intent.putExtra(
              "groupName",
              channel.name
          )
          intent.putExtra(
              "contacts",
              members.toCollection(ArrayList())
          )
          startIntent(intent)
        }
      }
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // Only when the screen is closing for good, so a plain pause keeps the keyboard state.
    if (isFinishing) {
      binding.channelGroupDetailsActivityTextInput.hideKeyboard()
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val channel = channel
    val currentUserId = sharedPrefs.getUserId()
    // The menu is shown only when the user's id is in adminIds; a null adminIds or a blank user id
    // hides it. ComponentActivity shows the menu whatever this returns, so the item itself is hidden too.
    val isAdmin = currentUserId.isNotBlank() && channel.admins?.contains(currentUserId) == true
    menu.findItem(R.id.groupDetailsMenuAddMember)?.isVisible = isAdmin
    return isAdmin
  }

  companion object {
    /** The view-binding delegates of the screen: its content and its toolbar. */
    @JvmField
    val propertyRefs: Array<KProperty<*>> = arrayOf(
      ChannelGroupDetailsActivity::binding,
      ChannelGroupDetailsActivity::toolbarBinding
    )
  }
}

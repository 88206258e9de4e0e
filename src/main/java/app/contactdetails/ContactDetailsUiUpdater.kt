/*
 * Updates the contact details screen as a callback that takes an untyped value, with the integer
 * type choosing which update to apply. Type 1 reacts to the header expanding or collapsing, type 2
 * binds a whole Contact, and type 0 redraws only the cover from a new URL. Any other type,
 * including the 3 set by the secondary constructor, shows a follow state. The value is cast to the
 * type each mode expects, so passing the wrong kind of value throws ClassCastException. Binding a
 * contact also wires the toolbar to ContactDetailsClickListener type 13, which that listener
 * handles as back navigation.
 */
package app.contactdetails

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.onboarding.FunctionObserver as CallbackObserver
import app.channel.ui.UiActionCallback
import app.chat.Contact
import app.format.formatDisplayName
import app.ui.binding.ContactDetailsActivityBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity

class ContactDetailsUiUpdater(
    private val activity: ContactDetailsActivity,
    private val binding: ContactDetailsActivityBinding,
    private val type: Int
) : (Any?) -> Unit {

    // follow-state updater
    constructor(binding: ContactDetailsActivityBinding, activity: ContactDetailsActivity) : this(activity, binding, 3)

    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                val expanded = value as Boolean
                activity.homeTab?.run {
                    // Tabs are toggled only when there is more than one, and they are hidden while
                    // the header is expanded.
                    if (feedsFragment.feedsTabAdapter.itemCount > 1) {
                        feedsFragment.viewModel.tabVisibility.value = !expanded
                    }
                }
                // The header frame and edit button need both an expanded header and manage rights;
                // either one alone hides them.
                val visible = expanded && activity.viewModel.canManageContact()
                binding.headerFrame.visibility = if (visible) View.VISIBLE else View.GONE
                binding.editButton.visibility = if (visible) View.VISIBLE else View.GONE
                // The two conditions are the same test written inversely, so both icons always get
                // the same color.
                activity.tintIcon(
                    if (activity.isActionColor) R.color.action_color else R.color.white,
                    activity.homeIcon
                )
                activity.tintIcon(
                    if (!activity.isActionColor) R.color.white else R.color.action_color,
                    activity.backIcon
                )
            }
            2 -> {
                // A null value becomes Contact.EMPTY, so the steps below never see null.
                val contact = value as Contact? ?: Contact.EMPTY
                activity.contact = contact
                activity.apply {
                    // The observer is removed before it is added, which keeps a single
                    // registration when a contact is delivered more than once.
                    modelSyncer.syncingState.removeObserver(observer)
                    modelSyncer.syncingState.observe(activity, observer)
                }
                binding.collapsingToolbar.run {
                    title = " "
                    ResourcesCompat.getFont(context, R.font.semibold).let {
                        setCollapsedTitleTypeface(it)
                        setExpandedTitleTypeface(it)
                    }
                }
                binding.subtitleText.text = formatDisplayName(contact)
                binding.statusText.text = contact.statusText
                binding.titleText.visibility =
                    if (contact.isBlocked) View.VISIBLE else View.GONE

                activity.imageLoader.loadContact(
                    contact,
                    activity.binding.avatarInclude.avatarImage,
                    activity.binding.avatarInclude.initialsText
                )
                // Avatar and cover are cached only for editable contacts, each under its own tag
                // with the contact id.
                if (contact.isEditable) {
                    activity.imageLoader.cacheAvatarOrCover(
                        contact.avatarUrl,
                        contact.id,
                        "AVATAR"
                    )
                }
                activity.imageLoader.loadCover(contact, activity.binding.avatarImage, activity.binding.divider)
                if (contact.isEditable) {
                    activity.imageLoader.cacheAvatarOrCover(
                        contact.coverUrl,
                        contact.id,
                        "COVER"
                    )
                }
                binding.appBar.addOnOffsetChangedListener(ContactScrollListener(binding, activity))
                binding.toolbar.run {
                    activity.setSupportActionBar(this)
                    // Type 13 is not matched in ContactDetailsClickListener, so it falls to that
                    // listener's back navigation.
                    setNavigationOnClickListener(
                        ContactDetailsClickListener(
                            activity,
                            13
                        )
                    )
                }
                // The tags are hidden when the contact is the signed-in user.
                binding.tagsLayout.visibility =
                    if (contact.id == activity.sharedPrefs.currentUserId()) View.GONE else View.VISIBLE

                val viewModel = activity.viewModel
                val visibleFields = viewModel.sharedPrefsStorage.visibleFields()
                // Shown if a non-blank mobile number is allowed by the visible fields, a non-blank
                // phone is allowed, or the view model has any phone numbers. A mobile number whose
                // field is not listed, with no phone and an empty list, gives GONE.
                binding.emailText.visibility =
                    if ((!contact.mobile.isNullOrBlank() && visibleFields.contains("mobile")) ||
                        (!contact.phone.isNullOrBlank() && visibleFields.contains("phone")) ||
                        viewModel.phoneNumbers.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                val contactUtils = viewModel.contactUtils
                // Shown only for another user who is not blocked, when the features include
                // USE_MESSAGING.
                binding.phoneText.visibility = if (!contactUtils.isCurrentUser(contact.id)
                    && !contact.isBlocked
                    && viewModel.sharedPrefsStorage.features().contains("USE_MESSAGING")) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Visible only when the configured domain equals one fixed value.
                binding.nameText.visibility = if (viewModel.featureManager.config.domain() == "mobilereview.staging.example") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.departmentText.visibility =
                    if (contact.profileUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                // The same visibility helper is used again in the follow branch, so both paths
                // agree.
                binding.companyText.visibility = ContactDetailsActivity.messageVisibility(activity)
            }
            // Only the drawn cover changes; activity.contact keeps its old cover URL because a
            // copy is passed.
            0 -> activity.imageLoader.loadCover(
                activity.contact.copy(coverUrl = value as String?),
                binding.avatarImage,
                binding.divider
            )
            else -> {
                // A null state leaves the button as it is. Any enum value other than the two
                // handled ones hides it.
                val state = value as FollowState?
                when (state) {
                    FollowState.FOLLOWING -> {
                        binding.companyText.run {
                            visibility = ContactDetailsActivity.messageVisibility(activity)
                            setTextColor(ContextCompat.getColor(context, R.color.action_color))
                            setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.ic_check_circle,
                                0,
                                0
                            )
                        }
                    }
                    FollowState.NOT_FOLLOWING -> {
                        binding.companyText.run {
                            visibility = ContactDetailsActivity.messageVisibility(activity)
                            setTextColor(ContextCompat.getColor(context, R.color.main_text_color))
                            setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.ic_plus_follow,
                                0,
                                0
                            )
                        }
                    }
                    null -> Unit
                    else -> binding.companyText.visibility = View.GONE
                }
                // The label reads unfollow only for FOLLOWING, and a null state gets the follow
                // label. A new observer is attached on each call.
                activity.viewModel.stringResource(if (state == FollowState.FOLLOWING) R.string.contact_unfollow_button else R.string.contact_follow_button)
                    .observe(
                        activity,
                        CallbackObserver(
                            24,
                            UiActionCallback(
                                binding,
                                12
                            )
                        )
                    )
            }
        }
    }
}

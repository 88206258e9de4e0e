/*
 * Shows a contact's profile, or the logged in user's own, and lets the owner edit it. onCreate
 * reads the contact id from the view model and refreshes the channel only for someone else's
 * profile. It then wires the insets listeners and click listeners and subscribes the view helpers
 * to the view model's LiveData. Editing state lives in the view model: picked images, the save
 * menu item and the back button all read or set isEditing, saveRequested or discardRequested. Menu
 * visibility is worked out in two places, onAppKeyChanged and onPrepareOptionsMenu, from the same
 * own-profile and canEdit test.
 */
package com.quaranix.messenger.android.feature.contactdetails

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.apps.ui.AppKeyName
import app.onboarding.FunctionObserver as CallbackObserver
import app.apps.ui.InjectableActivity

import app.chat.Contact

import app.contactdetails.ContactDetailsCallback
import app.contactdetails.ContactDetailsClickListener
import app.contactdetails.ContactDetailsObserver
import app.contactdetails.ContactDetailsUiUpdater
import app.contactdetails.ContactLazyInitializer
import app.contactdetails.RefreshChannelCoroutine
import app.contactdetails.ContactDetailsInsetsListener as HeaderInsetsListener
import app.contactdetails.InsetsListener
import app.contactdetails.MenuItemCallback
import app.contactdetails.PhoneShareCallback

import app.home.news.BlogArticleMarker
import app.home.news.HomeFeedsFragment as HomeTabFragment

import app.observer.ObserverDispatcher

import app.screen.ScreenType

import app.sync.ChatSyncCoordinator

import app.translation.TranslationLoader
import app.share.ShareHandler

import extensions.NumberExt as UiUtils

import app.view.ViewBindings

import com.hoc081098.viewbindingdelegate.viewBinding

import com.quaranix.bito.engage.android.R
import app.ui.binding.ContactDetailsActivityBinding as ActivityContactDetailsBinding
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity

import imageloader.ImageLoader

import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * Activity showing the profile details of a contact or of the logged in user.
 */
class ContactDetailsActivity : InjectableActivity(R.layout.activity_contact_details, 9),
    BlogArticleMarker, PhoneShareCallback, app.home.news.AppSelectedListener {

    companion object {
        /**
         * Visibility of the follow button: visible when the shown contact is not the logged in
         * user and the follow permission is granted.
         */
        val ContactDetailsActivity.followVisibility: Int
            get() = if (this.contact.id != sessionStore().userId &&
                viewModel.featureManager.sessionStore.globalPermissions.contains("FOLLOW_USER")
            ) View.VISIBLE else View.GONE

        /** The follow button's visibility, as the follow state updates read it. */
        @JvmStatic
        fun messageVisibility(activity: ContactDetailsActivity): Int = activity.followVisibility

        /**
         * onActivityResult matches the result against this code, so the picked image becomes the
         * profile image.
         */
        const val REQUEST_CODE_PROFILE_PIC = 101
        /**
         * onActivityResult matches the result against this code, so the picked image becomes the
         * cover image.
         */
        const val REQUEST_CODE_COVER_PIC = 102

        /** The delegated properties of the activity, read by its insets listeners. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(ContactDetailsActivity::binding)
    }

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translationLoader: TranslationLoader

    lateinit var imageLoader: ImageLoader

    /**
     * Being lateinit, reading it early throws; modelSyncer reads it as well.
     */
    lateinit var chatSyncCoordinator: ChatSyncCoordinator

    /** Hands the contact's phone number or profile link to another app. */
    val shareHandler = lazy { ShareHandler(this) }

    /**
     * Set in onCreate to 24 dp converted to pixels.
     */
    var insetPadding = 0

    /** Height of the status bar inset, set by the header insets listener. */
    var topInset = 0

    var initialized = false

    /**
     * homeTab tests isInitialized first; feedsFragment reads this directly and throws if it is
     * unset.
     */
    lateinit var homeTabFragment: HomeTabFragment

    /**
     * Filled by onPrepareOptionsMenu; null until the menu is first prepared, so every use goes
     * through a null-safe call.
     */
    var saveMenuItem: MenuItem? = null
    var reportMenuItem: MenuItem? = null
    /**
     * Written by onAppKeyChanged and read by onPrepareOptionsMenu, so a menu rebuild reaches the
     * same save-item decision.
     */
    var isUserProfile = false

    /**
     * The viewModels() delegate ties the view model to this activity, so it outlives configuration
     * changes.
     */
    val viewModel: ContactDetailsViewModel by viewModels()

    private val unreadBlog by lazy(ContactLazyInitializer(this, 1))

    /**
     * Bound from the layout passed to the constructor; bindingDelegates refers to this property.
     */
    val binding by viewBinding(ActivityContactDetailsBinding::bind)

    private val sharedAvatar by lazy(ContactLazyInitializer(this, 0))

    /**
     * Contact.EMPTY until assigned; followVisibility and the report action read its id.
     */
    var contact: Contact = Contact.EMPTY

    val screenType = ScreenType.CONTACT_DETAILS

    /** The logged in user's session. */
    fun sessionStore() = viewModel.sessionStore

    /** The profile's feeds, once they are added below the header; null before. */
    val homeTab: ContactDetailsActivity? get() = if (::homeTabFragment.isInitialized) this else null

    val feedsFragment: HomeTabFragment get() = homeTabFragment

    /** Whether the toolbar icons take the action colour: true while the header is collapsed. */
    var isActionColor = false

    /** The toolbar's navigation (back) icon. */
    val homeIcon: Drawable? get() = binding.toolbar.navigationIcon

    /** The toolbar's overflow menu icon. */
    val backIcon: Drawable? get() = binding.toolbar.overflowIcon

    /**
     * The colour resource is resolved for this context before tinting; a null icon is left as it
     * is.
     */
    fun tintIcon(@ColorRes colorRes: Int, icon: Drawable?) {
        icon?.setTint(ContextCompat.getColor(this, colorRes))
    }

    val modelSyncer: ChatSyncCoordinator get() = chatSyncCoordinator

    /** While contacts and channels sync, the message action waits: its channel may not be there yet. */
    val observer = Observer<Boolean> { syncing -> binding.phoneText.isEnabled = syncing != true }

    override fun sharePhone(phone: String) {
        // Every character except digits and '+' is stripped before sharing, so "+49 30 1234-5678"
        // becomes "+493012345678".
        shareHandler.value.share(Regex("[^0-9+]").replace(phone, ""), resources.getString(R.string.shared_choose_app))
    }

    override fun onAppSelected(appKeyName: AppKeyName) = onAppKeyChanged(appKeyName)

    fun onAppKeyChanged(appKeyName: AppKeyName) {
        // Only the "user_profile" key can make the save item visible.
        if (appKeyName.key == "user_profile") {
            saveMenuItem?.let { item ->
                val model = viewModel
                // contactSlugOrId may hold either an id or a slug, so it is compared with both the
                // user id and the user slug.
                val contactId = model.contactSlugOrId
                val profileSessionStore = model.featureManager.sessionStore
                val isOwnProfile = contactId != null &&
                    (contactId == profileSessionStore.userId || contactId == profileSessionStore.userSlug)
                // The item shows only for the user's own profile when the view model's canEdit()
                // allows it.
                item.isVisible = isOwnProfile && model.canEdit()
            }
            isUserProfile = true
        } else {
            isUserProfile = false
            // Any other key hides the save item at once, and isUserProfile keeps it hidden on
            // later menu rebuilds.
            saveMenuItem?.isVisible = false
        }
    }

    /**
     * Binds the menu item to the label of the view model that matches its id.
     */
    fun bindMenuItem(@ColorRes colorRes: Int, item: MenuItem?) {
        try {
            // A null item or any other id matches no branch, so the call does nothing; the
            // activity is the lifecycle owner, so the label observer stops with it.
            when (item?.itemId) {
                R.id.menuContactEditSave -> viewModel.saveMenuLabel.observe(
                    this,
                    CallbackObserver(24, MenuItemCallback(item, this, colorRes, 0))
                )

                R.id.menuReportUser -> viewModel.reportMenuLabel.observe(
                    this,
                    CallbackObserver(24, MenuItemCallback(item, this, colorRes, 1))
                )
            }
        } catch (e: IndexOutOfBoundsException) {
            // ignored
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks leave the editing state untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PROFILE_PIC -> data?.data?.encodedPath?.let { uri ->
                    viewModel.isEditing.value = true
                    viewModel.profileImageUri.value = uri
                }

                REQUEST_CODE_COVER_PIC -> data?.data?.encodedPath?.let { uri ->
                    viewModel.isEditing.value = true
                    viewModel.coverImageUri.value = uri
                }
            }
        }
    }

    override fun onBackPressed() {
        // While editing, back does not close the screen; it raises discardRequested so the view
        // model can decide what happens next.
        if (viewModel.isEditing.value == true) {
            viewModel.discardRequested.value = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val sessionStore = model.sessionStore
        val contactId = model.contactSlugOrId
        // The channel refresh runs only when the id matches neither the user id nor the slug of
        // the view model's session. It is launched on the view model with its apiDispatcher.
        if (contactId != sessionStore.userId && contactId != sessionStore.userSlug) {
            model.launch(model.apiDispatcher) { RefreshChannelCoroutine(model).invoke() }
        }
        val profileSessionStore = model.featureManager.sessionStore
        // A null id never counts as the user's own profile, so it is tracked as "User Profile".
        val isOwnProfile = contactId != null &&
            (contactId == profileSessionStore.userId || contactId == profileSessionStore.userSlug)
        model.mixpanelManager.trackStateChange(if (isOwnProfile) "My Profile" else "User Profile")

        // With the view model and lifecycle owner set, the layout's binding expressions follow its
        // LiveData while the activity is active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        insetPadding = UiUtils.dpToPx(24)

        // The header listener receives both the binding and the activity; the three plain
        // listeners differ only by their index.
        binding.coordinator.setOnApplyWindowInsetsListener(HeaderInsetsListener(binding, this))
        binding.appBar.setOnApplyWindowInsetsListener(InsetsListener(0))
        binding.collapsingToolbar.setOnApplyWindowInsetsListener(InsetsListener(1))
        binding.detailsLayout.setOnApplyWindowInsetsListener(InsetsListener(2))

        binding.avatarInclude.initialsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        // Each view gets its own click listener index from 1 to 8; the follow button gets 0
        // further down.
        binding.avatarInclude.avatarButton.setOnClickListener(ContactDetailsClickListener(this, 1))
        binding.avatarImage.setOnClickListener(ContactDetailsClickListener(this, 2))
        binding.headerFrame.setOnClickListener(ContactDetailsClickListener(this, 3))
        binding.editButton.setOnClickListener(ContactDetailsClickListener(this, 4))
        binding.fullName.setOnClickListener(ContactDetailsClickListener(this, 5))
        binding.phoneText.setOnClickListener(ContactDetailsClickListener(this, 6))
        binding.spaceDev.setOnClickListener(ContactDetailsClickListener(this, 7))
        binding.mailText.setOnClickListener(ContactDetailsClickListener(this, 8))

        ViewBindings.bind(viewModel.contact, ObserverDispatcher(this, 12))

        viewModel.isSaving.observe(this, CallbackObserver(24, ContactDetailsObserver(this, 2)))
        viewModel.navigationEvents.observe(this, CallbackObserver(24, ContactDetailsObserver(this, 3)))
        // The contact stream has two observers: a UI updater on the binding and a callback on the
        // view model.
        viewModel.contact.observe(this, CallbackObserver(24, ContactDetailsUiUpdater(this, binding, 2)))
        viewModel.contact.observe(this, CallbackObserver(24, viewModel.ContactDetailsCallback(2)))
        viewModel.status.observe(this, CallbackObserver(24, ContactDetailsUiUpdater(binding, this)))

        binding.followButton.setOnClickListener(ContactDetailsClickListener(this, 0))

        viewModel.profileImageUri.observe(this, CallbackObserver(24, ContactDetailsObserver(this, 0)))
        viewModel.coverImageUri.observe(this, CallbackObserver(24, ContactDetailsUiUpdater(this, binding, 0)))
        viewModel.toastEvents.observe(this, CallbackObserver(24, ContactDetailsObserver(this, 1)))

        // a shared avatar starts the activity in editing mode
        if (sharedAvatar.toString().isNotBlank()) {
            viewModel.isEditing.value = true
        }

        // This observer is registered after isEditing may already be set to true, and LiveData
        // hands the latest value to a new observer once it is active. As a result, a shared avatar
        // still opens the editing UI.
        viewModel.isEditing.observe(this, CallbackObserver(24, ContactDetailsUiUpdater(this, binding, 1)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The save item works as a toggle: the first tap turns editing on, and a tap while
            // editing raises saveRequested; either way the event is consumed.
            R.id.menuContactEditSave -> {
                if (viewModel.isEditing.value == true) {
                    viewModel.saveRequested.value = true
                } else {
                    viewModel.isEditing.value = true
                }
                return true
            }

            //call report user activity
            R.id.menuReportUser -> {
                // The report screen receives the contact's id and the reportUserOrPost flag. This
                // branch does not return, so it falls through to super.
                startActivity(
                    Intent(
                        this@ContactDetailsActivity,
                        ReportUserActivity::class.java
                    ).putExtra("reportUserOrPost", true).putExtra("userId", contact.id)
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Both items are looked up again every time the menu is prepared, which replaces any
        // earlier references.
        saveMenuItem = menu?.findItem(R.id.menuContactEditSave)
        reportMenuItem = menu?.findItem(R.id.menuReportUser)
        bindMenuItem(R.color.white, saveMenuItem)
        bindMenuItem(R.color.white, reportMenuItem)
        saveMenuItem?.let { item ->
            var visible = false
            // The save item is visible only if the last app key was "user_profile", the profile is
            // the user's own and canEdit() allows it; otherwise it is hidden.
            if (isUserProfile) {
                val model = viewModel
                val contactId = model.contactSlugOrId
                val profileSessionStore = model.featureManager.sessionStore
                val isOwnProfile = contactId != null &&
                    (contactId == profileSessionStore.userId || contactId == profileSessionStore.userSlug)
                if (isOwnProfile && model.canEdit()) {
                    visible = true
                }
            }
            item.isVisible = visible
        }
        // The report item shows only when the session's host equals one fixed host name.
        reportMenuItem?.isVisible =
            viewModel.featureManager.sessionStore.host() == "mobilereview.staging.example"
        return true
    }
}

package com.quaranix.messenger.android.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.repository.ApiClient
import app.base.BaseViewModel
import app.base.FeatureManager
import com.quaranix.bito.engage.android.R
import app.core2.AnalyticsTracker
import app.persistence.cursor.UnreadMessageCountDao
import app.persistence.cursor.ContactDao
import app.persistence.cursor.EntityWriter2
import app.error.ErrorHandler
import app.home.HomeDestination
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import messaging.AnalyticsTracker as FirebaseDataService
import app.sync2.NotificationRepository
import app.sync2.TranslationsRepository
import app.json.SessionStore
import android.content.res.Resources
import androidx.lifecycle.asLiveData
import app.chat.Contact
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import session.logout.ErrorType
import app.home.BottomMenuItem
import app.home.BottomTab
import app.home.observeCount

class HomeViewModel(
    private val mainScheduler: Scheduler,
    private val coroutineCtx: CoroutineContext,
    private val viewModelErrorHandler: ErrorHandler,
    private val sharedPrefsStorage: SessionStore,
    val featureManager: FeatureManager,
    private val unreadMessageCountDao: UnreadMessageCountDao,
    private val contactDao: ContactDao,
    private val maintenanceInteractor: ApiClient,
    val notificationRepository: NotificationRepository,
    private val coyoFirebaseDataService: FirebaseDataService,
    val newColleagueDao: EntityWriter2,
    private val mixpanelManager: AnalyticsTracker,
    private val translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Parent job for coroutines launched from this scope. onCleared does not cancel it.
     */
    private val job = Job()
    override val disposables = CompositeDisposable()
    /** The maintenance status requests (the API's RxJava 3 streams), released in onCleared. */
    private val maintenanceRequests = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Starts false. It is written by three sources: the terms-required stream, maintenance mode
     * and the unread notification count, and the most recent emission wins.
     */
    val termsRequired = MediatorLiveData<Boolean>().apply { value = false }

    val maintenanceMode = MutableLiveData<Boolean>().apply { value = false }
    private val permissionDenied = MutableLiveData<Boolean>().apply { value = false }

    val pendingUpdates = MutableLiveData<Unit>()
    val navigationEvents = MutableLiveData<MaintenanceResponse>()

    /** Text for the activity to copy to the clipboard, observed when a contact profile fails to open. */
    val navigationEvent = MutableLiveData<String>()

    val currentHomePage = MutableLiveData<HomeDestination>().apply {
        value = HomeDestination.HOME
    }

    val notificationsLabel: LiveData<String> by lazy {
        notificationRepository.unreadNotificationCount.switchMap { count ->
            when {
                count == 0 -> getString(R.string.shared_no_notifications) as LiveData<String>
                // At or above maxUnreadCount the label is capped. With a max of 99, a count of 150
                // reads as the max plural for 99.
                count < notificationRepository.maxUnreadCount ->
                    getQuantityString(R.plurals.shared_notifications, count, count)
                else -> getQuantityString(
                    R.plurals.shared_notifications_max,
                    notificationRepository.maxUnreadCount,
                    notificationRepository.maxUnreadCount
                )
            }
        }
    }

    val newNotificationsLabel by lazy {
        notificationsLabel.map { existingNotificationsLabel ->
            val newNotificationLabel = getString(R.string.a11y_new_notifications_available)

            // isBlank already covers the empty case, so an empty or whitespace-only label drops
            // the suffix.
            if (existingNotificationsLabel.isEmpty() || existingNotificationsLabel.isBlank())
                newNotificationLabel
            else "$newNotificationLabel, $existingNotificationsLabel"
        }
    }

    val profileLabel by lazy {
        notificationsLabel.switchMap { existingNotificationsLabel ->
            getString(R.string.a11y_profile).map { profileLabel ->

            if (existingNotificationsLabel.isEmpty() || existingNotificationsLabel.isBlank())
                profileLabel
            else "$profileLabel, $existingNotificationsLabel"
            }
        }
    }

    val homeTabLabel by lazy {
        currentHomePage.map { destination ->
            val homeLabel = getString(R.string.a11y_tab_home)
            val selectedLabel = getString(R.string.a11y_tab_selected_label)

            // The selected tab gets ", selected" appended so screen readers announce it. Each tab
            // label checks only its own destination.
            if (destination == HomeDestination.HOME) "$homeLabel, $selectedLabel"
            else homeLabel
        }
    }

    val channelsTabLabel by lazy {
        currentHomePage.map { destination ->
            val channelsLabel = getString(R.string.a11y_tab_channels)
            val selectedLabel = getString(R.string.a11y_tab_selected_label)

            if (destination == HomeDestination.CHANNELS) "$channelsLabel, $selectedLabel"
            else channelsLabel
        }
    }

    val searchTabLabel by lazy {
        currentHomePage.map { destination ->
            val searchLabel = getString(R.string.a11y_tab_search)
            val selectedLabel = getString(R.string.a11y_tab_selected_label)

            if (destination == HomeDestination.SEARCH) "$searchLabel, $selectedLabel"
            else searchLabel
        }
    }

    val contactsTabLabel by lazy {
        currentHomePage.map { destination ->
            val contactsLabel = getString(R.string.a11y_tab_contacts)
            val selectedLabel = getString(R.string.a11y_tab_selected_label)

            if (destination == HomeDestination.CONTACTS) "$contactsLabel, $selectedLabel"
            else contactsLabel
        }
    }

    val appMenuTabLabel by lazy {
        currentHomePage.map { destination ->
            val moreLabel = getString(R.string.a11y_tab_app_menu)
            val selectedLabel = getString(R.string.a11y_tab_selected_label)

            if (destination == HomeDestination.APP_MENU) "$moreLabel, $selectedLabel"
            else moreLabel
        }
    }

    val maintenanceMessage: LiveData<String?> =
        getString(R.string.maintenance_mode_message)

    val noPermissionSubtitle: LiveData<String?> =
        getString(R.string.shared_no_permission_subtitle)

    val notificationsDescription: LiveData<String?> =
        getString(R.string.a11y_notifications)

    val newNotificationsDescription: LiveData<String?> =
        getString(R.string.a11y_new_notifications_available)

    val profileDescription: LiveData<String?> =
        getString(R.string.a11y_profile)

    val homeTabDescription: LiveData<String?> =
        getString(R.string.a11y_tab_home)

    val channelsTabDescription: LiveData<String?> =
        getString(R.string.a11y_tab_channels)

    val searchTabDescription: LiveData<String?> =
        getString(R.string.a11y_tab_search)

    val contactsTabDescription: LiveData<String?> =
        getString(R.string.a11y_tab_contacts)

    val appMenuTabDescription: LiveData<String?> =
        getString(R.string.a11y_tab_app_menu)

    init {
        // Access to the repository's LiveData is deferred until addSource below, which touches it
        // right away during init.
        val unreadNotificationCount = lazy { notificationRepository.unreadNotificationCount }

        disposables.add(
            sharedPrefsStorage.isTermsRequired()
                .onErrorReturnItem(false)
                .map { required -> required && maintenanceMode.value != true }
                .subscribe(
                    { value -> termsRequired.value = value },
                    { viewModelErrorHandler.handle(it) }
                )
        )

        viewModelErrorHandler
            .mError
            .observeForever { error -> }

        launch { viewModelErrorHandler.errorType.filterNotNull().collect { checkMaintenance(it) } }

        termsRequired.apply {
            addSource(maintenanceMode) { shouldShowCTAs ->
                value = shouldShowCTAs ?: false
            }
            // Any unread notification forces termsRequired to true, overwriting the value from the
            // terms stream.
            addSource(unreadNotificationCount.value) { count ->
                value = count > 0
            }
        }
    }

    /**
     * The maintenance message, shown by the activity as a snackbar: it emits only while
     * maintenance mode is on.
     */
    val maintenanceEnabled: LiveData<String?> by lazy {
        maintenanceMode.switchMap { enabled ->
            if (enabled == true) maintenanceMessage else MutableLiveData<String?>()
        }
    }

    /**
     * The maintenance status fetched after the error handler reported a server error: an active
     * one shows the maintenance message, an inactive one dismisses it.
     */
    val showFatalError: LiveData<MaintenanceResponse> get() = navigationEvents

    /** Error types the view model's error handler reports, for the activity's handler to act on. */
    val sessionClearedEvent: LiveData<ErrorType> by lazy {
        viewModelErrorHandler.errorType.filterNotNull().asLiveData()
    }

    /** The page the home screen should go to; ACCEPT_TERMS opens the terms screen. */
    val createChatClicked: LiveData<HomeDestination> get() = currentHomePage

    /** Whether there are unseen notifications, which switches the toolbar's notification label. */
    val data: LiveData<Boolean> by lazy {
        notificationRepository.unreadNotificationCount.map { count -> count > 0 }
    }

    /** The signed-in user's contact, whose avatar the toolbar shows. */
    val activityThrowsEvent: LiveData<Contact> by lazy {
        contactDao.observeContact(sharedPrefsStorage.getUserId())
    }

    /** The content description of the toolbar avatar: the profile label with the notifications. */
    val joinSessionResponseLiveData get() = profileLabel

    /**
     * Whether the custom translations are in: false while they load (the activity shows its
     * loading dialog), true once they arrived (the dialog goes).
     */
    val clickChannel = MutableLiveData<Boolean>()

    /** True once the pinned feeds' events have been viewed; refreshPinsFeedsEventsState clears it. */
    val viewedPinsFeedsEvents = MutableLiveData<Boolean>().apply { value = false }

    /** Marks the viewed pinned feeds' events as handled, so their state is refreshed once per viewing. */
    fun refreshPinsFeedsEventsState() {
        viewedPinsFeedsEvents.value = false
    }

    /** Fires once the custom translations are in, so the activity relabels its tabs. */
    val openChannelBookmarks: LiveData<Unit> get() = pendingUpdates

    /** Reloads the custom translations; pendingUpdates fires once they are in. */
    fun updateTranslations(resources: Resources) {
        clickChannel.value = false
        translations.refreshCustomTranslations(resources) {
            pendingUpdates.postValue(Unit)
            clickChannel.postValue(true)
        }
    }

    /**
     * Maintenance status answers that arrive outside the error handler (the activity shows or
     * dismisses the maintenance message for each, as for showFatalError). A status is fetched
     * whenever maintenance mode turns on; turning it off again publishes the inactive status.
     */
    val showAsyncError: LiveData<MaintenanceResponse> by lazy {
        MediatorLiveData<MaintenanceResponse>().apply {
            var wasEnabled = false
            addSource(maintenanceMode) { enabled ->
                val turnedOff = wasEnabled && enabled != true
                wasEnabled = enabled == true
                if (enabled == true) {
                    maintenanceRequests.add(
                        maintenanceInteractor.coyoApi.maintenanceStatus().subscribe(
                            { response -> if (response.isSuccessful) postValue(response.body()) },
                            { viewModelErrorHandler.handle(it) }
                        )
                    )
                } else if (turnedOff) {
                    value = MaintenanceResponse.EMPTY
                }
            }
        }
    }

    /** Maintenance statuses that the live connection pushes (nothing in the tree posts them yet). */
    val showAsyncErrorLong = MutableLiveData<MaintenanceResponse>()

    /** Maintenance statuses that a push message brings (nothing in the tree posts them yet). */
    val remoterHasMessage = MutableLiveData<MaintenanceResponse>()

    /** The floating button starts a new chat, which happens on the channels page. */
    fun createChatClicked() {
        currentHomePage.value = HomeDestination.CHANNELS
    }

    /** Whether the news feeds tab is there: pages and news are accessible. */
    val feedsLabel: Lazy<Boolean> = lazy { featureManager.canAccessPagesAndNews() }

    /** Whether the channels tab is there: the user may use messaging. */
    val channelsEnabled: Lazy<Boolean> = lazy { sharedPrefsStorage.getGlobalPermissions().contains("USE_MESSAGING") }

    /** Whether the search tab is there. */
    val searchEnabled: Lazy<Boolean> = lazy { sharedPrefsStorage.getGlobalPermissions().contains("SEARCH") }

    /** Whether the contacts tab is there: the user may see the colleague list. */
    val contactsEnabled: Lazy<Boolean> = lazy { sharedPrefsStorage.getGlobalPermissions().contains("ACCESS_COLLEAGUE_LIST") }

    /** The unread messages of the signed-in user over all channels (0 in none): the channels tab's badge. */
    val bottomNavVisibility: Lazy<LiveData<Long?>> = lazy {
        observeCount(
            unreadMessageCountDao.database, "unread_message_count",
            "SELECT sum(unread_message_count.count) FROM unread_message_count WHERE unread_message_count.contactId = ?",
            sharedPrefsStorage.getUserId()
        ).map { count -> count ?: 0L }
    }

    /** The new colleagues the user hasn't seen yet: the contacts tab's badge. */
    val fabVisibility: Lazy<LiveData<Int>> = lazy {
        observeCount(newColleagueDao.database, "newColleagues", "SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0")
            .map { count -> count?.toInt() ?: 0 }
    }

    /** 1 while any notification is unseen, else 0: the feeds tab's badge. */
    val onLanguageChanged: LiveData<Int> by lazy {
        observeCount(notificationRepository.notificationDao.database, "notification", "SELECT EXISTS(SELECT * FROM notification WHERE seen = 0)")
            .map { count -> count?.toInt() ?: 0 }
    }

    /**
     * Whether the user may see notifications; while true the activity reloads the unseen state.
     */
    val toolbarVisibility: Lazy<LiveData<Boolean>> = lazy {
        MutableLiveData(sharedPrefsStorage.getGlobalPermissions().contains("ACCESS_NOTIFICATIONS"))
    }

    /**
     * The bottom tabs in their order: five at most, as the bottom bar holds. The first is the home
     * destination's, and its three screens stand in for each other: the home page when the home
     * app is on, else the news feeds (whose pages hold the timeline, see HomepageItemsCoroutine), else
     * the personal timeline; then channels, search and contacts as the user may use them; the menu
     * last.
     */
    fun bottomMenuItems(): ArrayList<BottomMenuItem> {
        val items = arrayListOf<BottomMenuItem>()
        if (featureManager.homeAppEnabled) {
            items.add(BottomMenuItem(BottomTab.HOME, R.drawable.ic_content_app))
        } else if (feedsLabel.value) {
            items.add(BottomMenuItem(BottomTab.FEEDS, R.drawable.ic_blog_app))
        } else if (featureManager.isTimelineEnabled) {
            items.add(BottomMenuItem(BottomTab.TIMELINE, R.drawable.ic_timeline_app))
        }
        if (channelsEnabled.value) items.add(BottomMenuItem(BottomTab.CHANNELS, R.drawable.ic_forum_app))
        if (searchEnabled.value) items.add(BottomMenuItem(BottomTab.GLOBAL_SEARCH, R.drawable.ic_global_search_type_everything))
        if (contactsEnabled.value) items.add(BottomMenuItem(BottomTab.CONTACTS, R.drawable.ic_bar_icon_colleagues))
        items.add(BottomMenuItem(BottomTab.MORE, R.drawable.ic_list_app))
        return items
    }

    /** Logs whether a screen reader (touch exploration) is on, as a user property for analytics. */
    fun logScreenReaderEvents(active: Boolean) =
        coyoFirebaseDataService.analytics.setUserProperty("screen_reader_active", active.toString())

    /**
     * A maintenance error fetches the public maintenance status and publishes a successful one;
     * any other error type publishes the empty (inactive) status. Request failures go to the
     * error handler.
     */
    private fun checkMaintenance(type: ErrorType) {
        if (type == ErrorType.SERVER_MAINTENANCE) {
            maintenanceRequests.add(
                maintenanceInteractor.coyoApi.maintenanceStatus().subscribe(
                    { response -> if (response.isSuccessful) navigationEvents.postValue(response.body()) },
                    { viewModelErrorHandler.handle(it) }
                )
            )
        } else {
            navigationEvents.postValue(MaintenanceResponse.EMPTY)
        }
    }

    /**
     * Asked again for the maintenance status (the maintenance snackbar's OK): an active status
     * shows the message again, an inactive one dismisses it.
     */
    inner class MaintenanceTracker {
        fun refresh() = checkMaintenance(ErrorType.SERVER_MAINTENANCE)
    }

    val tracker = MaintenanceTracker()

    /** Whether the user may write a timeline post, which the home screen's button starts. */
    fun canCreatePost(): Boolean = featureManager.canCreateTimelineItem()

    /** Logs a named event, with no parameters, to Firebase analytics. */
    fun logFirebaseEvent(name: String) = coyoFirebaseDataService.trackEvent(name)

    /** Tracks a named event, with no properties, in Mixpanel. */
    fun logMixpanelEvent(name: String) = mixpanelManager.trackEvent(name, null)

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * Only the Rx subscriptions are released here. The coroutine job is left running.
     */
    override fun onCleared() {
        disposables.clear()
        maintenanceRequests.clear()
    }
}

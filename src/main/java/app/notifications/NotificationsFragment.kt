/*
 * Runs the notifications screen: a RecyclerView filled from NotificationsViewModel,
 * pull-to-refresh and a read-all menu item. In onCreate it registers LiveData observers, each a
 * NotificationCallback with its own number, marks all notifications as seen and logs the
 * navigation. onViewCreated then attaches the layout manager, decoration and adapter to the list.
 * A tap goes through openNotificationJob, and onResume reloads page 0 when the last load is stale.
 * All repository work runs inside viewModel.launch.
 */
package app.notifications

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.ui.InjectableFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.menu.LazyProviderFunction
import app.ui.binding.HomeNotificationsBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse
import androidx.core.content.ContextCompat
import app.dispatch.Supplier
import globalsearch.LiveDataObserverWrapper
import imageloader.ImageLoader
import kotlinx.coroutines.launch
import markdown.MarkdownRenderer
import messaging.NotificationsNavigation
import notificationlist.NotificationClickHandler
import app.chat.NotificationItem
import app.prefs.DefaultValues
import androidx.viewbinding.ViewBindings
import app.ui.binding.ViewBindingDelegates

/**
 * Passes the layout and the number 18 to InjectableFragment. It also acts as the activity's
 * MenuProvider and receives notification taps through handleClick.
 */
class NotificationsFragment : InjectableFragment(
    R.layout.fragment_home_notifications,
    18,
), androidx.core.view.MenuProvider, NotificationClickHandler {

    // Set by InjectableFragment's injection.
    lateinit var analyticsTracker: messaging.AnalyticsTracker

    lateinit var imageLoader: ImageLoader

    lateinit var markwon: MarkdownRenderer

    /**
     * Uses LazyThreadSafetyMode.NONE, so this must only be read from one thread. The owner it
     * yields supplies the store, extras and factory for the view model below.
     */
    private val viewModelOwner = lazy(
        LazyThreadSafetyMode.NONE,
        LazyProviderFunction(
            { this },
            5,
        ),
    )
    /**
     * Built on first access. If the owner is not a HasDefaultViewModelProviderFactory, it falls
     * back to empty creation extras and this fragment's own factory.
     */
    val viewModel: NotificationsViewModel by createViewModelLazy(
        NotificationsViewModel::class,
        { (viewModelOwner.value as ViewModelStoreOwner).viewModelStore },
        { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
    )

    val binding: HomeNotificationsBinding by ViewBindingDelegates.viewBinding(
        this,
        HomeNotificationsBinder.INSTANCE as (View) -> HomeNotificationsBinding,
    )

    /**
     * All three come from NotificationsFactory with selectors 2, 1 and 0. Each is built once per
     * fragment instance and reused when the view is recreated.
     */
    val adapter: NotificationsAdapter by lazy { NotificationsFactory(this, 2)() as NotificationsAdapter }
    val layoutManager: LinearLayoutManager by lazy { NotificationsFactory(this, 1)() as LinearLayoutManager }
    val itemDecoration: StickyDateHeaderDecoration by lazy { NotificationsFactory(this, 0)() as StickyDateHeaderDecoration }

    /**
     * Bound to the view's lifecycle, unlike the observers in onCreate, which live as long as the
     * fragment.
     */
    fun observeViewModel() {
        viewModel.noPermissionSubtitle.observe(viewLifecycleOwner, LiveDataObserverWrapper(17, NotificationCallback(this, 8)))
    }

    override fun onAfterViews() {
        // With zero items nothing happens. Otherwise items are marked seen again and the list
        // jumps to the first position.
        if (adapter.itemCount > 0) {
            viewModel.launch {
                viewModel.notificationRepository.markAllNotificationsAsSeen()
            }
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Reports the tap; the item that comes back through the view model's feeds opens its target
     * (see the feeds observer).
     */
    override fun handleClick(notification: NotificationItem) {
        viewModel.launch { openNotificationJob(viewModel, notification) }
    }

    /** Tells the user that the notification's target can't be opened here. */
    fun showUnavailableMessage() = util.showToast(requireContext(), R.string.shared_no_permission_subtitle)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers use the fragment as owner, so they stay registered across view
        // recreation until the fragment is destroyed.
        viewModel.feeds.observe(this, LiveDataObserverWrapper(17, NotificationCallback(this, 3)))

        viewModel.launch {
            viewModel.notificationRepository.markAllNotificationsAsSeen()
        }

        val notificationsNavigation = NotificationsNavigation()
        viewModel.firebaseDataService.trackMenuNavigation(notificationsNavigation)

        viewModel.mutableRefreshing.observe(this, LiveDataObserverWrapper(17, NotificationCallback(this, 4)))
        viewModel.loading.observe(this, LiveDataObserverWrapper(17, NotificationCallback(this, 5)))
        viewModel.mutableFeeds.observe(this, LiveDataObserverWrapper(17, NotificationCallback(this, 6)))
        viewModel.refreshTrigger.observe(this, LiveDataObserverWrapper(17, NotificationCallback(this, 7)))
        // The read-all item joins the activity's menu while this screen lives.
        requireActivity().addMenuProvider(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            // The this@NotificationsFragment qualifier is needed because inside with(recyclerView)
            // the bare names layoutManager and adapter mean the RecyclerView's own properties.
            layoutManager = this@NotificationsFragment.layoutManager
            addItemDecoration(itemDecoration)
            adapter = this@NotificationsFragment.adapter
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener(MultiCallback(this@NotificationsFragment, 0))
        }

        ((activity as AppCompatActivity?)?.supportActionBar)?.setTitle(viewModel.tabTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates only into an empty menu, so a repeat call adds no duplicate items. A menu that
        // already holds other items gets none of these.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.menu_notification_fragment, menu)
        }
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView. Detaching it here lets the same
        // lazily built instance be attached to the RecyclerView of the next view.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    /**
     * The MenuProvider callbacks forward to the options-menu methods, so both paths share one
     * implementation.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreateOptionsMenu(menu, menuInflater)

    override fun onMenuItemSelected(menuItem: MenuItem) = onOptionsItemSelected(menuItem)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the read-all item as soon as the job is launched, before the server
        // answers. Any other item returns false.
        return if (item.itemId == R.id.menuNotificationFragmentReadAll) {
            viewModel.launch {
                viewModel.readAllInProgress.postValue(true)
                val response = viewModel.notificationRepository.markAllNotificationsAsRead()
                viewModel.readAllInProgress.postValue(false)
                // Only a non-null, successful response with a non-null body reaches the counter.
                // Any other outcome ends the job with nothing shown.
                if (response != null && response.isSuccessful() &&
                    (response.body() as NotificationStatusResponse?) != null
                ) {
                    // The read-all confirmation is shown at most three times.
                    val userPreferences = viewModel.userPreferences
                    if (userPreferences.getReadAllNotificationToastCount() < 3) {
                        // Example: a stored count of 2 passes the check and becomes 3, so from
                        // then on every read-all fails the check.
                        val count = userPreferences.getReadAllNotificationToastCount() + 1
                        val defaultCount = DefaultValues.DEFAULT_INTEGER
                        val store = userPreferences.prefsStore
                        store.getInteger("read_all_notification_toast_count", defaultCount).set(count)
                        // Reads back the value just written and stores it again under the same
                        // key, leaving it unchanged.
                        val storedCount = userPreferences.getReadAllNotificationToastCount()
                        store.getInteger("read_all_notification_toast_count", defaultCount).set(storedCount)
                        // Posted only while the stored count was below three, so once it reaches
                        // three a read-all no longer posts it.
                        viewModel.refreshTrigger.postValue(true)
                    }
                }
            }
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload when the last load is over a minute old and the list is near the top.
        val shouldRefresh = System.currentTimeMillis() - viewModel.invalidationTracker.lastRefreshTime > 60_000L
        // Example: a load 90 000 ms ago exceeds 60 000, so the list reloads if the first visible
        // position is 0 or 1. An empty list reports -1, which also passes. At 45 000 ms, or at
        // position 2 or beyond, nothing runs.
        if (shouldRefresh && layoutManager.findFirstVisibleItemPosition() < 2) {
            viewModel.launch {
                // mutableRefreshing stays true for the whole suspended fetch of page 0.
                viewModel.mutableRefreshing.postValue(true)
                viewModel.notificationRepository.fetchNotificationPage(0, true, Supplier(viewModel, 24) as () -> Unit)
                viewModel.mutableRefreshing.postValue(false)
            }
        }
    }
}

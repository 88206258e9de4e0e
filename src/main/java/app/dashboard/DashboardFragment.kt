/*
 * Hosts the Compose dashboard inside a view-binding layout and runs the feeds-tab options menu.
 * onAttach keeps the activity as host when it implements DashboardHost, and onViewCreated turns on
 * the options menu and sets the Compose tree. ScreenContentLambda collects five view-model flows,
 * narrows the following list by the selected chip, and hands everything to LazyColumnContent. The
 * notifications menu item is kept from onCreateOptionsMenu, so the ToolbarLabelListener callbacks
 * that change its icon and description do nothing until the menu exists. setAllEnabled enables or
 * disables a view and all its descendants, then shows, fades in or hides it.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.annotation.StringRes
import app.chat.EventDetailResponse
import com.quaranix.messenger.android.feature.home.dashboard.QuickAccessUiModel
import com.quaranix.messenger.android.feature.home.dashboard.SectionError
import com.quaranix.messenger.android.feature.home.dashboard.UpcomingEventsUiModel
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaranix.bito.engage.android.R
import app.ui.binding.FragmentDashboardBinding
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.apps.ui.InjectableFragment
import app.home.ToolbarLabelListener
import app.home.DashboardHost
import app.json.SessionStore
import app.about.theme.AboutTypography
import app.core2.BaseUrlResolver
import imageloader.ImageLoader
import app.attachments.show

/**
 * Dashboard tab of the home screen: hosts the Compose dashboard content and
 * the feeds-tab options menu (search and notifications).
 */
class DashboardFragment : InjectableFragment(R.layout.fragment_dashboard, 11), ToolbarLabelListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageUrlFormatter: BaseUrlResolver

    /**
     * Read in onCreateOptionsMenu to decide whether the notifications item is shown.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    private val binding: FragmentDashboardBinding by viewBinding(FragmentDashboardBinding::bind)

    /**
     * Fragment-scoped view model: ScreenContentLambda collects its flows, and FilterChips reports
     * taps to its selectedFilter.
     */
    val viewModel: DashboardViewModel by viewModels()

    /**
     * Stays null unless the attaching context implements DashboardHost; hideAppBarContent then
     * skips its pins-feeds refresh.
     */
    private var host: DashboardHost? = null
    /**
     * Kept so setVisible2 and setLabel can change the item later; before onCreateOptionsMenu runs
     * it is null and the safe calls make both a no-op.
     */
    private var notificationsMenuItem: android.view.MenuItem? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a DashboardHost leaves host null instead of failing the attach.
        if (context is DashboardHost) {
            host = context
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        setupView()
        // From here on, every new value the collected flows emit recomposes this content.
        binding.homeContent.setContent {
            ScreenContentLambda()
        }
    }

    /** The dashboard's options menu (search and notifications) is shown in the app bar. */
    private fun setupView() {
        // Without this call the framework never calls this fragment's onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_feeds_tab, menu)
        // Search is always forced visible, whatever the menu resource sets.
        menu.findItem(R.id.menuItemSearch).isVisible = true
        notificationsMenuItem = menu.findItem(R.id.menuItemNotifications)
        // The permission set is read only when the menu is built, so a later change shows only
        // once the menu is recreated.
        notificationsMenuItem?.isVisible = sharedPrefsStorage.getGlobalPermissions()
                .contains("ACCESS_NOTIFICATIONS")
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Both branches open an activity through navigator(), using its activity as the
            // Intent's context, with no extras.
            R.id.menuItemNotifications -> navigator().let {
                it.startIntent(
                    Intent(
                        it.activity,
                        NotificationsActivity::class.java
                    )
                )
            }

            R.id.menuItemSearch -> navigator().let {
                it.startIntent(
                    Intent(
                        it.activity,
                        GlobalSearchActivity::class.java
                    )
                )
            }
        }
        // True is returned for every item, including ones neither branch matches, so every
        // selection counts as consumed here.
        return true
    }

    override fun setVisible2(visible: Boolean) {
        // For example, setVisible2(true) shows ic_notifications_filled and setVisible2(false)
        // shows ic_notifications_normal.
        notificationsMenuItem?.setIcon(
            if (visible) R.drawable.ic_notifications_filled
            else R.drawable.ic_notifications_normal
        )
    }

    override fun setLabel(contentDescription: String) {
        // Only the notifications item's accessibility description changes; its visible title stays
        // as it is.
        notificationsMenuItem?.contentDescription = contentDescription
    }

    override fun hideAppBarContent() {
        super.hideAppBarContent()
        (activity as? HomeActivity)?.apply {
            binding.apply {
                toolbarLayout.toolbarContent.visibility = View.VISIBLE
                // With showOverlay and animateOverlay both true, the container and all its
                // children are enabled and it takes the fade-in branch of setAllEnabled.
                binding.fabActionMessageContainer.setAllEnabled(isEnabled = true, showOverlay = true, animateOverlay = true)
                binding.floatActionButton.show(200L)
                etTitleFeed.setText("")
                etTitleFeed.contentDescription = ""
                etEnterpriseName.contentDescription = ""
            }
        }
        host?.let {
            val homeActivity = it as HomeActivity
            // Comparing with true treats a null value like false, so the refresh runs only when
            // the value is exactly true.
            if (homeActivity.viewModel.viewedPinsFeedsEvents.value == true) {
                homeActivity.viewModel.refreshPinsFeedsEventsState()
            }
        }
    }

    @Composable
    fun ScreenContentLambda() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes with the latest value.
        val filter by viewModel.filterType.collectAsStateWithLifecycle()
        val followingPages by viewModel.followingPages.collectAsStateWithLifecycle()
        val myCommunities by viewModel.myCommunities.collectAsStateWithLifecycle()
        val upcomingEvents by viewModel.upcomingEvents.collectAsStateWithLifecycle()
        val myPages by viewModel.myPages.collectAsStateWithLifecycle()

        // Recomputed only when filter or followingPages changes. An entry with both objects set
        // passes both PAGES and PEOPLE, and ALL falls through to the unfiltered list.
        val filteredFollowing = remember(filter, followingPages) {
            when (filter) {
                FilterType.PAGES -> followingPages.filter { it.pageObject != null }
                FilterType.PEOPLE -> followingPages.filter { it.contactObject != null }
                else -> followingPages
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.grayWhite))
        ) {
            Column(Modifier.fillMaxSize()) {
                Title(s = stringResource(R.string.title_feeds))
                // The checked chip follows the collected filter value, not the tap itself.
                FilterChips(
                    selectedFilter = filter,
                    onFilterSelected = viewModel::selectedFilter,
                )
                LazyColumnContent(
                    filteredFollowing,
                    myCommunities,
                    upcomingEvents,
                    myPages,
                )
            }
        }
    }

    @Composable
    fun Title(s: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(start = 16.dp, top = 7.dp, bottom = 13.dp)
        ) {
            // headlineMedium is kept only for the properties not set here; colour, size, weight
            // and line height are overridden.
            Text(
                text = s,
                style = AboutTypography.headlineMedium.copy(
                    color = colorResource(R.color.black),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 36.sp
                )
            )
        }
    }
}

/** The groups of followed senders the dashboard's following list can be narrowed to. */
enum class FilterType(@StringRes val label: Int) {
    /**
     * Declaration order is chip order, because FilterChips walks values().
     */
    ALL(R.string.shared_all),
    PAGES(R.string.global_search_chip_pages),
    PEOPLE(R.string.tab_colleagues_title),
}

/** A sender the user follows: a page ([pageObject]) or a person ([contactObject]). */
data class FollowingEntry(
    val pageObject: Page? = null,
    val contactObject: SenderItemResponse? = null,
)

/** One chip per [FilterType], the selected one checked; a tap hands its type to [onFilterSelected]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterChips(selectedFilter: FilterType, onFilterSelected: (FilterType) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Exactly one chip is checked, since selectedFilter is a single value compared by
        // equality.
        FilterType.values().forEach { type ->
            FilterChip(
                selected = type == selectedFilter,
                onClick = { onFilterSelected(type) },
                label = { Text(stringResource(type.label)) }
            )
        }
    }
}

/**
 * The followed senders by name, then the user's communities, upcoming events and pages, each under
 * its section title; a section that has no data (yet) is left out.
 */
@Composable
fun LazyColumnContent(
    following: List<FollowingEntry>,
    myCommunities: SectionUiState<QuickAccessUiModel, SectionError>,
    upcomingEvents: SectionUiState<UpcomingEventsUiModel, SectionError>,
    myPages: SectionUiState<QuickAccessUiModel, SectionError>,
) {
    // Data that is null or not a list becomes empty, and elements of other types are dropped. For
    // example, [Community "A", something else] yields ["A"].
    val communities = (myCommunities.data as? List<*>).orEmpty().filterIsInstance<Community>().map { it.displayName }
    // An event without a display name still gets a row, with an empty string.
    val events = (upcomingEvents.data as? List<*>).orEmpty().filterIsInstance<EventDetailResponse>().map { it.displayName.orEmpty() }
    val pages = (myPages.data as? List<*>).orEmpty().filterIsInstance<Page>().map { it.displayName }
    // Empty sections lose their header too. With no communities, two events and one page, two
    // headers and three rows appear.
    val sections = listOf(
        R.string.home_my_communities to communities,
        R.string.home_upcoming_events to events,
        R.string.home_my_pages to pages,
    ).filter { it.second.isNotEmpty() }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A page name wins over a contact name; an entry with neither shows an empty row.
        items(following) { entry ->
            NameRow(entry.pageObject?.displayName ?: entry.contactObject?.displayName.orEmpty())
        }
        // Each section adds a header item followed by one item per name, after all following rows.
        sections.forEach { (title, names) ->
            item {
                Text(
                    text = stringResource(title),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
                )
            }
            items(names) { NameRow(it) }
        }
    }
}

/** One name of the dashboard's lists. */
@Composable
private fun NameRow(name: String) {
    Text(
        text = name,
        fontSize = 16.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}

/**
 * Sets [isEnabled] on this view and on every view inside it. With [showOverlay] the view (the
 * overlay over the screen) is shown, faded in when [animateOverlay] is set; without it the view is
 * hidden.
 */
fun View.setAllEnabled(isEnabled: Boolean, showOverlay: Boolean, animateOverlay: Boolean) {
    setEnabledWithChildren(isEnabled)
    // Branch order matters: showOverlay false hides the view even when animateOverlay is true, and
    // fading is tried only when the view is to be shown.
    when {
        !showOverlay -> visibility = View.GONE
        animateOverlay -> app.attachments.ViewUtils.fadeIn(this)
        else -> visibility = View.VISIBLE
    }
}

/**
 * Walks depth-first; a plain View sets only its own flag, while a ViewGroup also recurses into
 * each child.
 */
private fun View.setEnabledWithChildren(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    if (this is android.view.ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledWithChildren(isEnabled)
        }
    }
}

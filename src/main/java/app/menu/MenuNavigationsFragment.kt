/*
 * Shows the home menu screen: a user card built from the cached contact and rows for pages,
 * communities, bookmarks, events, settings, about and sign-out. onAttach stores the host as
 * navigator, onCreate starts observers tied to the fragment, and onViewCreated binds each row's
 * icon, title LiveData and click listener. Rows behind a disabled feature flag are hidden. A click
 * goes through MenuClickListener, which turns a position into a NavigationViewItem and passes it
 * to HomeActivity.onNavigationItemClicked. hideAppBarContent and onPause change the host
 * activity's toolbar, app bar, FAB and bottom bar.
 */
package app.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel
import app.ui.binding.BurgerMenuBindingBase
import app.ui.binding.MenuNavigationsBinding
import home.HomeScreenHost
import imageloader.ImageLoader
import app.attachments.ViewUtils
import app.chat.Contact
import com.hoc081098.viewbindingdelegate.viewBinding
import globalsearch.LiveDataObserverWrapper

class MenuNavigationsFragment : InjectableFragment(R.layout.fragment_menu_navigations, 12) {

    // Set by InjectableFragment's injection.
    lateinit var analyticsTracker: messaging.AnalyticsTracker

    lateinit var imageLoader: ImageLoader

    val viewModel by viewModels<MenuNavigationsViewModel>()
    val binding by viewBinding(MenuNavigationsBinding::bind)

    /**
     * Stays null unless the attaching context is a HomeScreenHost; when it is null, the nullable
     * casts below skip showBottomBar.
     */
    var navigator: HomeScreenHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner here, so this observer outlives view recreation and
        // ends only when the fragment is destroyed.
        viewModel.contactDao.getContactLiveData(viewModel.sharedPrefsStorage.getUserId())
            .observe(this) {
                applyCachedAvatar(it)
            }
        // searchQuery turns true once the sign-out finished (LogoutResultHandler): the loading
        // dialog closes and the onboarding screen opens.
        viewModel.searchQuery.observe(this, LiveDataObserverWrapper(2, MenuStateObserver(this, 1)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (navigator as HomeActivity?)?.showBottomBar(false)
        // Click positions do not follow row order: pages 1, events 2, communities 3, about 4,
        // settings 5, sign-out 6, bookmarks 7. MenuClickListener maps each position to the
        // NavigationViewItem.Array index one lower.
        binding.apply {
            itemFour.apply {
                // When its flag is off, a gated row is set to GONE and gets no title observer and
                // no click listener.
                if (viewModel.featureManager.isPagesEnabled()) {
                    icon.setImageResource(R.drawable.ic_pages_without_circle)
                    viewModel.pagesTitle.observe(viewLifecycleOwner) {
                        label.text = it
                    }
                    container.setOnClickListener(MenuClickListener(1))
                } else {
                    container.visibility = View.GONE
                }
            }

            itemThree.apply {
                if (viewModel.featureManager.isCommunitiesEnabled()) {
                    icon.setImageResource(R.drawable.ic_communities_without_circle)
                    viewModel.communitiesTitle.observe(viewLifecycleOwner) {
                        label.text = it
                    }
                    container.setOnClickListener(MenuClickListener(3))
                } else {
                    container.visibility = View.GONE
                }
            }

            itemSeven.apply {
                if (viewModel.featureManager.isBookmarksEnabled()) {
                    icon.setImageResource(R.drawable.ic_bookmark_colored_large)
                    // setTextOrHide sets the row VISIBLE on every title update, while the plain
                    // observers on other rows only set the label.
                    viewModel.savedItemsTitle.observe(viewLifecycleOwner, setTextOrHide(this))
                    container.setOnClickListener(MenuClickListener(7))
                } else {
                    container.visibility = View.GONE
                }
            }

            itemOne.apply {
                if (viewModel.featureManager.isEventsEnabled()) {
                    icon.setImageResource(R.drawable.ic_event)
                    viewModel.eventsTitle.observe(viewLifecycleOwner, setTextOrHide(this))
                    container.setOnClickListener(MenuClickListener(2))
                } else {
                    container.visibility = View.GONE
                }
            }

            itemFive.apply {
                // The settings, about and sign-out rows are not gated, so they always show and
                // always get a listener.
                viewModel.settingsTitle.observe(viewLifecycleOwner) {
                    label.text = it
                }
                container.setOnClickListener(MenuClickListener(5))
            }

            itemTwo.apply {
                viewModel.getString(R.string.about_title, getString(R.string.app_name)).observe(viewLifecycleOwner) {
                    label.text = it
                }
                container.setOnClickListener(MenuClickListener(4))
            }

            itemSix.apply {
                viewModel.signOutButtonLabel.observe(viewLifecycleOwner) {
                    label.text = it
                }
                // context is null when the fragment is detached, and then the label keeps its
                // default colour.
                context?.let {
                    label.setTextColor(ContextCompat.getColor(it, R.color.r400))
                }
                container.setOnClickListener(MenuClickListener(6))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeScreenHost)
            this.navigator = context
    }

    /**
     * When the host is not a HomeActivity, only super runs. Otherwise the menu title goes to the
     * toolbar text and content descriptions, the search bar is hidden, the FAB is passed to
     * ViewUtils.fade with 200 ms, and the app bar expands with the menu scroll view as its
     * lift-on-scroll target.
     */
    override fun hideAppBarContent() {
        super.hideAppBarContent()
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.toolbarBinding.titleText.apply {
                text = viewModel.menuTitle
                contentDescription = viewModel.menuTitle
            }
            homeActivity.toolbarBinding.toolbar.apply {
                contentDescription = viewModel.menuTitle
            }

            homeActivity.toolbarBinding.searchBar.root.visibility = View.GONE

            homeActivity.binding.fab.let { fab ->
                ViewUtils.fade(fab, 200L)
            }

            homeActivity.binding.appBar.apply {
                setExpanded(true, true)
                liftOnScrollTargetViewId = R.id.menuNavigationScrollView
            }
        }

    }

    /**
     * Leaving this screen shows the bottom bar again at once (no fade-in).
     */
    override fun onPause() {
        super.onPause()
        (navigator as HomeActivity?)?.showBottomBar(false)
    }

    /**
     * Creates a new Observer for each row; it never hides the row, and a null title sets the label
     * to null.
     */
    private fun setTextOrHide(view: BurgerMenuBindingBase) = Observer<String?> {
        view.apply {
            container.visibility = View.VISIBLE
            label.text = it
        }
    }

    /**
     * The user's card: avatar, cover, name and subtitle (MenuStateObserver kind 0). A null contact
     * leaves it untouched.
     */
    private fun applyCachedAvatar(contact: Contact?) {
        MenuStateObserver(this, 0).invoke(contact)
    }

    inner class MenuClickListener(private val position: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            // Flags are checked again at click time, so a gated item whose flag is now off gives
            // null and the click does nothing. Unknown positions also do nothing.
            val item = when (position) {
                1 -> if (viewModel.featureManager.isPagesEnabled())
                    NavigationViewItem.Array[0]
                else null

                2 -> if (viewModel.featureManager.isEventsEnabled())
                    NavigationViewItem.Array[1]
                else null

                3 -> if (viewModel.featureManager.isCommunitiesEnabled())
                    NavigationViewItem.Array[2]
                else null

                4 -> NavigationViewItem.Array[3]
                5 -> NavigationViewItem.Array[4]
                6 -> NavigationViewItem.Array[5]
                7 -> if (viewModel.featureManager.isBookmarksEnabled())
                    NavigationViewItem.Array[6]
                else null

                else -> null
            }

            // The cast here is not nullable, so the fragment must be hosted by a HomeActivity when
            // a menu item is clicked.
            item?.let {
                (activity as HomeActivity).onNavigationItemClicked(it)
            }
        }
    }

}

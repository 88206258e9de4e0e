package home

import androidx.core.view.MenuItemCompat
import androidx.lifecycle.LiveData
import app.home.BottomTab
import app.ui.binding.HomeActivityBinding2
import com.quaranix.messenger.android.feature.home.HomeActivity

/**
 * An observer on the home screen's binding; kind picks what it does. Kind 1 runs once the custom
 * translations are in: each bottom tab gets its translated name as content description (the feeds and
 * timeline tabs, which stand in for the home page, the home's), kept as the translation changes.
 */
class ActivityBindingObserver(
    private val activity: HomeActivity,
    private val binding: HomeActivityBinding2,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            1 -> {
                val viewModel = activity.viewModel
                activity.bottomMenuItems.forEach { item ->
                    val label: LiveData<String?> = when (item.tab) {
                        BottomTab.HOME, BottomTab.FEEDS, BottomTab.TIMELINE -> viewModel.homeTabDescription
                        BottomTab.CHANNELS -> viewModel.channelsTabDescription
                        BottomTab.GLOBAL_SEARCH -> viewModel.searchTabDescription
                        BottomTab.CONTACTS -> viewModel.contactsTabDescription
                        BottomTab.MORE -> viewModel.appMenuTabDescription
                        else -> return@forEach
                    }
                    val menuItem = binding.bottomNavigation.menu.findItem(item.tab.menuId) ?: return@forEach
                    label.observe(activity) { text -> text?.let { MenuItemCompat.setContentDescription(menuItem, it) } }
                }
            }
        }
    }
}

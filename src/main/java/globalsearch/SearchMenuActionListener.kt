/*
 * Hides the home activity's tab bar while a search menu item is expanded and shows it again on
 * collapse, with the screen picked by type. Global search hands expansion to its fragment. On
 * collapse it stops the search job and restores its title, placeholder and white card. The channel
 * list switches the soft input mode to resize while searching and back to pan afterwards, then
 * clears its search input.
 */
package globalsearch

import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import app.base.BaseScreenFragment
import app.home.channellist.ChannelListFragment
import app.contacts.ui.HomeContactsFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity

// type selects the screen: 0 = global search, 1 = channel list, otherwise contacts
class SearchMenuActionListener(val fragment: BaseScreenFragment, val type: Int) : MenuItem.OnActionExpandListener {

        /**
         * Each branch casts fragment to the class its type stands for, so a type that does not
         * match the fragment's class throws ClassCastException.
         */
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            when (type) {
                0 -> (fragment as GlobalSearchFragment).onSearchExpanded()
                1 -> {
                    val channelListFragment = fragment as ChannelListFragment
                    val activity = channelListFragment.activity
                    if (activity != null && activity is HomeActivity) {
                        activity.binding.tabLayout.visibility = View.GONE
                    }
                    // Resize mode shrinks the window above the keyboard while searching; collapse
                    // sets it back to pan.
                    channelListFragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                else -> {
                    val home = (fragment as HomeContactsFragment).activity as HomeActivity?
                    if (home != null) {
                        home.binding.tabLayout.visibility = View.GONE
                    }
                }
            }
            // Returning true lets the item expand; false would keep it collapsed.
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            when (type) {
                0 -> {
                    val searchFragment = fragment as GlobalSearchFragment
                    // Stops any search still running so it does not go on after the search view
                    // closes.
                    searchFragment.viewModel.job?.cancel()
                    if(searchFragment.activity is HomeActivity) {
                        val home  = searchFragment.activity as HomeActivity
                        home.binding.tabLayout.visibility = View.VISIBLE
                    }

                    // make invisible again
                    searchFragment.searchMenuItem?.isVisible = false
                    // These three steps undo the search layout, bringing back the header views and
                    // the card's white background.
                    searchFragment.binding.title.visibility = View.VISIBLE
                    searchFragment.binding.searchInputPlaceholder.visibility = View.VISIBLE
                    searchFragment.binding.card.setBackgroundResource(R.color.white)
                }
                1 -> {
                    val channelListFragment = fragment as ChannelListFragment
                    val activity = channelListFragment.activity
                    if (activity != null) {
                        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        if (activity is HomeActivity) {
                            activity.binding.tabLayout.visibility = View.VISIBLE
                        }
                    }
                    // The loading flag is reset and the search term set to an empty string, so the
                    // list no longer uses the old term.
                    channelListFragment.isLoading = false
                    channelListFragment.viewModel.setSearchInput("")
                }
                else -> {
                    val home = (fragment as HomeContactsFragment).activity as HomeActivity?
                    if (home != null) {
                        home.binding.tabLayout.visibility = View.VISIBLE
                    }
                }
            }
            // Returning true lets the item collapse; false would keep it expanded.
            return true
        }
}

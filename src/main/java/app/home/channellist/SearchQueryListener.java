/*
 * Feeds SearchView text changes into a search, with kind choosing the screen: 0 updates the
 * channel list view model's search input, and any other kind runs the contacts view model's
 * search. The target must be the fragment that matches the kind, or the cast throws. Both branches
 * return true, marking each change as handled.
 */
package app.home.channellist;

import androidx.appcompat.widget.SearchView;

import app.base.BaseScreenFragment;

import app.contacts.ui.HomeContactsFragment;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final BaseScreenFragment target;

    public SearchQueryListener(BaseScreenFragment baseScreenFragment, int kind) {
        this.kind = kind;
        this.target = baseScreenFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        ChannelListFragment channelListFragment;
        switch (this.kind) {
            case 0:
                channelListFragment = (ChannelListFragment) this.target;
                // A null query becomes an empty string, and isLoading is then derived from the
                // stored input: "  " gives false and "ab" gives true.
                channelListFragment.getViewModel().setSearchInput(str == null ? "" : str);
                channelListFragment.isLoading = !StringsKt.isBlank(channelListFragment.getViewModel().searchInput);
                return true;
            default:
                ((HomeContactsFragment) this.target).getViewModel().search(str == null ? "" : str);
                return true;
        }
    }

    /**
     * Returning false leaves the submit to SearchView's default action.
     */
    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Submitting adds nothing to the search that runs while typing.
        return false;
    }
}

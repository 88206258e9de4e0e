/*
 * Feeds a ViewPager2 three community list pages, joined, all and invitations, each a
 * CommunitiesListFragment whose arguments carry the string key "communityLocalType". The
 * constructor builds one template fragment per page with its bundle. createFragment never returns
 * a template; it returns a fresh fragment with a copy of the template's arguments. getItemCount is
 * the template count, so this list alone decides which pages exist and their order.
 */
package communities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesPagerAdapter extends FragmentStateAdapter {

    /**
     * Index 0 is JOINED, 1 ALL and 2 INVITATIONS, and the position passed to createFragment
     * indexes straight into this list, so a position outside 0 to 2 makes the lookup throw an
     * index exception.
     */
    public final List fragments;

    public CommunitiesPagerAdapter(CommunitiesListActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragment");
        CommunitiesListFragment[] fragments = new CommunitiesListFragment[3];

        CommunitiesListFragment joinedFragment = new CommunitiesListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("communityLocalType", "JOINED");
        joinedFragment.setArguments(bundle);

        fragments[0] = joinedFragment;

        CommunitiesListFragment allFragment = new CommunitiesListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("communityLocalType", "ALL");
        allFragment.setArguments(bundle1);

        fragments[1] = allFragment;

        CommunitiesListFragment invitationsFragment = new CommunitiesListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("communityLocalType", "INVITATIONS");
        invitationsFragment.setArguments(bundle2);

        fragments[2] = invitationsFragment;

        // Fragments are created once here as templates; createFragment builds a new instance with
        // the same arguments for a position.
        this.fragments = CollectionsKt.listOf(fragments);
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment template = (Fragment) fragments.get(position);
        CommunitiesListFragment fragment = new CommunitiesListFragment();
        // The arguments are copied into a new Bundle so the page fragment and its template never
        // hold the same Bundle object.
        fragment.setArguments(new Bundle(template.getArguments()));
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}

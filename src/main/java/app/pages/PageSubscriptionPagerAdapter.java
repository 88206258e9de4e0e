/*
 * Feeds a ViewPager2 two tabs of PageListFragment that differ only in their "pageLocalType"
 * argument: position 0 lists subscribed pages and position 1 lists all pages.
 */
package app.pages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageSubscriptionPagerAdapter extends FragmentStateAdapter {
  public final List fragments;

  public PageSubscriptionPagerAdapter(PageSubscriptionActivity fragment) {
    super(fragment);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    PageListFragment[] pages = new PageListFragment[2];
    PageListFragment subscribedPages = new PageListFragment();
    Bundle subscribedArgs = new Bundle();
    subscribedArgs.putString("pageLocalType", "SUBSCRIBED");
    subscribedPages.setArguments(subscribedArgs);
    pages[0] = subscribedPages;
    PageListFragment allPages = new PageListFragment();
    Bundle allArgs = new Bundle();
    allArgs.putString("pageLocalType", "ALL");
    allPages.setArguments(allArgs);
    pages[1] = allPages;
    // Both fragments are created once, here in the constructor, as templates; createFragment
    // builds a new instance with the same arguments for a position.
    this.fragments = CollectionsKt.listOf(pages);
  }

  @Override
  public int getItemCount() {
    // Always 2, the size of the fixed template list.
    return fragments.size();
  }

  @Override
  public Fragment createFragment(int position) {
    // A position outside 0..1 throws IndexOutOfBoundsException from this lookup.
    Object page = fragments.get(position);
    Fragment page1 = new PageListFragment();
    // The argument Bundle is copied, so the returned fragment and its template don't share one
    // mutable Bundle.
    page1.setArguments(new Bundle(((Fragment) page).getArguments()));
    return page1;
  }
}

/*
 * Keeps a TabLayout in step with a ViewPager2. onPageSelected records the page position, and when
 * scrolling settles the matching tab is selected. Page positions are reduced modulo pageCount
 * before the tab lookup. The tabs list starts empty here and must hold at least pageCount tabs by
 * the time the pager first comes to rest, or the lookup throws IndexOutOfBoundsException.
 */
package media;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final int pageCount;
    public final ArrayList tabs;
    public int scrollPosition;
    public int scrollState;

    public TabPageChangeListener(TabLayout tabLayout, ViewPager2 viewPager2, int count) {
        super();
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager");
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.pageCount = count;
        this.tabs = new ArrayList();
    }

    // Selects the tab of the current page once scrolling has settled
    @Override
    public void onPageScrollStateChanged(int newState) {
        int previousState = this.scrollState;
        this.scrollState = newState;
        // Fires only on the change into idle (0) from another state, so repeated idle reports do
        // not reselect the tab.
        if (newState == 0 && previousState != 0) {
            ArrayList tabs = this.tabs;
            int pageCount = this.pageCount;
            // Example: position 7 with pageCount 3 selects tab 1. pageCount must be positive,
            // because a value of 0 makes the remainder throw ArithmeticException.
            TabLayout.Tab tab = (TabLayout.Tab) tabs.get(scrollPosition % pageCount);
            TabLayout tabLayout2 = this.tabLayout;
            tabLayout2.selectTab(tab, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.scrollPosition = position;
    }
}

/*
 * Bottom navigation tabs, each with the menu item id used to find it; byMenuId maps those ids back
 * to tabs.
 */
package app.home;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public enum BottomTab {

    FEEDS(100),
    CHANNELS(101),
    GLOBAL_SEARCH(102),
    CONTACTS(103),
    MORE(104),
    TIMELINE(105),
    HOME(106),
    INVALID(-1),
    ;

    public static final LinkedHashMap<Integer, BottomTab> byMenuId;

    static {
        BottomTab[] tabs = values();
        // Eight constants need fewer than 16 slots, so the capacity is raised to 16. Entries keep
        // declaration order, and an unknown id looks up null.
        LinkedHashMap<Integer, BottomTab> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(tabs.length), 16));

        for (BottomTab tab : tabs) {
            map.put(tab.menuId, tab);
        }

        byMenuId = map;
    }

    public final int menuId;

    BottomTab(int menuId) {
        this.menuId = menuId;
    }

}

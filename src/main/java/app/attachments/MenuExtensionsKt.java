/*
 * Adds items to Android menus using one shared counter for each item's order value, so items keep
 * the order in which they were added. addMenuItem takes a resource title and runs an init callback
 * on the new item; addColoredMenuItem does the same for a string title wrapped in a colour span.
 */
package app.attachments;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.sync2.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuExtensionsKt {

    public static final MenuItem addMenuItem( Menu $this$addMenuItem,
                                           int id,
                                           int titleResource,
                                           Function1 init) {
        Intrinsics.checkNotNullParameter($this$addMenuItem, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        // Group 0 is Menu.NONE. getAndIncrement gives each added item, across all menus, a larger
        // order than the one before it.
        MenuItem item = $this$addMenuItem.add(0, id, ((AtomicInteger) menuItemIdCounter.getValue()).getAndIncrement(), titleResource);
        init.invoke(item);
        Intrinsics.checkNotNullExpressionValue(item, "add(Menu.NONE, id, itemC…esource).apply { init() }");
        return item;
    }

    public static void addDefaultMenuItem(Menu menu, int id, int titleResource) {
        addMenuItem(menu, id, titleResource, MenuItemInitializer.RESOURCE_TITLE_INIT);
    }

    public static void addColoredMenuItem(Menu menu, int id, String title, int color) {
        MenuItemInitializer init = MenuItemInitializer.STRING_TITLE_INIT;
        Intrinsics.checkNotNullParameter(menu, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(init, "init");
        int order = ((AtomicInteger) menuItemIdCounter.getValue()).getAndIncrement();
        SpannableString coloredTitle = new SpannableString(title);
        // The span covers the whole title; flag 33 is SPAN_INCLUSIVE_INCLUSIVE.
        coloredTitle.setSpan(new ForegroundColorSpan(color), 0, coloredTitle.length(), 33);
        MenuItem item = menu.add(0, id, order, coloredTitle);
        init.invoke(item);
        Intrinsics.checkNotNullExpressionValue(item, "add(Menu.NONE, id, itemC\u2026tle\n  }).apply { init() }");
    }

    /**
     * Created by the factory on first use, then shared by every call in both methods.
     */
    public static final Lazy menuItemIdCounter = LazyKt.lazy(DispatcherProvider.atomicCounterFactory);

}

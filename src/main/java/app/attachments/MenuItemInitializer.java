package app.attachments;

import android.view.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The set-up applied to a menu item right after MenuExtensionsKt adds it: the channel menus' items
 * (added by title resource or by coloured title string) go to the overflow menu, never the bar.
 */
public final class MenuItemInitializer implements Function1<MenuItem, Unit> {
    public static final MenuItemInitializer RESOURCE_TITLE_INIT = new MenuItemInitializer();
    public static final MenuItemInitializer STRING_TITLE_INIT = new MenuItemInitializer();

    private MenuItemInitializer() {
    }

    @Override
    public Unit invoke(MenuItem item) {
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return Unit.INSTANCE;
    }
}

/*
 * Sets the accessibility content description of one bottom navigation item, chosen by kind. Kinds
 * 0 to 3 target menu ids 100 to 103, which are FEEDS, CHANNELS, GLOBAL_SEARCH and CONTACTS in
 * BottomTab. Any other kind targets 104, which is MORE.
 */
package app.home;

import android.view.Menu;
import android.view.MenuItem;

import app.ui.binding.HomeActivityBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuDescriptionSetter extends Lambda implements Function1 {
   public final int kind;
   public final HomeActivityBinding2 binding;

   public MenuDescriptionSetter(HomeActivityBinding2 binding, int kind) {
       super(1);
       this.kind = kind;
       this.binding = binding;
   }

    public final void setItemDescription(String it){
        Menu menu;
        MenuItem item;
        switch(this.kind){
            case 0:
                // For example, kind 0 with text t finds item 100 and sets its description to t.
                menu = binding.bottomNavigation.getMenu();
                item = menu.findItem(100);
                // An id missing from the menu is skipped without error.
                if (item != null) {
                    item.setContentDescription(it);
                }
                return;
            case 1:
                menu = binding.bottomNavigation.getMenu();
                item = menu.findItem(101);
                if (item != null){
                    item.setContentDescription(it);
                }
                return;
            case 2:
                menu = binding.bottomNavigation.getMenu();
                item = menu.findItem(102);
                if (item != null){
                    item.setContentDescription(it);
                }
                return;
            case 3:
                menu = binding.bottomNavigation.getMenu();
                item = menu.findItem(103);
                if (item != null) {
                    item.setContentDescription(it);
                }
                return;
            default:
                // Kinds 4 and above all land here, so this class never sets ids 105 and 106.
                menu = binding.bottomNavigation.getMenu();
                item = menu.findItem(104);
                if (item != null) {
                    item.setContentDescription(it);
                }
                return;
        }

   }

   @Override
   public final Object invoke(Object value) {
      // A value that is not a String throws ClassCastException here.
      this.setItemDescription(((String)value));
      return Unit.INSTANCE;
   }

}

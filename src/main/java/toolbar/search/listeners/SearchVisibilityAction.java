/*
 * A one-argument Kotlin function that toggles the toolbar's search icon, with kind choosing the
 * direction. Kind 0 hides the icon and then notifies onSearchToggle if it is set, while any other
 * kind shows the icon again only if it was GONE. invoke casts its argument to CharSequence,
 * ignores it and always returns Unit.
 */
package toolbar.search.listeners;

import android.view.View;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import kotlin.Unit;

import app.ui.binding.SearchToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchVisibilityAction extends Lambda implements Function1 {
    public final ToolbarWithSearch toolbar;
    public final int kind;


   public SearchVisibilityAction(ToolbarWithSearch toolbarWithSearch, int kind) {
       // The value 1 given to Lambda is the function's arity, matching Function1.
       super(1);
       this.kind = kind;
       this.toolbar = toolbarWithSearch;
   }

   @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // A non-null argument that is not a CharSequence throws ClassCastException here;
                // null passes.
                CharSequence s = (CharSequence) obj;
                applySearchVisibility();
                return Unit.INSTANCE;
            default:
                CharSequence s2 = (CharSequence) obj;
                applySearchVisibility();
                return Unit.INSTANCE;
        }
    }

    public final void applySearchVisibility() {
        int kind = this.kind;
        ToolbarWithSearch toolbar = this.toolbar;
        switch (kind) {
            case 0:
                // GONE removes the icon from layout, and only GONE is undone by the other kind.
                toolbar.binding.searchIcon.setVisibility(View.GONE);
                Function1 function1 = toolbar.onSearchToggle;
                // onSearchToggle is optional and gets the toolbar itself.
                if (function1 != null) {
                    function1.invoke(toolbar);
                    return;
                }
                return;
            default:
                SearchToolbarBinding searchToolbarBinding = toolbar.binding;
                // Only a GONE icon is made visible again. An INVISIBLE icon is
                // left as it is.
                if (searchToolbarBinding.searchIcon.getVisibility() == View.GONE) {
                    searchToolbarBinding.searchIcon.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}

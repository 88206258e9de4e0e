package app.contacts.ui;

import itemaction.ItemActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the callback that runs when a new colleague is removed; a null callback is refused at
 * construction.
 */
public final class NewColleagueRemover extends ItemActionCallback {
    public final Function1 onRemoveNewColleague;

    public NewColleagueRemover(HomeContactsObserver onRemoveNewColleague) {
        Intrinsics.checkNotNullParameter(onRemoveNewColleague, "onRemoveNewColleague");
        this.onRemoveNewColleague = onRemoveNewColleague;
    }
}

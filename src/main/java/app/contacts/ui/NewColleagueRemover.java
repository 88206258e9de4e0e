/*
 * An ItemActionCallback that, on swipe, passes the swiped row's contact item to the removal
 * function it was built with.
 */
package app.contacts.ui;

import itemaction.ItemActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewColleagueRemover extends ItemActionCallback {
    /**
     * Held as a plain Function1 although the constructor only accepts a HomeContactsObserver.
     */
    public final Function1 onRemoveNewColleague;

    public NewColleagueRemover(HomeContactsObserver onRemoveNewColleague) {
        Intrinsics.checkNotNullParameter(onRemoveNewColleague, "onRemoveNewColleague");
        this.onRemoveNewColleague = onRemoveNewColleague;
    }

    /** A swiped new-colleague row hands the colleague it shows to the removal callback. */
    @Override
    public void onSwiped(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction) {
        // Rows of other holder types and holders with no item are ignored; the swipe direction is
        // not read.
        if (viewHolder instanceof ContactViewHolder) {
            Object colleague = ((ContactViewHolder) viewHolder).item;
            if (colleague != null) {
                onRemoveNewColleague.invoke(colleague);
            }
        }
    }
}

/*
 * Switches the contacts screen between its loading, empty and filled looks by toggling the
 * empty-state view and the list of the bound fragment. It exposes this switch as a no-argument
 * Kotlin function. The action code chosen at construction fixes both the branch that runs and the
 * method name reported to Kotlin reflection.
 */
package app.contacts;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;

/**
 * Function reference to one of the fragment's showLoadingState, showEmptyState
 * or showFilledState methods.
 */
public final class FragmentStateAction extends FunctionReferenceImpl implements Function0 {
    /**
     * 0 is loading, 1 is empty and 2 is filled, matching the names given to the base constructor.
     */
    public final int action;

    public FragmentStateAction(Object receiver, int action) {
        // The base stores the receiver as the bound target. The name and JVM signature only
        // describe the callable and are not used to find it.
        super(
                0,
                receiver,
                CreateChannelContactsFragment.class,
                action == 1 ? "showEmptyState" : action == 2 ? "showFilledState" : "showLoadingState",
                action == 1 ? "showEmptyState()V" : action == 2 ? "showFilledState()V" : "showLoadingState()V",
                0);
        this.action = action;
    }

    public final void showState() {
        switch (action) {
            case 0:
                {
                    CreateChannelContactsFragment receiver = (CreateChannelContactsFragment) this.receiver;
                    KProperty[] properties = CreateChannelContactsFragment.delegatedProperties;
                    receiver.getBinding().emptyStateView.setVisibility(View.GONE);
                    // The list is hidden with INVISIBLE, not GONE, so it keeps its measured size
                    // and needs no fresh layout pass to reappear. The empty view uses GONE and
                    // takes no space.
                    receiver.getBinding().baseContactsRecyclerView.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                {
                    CreateChannelContactsFragment receiver = (CreateChannelContactsFragment) this.receiver;
                    KProperty[] properties = CreateChannelContactsFragment.delegatedProperties;
                    receiver.getBinding().emptyStateView.setVisibility(View.VISIBLE);
                    receiver.getBinding().baseContactsRecyclerView.setVisibility(View.INVISIBLE);
                    return;
                }
            default:
                {
                    CreateChannelContactsFragment receiver = (CreateChannelContactsFragment) this.receiver;
                    KProperty[] properties = CreateChannelContactsFragment.delegatedProperties;
                    receiver.getBinding().emptyStateView.setVisibility(View.GONE);
                    receiver.getBinding().baseContactsRecyclerView.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so the action only matters inside showState. Unit
        // is returned because Kotlin callers treat this as a Function0 returning Unit.
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                showState();
                return unit;
            case 1:
                showState();
                return unit;
            default:
                showState();
                return unit;
        }
    }
}

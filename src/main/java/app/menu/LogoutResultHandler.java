/*
 * Reacts to the end of a logout call by posting TRUE to the LiveData returned by the view model's
 * getSearchQuery. It does this both on success (selector 0, argument cast to Unit) and on failure
 * (any other selector, argument cast to Throwable).
 */
package app.menu;

import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the logout as finished on success and on error.
 */
public final class LogoutResultHandler extends Lambda implements Function1 {

    /**
     * Only picks which cast is applied to the argument; both branches post the same value.
     */
    public final int selector;

    public final MenuNavigationsViewModel viewModel;

    public LogoutResultHandler(MenuNavigationsViewModel viewModel, int selector) {
        super(1);
        this.selector = selector;
        this.viewModel = viewModel;
    }

    /**
     * A non-null argument of the wrong type throws ClassCastException before anything is posted.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                Unit result = (Unit) p1;
                viewModel.getSearchQuery().postValue(Boolean.TRUE);
                break;

            default:
                Throwable error = (Throwable) p1;
                viewModel.getSearchQuery().postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

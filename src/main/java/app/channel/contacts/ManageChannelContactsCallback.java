/*
 * A one-argument Kotlin callback tied to a ManageChannelContactsViewModel, whose integer stage,
 * fixed at construction, decides how its single argument is treated. invoke casts the argument to
 * ChannelResponse for stages 0, 2 and 4 and calls clearLoadingState, which sets the view model's
 * admin state to false. For every other stage it casts the argument to Throwable and passes it to
 * the view model's error handler. Each path returns Unit.INSTANCE.
 */
package app.channel.contacts;

import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import app.error.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageChannelContactsCallback extends Lambda implements Function1 {
    /**
     * Chooses both the expected argument type and the action; an argument of the wrong type for
     * the stage fails with ClassCastException.
     */
    public final int stage;

    public final ManageChannelContactsViewModel viewModel;

    // Even stages handle a channel response, odd stages handle an error.
    @Override
    public final Object invoke(Object obj) {
        int stage = this.stage;
        switch (stage) {
            case 0:
                // The response is handed over but never read.
                clearLoadingState((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                clearLoadingState((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                clearLoadingState((ChannelResponse) obj);
                return Unit.INSTANCE;
            default:
                // Covers stage 5 and any other value, including even numbers above 4, so stage 6
                // would treat its argument as a Throwable.
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    public ManageChannelContactsCallback(ManageChannelContactsViewModel manageChannelContactsViewModel, int stage) {
        // Arity 1 matches Function1.
        super(1);
        this.stage = stage;
        this.viewModel = manageChannelContactsViewModel;
    }

    /**
     * All three branches do the same thing: the admin state becomes false whatever the stage or
     * response.
     */
    public final void clearLoadingState(ChannelResponse response) {
        int stage = this.stage;
        ManageChannelContactsViewModel manageChannelContactsViewModel = this.viewModel;
        switch (stage) {
            case 0:
                manageChannelContactsViewModel.getAdminState().setValue(Boolean.FALSE);
                break;
            case 2:
                manageChannelContactsViewModel.getAdminState().setValue(Boolean.FALSE);
                break;
            default:
                manageChannelContactsViewModel.getAdminState().setValue(Boolean.FALSE);
                break;
        }
    }

    /**
     * Overload used by the error stages; it forwards the throwable to the view model's
     * ErrorHandler.
     */
    public final void invoke(Throwable it) {
        int stage = this.stage;
        ManageChannelContactsViewModel manageChannelContactsViewModel = this.viewModel;
        switch (stage) {
            case 1:
                manageChannelContactsViewModel.getErrorHandler().handle(it);
                break;
            case 3:
                manageChannelContactsViewModel.getErrorHandler().handle(it);
                break;
            default:
                ErrorHandler errorHandler = manageChannelContactsViewModel.getErrorHandler();
                // Only this branch checks for null, so a null error in the default stage throws
                // NullPointerException before reaching the handler.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                errorHandler.handle(it);
                break;
        }
    }
}

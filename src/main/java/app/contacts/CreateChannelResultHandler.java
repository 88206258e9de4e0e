/*
 * Callback that turns each outcome of a create-channel request into an event for the view model,
 * or into error handling. The branch given at construction fixes which outcome one instance
 * handles: 0 for the request starting, 1 for a successful response, and any other value for a
 * failure. Every branch returns Unit.
 */
package app.contacts;

import app.error.ErrorHandler;

import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateChannelResultHandler extends Lambda implements Function1 {
    public final int branch;
    public final CreateChannelContactsListViewModel viewModel;

    public CreateChannelResultHandler(CreateChannelContactsListViewModel viewModel2, int branch) {
        super(1);
        this.branch = branch;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (branch) {
            case 0:
                {
                    // The argument is ignored in this branch; only the start of creation is
                    // announced.
                    viewModel.getCreateChannelEvents().postValue(CreatingChannel.INSTANCE);
                    return unit;
                }
            case 1:
                {
                    ChannelResponse response = (ChannelResponse) obj;
                    // The response becomes a channel relative to the current user's id before it
                    // is wrapped in ChannelCreated.
                    viewModel.getCreateChannelEvents().postValue(new ChannelCreated(response.toChannel(viewModel.getUserRepository().getUserId())));
                    return unit;
                }
            default:
                {
                    // Any branch value other than 0 or 1 lands here, so the argument must be a
                    // Throwable or the cast fails.
                    Throwable throwable = (Throwable) obj;
                    ErrorHandler errorHandler = viewModel.getErrorHandler();
                    Intrinsics.checkNotNullExpressionValue(throwable, "it");
                    errorHandler.handleError(throwable);
                    return unit;
                }
        }
    }
}

/*
 * Reports the end of a group-member update to the group details view model, by kind. Kind 0, for
 * success, sets the members state to NONE. Any other kind passes the throwable to the error
 * handler and then sets the state to EDITING.
 */
package app.channel.contacts;

import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;

import kotlin.Unit;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelGroupUpdateCallback extends Lambda implements Function1 {
    public final int kind;
    public final ChannelGroupDetailsViewModel viewModel;

    public ChannelGroupUpdateCallback(ChannelGroupDetailsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ChannelGroupDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Unit result = (Unit) object;
                viewModel.getMembersState().setValue(GroupEditState.NONE);
                return unit;
            default:
                // The error is reported before the state changes, so observers of the members
                // state see EDITING only after the handler has run.
                Throwable throwable = (Throwable) object;
                ErrorHandler handler = viewModel.getErrorHandler();
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                handler.handle(throwable);
                viewModel.getMembersState().setValue(GroupEditState.EDITING);
                return unit;
        }
    }
}

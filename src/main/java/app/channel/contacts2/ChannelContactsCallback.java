/*
 * Serves as three callbacks for the group channel contacts view model, chosen by the index set at
 * construction. Index 0 takes a Unit and resets the view model's state to LoadState.NONE. Index 1
 * takes a ChannelResponse and sets the state to LoadState.DONE. Any other index passes a Throwable
 * to the view model's error handler, and every call returns Unit.
 */
package app.channel.contacts2;

import app.error.ErrorHandler;

import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelContactsCallback extends Lambda implements Function1 {
    public final int index;
    public final ManageGroupChannelContactsListViewModel viewModel;

    public ChannelContactsCallback(ManageGroupChannelContactsListViewModel manageGroupChannelContactsListViewModel, int i) {
        super(1);
        this.index = i;
        this.viewModel = manageGroupChannelContactsListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ManageGroupChannelContactsListViewModel manageGroupChannelContactsListViewModel = this.viewModel;
        // Each branch casts the argument to the type its index expects, so a non-null argument of
        // another type throws ClassCastException before the state is touched.
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                manageGroupChannelContactsListViewModel.state.setValue(LoadState.NONE);
                return unit;
            case 1:
                ChannelResponse it2 = (ChannelResponse) obj;
                manageGroupChannelContactsListViewModel.state.setValue(LoadState.DONE);
                return unit;
            default:
                Throwable it3 = (Throwable) obj;
                ErrorHandler errorHandler = manageGroupChannelContactsListViewModel.viewModelErrorHandler;
                // A null Throwable fails here, so handleError never receives null.
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                errorHandler.handleError(it3);
                return unit;
        }
    }
}

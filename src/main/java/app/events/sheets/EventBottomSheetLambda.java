/*
 * A three-argument function that, given the sheet's ModalBottomSheetFunctions and a composer,
 * calls yi.f_2.a with content built from its captured list state, view model and callbacks. The
 * content is an EventListScreenLambda in its list mode, which also receives the sheet object
 * passed in at call time, so each invocation hands the current sheet object down to the rows. The
 * third argument is not read.
 */
package app.events.sheets;

import app.event.detail.EventListTranslationsUiModel;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.h1_2;

public final class EventBottomSheetLambda extends Lambda implements Function3 {
    public final n5.e_2 listState;
    public final c2.m_2 bottomSheetHost;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final h1_2 composeState;
    public final EventListTranslationsUiModel sheetFunctions;
    public final int flags;
    public final EventListViewModel viewModel;
    public final Function1 onOpen;

    public EventBottomSheetLambda(c2.m_2 bottomSheetHost, n5.e_2 listState, EventListViewModel viewModel, Function0 onDismiss, Function1 onOpen, EventListTranslationsUiModel sheetFunctions, Function1 onSelect, int flags, h1_2 composeState) {
        super(3);
        this.bottomSheetHost = bottomSheetHost;
        this.listState = listState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.sheetFunctions = sheetFunctions;
        this.onSelect = onSelect;
        this.flags = flags;
        this.composeState = composeState;
    }

    @Override
    public final Object invoke(Object sheetArg, Object composerArg, Object changedArg) {
        ModalBottomSheetFunctions modalBottomSheetFunctions = (ModalBottomSheetFunctions) sheetArg;
        // A null sheet argument is rejected before anything is drawn.
        Intrinsics.checkNotNullParameter(modalBottomSheetFunctions, "bottomSheet");
        c1.l_2 marker = q1.x_2.a;
        // Captured values move into new slots: onDismiss becomes the list's onClose, onOpen its
        // lazyUi and onSelect its lazyOther. The row content later uses these as its refresh
        // callback, its item click and the callback each event card passes its event to.
        yi.f_2.a(androidx.compose.foundation.layout.c_2.b(this.bottomSheetHost), null, null, false, null, null, null, false, new EventListScreenLambda(this.listState, this.viewModel, this.onDismiss, this.onOpen, this.sheetFunctions, this.onSelect, this.flags, modalBottomSheetFunctions, this.composeState), (q1.i_2) composerArg, 0, 254);
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument function that draws the event sheet content by passing its captured list state,
 * callbacks, host, loading dialog, view model and title to c1_2.e with the given composer. The
 * incoming change value is read but not used; instead the stored flags are ORed with 1 and passed
 * through c0.f_2.z0.
 */
package app.events.sheets;

import aj.c1_2;

import app.event.detail.EventListTranslationsUiModel;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventSheetContentLambda extends Lambda implements Function2 {
    public final n5.e_2 listState;
    public final String title;
    public final Function1 onClose;
    public final EventListViewModel viewModel;
    public final int flags;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final EventListTranslationsUiModel sheetFunctions;
    public final CoyoLoadingDialog dialog;
    public final c2.m_2 host;

    public EventSheetContentLambda(n5.e_2 listState, Function0 onDismiss, Function1 onSelect, EventListTranslationsUiModel sheetFunctions, c2.m_2 host, Function1 onClose, CoyoLoadingDialog dialog, EventListViewModel viewModel, String title, int flags) {
        super(2);
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.sheetFunctions = sheetFunctions;
        this.host = host;
        this.onClose = onClose;
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.i_2 composer = (q1.i_2) composerArg;
        ((Number) changedArg).intValue();
        // ORing with 1 keeps the lowest bit set whatever flags held: flags 4 becomes 5, and flags
        // 5 stays 5.
        c1_2.e(this.listState, this.onDismiss, this.onSelect, this.sheetFunctions, this.host, this.onClose, this.dialog, this.viewModel, this.title, composer, c0.f_2.z0(this.flags | 1));
        return Unit.INSTANCE;
    }
}

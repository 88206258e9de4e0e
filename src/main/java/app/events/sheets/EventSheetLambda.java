/*
 * A two-argument function that draws the event sheet screen by handing all its captured state to
 * c1_2.f with the given composer. The constructor's safeClickListener is stored as onDismiss and
 * passed in third position. The three int values are passed in different ways: flags has its
 * lowest bit set before going through c0.f_2.z0, padding goes through z0 unchanged, and extraFlags
 * is passed as stored.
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

public final class EventSheetLambda extends Lambda implements Function2 {
    public final int padding;
    public final c2.m_2 bottomSheetHost;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final int extraFlags;
    public final EventListViewModel viewModel;
    public final Function1 onSelect;
    public final n5.e_2 listState;
    public final EventListTranslationsUiModel sheetFunctions;
    public final Function1 onClose;
    public final int flags;
    public final n5.e_2 scrollState;
    public final n5.e_2 pagingState;
    public final CoyoLoadingDialog dialog;

    public EventSheetLambda(c2.m_2 bottomSheetHost, EventListTranslationsUiModel sheetFunctions, Function0 safeClickListener, Function0 onOpen, Function1 onSelect, Function1 onClose, CoyoLoadingDialog dialog, n5.e_2 listState, n5.e_2 pagingState, n5.e_2 scrollState, EventListViewModel viewModel, int flags, int padding, int extraFlags) {
        super(2);
        this.bottomSheetHost = bottomSheetHost;
        this.sheetFunctions = sheetFunctions;
        this.onDismiss = safeClickListener;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.dialog = dialog;
        this.listState = listState;
        this.pagingState = pagingState;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.flags = flags;
        this.padding = padding;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.i_2 composer = (q1.i_2) composerArg;
        ((Number) changedArg).intValue();
        // The argument order must match c1_2.f's parameters. listState, pagingState and
        // scrollState share one type, so swapping them would still compile.
        c1_2.f(this.bottomSheetHost, this.sheetFunctions, this.onDismiss, this.onOpen, this.onSelect, this.onClose, this.dialog, this.listState, this.pagingState, this.scrollState, this.viewModel, composer, c0.f_2.z0(this.flags | 1), c0.f_2.z0(this.padding), this.extraFlags);
        return Unit.INSTANCE;
    }
}

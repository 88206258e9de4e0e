/*
 * Draws one row of a lazily built event list, picked by index from the paged items in pagingState.
 * It may first skip the row. Otherwise it records the index on the presenter, forwards a hint,
 * bounds-checks the index and reads the item. A HeaderItem is drawn as a header, an EventItem as
 * an event card wired to the view model and callbacks, and any other item draws nothing. The event
 * card's click action is an ActionLambda kept across calls and rebuilt only when its inputs
 * change.
 */
package app.events.sheets;

import aj.c1_2;

import app.chat.EventDetailResponse;
import app.event.detail.EventItem;
import app.event.detail.EventListItem;
import app.event.detail.EventListTranslationsUiModel;
import app.event.detail.HeaderItem;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.persistence.notifications.d6_2;
import app.persistence.notifications.e1_2;
import app.persistence.notifications.k4_2;

import q1.h1_2;

public final class EventListItemContent2 extends Lambda implements Function4 {
    public final n5.e_2 pagingState;
    public final h1_2 listState;
    public final int layoutFlags;
    public final Function1 onDismiss;
    public final Function0 onRefresh;
    public final EventListTranslationsUiModel sheetFunctions;
    public final ModalBottomSheetFunctions sheetController;
    public final EventListViewModel viewModel;
    public final Function1 onItemClick;

    public EventListItemContent2(n5.e_2 pagingState, EventListViewModel viewModel, Function0 onRefresh, Function1 onItemClick, EventListTranslationsUiModel sheetFunctions, Function1 onDismiss, int layoutFlags, ModalBottomSheetFunctions sheetController, h1_2 listState) {
        super(4);
        this.pagingState = pagingState;
        this.viewModel = viewModel;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.sheetFunctions = sheetFunctions;
        this.onDismiss = onDismiss;
        this.layoutFlags = layoutFlags;
        this.sheetController = sheetController;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        q1.i_2 composer = (q1.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If the 112 bits of changed are clear, 32 or 16 is ORed in depending on d(index). For
        // example, changed 128 with d false gives 144, and 144 & 721 is 144, so when C() is true
        // V() is called and nothing is drawn.
        if ((((changed & 112) == 0 ? changed | (((q1.w_2) composer).d(index) ? 32 : 16) : changed) & 721) == 144) {
            q1.w_2 composer2 = (q1.w_2) composer;
            if (composer2.C()) {
                composer2.V();
                return unit;
            }
        }
        c1.l_2 marker = q1.x_2.a;
        n5.e_2 items = this.pagingState;
        n5.d_2 presenter = items.b;
        // Sets h and stores the index on the presenter before the item is read.
        presenter.h = true;
        presenter.i = index;
        m6.j_2 logger = og.e_2.d;
        // The access is logged only when og.e_2.d is set and t(2) allows level 2.
        if (logger != null && m6.j_2.t(2)) {
            m6.j_2.v(2, "Accessing item index[" + index + "]");
        }
        e1_2 hintReceiver = presenter.c;
        // No hint is sent when c is null.
        if (hintReceiver != null) {
            hintReceiver.a(presenter.d.c(index));
        }
        k4_2 pageStore = presenter.d;
        // The index must lie in the range 0 to a() - 1; otherwise the method ends with an
        // IndexOutOfBoundsException such as "Index: 7, Size: 5".
        if (index >= 0 && index < pageStore.a()) {
            // Rebases the index by M. For example, M 10, L 20 and index 15 give 5, so e(5) runs,
            // while index 8 gives -2 and e is not called.
            int storageIndex = index - pageStore.M;
            if (storageIndex >= 0 && storageIndex < pageStore.L) {
                pageStore.e(storageIndex);
            }
            EventListItem eventListItem = (EventListItem) ((m5.h1_2) items.c.getValue()).get(index);
            // A null entry draws nothing and returns Unit.
            if (eventListItem == null) {
                return unit;
            }
            EventListViewModel model = this.viewModel;
            Function0 refresh = this.onRefresh;
            Function1 itemClick = this.onItemClick;
            EventListTranslationsUiModel eventListTranslationsUiModel = this.sheetFunctions;
            Function1 dismiss = this.onDismiss;
            int flags = this.layoutFlags;
            ModalBottomSheetFunctions modalBottomSheetFunctions = this.sheetController;
            h1_2 state = this.listState;
            if (eventListItem instanceof HeaderItem) {
                q1.w_2 composer3 = (q1.w_2) composer;
                composer3.b0(203830290);
                c1_2.d(0, composer3, ((HeaderItem) eventListItem).header);
                composer3.u(false);
            } else if (eventListItem instanceof EventItem) {
                q1.w_2 composer4 = (q1.w_2) composer;
                composer4.b0(203830404);
                EventDetailResponse eventDetailResponse = ((EventItem) eventListItem).event;
                composer4.b0(511388516);
                // The bitwise OR makes both f calls run. The action is rebuilt when dismiss or the
                // item changed, or when F() returned the m6.j_2.S marker, and n0 stores the new
                // one.
                boolean hasChanged = composer4.f(dismiss) | composer4.f(eventListItem);
                Object remembered = composer4.F();
                if (hasChanged || remembered == m6.j_2.S) {
                    // Kind 0 makes a click pass the item's EventDetailResponse to dismiss.
                    remembered = new ActionLambda(dismiss, 0, eventListItem);
                    composer4.n0(remembered);
                }
                composer4.u(false);
                Function0 onClick = (Function0) remembered;
                d6_2 dispatchLambda = new d6_2(modalBottomSheetFunctions, 23, state);
                // Flags are shifted left by 3 and masked with 896, 7168 and 57344, with 8 always
                // ORed in. For example, flags 16 gives 128, so the value passed is 136.
                int shiftedFlags = flags << 3;
                b0.s_2.h(model, eventDetailResponse, refresh, itemClick, eventListTranslationsUiModel, onClick, dispatchLambda, composer4, (shiftedFlags & 896) | 8 | (shiftedFlags & 7168) | (shiftedFlags & 57344));
                composer4.u(false);
            } else {
                // Items that are neither header nor event open and close an empty group under
                // their own constant.
                q1.w_2 composer5 = (q1.w_2) composer;
                composer5.b0(203830967);
                composer5.u(false);
            }
            return unit;
        }
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + pageStore.a());
    }
}

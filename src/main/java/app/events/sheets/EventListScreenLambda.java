/*
 * A one-argument function with two modes fixed by the constructor used: mode 0 fills a lazy column
 * with event rows, and mode 1 registers the story-creation routes on a navigation graph. Both
 * modes share the same loosely typed fields, which hold different types in each mode. invoke casts
 * them according to mode, and since each constructor sets its own mode, the casts match what that
 * constructor stored.
 */
package app.events.sheets;

import androidx.lifecycle.q1_2;

import app.event.detail.EventListTranslationsUiModel;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryBodyContent;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryPanel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.h1_2;

public final class EventListScreenLambda extends Lambda implements Function1 {
    /**
     * Set only by the constructors: 1 for story creation, 0 for the event list.
     */
    public final int mode;
    public final Object host;
    public final int flags;
    public final Object navState;
    public final Object extraState;
    public final q1_2 viewModel;
    public final Function0 onClose;
    /**
     * In mode 0, lazyUi holds the item-click callback, lazyOther holds the per-event callback and
     * onAction holds the EventListTranslationsUiModel; in mode 1 all three hold Function0 values.
     */
    public final Function lazyUi;
    public final Function lazyOther;
    public final Object onAction;

    /**
     * Story mode: navState is the k5.x_2 handed to every route, and extraState goes only to the
     * review_story route.
     */
    public EventListScreenLambda(c2.m_2 host, CreateStoryViewModel viewModel, Function0 onClose, Function0 lazyUi, Function0 lazyOther, Function0 onAction, int flags, k5.x_2 navState, Function0 extraState) {
        super(1);
        this.mode = 1;
        this.host = host;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.lazyUi = lazyUi;
        this.lazyOther = lazyOther;
        this.onAction = onAction;
        this.flags = flags;
        this.navState = navState;
        this.extraState = extraState;
    }

    /**
     * Event-list mode: host is the paged items, navState is the sheet functions and extraState is
     * the h1_2 state passed on to each row.
     */
    public EventListScreenLambda(n5.e_2 host, EventListViewModel viewModel, Function0 onClose, Function1 lazyUi, EventListTranslationsUiModel onAction, Function1 lazyOther, int flags, ModalBottomSheetFunctions navState, h1_2 extraState) {
        super(1);
        this.mode = 0;
        this.host = host;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.lazyUi = lazyUi;
        this.onAction = onAction;
        this.lazyOther = lazyOther;
        this.flags = flags;
        this.navState = navState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        q1_2 model = this.viewModel;
        int kind = this.mode;
        Object hostValue = this.host;
        Object action = this.onAction;
        Object nav = this.navState;
        Object extra = this.extraState;
        Function other = this.lazyOther;
        Function ui = this.lazyUi;
        int flagsValue = this.flags;
        switch (kind) {
            case 0:
                g1.x_2 listScope = (g1.x_2) receiver;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                n5.e_2 items = (n5.e_2) hostValue;
                // The row count comes from the value of items.c at the moment this runs.
                int size = ((m5.h1_2) items.c.getValue()).size();
                Intrinsics.checkNotNullParameter(items, "<this>");
                // Key and content type both come from n5.a_2 over the same items and differ only
                // in the last argument: 1 for the key, 0 for the type.
                n5.a_2 itemKey = new n5.a_2(null, items, 1);
                Intrinsics.checkNotNullParameter(items, "<this>");
                n5.a_2 itemContentType = new n5.a_2(null, items, 0);
                // onClose becomes the row's onRefresh, ui its item click and other its onDismiss.
                EventListItemContent2 eventListItemContent2 = new EventListItemContent2(items, (EventListViewModel) model, this.onClose, (Function1) ui, (EventListTranslationsUiModel) action, (Function1) other, flagsValue, (ModalBottomSheetFunctions) nav, (h1_2) extra);
                x1.b_2 itemContent = rn.n_2.m(eventListItemContent2, true, 908121312);
                ((g1.i_2) listScope).b(size, itemKey, itemContentType, itemContent);
                return unit;
            default:
                k5.v_2 graph = (k5.v_2) receiver;
                Intrinsics.checkNotNullParameter(graph, "$this$NavHost");
                // Four routes are registered, each wrapped with its own constant.
                // audience_overview and audience_selection both use CreateStoryPanel and differ
                // only in the trailing 0 or 1.
                c0.f_2.q(graph, "write_story", rn.n_2.m(new CreateStoryBodyContent((c2.m_2) hostValue, (CreateStoryViewModel) model, this.onClose, (Function0) ui, (Function0) other, (Function0) action, flagsValue, (k5.x_2) nav), true, 2027412042));
                c0.f_2.q(graph, "audience_overview", rn.n_2.m(new CreateStoryPanel((c2.m_2) hostValue, (CreateStoryViewModel) model, this.onClose, flagsValue, (k5.x_2) nav, 0), true, 980704627));
                c0.f_2.q(graph, "audience_selection", rn.n_2.m(new CreateStoryPanel((c2.m_2) hostValue, (CreateStoryViewModel) model, this.onClose, flagsValue, (k5.x_2) nav, 1), true, 1639087506));
                c0.f_2.q(graph, "review_story", rn.n_2.m(new h1.r_2((CreateStoryViewModel) model, this.onClose, (Function0) extra, flagsValue, (k5.x_2) nav, 1), true, -1997496911));
                return unit;
        }
    }
}

/*
 * Holds the arguments for one of two screens and draws that screen later, when it is invoked as a
 * two-argument function with just a composer and an int. The kind field is fixed by whichever
 * constructor ran, and it picks the target. A kind of 0 forwards to EventCards.EventListCard, and
 * any other value forwards to ContactTextFormatter.CreateStoryScreen. Both shapes share the same
 * fields, so each field's runtime type depends on kind, and render casts them back to match.
 */
package app.events.sheets;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import eventcards.EventCards;

import app.event.detail.EventListTranslationsUiModel;

import app.chat.EventDetailResponse;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui2.ContactTextFormatter;

public final class DelegatingComposable extends Lambda implements Function2 {
    /**
     * The CreateStoryViewModel constructor sets this to 1 and the EventListViewModel constructor
     * sets it to 0. Both render and invoke branch on it. The casts in render are valid only for
     * the field layout that the matching constructor wrote.
     */
    public final int kind;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Function0 action;
    public final Function0 secondaryAction;
    public final Function callback;
    public final Function secondaryCallback;
    public final Object payload;
    public final int changedFlags;

    public DelegatingComposable(c2.m_2 modifier, CreateStoryViewModel model, Function0 first, Function0 second, Function0 third,
            Function0 fourth, Function0 fifth, int changed) {
        super(2);
        kind = 1;
        primaryArg = modifier;
        secondaryArg = model;
        action = first;
        secondaryAction = second;
        callback = third;
        secondaryCallback = fourth;
        // In this shape, payload holds a Function0, and render casts it back to Function0 for the
        // last callback argument.
        payload = fifth;
        changedFlags = changed;
    }

    public DelegatingComposable(EventListViewModel model, EventDetailResponse eventDetail, Function0 first, Function1 statusCallback,
            EventListTranslationsUiModel labels, Function0 second, Function1 secondStatusCallback, int changed) {
        super(2);
        kind = 0;
        primaryArg = model;
        secondaryArg = eventDetail;
        action = first;
        callback = statusCallback;
        payload = labels;
        secondaryAction = second;
        secondaryCallback = secondStatusCallback;
        changedFlags = changed;
    }

    /**
     * The target receives the stored changedFlags, not the changed argument, after they are ORed
     * with 1 and passed through c0.f_2.z0.
     */
    public final void render(q1.i_2 composer, int changed) {
        int kind = this.kind;
        int flags = changedFlags;
        Function secondaryCallback = this.secondaryCallback;
        Object payload = this.payload;
        Function callback = this.callback;
        Object secondary = secondaryArg;
        Object primary = primaryArg;
        switch (kind) {
            case 0:
                EventCards.EventListCard((EventListViewModel) primary, (EventDetailResponse) secondary, action, (Function1) callback,
                        (EventListTranslationsUiModel) payload, secondaryAction, (Function1) secondaryCallback, composer,
                        c0.f_2.z0(flags | 1));
                return;
            default:
                ContactTextFormatter.CreateStoryScreen((c2.m_2) primary, (CreateStoryViewModel) secondary, action, secondaryAction,
                        (Function0) callback, (Function0) secondaryCallback, (Function0) payload, composer, c0.f_2.z0(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call. The int argument arrives boxed and is unboxed through
        // Number.
        switch (kind) {
            case 0:
                render((q1.i_2) o, ((Number) o1).intValue());
                return unit;
            default:
                render((q1.i_2) o, ((Number) o1).intValue());
                return unit;
        }
    }
}

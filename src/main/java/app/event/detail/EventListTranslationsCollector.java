/*
 * Coroutine body that loads the fourteen localized texts of the event list screen from the view
 * model's translation repository. It publishes them as an EventListTranslationsUiModel in the view
 * model's eventState. Each text is fetched with getTextBlocking and checked for null, and the
 * whole model is swapped in with a compare-and-set loop. The state read at the start of each pass
 * is used only as the compare value, so the published model never depends on what was there
 * before.
 */
package app.event.detail;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.sync2.TranslationRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventListTranslationsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose repository supplies the texts and whose eventState receives the result;
     * create hands it to each new instance.
     */
    public final EventListViewModel model;

    public EventListTranslationsCollector(final EventListViewModel eventListViewModel, final Continuation continuation) {
        super(2, continuation);
        this.model = eventListViewModel;
    }

    /**
     * Each start gets a fresh instance bound to the same view model, and invoke runs it at once.
     */
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation) new EventListTranslationsCollector(this.model, (Continuation) continuation);
    }

    public final Object invoke(final Object obj, final Object obj2) {
        return ((EventListTranslationsCollector) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        EventListViewModel eventListViewModel = this.model;
        // Retry until the new translations replace the state that was read.
        do {
            // Read inside the loop so each retry compares against the current value.
            MutableStateFlow mutableStateFlow = eventListViewModel.eventState;
            Object value = mutableStateFlow.getValue();
            EventListTranslationsUiModel eventsList = (EventListTranslationsUiModel) value;

            // The empty argument arrays mean none of these texts is given format arguments.
            String eventsLabel = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_label, new Object[0]);
            String tabAll = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_tab_all, new Object[0]);
            String tabInvited = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_tab_invited, new Object[0]);
            String tabAttending = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_tab_attending, new Object[0]);
            String labelEmptyList = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_list_empty_label, new Object[0]);
            String labelPrivateEvent = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_private, new Object[0]);
            String labelOngoing = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_ongoing, new Object[0]);
            String stringReplyLabel = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_status_reply_label, new Object[0]);
            String stringAllSeatsTaken = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_status_seats_taken, new Object[0]);
            String stringReplyAttending = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_status_attending, new Object[0]);
            String stringReplyDecline = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_status_declined, new Object[0]);
            String stringReplyMaybe = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_status_maybe, new Object[0]);
            String labelAttendingEventsEmptyList = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_list_empty_attending, new Object[0]);
            String labelInvitedEventsEmptyList = ((TranslationRepository) eventListViewModel.translationsRepository).getTextBlocking(R.string.event_list_empty_invited, new Object[0]);

            // A null text throws here, before compareAndSet, so eventState is left unchanged and
            // the exception names the missing text.
            Intrinsics.checkNotNullParameter(eventsLabel, "eventsLabel");
            Intrinsics.checkNotNullParameter(tabAll, "tabAll");
            Intrinsics.checkNotNullParameter(tabInvited, "tabInvited");
            Intrinsics.checkNotNullParameter(tabAttending, "tabAttending");
            Intrinsics.checkNotNullParameter(labelEmptyList, "labelEmptyList");
            Intrinsics.checkNotNullParameter(labelPrivateEvent, "labelPrivateEvent");
            Intrinsics.checkNotNullParameter(labelOngoing, "labelOngoing");
            Intrinsics.checkNotNullParameter(stringReplyLabel, "stringReplyLabel");
            Intrinsics.checkNotNullParameter(stringAllSeatsTaken, "stringAllSeatsTaken");
            Intrinsics.checkNotNullParameter(stringReplyAttending, "stringReplyAttending");
            Intrinsics.checkNotNullParameter(stringReplyDecline, "stringReplyDecline");
            Intrinsics.checkNotNullParameter(stringReplyMaybe, "stringReplyMaybe");
            Intrinsics.checkNotNullParameter(labelAttendingEventsEmptyList, "labelAttendingEventsEmptyList");
            Intrinsics.checkNotNullParameter(labelInvitedEventsEmptyList, "labelInvitedEventsEmptyList");

            // Arguments must follow the constructor's parameter order. All fourteen are Strings,
            // so a swap would compile but show the wrong label.
            EventListTranslationsUiModel newState = new EventListTranslationsUiModel(
                eventsLabel,
                tabAll,
                tabInvited,
                tabAttending,
                labelEmptyList,
                labelPrivateEvent,
                labelOngoing,
                stringReplyLabel,
                stringAllSeatsTaken,
                stringReplyAttending,
                stringReplyDecline,
                stringReplyMaybe,
                labelAttendingEventsEmptyList,
                labelInvitedEventsEmptyList
            );

            // If another writer set eventState between the read and this call, compareAndSet
            // returns false and the loop fetches all fourteen texts again before retrying.
            if (mutableStateFlow.compareAndSet(value, newState)) {
                return Unit.INSTANCE;
            }
        } while (true);
    }
}

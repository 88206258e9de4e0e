/*
 * Coroutine body that turns one EventDetailResponse into localized display text and publishes it
 * to the view model's eventState. It first derives the time and date strings from the event's
 * start and end dates in the default locale. The form it picks depends on whether the event is
 * full-day and whether both dates share a day key. It then reads the fixed labels through the view
 * model and builds an EventDetailTranslationsUiModel. The state is replaced with a compare-and-set
 * loop that rereads and retries when another writer changed it in between.
 */
package app.event.detail;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;

import app.chat.EventDetailResponse;
import app.core2.JsonMapParser;

import java.util.Locale;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventDetailTranslationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventDetailResponse eventDetails;

    public final EventDetailViewModel viewModel;

    public EventDetailTranslationsLoader(final EventDetailResponse eventDetails, final EventDetailViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.eventDetails = eventDetails;
        this.viewModel = viewModel;
    }

    /**
     * create builds a fresh instance bound to the same event and view model, and invoke runs that
     * instance at once, so each launch has its own state.
     */
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation) new EventDetailTranslationsLoader(this.eventDetails, this.viewModel, continuation);
    }

    public final Object invoke(final Object obj, final Object obj2) {
        return ((EventDetailTranslationsLoader) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);

        EventDetailResponse eventDetail = this.eventDetails;
        Locale locale = Locale.getDefault();
        String startDateDay = JsonMapParser.toDayKey(eventDetail.startDate, locale);
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        String endDateDay = JsonMapParser.toDayKey(eventDetail.endDate, locale);
        // Two dates with the same day key from JsonMapParser.toDayKey choose the single-day layout
        // below.
        boolean hasSameDay = Intrinsics.areEqual(startDateDay, endDateDay);

        String time;
        // A full-day event shows no time. A same-day event shows start and end through
        // event_start_end_time. A multi-day event shows only the start time here, and its end time
        // goes to endsTime.
        if (eventDetail.fullDay) {
            time = "";
        } else if (hasSameDay) {
            String startText = JsonMapParser.formatPattern(eventDetail.startDate, "hh:mm a", locale);
            String endText = JsonMapParser.formatPattern(eventDetail.endDate, "hh:mm a", locale);
            time = this.viewModel.getString(R.string.event_start_end_time, (startText == null) ? "" : startText, (endText == null) ? "" : endText);
        } else {
            time = JsonMapParser.formatPattern(eventDetail.startDate, "hh:mm a", locale);
        }

        String startsDate;
        // Multi-day events wrap the start day in event_starts_date, while same-day events show the
        // bare formatted day.
        if (!hasSameDay) {
            String startDayText = JsonMapParser.formatPattern(eventDetail.startDate, "EEEE, dd. MMM", locale);
            startsDate = this.viewModel.getString(R.string.event_starts_date, (startDayText == null) ? "" : startDayText);
        } else {
            startsDate = JsonMapParser.formatPattern(eventDetail.startDate, "EEEE, dd. MMM", locale);
        }
        // An end time appears only for a multi-day event that is not full-day; in every other case
        // it is empty.
        String endsTime = (hasSameDay || eventDetail.fullDay) ? "" : JsonMapParser.formatPattern(eventDetail.endDate, "hh:mm a", locale);
        String endsDate;
        if (!hasSameDay) {
            String endDayText = JsonMapParser.formatPattern(eventDetail.endDate, "EEEE, dd. MMM", locale);
            endsDate = this.viewModel.getString(R.string.event_ends_date, (endDayText == null) ? "" : endDayText);
        } else {
            // endDate stays null for a same-day event, and the UI model accepts a null endDate.
            endsDate = null;
        }

        // Retry until the new translations replace the state that was read.
        do {
            // eventState is read fresh on each pass so compareAndSet compares against the current
            // value.
            MutableStateFlow mutableStateFlow = this.viewModel.eventState;
            Object value = mutableStateFlow.getValue();
            EventDetailTranslationsUiModel eventDetails = (EventDetailTranslationsUiModel) value;

            String info = this.viewModel.getString(R.string.shared_info);
            String timeline = this.viewModel.getString(R.string.timeline_title);
            String hidden = this.viewModel.getString(R.string.shared_private);
            String privateDesc = this.viewModel.getString(R.string.event_private_info);
            String labelDesc = this.viewModel.getString(R.string.event_description);
            String admins = this.viewModel.getString(R.string.event_admins);
            String hostedBy = this.viewModel.getString(R.string.event_hosted);
            String location = this.viewModel.getString(R.string.event_location);
            String reply = this.viewModel.getString(R.string.shared_reply);
            String participants = this.viewModel.getString(R.string.event_participants);
            // The attending count both picks the plural form and is passed as the formatted
            // argument; e.g. 1 selects the singular form of event_joining_count.
            String attending = this.viewModel.getQuantityString(R.plurals.event_joining_count, this.eventDetails.attendingCount, String.valueOf(this.eventDetails.attendingCount));

            // Null date and time strings become empty strings here, because the model's
            // constructor rejects null for every field except endDate.
            EventDetailTranslationsUiModel newState = new EventDetailTranslationsUiModel(
                location,
                labelDesc,
                info,
                timeline,
                hidden,
                privateDesc,
                hostedBy,
                (startsDate == null) ? "" : startsDate,
                endsDate,
                admins,
                reply,
                (time == null) ? "" : time,
                (endsTime == null) ? "" : endsTime,
                participants,
                attending
            );

            // compareAndSet fails when another writer changed eventState after the read. The loop
            // then rebuilds the labels and tries again.
            if (mutableStateFlow.compareAndSet(value, newState)) {
                return Unit.INSTANCE;
            }
        } while (true);
    }
}

/*
 * Suspend block that builds one text from the item's own message and the message of its relevant
 * share. It parses mentions out of that text with JsonMapParser and returns the matching contacts
 * from the view model's contact repository. Unlike the other blocks here, invoke returns what
 * invokeSuspend produced, so the caller receives the contacts.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import java.util.ArrayList;

import app.chat.TimelineEntry;
import app.chat.TimelineItem;
import app.core2.JsonMapParser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimelineSearchTermsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineEntry $timelineItem;
    public final TimelineDetailsViewModel $viewModel;

    public TimelineSearchTermsLoader(TimelineEntry timelineEntry, TimelineDetailsViewModel timelineDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$timelineItem = timelineEntry;
        this.$viewModel = timelineDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TimelineSearchTermsLoader(this.$timelineItem, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy bound to the continuation runs once, and its result is passed straight back.
        return ((TimelineSearchTermsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimelineItem timelineItem;
        TimelineData data;
        String charSequence;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = null;
        TimelineEntry timelineEntry = this.$timelineItem;
        // A null entry, item or data leaves the first message null.
        if (timelineEntry != null && (timelineItem = timelineEntry.item) != null && (data = timelineItem.data) != null) {
            charSequence = data.message;
        } else {
            charSequence = null;
        }
        // The shared message follows its own null chain: entry, item, relevant share response and
        // its data.
        if (timelineEntry != null) {
            TimelineItem timelineItem2 = timelineEntry.item;
            if (timelineItem2 != null) {
                RelevantShareResponse relevantShareResponse = timelineItem2.relevantShareResponse;
                if (relevantShareResponse != null) {
                    TimelineData data2 = relevantShareResponse.getData();
                    if (data2 != null) {
                        str = data2.message;
                    }
                }
            }
        }
        // Java string concatenation turns a null message into the text "null". For example, own
        // message "hi" with no share gives "hi null" as the input to the parser.
        ArrayList list = JsonMapParser.parseMentions(charSequence + " " + str);
        // The contacts found for the parsed mentions are the block's result.
        return this.$viewModel.contactRepository.getContacts(list);
    }
}

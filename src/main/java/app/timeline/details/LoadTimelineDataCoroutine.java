/*
 * Coroutine body that reads the text content of a timeline entry's item, extracts the mentions
 * found in it and asks the view model's contact repository for the matching contacts. Whatever
 * getContacts returns becomes the coroutine's result.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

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

import java.util.ArrayList;

public final class LoadTimelineDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineEntry entry;
    public final TimelineDetailsViewModel viewModel;

    public LoadTimelineDataCoroutine(TimelineEntry timelineEntry, TimelineDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.entry = timelineEntry;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation works on a fresh copy holding the same entry and view model.
        return new LoadTimelineDataCoroutine(this.entry, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTimelineDataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        TimelineEntry timelineEntry = this.entry;
        TimelineItem item;
        TimelineData data;
        String content;
        // A null at any link of entry, item, data or content falls back to an empty string, so
        // parsing always receives text instead of failing on a missing entry.
        if (timelineEntry == null || (item = timelineEntry.item) == null || (data = item.data) == null || (content = data.content) == null) {
            content = "";
        }
        ArrayList list = JsonMapParser.parseMentions(content);
        // The repository result is returned directly; this body has no suspension point of its
        // own.
        return this.viewModel.contactRepository.getContacts(list);
    }
}

/*
 * Deletes the pinned record of each channel id in the captured list, as a suspend lambda started
 * in a coroutine scope. create copies the list and view model into a fresh instance for each
 * start, and invoke runs that instance at once; with no suspension point, the whole loop finishes
 * in one invokeSuspend call. The rows it deletes are the ones ChannelListRemovalCoroutine inserts.
 */
package app.home.channellist;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelListMarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ChannelListViewModel model;

    public ChannelListMarkCoroutine(List list, ChannelListViewModel channelListViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.model = channelListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ChannelListMarkCoroutine(this.items, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelListMarkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any row is touched.
        ResultKt.throwOnFailure(obj);
        List items = this.items;
        // A null list deletes nothing; a non-String element fails the cast mid-loop, leaving
        // earlier deletions in place.
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                this.model.coyoDatabase.channelDao().deletePinned((String) it.next());
            }
        }
        return Unit.INSTANCE;
    }
}

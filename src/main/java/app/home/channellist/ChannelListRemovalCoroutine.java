/*
 * Inserts a pinned record with value 1 for each channel id in the captured list, as a suspend
 * lambda started in a coroutine scope. create gives each start its own instance holding the list
 * and view model, and invoke runs it at once; the loop has no suspension point, so it finishes in
 * one invokeSuspend call. ChannelViewHolder shows the pinned icon when this value is 1, and
 * ChannelListMarkCoroutine deletes these records.
 */
package app.home.channellist;

import app.chat.ChannelPinned;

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

public final class ChannelListRemovalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ChannelListViewModel model;

    public ChannelListRemovalCoroutine(List list, ChannelListViewModel channelListViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.model = channelListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ChannelListRemovalCoroutine(this.items, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelListRemovalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        List items = this.items;
        // A null list inserts nothing; a non-String element throws and keeps the rows inserted
        // before it.
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                this.model.coyoDatabase.channelDao().insertPinned(new ChannelPinned((String) it.next(), 1));
            }
        }
        return Unit.INSTANCE;
    }
}

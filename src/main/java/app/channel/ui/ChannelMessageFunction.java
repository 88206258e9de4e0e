/*
 * One function class with two behaviours chosen by kind. Kind 0 takes a string and returns an
 * Observable of that message's position in the screen's channel, from the message store. Any other
 * kind takes an Integer and posts a DispatchLambda with it on the message list after a delay.
 * ChannelMessagesObserver chains the two: the first finds a position and the second acts on it.
 */
package app.channel.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.persistence.notifications.DispatchLambda;
import app.attachments.ViewUtils;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelMessageFunction extends Lambda implements Function1 {
    public final int kind;
    public final ChannelScreenState screenState;

    public ChannelMessageFunction(ChannelScreenState channelScreenState, int i10) {
        super(1);
        this.kind = i10;
        this.screenState = channelScreenState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        ChannelScreenState channelScreenState = this.screenState;
        switch (i10) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Single result = channelScreenState.messageDaoWrapper.getMessagePosition(channelScreenState.channelId, str);
                return result.toObservable();
            default:
                Integer num = (Integer) obj;
                RecyclerView recyclerView = channelScreenState.channelActivity.getBinding().unreadList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "channelActivity.binding.messageListView");
                // The delay is a quarter of the list's animation duration, using long division;
                // for example, 400 gives 100 and 402 also gives 100.
                long m2 = ViewUtils.animationDuration(recyclerView) / 4;
                RecyclerView recyclerView2 = channelScreenState.channelActivity.getBinding().unreadList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "channelActivity.binding.messageListView");
                ViewUtils.postDelayed(recyclerView2, m2, new DispatchLambda(channelScreenState, 8, num));
                return Unit.INSTANCE;
        }
    }
}

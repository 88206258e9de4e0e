/*
 * Builds the Rx work for a channel request when called with a Unit, chosen by caseId. Case 0
 * passes the channel id and query to the repository's update and attaches the view model's
 * main-thread scheduler and a result consumer. Any other id calls the repository's fetch instead,
 * then adds a mapping step, the main-thread scheduler and an error consumer that reports to the
 * view model's error handler.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di2.FunctionConsumer;

public final class ChannelRequestHandler extends Lambda implements Function1 {
    public final String channelId;
    public final int caseId;
    public final ChannelViewModel viewModel;
    public final String query;

    public ChannelRequestHandler(ChannelViewModel channelViewModel, String str, String str2, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = channelViewModel;
        this.channelId = str;
        this.query = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj1) {
        int i = this.caseId;
        String str = this.query;
        String str2 = this.channelId;
        ChannelViewModel channelVM = this.viewModel;
        switch (i) {
            case 0:
                Unit it = (Unit) obj1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The channel id and query captured at construction are passed to update
                // unchanged.
                tl.j_2 u = channelVM.channelsRepository.update(str2, str);
                io.reactivex.rxjava3.core.Scheduler onMain = channelVM.mainThreadScheduler;
                // A null scheduler throws a NullPointerException with the message "scheduler is
                // null" instead of building the chain.
                if (onMain != null) {
                    return new tl.j_2(new tl.e_2(u, 1, onMain),
                            new FunctionConsumer(6, new ChannelResultHandler(channelVM, 0)),
                            l.e_2.i);
                }
                throw new NullPointerException("scheduler is null");
            default:
                Unit it2 = (Unit) obj1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Uses the same channel id and query as case 0, but the result is mapped and
                // failures are reported rather than results consumed.
                yl.f_2 u2 = channelVM.channelsRepository.fetch(str2, str);
                io.reactivex.rxjava3.core.Scheduler onMain2 = channelVM.mainThreadScheduler;
                CallbackAdapter callbackAdapter = new CallbackAdapter(8, new ChannelResultHandler(channelVM, 2));
                yl.i_2 mapped = new yl.i_2(u2, callbackAdapter, 1);
                yl.l_2 scheduled = mapped.e(onMain2);
                FunctionConsumer functionConsumer = new FunctionConsumer(7, new ChannelEventHandler(channelVM.errorHandler, 3));
                return new yl.f_2(scheduled, functionConsumer, 0);
        }
    }
}

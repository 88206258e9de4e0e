/*
 * Wraps a source flow so that every value it emits passes through a ResponseMessageCollector built
 * around the downstream collector, the stored Retrofit response and a kind number. Nothing runs
 * until collect is called. Each call builds a fresh ResponseMessageCollector, so the same
 * ArticleFlow can be collected more than once. If the source's collect suspends, its suspension
 * marker is passed straight back; otherwise collect completes with Unit.
 */
package app.comments.wiki;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Response;

public final class ArticleFlow implements Flow {
    /**
     * Selects the kind forwarded to ResponseMessageCollector: 0 through 6 pass through unchanged,
     * and any other value, such as 9 or -1, is sent as 7.
     */
    public final int kind;
    public final Flow source;
    /**
     * Handed unchanged to every ResponseMessageCollector this flow creates; ArticleFlowCollector
     * puts an unsuccessful response here.
     */
    public final Response response;

    public ArticleFlow(Flow flow, Response apiResponse, int i10) {
        this.kind = i10;
        this.source = flow;
        this.response = apiResponse;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 0), continuation);
                // Comparing with COROUTINE_SUSPENDED tells a real suspension apart from
                // completion; returning the marker hands the suspension up to the caller, which is
                // resumed later through the continuation.
                if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 1), continuation);
                if (collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 2), continuation);
                if (collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 3), continuation);
                if (collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 4), continuation);
                if (collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 5), continuation);
                if (collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 6), continuation);
                if (collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect7;
                }
                return Unit.INSTANCE;
            default:
                Object collect8 = this.source.collect(new ResponseMessageCollector(flowCollector, this.response, 7), continuation);
                if (collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect8;
                }
                return Unit.INSTANCE;
        }
    }
}

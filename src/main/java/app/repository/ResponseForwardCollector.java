package app.repository;

import app.sync2.ValueEmitter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import retrofit2.Response;

/**
 * Forwards each value to a flow built from the body of the captured response, then streams the
 * stored app for the given id and key into the downstream collector.
 */
public final class ResponseForwardCollector implements FlowCollector {
    public final Response $response;
    public final AppRepository this$0;
    public final String $listName;
    public final String $channelId;
    public final FlowCollector $downstream;

    public ResponseForwardCollector(Response response, FlowCollector flowCollector, AppRepository repo, String listName2, String channelId) {
        this.$response = response;
        this.this$0 = repo;
        this.$listName = listName2;
        this.$channelId = channelId;
        this.$downstream = flowCollector;
    }

    // Works on the body of the captured response; the emitted value itself is not used.
    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object it = this.$response.body();
        // A null body ends this emission with no items sent downstream, so a failed or empty
        // response emits nothing.
        if (it == null) {
            return Unit.INSTANCE;
        }
        Object collect = FlowKt.flow(new ValueEmitter(it, null)).collect(new ItemCollector(this.$downstream, this.this$0, this.$listName, this.$channelId), $completion);
        // Passes the suspension marker through so the caller suspends; any finished result is
        // reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}

/*
 * Handles each emitted Response for a topic. A successful one is passed, through a ResultEmitter
 * flow, to a BlogItemDetailCollector that also gets the downstream collector, repository, force
 * flag, topic id and refresh flag. A failed one is reported to the error handler as
 * UnsuccessfulRequestException, and the stored blog item for the topic is then streamed
 * downstream, wrapped in ArticleFlow with the response.
 */
package app.repository;

import app.comments.wiki.ArticleFlow;
import app.sync2.ResultEmitter;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import retrofit2.Response;

public final class RefreshFlowCollector implements FlowCollector {
    public final FlowCollector $downstream;
    public final boolean $force;
    public final boolean $refresh;
    public final String $topicId;
    public final NewsRepository this$0;

    public RefreshFlowCollector(FlowCollector flowCollector, NewsRepository $outer, String topicId, boolean refresh, boolean force) {
        this.this$0 = $outer;
        this.$topicId = topicId;
        this.$refresh = refresh;
        this.$force = force;
        this.$downstream = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // A value that is not a Response throws ClassCastException here.
        Response response = (Response) value;
        if (response.isSuccessful()) {
            Object it = FlowKt.flow(new ResultEmitter(response, null)).collect(new BlogItemDetailCollector(response, this.$downstream, this.this$0, this.$force, this.$topicId, this.$refresh), $completion);
            // The suspended marker is returned as is so the caller suspends; a finished collect
            // becomes Unit.
            return it == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? it : Unit.INSTANCE;
        }
        response.raw().message();
        this.this$0.getErrorHandler().handle(UnsuccessfulRequestException.INSTANCE);
        // $refresh is passed to the stored-item query as well, so the fallback data depends on the
        // same flag as the network path.
        Flow flow = NewsDaoQueriesKt.observeBlogItem(this.this$0.getNewsDao(), this.$topicId, this.$refresh);
        Object it2 = FlowKt.emitAll(this.$downstream, new ArticleFlow(flow, response, 4), $completion);
        return it2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? it2 : Unit.INSTANCE;
    }
}

/*
 * Flow collector with two behaviours chosen by constructor: the two-argument-style constructor
 * sets mode 0, and the one taking an extra int sets mode 1. In mode 0 each emit ignores its value
 * and streams the stored page for $pageId from the page DAO, through FlowTransform, into
 * $this_flow. In mode 1 the value must be a Response. A successful response is handed to
 * ArticleResponseCollector through a ResultEmitter flow. A failed one reports
 * UnsuccessfulRequestException to the error handler and then streams the stored page wrapped in
 * ArticleFlow together with the response.
 */
package app.repository;

import app.comments.wiki.ArticleFlow;
import app.comments.wiki.ArticleResponseCollector;
import app.flow.collect.FlowTransform;
import app.sync2.ResultEmitter;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import retrofit2.Response;

public final class PageFlowCollector implements FlowCollector {
    // 0: re-emits the stored data, 1: handles an incoming response
    public final int mode;
    public final AppRepository this$0;
    public final String $pageId;
    public final FlowCollector $this_flow;

    public PageFlowCollector(FlowCollector $receiver, AppRepository repository, String $pageId2) {
        this.mode = 0;
        this.this$0 = repository;
        this.$pageId = $pageId2;
        this.$this_flow = $receiver;
    }

    public PageFlowCollector(FlowCollector $receiver, AppRepository repository, String $pageId2, int variant) {
        this.mode = 1;
        this.this$0 = repository;
        this.$pageId = $pageId2;
        this.$this_flow = $receiver;
    }

    @Override
    public final Object emit(Object apiResponse, Continuation $completion) {
        Object value;
        switch (this.mode) {
            case 0: {
                Flow flow = this.this$0.getPageDao().observe(this.$pageId);
                value = FlowKt.emitAll(this.$this_flow, new FlowTransform(flow, 11), $completion);
                // Passes the suspended marker through unchanged so the caller suspends; any
                // completed result is reported as Unit.
                return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : Unit.INSTANCE;
            }
            default: {
                // A value that is not a Response throws ClassCastException here.
                Response response = (Response) apiResponse;
                if (response.isSuccessful()) {
                    value = FlowKt.flow(new ResultEmitter(response, null)).collect(new ArticleResponseCollector(response, this.$this_flow, this.this$0, this.$pageId, 2), $completion);
                    if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        value = Unit.INSTANCE;
                    }
                } else {
                    response.raw().message();
                    // The error is reported before the stored data is emitted, so the handler sees
                    // the failure even if the stored flow never completes.
                    this.this$0.getErrorHandler().handle(UnsuccessfulRequestException.INSTANCE);
                    Flow flow = this.this$0.getPageDao().observe(this.$pageId);
                    // Falling back to the stored page still gives collectors data when the request
                    // fails, paired with the failed response.
                    value = FlowKt.emitAll(this.$this_flow, new ArticleFlow(flow, response, 2), $completion);
                    if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        value = Unit.INSTANCE;
                    }
                }
                return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : Unit.INSTANCE;
            }
        }
    }
}

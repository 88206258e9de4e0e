/*
 * Bridges a comment request to the stored comment, with kind set by the constructor used. The
 * three-argument form gives kind 0: any emit forwards a FlowTransform of the repository's
 * observeComment for key. The four-argument form gives kind 1: a successful Response is replayed
 * through a ResultEmitter into an ArticleResponseCollector, while a failed one is reported to the
 * error handler and the stored comment is forwarded, wrapped with that response in an ArticleFlow.
 */
package app.repository;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.sync2.ResultEmitter;

import app.flow.collect.FlowTransform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Response;

import app.comments.wiki.ArticleFlow;
import app.comments.wiki.ArticleResponseCollector;

public final class ObjectCollector implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;
    public final String key;
    public final CommentRepository repository;

    public ObjectCollector(FlowCollector flowCollector, CommentRepository commentRepository, String key) {
        this.kind = 0;
        this.repository = commentRepository;
        this.key = key;
        this.downstream = flowCollector;
    }

    /**
     * kind becomes 1 whatever int is passed; choosing this overload is what sets it.
     */
    public ObjectCollector(FlowCollector flowCollector, CommentRepository commentRepository, String key, int i) {
        this.kind = 1;
        this.repository = commentRepository;
        this.key = key;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object emitAll = FlowKt.emitAll(this.downstream, new FlowTransform(CommentRepository.observeComment(this.repository, this.key), 13), continuation);
                // A suspension marker is passed back as is; otherwise emit finishes with Unit.
                return emitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitAll : Unit.INSTANCE;
            default:
                Response apiResponse = (Response) obj;
                // Success follows the HTTP status code, so any 2xx reply goes through the
                // collector path even with an empty body.
                if (apiResponse.isSuccessful()) {
                    Object collect = FlowKt.flow(new ResultEmitter(apiResponse, null)).collect(new ArticleResponseCollector(apiResponse, this.downstream, this.repository, this.key, 3), continuation);
                    if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return Unit.INSTANCE;
                    }
                    return collect;
                } else {
                    String message = apiResponse.raw().message();
                    // The shared UnsuccessfulRequestException instance is reported, with nothing
                    // specific to this response attached.
                    this.repository.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
                    // Downstream still gets the locally stored comment after a failure, paired
                    // with the failed response.
                    Object emitAll2 = FlowKt.emitAll(this.downstream, new ArticleFlow(CommentRepository.observeComment(this.repository, this.key), apiResponse, 3), continuation);
                    if (emitAll2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return Unit.INSTANCE;
                    }
                    return emitAll2;
                }
        }
    }
}

/*
 * Bridges a page request to the stored page, with kind set by the constructor used. The
 * three-argument form gives kind 0: any emit forwards a FlowTransform of pageDao.observePage for
 * key. The four-argument form gives kind 1: a successful Response is replayed through a
 * ResultEmitter into an ArticleResponseCollector, while a failed one is reported to the error
 * handler and the stored page is forwarded, wrapped with that response in an ArticleFlow.
 */
package app.repository;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import app.sync2.ResultEmitter;

import app.flow.collect.FlowTransform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Response;

import app.comments.wiki.ArticleFlow;
import app.comments.wiki.ArticleResponseCollector;

public final class PageCollector implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;
    public final String key;
    public final PageRepository repository;

    public PageCollector(FlowCollector flowCollector, PageRepository pageRepository, String key) {
        this.kind = 0;
        this.repository = pageRepository;
        this.key = key;
        this.downstream = flowCollector;
    }

    /**
     * kind becomes 1 whatever int is passed; only the choice of overload sets it.
     */
    public PageCollector(FlowCollector flowCollector, PageRepository pageRepository, String key, int i) {
        this.kind = 1;
        this.repository = pageRepository;
        this.key = key;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object emitAll = FlowKt.emitAll(this.downstream, new FlowTransform(this.repository.pageDao.observePage(this.key), 17), continuation);
                // A suspension marker is returned unchanged; otherwise the emit completes with
                // Unit.
                return emitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitAll : Unit.INSTANCE;
            default:
                Response apiResponse = (Response) obj;
                // Success follows the HTTP status code, so any 2xx reply takes this path even when
                // the body is empty.
                if (apiResponse.isSuccessful()) {
                    Object collect = FlowKt.flow(new ResultEmitter(apiResponse, null)).collect(new ArticleResponseCollector(apiResponse, this.downstream, this.repository, this.key, 4), continuation);
                    if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return Unit.INSTANCE;
                    }
                    return collect;
                } else {
                    String message = apiResponse.raw().message();
                    // The shared UnsuccessfulRequestException instance is reported, carrying
                    // nothing specific to this response.
                    this.repository.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
                    // On failure the stored page is still forwarded downstream, paired with the
                    // failed response.
                    Object emitAll2 = FlowKt.emitAll(this.downstream, new ArticleFlow(this.repository.pageDao.observePage(this.key), apiResponse, 5), continuation);
                    if (emitAll2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return Unit.INSTANCE;
                    }
                    return emitAll2;
                }
        }
    }
}

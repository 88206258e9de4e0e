/*
 * Bridges an apps request to the apps DAO's stored rows, with kind set by the constructor used.
 * The four-argument form gives kind 0: any emit forwards a FlowTransform of
 * observeAppsBySenderAndId for id and key. The five-argument form gives kind 1: a successful
 * Response is replayed through a ResultEmitter into a ResponseForwardCollector, while a failed one
 * is reported to the error handler and the stored rows are forwarded, wrapped with that response
 * in an ArticleFlow.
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

public final class ItemCollector implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;
    public final String id;
    public final String key;
    public final AppRepository repository;

    public ItemCollector(FlowCollector flowCollector, AppRepository appRepository, String id, String key) {
        this.kind = 0;
        this.repository = appRepository;
        this.id = id;
        this.key = key;
        this.downstream = flowCollector;
    }

    /**
     * kind becomes 1 whatever int is passed; choosing this overload is what sets it.
     */
    public ItemCollector(FlowCollector flowCollector, AppRepository appRepository, String id, String key, int i) {
        this.kind = 1;
        this.repository = appRepository;
        this.id = id;
        this.key = key;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object emitAll = FlowKt.emitAll(this.downstream, new FlowTransform(this.repository.getAppsDao().observeAppsBySenderAndId(this.id, this.key), 9), continuation);
                // A suspension marker is returned unchanged; otherwise the emit completes with
                // Unit.
                return emitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitAll : Unit.INSTANCE;
            default:
                Response apiResponse = (Response) obj;
                // isSuccessful follows the HTTP status code, so any 2xx reply takes this branch
                // even when its body is empty.
                if (apiResponse.isSuccessful()) {
                    Object collect = FlowKt.flow(new ResultEmitter(apiResponse, null)).collect(new ResponseForwardCollector(apiResponse, this.downstream, this.repository, this.id, this.key), continuation);
                    if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return Unit.INSTANCE;
                    }
                    return collect;
                } else {
                    String message = apiResponse.raw().message();
                    // The shared UnsuccessfulRequestException instance is reported, so the
                    // exception carries nothing specific to this response.
                    this.repository.getErrorHandler().handleError(UnsuccessfulRequestException.INSTANCE);
                    // Even after a failure, downstream still receives the locally stored apps,
                    // paired with the failed response.
                    Object emitAll2 = FlowKt.emitAll(this.downstream, new ArticleFlow(this.repository.getAppsDao().observeAppsBySenderAndId(this.id, this.key), apiResponse, 1), continuation);
                    if (emitAll2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return Unit.INSTANCE;
                    }
                    return emitAll2;
                }
        }
    }
}

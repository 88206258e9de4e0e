/*
 * Stores a blog item detail response and then forwards the stored item. Emit reads the body of the
 * constructor's response, runs emitBlogItemBlock as a flow, and collects it with a
 * BlogItemCollector that forwards the news DAO's observation downstream.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Response;

public final class BlogItemDetailCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final boolean flagged;
    public final boolean includeDetails;
    public final String key;
    public final Response response;
    public final NewsRepository repository;

    public BlogItemDetailCollector(Response apiResponse, FlowCollector flowCollector, NewsRepository newsRepository, boolean includeDetails, String key, boolean flagged) {
        this.response = apiResponse;
        this.repository = newsRepository;
        this.includeDetails = includeDetails;
        this.key = key;
        this.flagged = flagged;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted response is cast, but the body read below comes from the constructor's
        // response, not from this value.
        Response apiResponse = (Response) obj;
        BlogItemDetailResponse blogItemDetailResponse = (BlogItemDetailResponse) this.response.body();
        // A null body skips both the storing block and the observation, so nothing reaches
        // downstream for this emit.
        if (blogItemDetailResponse != null) {
            // includeDetails goes to emitBlogItemBlock, while flagged fills the
            // BlogItemCollector's include-details argument.
            Object collect = FlowKt.flow(BlogItemEmitFlowKt.emitBlogItemBlock(this.repository, blogItemDetailResponse, this.includeDetails)).collect(new BlogItemCollector(this.downstream, this.repository, this.key, this.flagged), continuation);
            if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collect;
            }
        }
        return Unit.INSTANCE;
    }
}

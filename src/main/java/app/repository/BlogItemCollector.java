/*
 * Switches each upstream value to a stream of the stored blog item: emit forwards the news DAO's
 * observation for key and includeDetails, through a FlowTransform, into the downstream collector.
 */
package app.repository;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.flow.collect.FlowTransform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BlogItemCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final boolean includeDetails;
    public final String key;
    public final NewsRepository repository;

    public BlogItemCollector(FlowCollector flowCollector, NewsRepository newsRepository, String str, boolean z) {
        this.repository = newsRepository;
        this.key = str;
        this.includeDetails = z;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value is ignored; only the fields set at construction choose what is
        // observed.
        Object emitAll = FlowKt.emitAll(this.downstream, new FlowTransform(NewsDaoQueriesKt.observeBlogItem(this.repository.getNewsDao(), this.key, this.includeDetails), 15), continuation);
        // A suspension marker is passed back unchanged; otherwise emit ends with Unit.
        return emitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitAll : Unit.INSTANCE;
    }
}

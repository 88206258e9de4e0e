/*
 * Lets NewsRepository.loadWidgetTranslations suspend and resume, keeping its item id, its last
 * hasNext result and the repository between pauses.
 */
package app.repository;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for loadWidgetTranslations; its iterators and item let a loop carry on after a
 * pause.
 */
public final class LoadWidgetTranslationsContinuation extends ContinuationImpl {
    public boolean hasNext;
    public Object result;
    public Iterator pendingItems;
    public final NewsRepository repository;
    public int label;
    public String itemId;
    public Object item;
    public Iterator pendingIterator;
    public NewsRepository savedRepository;

    public LoadWidgetTranslationsContinuation(NewsRepository newsRepository, Continuation continuation) {
        super(continuation);
        this.repository = newsRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit is set first so the repository method sees a resumption; its null and false
        // arguments then do not supply its state.
        return this.repository.loadWidgetTranslations(null, null, false, this);
    }
}

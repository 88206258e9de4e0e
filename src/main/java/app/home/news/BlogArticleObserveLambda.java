/*
 * A coroutine body that attaches a LiveData to the view model's reloadEvents mediator. invoke
 * casts its first argument to LiveData, makes a fresh instance through create, which keeps that
 * source in L$0, and runs invokeSuspend once with Unit. The body never suspends. It registers the
 * source with an observer that wraps a BlogArticleDetailsFunction built with kind 4, so each value
 * the source emits reaches that function while the mediator is active.
 */
package app.home.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import globalsearch.LiveDataObserverWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlogArticleObserveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the source handed to create; invokeSuspend reads it back, so create must run before
     * the body.
     */
    public Object L$0;
    public final BlogArticleDetailsViewModel this$0;

    public BlogArticleObserveLambda(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = blogArticleDetailsViewModel;
    }

    @Override
    public final Object invoke(Object source, Object continuation) {
        return ((BlogArticleObserveLambda) create((LiveData) source, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlogArticleObserveLambda blogArticleObserveLambda = new BlogArticleObserveLambda(this.this$0, continuation);
        blogArticleObserveLambda.L$0 = obj;
        return blogArticleObserveLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the source is then never added.
        ResultKt.throwOnFailure(obj);
        LiveData source = (LiveData) this.L$0;
        MediatorLiveData mediatorLiveData = this.this$0.reloadEvents;
        BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.this$0;
        // MediatorLiveData.addSource throws if the same source is already registered with a
        // different observer. Each run builds a new wrapper, so adding one source twice fails that
        // way.
        mediatorLiveData.addSource(source, new LiveDataObserverWrapper(13, new BlogArticleDetailsFunction(blogArticleDetailsViewModel, 4)));
        return Unit.INSTANCE;
    }
}

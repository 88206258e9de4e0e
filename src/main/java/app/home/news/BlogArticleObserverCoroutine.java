/*
 * Implements a coroutine body that receives a LiveData and attaches it as a source of the view
 * model's reloadEvents mediator. Each emitted value is forwarded through a kind-1
 * BlogArticleDetailsFunction. No step suspends, so invoke runs the whole body at once and returns
 * Unit.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import globalsearch.LiveDataObserverWrapper;

public final class BlogArticleObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogArticleDetailsViewModel model;
    public Object source;

    public BlogArticleObserverCoroutine(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = blogArticleDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlogArticleObserverCoroutine blogArticleObserverCoroutine = new BlogArticleObserverCoroutine(this.model, continuation);
        // The LiveData argument is kept in source because invokeSuspend reads it from there. A
        // fresh instance is made per call, so concurrent calls don't share it.
        blogArticleObserverCoroutine.source = obj;
        return blogArticleObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlogArticleObserverCoroutine coroutine = (BlogArticleObserverCoroutine) create((androidx.lifecycle.LiveData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, so its return value is not needed and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) this.source;
        BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.model;
        androidx.lifecycle.MediatorLiveData reloadEvents = blogArticleDetailsViewModel.reloadEvents;
        BlogArticleDetailsFunction function = new BlogArticleDetailsFunction(blogArticleDetailsViewModel, 1);
        // Kind 1 writes each emitted String into reloadEvents. MediatorLiveData throws if the same
        // LiveData is added again with a different observer, so each source LiveData should be
        // passed here only once.
        reloadEvents.addSource(liveData, new LiveDataObserverWrapper(13, function));
        return Unit.INSTANCE;
    }
}

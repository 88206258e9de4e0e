/*
 * Attaches an observer to a WikiArticleViewModel's articleLiveData, using the first argument of
 * invoke as the owner. create saves that argument on a fresh instance. invokeSuspend casts it to
 * o0_2 and passes it, with a FunctionObserver wrapping a kind 0 WikiArticleActionHandler, to the
 * live data's m. The body has no suspension point, so invoke finishes the work before returning.
 */
package app.comments.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;

import app.onboarding.FunctionObserver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WikiArticleObserver2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, from invoke's first argument, which invoke has already cast to o0_2.
     */
    public Object owner;
    public final WikiArticleViewModel model;

    public WikiArticleObserver2(WikiArticleViewModel wikiArticleViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = wikiArticleViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WikiArticleObserver2 wikiArticleObserver2 = new WikiArticleObserver2(this.model, continuation);
        wikiArticleObserver2.owner = obj;
        return (Continuation) wikiArticleObserver2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WikiArticleObserver2 wikiArticleObserver2 = (WikiArticleObserver2) create((androidx.lifecycle.o0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wikiArticleObserver2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.o0_2 owner = (androidx.lifecycle.o0_2) this.owner;
        WikiArticleViewModel viewModel = this.model;
        androidx.lifecycle.s0_2 liveData = viewModel.articleLiveData;
        liveData.m(owner, new FunctionObserver(5, new WikiArticleActionHandler(viewModel, 0)));
        return Unit.INSTANCE;
    }
}

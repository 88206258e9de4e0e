/*
 * Passes an owner and a new observer to a WikiArticleViewModel's articleLiveData through its m.
 * The owner is invoke's first argument, cast to o0_2 and stored by create on a fresh instance. The
 * observer is a FunctionObserver wrapping a WikiArticleActionHandler of kind 3, which is the only
 * difference from the kind 0 variant in WikiArticleObserver2. The body never suspends, so the
 * registration is done when invoke returns.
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

public final class WikiArticleObserverSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object owner;
    public final WikiArticleViewModel viewModel;

    public WikiArticleObserverSetup(WikiArticleViewModel wikiArticleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wikiArticleViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WikiArticleObserverSetup wikiArticleObserverSetup = new WikiArticleObserverSetup(this.viewModel, continuation);
        wikiArticleObserverSetup.owner = obj;
        return (Continuation) wikiArticleObserverSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WikiArticleObserverSetup wikiArticleObserverSetup = (WikiArticleObserverSetup) create((androidx.lifecycle.o0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wikiArticleObserverSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.o0_2 owner = (androidx.lifecycle.o0_2) this.owner;
        WikiArticleViewModel model = this.viewModel;
        androidx.lifecycle.s0_2 liveData = model.articleLiveData;
        // Each invoke passes a new FunctionObserver and handler, so calling invoke twice calls m
        // twice.
        liveData.m(owner, new FunctionObserver(5, new WikiArticleActionHandler(model, 3)));
        return Unit.INSTANCE;
    }
}

/*
 * Records one wiki article view as an analytics event, using the view model's analytics
 * repository, the view model's creation time and the viewedAt time stored in this block. invoke
 * makes a new instance for the given continuation and runs its body once without suspending.
 */
package app.comments.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import kotlinx.coroutines.CoroutineScope;

import app.sync2.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ArticleViewAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WikiArticleViewModel viewModel;
    /**
     * Passed as the second timestamp after createdAtMillis, so the event spans from the view
     * model's creation to this value.
     */
    public final long viewedAt;

    public ArticleViewAnalyticsAction(WikiArticleViewModel wikiArticleViewModel, long j10, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wikiArticleViewModel;
        this.viewedAt = j10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ArticleViewAnalyticsAction(this.viewModel, this.viewedAt, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but otherwise unused; only the view model and the timestamp
        // carry over to the copy.
        ArticleViewAnalyticsAction action = (ArticleViewAnalyticsAction) (Continuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        WikiArticleViewModel wikiArticleViewModel = this.viewModel;
        // The article id and the view's start time are read when the block runs, not when it was created.
        AnalyticsTracker.trackEvent(wikiArticleViewModel.analyticsEventRepository, wikiArticleViewModel.getWikiArticleId(), wikiArticleViewModel.createdAtMillis, this.viewedAt, AnalyticsEventType.WIKI_ARTICLE);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that records one BLOG_ARTICLE analytics event for the article currently held in
 * the view model's articleDetails LiveData. It passes the article id, the timestamp captured at
 * construction and the current wall-clock time to the analytics repository. It completes with Unit
 * without suspending.
 */
package app.home.news;

import app.chat.NewsItem;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import app.sync2.AnalyticsTracker;
import app.sync2.Result;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BlogArticleAnalyticsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogArticleDetailsViewModel model;
    /**
     * Fixed when the lambda is built and copied by create, so every run of this body reports the
     * same first time value.
     */
    public final long timestamp;

    public BlogArticleAnalyticsLambda(BlogArticleDetailsViewModel model, long timestamp, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BlogArticleAnalyticsLambda(model, timestamp, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope argument is only cast, never used; the body runs synchronously inside invoke.
        BlogArticleAnalyticsLambda lambda = (BlogArticleAnalyticsLambda) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        BlogArticleDetailsViewModel model = this.model;
        Result articleResult = (Result) model.getArticleDetails().getValue();
        // No event is recorded if the Result, its article or the article id is null; each level is
        // checked in turn.
        if (articleResult != null) {
            NewsItem article = (NewsItem) articleResult.getValue();
            if (article != null) {
                String id = article.id;
                if (id != null) {
                    long time = timestamp;
                    // Example: a lambda built with timestamp 1000 and run when the clock reads
                    // 5000 calls trackAnalyticsEvent(id, 1000, 5000, BLOG_ARTICLE, null).
                    model.getAnalyticsEventRepository().trackAnalyticsEvent(id, time, Calendar.getInstance().getTimeInMillis(), AnalyticsEventType.BLOG_ARTICLE, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

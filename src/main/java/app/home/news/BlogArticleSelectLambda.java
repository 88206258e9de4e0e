/*
 * Coroutine body that saves a position for the article currently in the view model's
 * articleDetails LiveData. It calls the news DAO's updateIntById with the position and the article
 * id, and completes with Unit without suspending.
 */
package app.home.news;

import app.chat.NewsItem;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import app.sync2.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BlogArticleSelectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogArticleDetailsViewModel model;
    /**
     * Captured at construction and copied by create into each new instance.
     */
    public final int position;

    public BlogArticleSelectLambda(BlogArticleDetailsViewModel model, int position, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BlogArticleSelectLambda(model, position, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope is only cast; the body runs at once inside invoke, so the DAO call happens on
        // whichever thread invokes it.
        BlogArticleSelectLambda lambda = (BlogArticleSelectLambda) create((CoroutineScope) value, (Continuation) completion);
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
        // Nothing is written when there is no Result yet or its article is null; the id itself is
        // passed without a null check.
        if (articleResult != null) {
            NewsItem article = (NewsItem) articleResult.getValue();
            if (article != null) {
                int position = this.position;
                String id = article.id;
                model.getNewsDao().updateIntById(position, id);
            }
        }
        return Unit.INSTANCE;
    }
}

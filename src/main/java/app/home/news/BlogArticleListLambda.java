/*
 * Coroutine body that receives a list of articles through create and publishes it on the view
 * model's widgets LiveData. It then sets the loading state to false and completes with Unit
 * without suspending.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlogArticleListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object articles;
    public final BlogArticleDetailsViewModel model;

    public BlogArticleListLambda(BlogArticleDetailsViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object articles, Continuation completion) {
        BlogArticleListLambda lambda = new BlogArticleListLambda(model, completion);
        // The list is stored on the new instance because invokeSuspend reads it from this field
        // rather than from its parameter.
        lambda.articles = articles;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-List argument fails this cast with ClassCastException before anything is
        // published.
        BlogArticleListLambda lambda = (BlogArticleListLambda) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        List articles = (List) this.articles;
        BlogArticleDetailsViewModel model = this.model;
        // The list is posted to widgets, the article's list field, and runs before loading is
        // turned off.
        ((MutableLiveData) model.getWidgets()).setValue(articles);
        // Because widgets is set first, observers notified that loading is false already find the
        // new list in widgets.
        model.getLoadingState().setValue(Boxing.boxBoolean(false));
        return Unit.INSTANCE;
    }
}

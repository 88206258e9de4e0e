/*
 * Coroutine body that starts loading a blog article's details. When it runs, it shows the
 * translation, marks the view model as loading, and feeds the article id into the view model's id
 * source. It never suspends and finishes in a single step. Each run uses a fresh copy made by
 * create, bound to the same view model and article.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import app.chat.NewsItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ArticleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsItem article;
    public final BlogArticleDetailsViewModel model;

    public ArticleLoader(BlogArticleDetailsViewModel blogArticleDetailsViewModel, NewsItem newsItem, Continuation continuation) {
        super(2, continuation);
        this.model = blogArticleDetailsViewModel;
        this.article = newsItem;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ArticleLoader(this.model, this.article, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; a new copy is built and resumed with Unit as its
        // result.
        return ((ArticleLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so a failed resume leaves the
        // view model untouched.
        ResultKt.throwOnFailure(obj);
        final BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.model;
        blogArticleDetailsViewModel.getTranslationVisible().setValue(Boxing.boxBoolean(true));
        blogArticleDetailsViewModel.getLoadingState().setValue(Boxing.boxBoolean(true));
        // This runs after both flags are set, so the loading state is already on when the id
        // changes.
        blogArticleDetailsViewModel.getArticleIdSource().setValue(this.article.id);
        return Unit.INSTANCE;
    }
}

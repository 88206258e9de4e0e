/*
 * Runs once as a coroutine block to refresh the comment count for the article currently held by a
 * WikiArticleViewModel, at a given position. invoke builds a fresh copy bound to the given
 * continuation and runs its body straight through, because the body never suspends.
 */
package app.comments.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import kotlinx.coroutines.CoroutineScope;

import app.sync2.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ArticleIdUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WikiArticleViewModel viewModel;
    public final int position;

    public ArticleIdUpdater(WikiArticleViewModel wikiArticleViewModel, int i10, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wikiArticleViewModel;
        this.position = i10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ArticleIdUpdater(this.viewModel, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run independent; create ignores the scope argument,
        // which is only cast here.
        ArticleIdUpdater articleIdUpdater = (ArticleIdUpdater) (Continuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        articleIdUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        WikiArticleViewModel wikiArticleViewModel = this.viewModel;
        Result result = (Result) wikiArticleViewModel.articleResult.getValue();
        // With no result yet, nothing is updated; with a result but no article, updateCommentCount
        // still runs and receives a null id.
        if (result != null) {
            CommentRepository commentRepository = wikiArticleViewModel.commentRepository;
            WikiArticle wikiArticle = (WikiArticle) result.getData();
            commentRepository.updateCommentCount(this.position, wikiArticle != null ? wikiArticle.getId() : null);
        }
        return Unit.INSTANCE;
    }
}

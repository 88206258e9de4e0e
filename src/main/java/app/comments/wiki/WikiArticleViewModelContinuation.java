/*
 * Keeps the state of a suspended WikiArticleViewModel.loadArticle call. On resumption it stores
 * the result in state, sets the sign bit of result to mark the resumption, and re-enters
 * loadArticle with the view model and itself.
 */
package app.comments.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WikiArticleViewModelContinuation extends ContinuationImpl {
    public Object state;
    public int result;
    public WikiArticleViewModel owner;
    public final WikiArticleViewModel viewModel;

    public WikiArticleViewModelContinuation(WikiArticleViewModel wikiArticleViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = wikiArticleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.result |= Integer.MIN_VALUE;
        return WikiArticleViewModel.loadArticle(this.viewModel, this);
    }
}

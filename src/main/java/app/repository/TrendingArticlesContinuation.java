/*
 * Holds the resume value and suspend label for NewsRepository.fetchTrendingArticles, with no other
 * saved locals.
 */
package app.repository;

public final class TrendingArticlesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final NewsRepository owner;
	public int suspendState;
	public Object lastInput;
	public TrendingArticlesContinuation(NewsRepository newsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = newsRepository;
	}

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the re-entry into fetchTrendingArticles as a resumption.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.fetchTrendingArticles(this);
    }
}

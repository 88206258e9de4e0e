/*
 * LiveData that merges two sources of the blog article view model, its events and its article
 * details. Each is observed through an ArticleObserver wrapped in LiveDataObserverWrapper.
 */
package app.home.news;

import androidx.lifecycle.MediatorLiveData;

import app.chat.NewsItem;
import app.chat.Sender;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import globalsearch.LiveDataObserverWrapper;

public final class BlogArticleDetailsMediator extends MediatorLiveData {
    public NewsItem articleSource;
    public Sender authorSource;
    public final BlogArticleDetailsViewModel model;

    public BlogArticleDetailsMediator(BlogArticleDetailsViewModel model) {
        super();
        this.model = model;

        MediatorLiveData source = model.getEvents();
        // The second ArticleObserver argument differs per source: 0 for events here and 1 for
        // article details below.
        ArticleObserver sourceLambda = new ArticleObserver(this, 0);
        LiveDataObserverWrapper wrapper = new LiveDataObserverWrapper(13, sourceLambda);
        // As with any MediatorLiveData source, events are only observed while this mediator itself
        // has active observers.
        addSource(source, wrapper);

        ArticleObserver articleLambda = new ArticleObserver(this, 1);
        LiveDataObserverWrapper articleObserver = new LiveDataObserverWrapper(13, articleLambda);
        addSource(model.getArticleDetails(), articleObserver);
    }
}

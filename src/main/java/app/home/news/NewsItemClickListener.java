/*
 * Handles clicks on a news list row, with the row's holder and the adapter captured at
 * construction and the action number choosing the behaviour. Action 0 opens the article details
 * through the navigator of the adapter's listener, which is cast to NewsFragment. Any other action
 * marks the news as selected on the fragment's view model, raises its loading flag and launches a
 * SelectNewsTask on the view model's scope.
 */
package app.home.news;

import android.view.View;

import app.base.Navigator;
import app.chat.NewsItem;
import com.quaranix.messenger.android.feature.home.news.NewsAdapter;
import com.quaranix.messenger.android.feature.home.news.NewsViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler of a news list item: action 0 opens the article, any other action selects it.
 */
public final class NewsItemClickListener implements View.OnClickListener {
    public final int action;
    public final NewsViewHolder holder;
    public final NewsAdapter adapter;

    public NewsItemClickListener(NewsViewHolder holder, NewsAdapter adapter, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NewsAdapter adapter = this.adapter;
        NewsViewHolder holder = this.holder;
        switch (action) {
            case 0:
                {
                    // A row with no bound item ignores the click.
                    NewsItem newsItem = holder.newsItem;
                    if (newsItem != null) {
                        NewsFragment listener = (NewsFragment) adapter.listener;
                        Navigator.openNewsDetails(listener.getNavigator(), newsItem.news, null, null,
                                listener.getViewModel().origin, 6);
                    }
                    return;
                }
            default:
                {
                    NewsItem newsItem = holder.newsItem;
                    if (newsItem != null) {
                        NewsItemListener listener = adapter.listener;
                        String newsId = newsItem.news.id;
                        NewsViewModel model = ((NewsFragment) listener).getViewModel();
                        // The instanceof check also turns a null id into null, so the selection
                        // step below is skipped.
                        if (!(newsId instanceof String)) {
                            newsId = null;
                        }
                        // Example: clicking the row that is already selected does nothing, so no
                        // second load starts and loading stays unchanged.
                        if (newsId != null && !Intrinsics.areEqual(model.selectedNewsId, newsId)) {
                            model.selectedNewsId = newsId;
                            model.loading.i(Boolean.TRUE);
                            // Launched on the view model itself as the scope, with an empty extra
                            // context and default start.
                            BuildersKt.launch(model, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new SelectNewsTask(model, newsId, null));
                        }
                    }
                    return;
                }
        }
    }
}

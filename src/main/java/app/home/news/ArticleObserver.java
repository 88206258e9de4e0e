/*
 * Callback shared by two sources of a BlogArticleDetailsMediator, with type choosing the branch.
 * Type 0 receives the article author as a Sender, and any other type receives a Result wrapping
 * the NewsItem. Each branch stores its own value on the mediator and then checks whether the other
 * value is present. That makes the mediator's authorSource and articleSource fields the state the
 * two branches share, and the pair can form in either arrival order.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import app.chat.NewsItem;
import app.chat.Sender;
import app.sync2.Result;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArticleObserver extends Lambda implements Function1 {
    /**
     * 0 selects the author branch; every other value selects the article Result branch.
     */
    public final int type;
    public final BlogArticleDetailsMediator owner;

    public ArticleObserver(BlogArticleDetailsMediator blogArticleDetailsMediator, int type) {
        super(1);
        this.type = type;
        this.owner = blogArticleDetailsMediator;
    }

    public final Object invoke(Object obj) {
        int type = this.type;
        BlogArticleDetailsMediator blogArticleDetailsMediator = this.owner;
        Unit unit = Unit.INSTANCE;
        // Once both sender and article are stored, every further arrival publishes the (sender,
        // article) pair and stops observing articleDetails and events. Null input is ignored and
        // keeps the previous stored value.
        switch (type) {
            case 0: {
                Sender sender = (Sender) obj;
                if (sender != null) {
                    blogArticleDetailsMediator.authorSource = sender;
                    NewsItem newsItem = blogArticleDetailsMediator.articleSource;
                    if (newsItem != null) {
                        // Example: if the article Result arrived first, articleSource is already
                        // set, so this sender arrival publishes the pair straight away.
                        blogArticleDetailsMediator.setValue(TuplesKt.to(sender, newsItem));
                        BlogArticleDetailsViewModel blogArticleDetailsViewModel = blogArticleDetailsMediator.model;
                        blogArticleDetailsMediator.removeSource(blogArticleDetailsViewModel.getArticleDetails());
                        blogArticleDetailsMediator.removeSource(blogArticleDetailsViewModel.getEvents());
                    }
                }
                return unit;
            }
            default: {
                Result result = (Result) obj;
                // Both a null Result and a Result holding a null value are skipped.
                if ((result != null ? (NewsItem) result.getValue() : null) != null) {
                    // The article is stored before the author is checked, so an author arriving
                    // later can still pair with it.
                    NewsItem newsItem = blogArticleDetailsMediator.articleSource = (NewsItem) result.getValue();
                    Sender sender = blogArticleDetailsMediator.authorSource;
                    if (sender != null) {
                        blogArticleDetailsMediator.setValue(TuplesKt.to(sender, newsItem));
                        BlogArticleDetailsViewModel blogArticleDetailsViewModel = blogArticleDetailsMediator.model;
                        blogArticleDetailsMediator.removeSource(blogArticleDetailsViewModel.getArticleDetails());
                        blogArticleDetailsMediator.removeSource(blogArticleDetailsViewModel.getEvents());
                    }
                }
                return unit;
            }
        }
    }
}

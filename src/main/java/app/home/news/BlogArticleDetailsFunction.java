/*
 * Implements a one-argument callback bound to a BlogArticleDetailsViewModel, and kind picks what
 * it does. Kinds 0 and 2 take a Result holding a NewsItem and go through transform. Kind 3 takes a
 * NewsItem, wires its page and community lookups into the view model's events mediator, and
 * returns live news data. Kind 1 and any unlisted kind write a String into reloadEvents. The
 * returned LiveData values are meant to be chained as sources or switch targets by the caller.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowKt;
import app.chat.NewsItem;
import app.chat.Sender;
import globalsearch.LiveDataObserverWrapper;
import androidx.lifecycle.FlowLiveDataConversions;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.NewsCallable;
import repository.CommunityLoader;
import app.sync2.CommunityRepository;
import app.sync2.Result;

public final class BlogArticleDetailsFunction extends Lambda implements Function1 {
    // Selects which of the view model's callbacks this instance runs.
    public final int kind;
    public final BlogArticleDetailsViewModel viewModel;

    public BlogArticleDetailsFunction(BlogArticleDetailsViewModel blogArticleDetailsViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = blogArticleDetailsViewModel;
    }

    /**
     * Maps a Result to a LiveData. Kind 0 yields the observed app of the item. Any other kind that
     * reaches here yields the live like-count query, and only kind 2 reaches here from invoke. It
     * returns null for a non-zero kind when the Result holds no item.
     */
    public final androidx.lifecycle.LiveData transform(Result result) {
        androidx.lifecycle.LiveData newsLiveData = null;
        BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // The author is posted to events before the return value is built, so observers of
                // events receive null whenever the item or its author is missing.
                Intrinsics.checkNotNullParameter(result, "news");
                androidx.lifecycle.MutableLiveData t0Var = blogArticleDetailsViewModel.getEvents();
                NewsItem newsItem2 = (NewsItem) result.getValue();
                SenderItemResponse senderResponse;
                Sender sender;
                if (newsItem2 != null && (senderResponse = newsItem2.author) != null) {
                    sender = senderResponse.toSender();
                } else {
                    sender = null;
                }
                t0Var.postValue(sender);
                NewsItem newsItem3 = (NewsItem) result.getValue();
                String str = newsItem3 != null ? newsItem3.senderId : null;
                // A missing sender id or app id becomes an empty string, so observeApp always gets
                // non-null ids. For example, an item with appId null observes (senderId, "").
                if (str == null) {
                    str = "";
                }
                NewsItem newsItem4 = (NewsItem) result.getValue();
                String str2 = newsItem4 != null ? newsItem4.appId : null;
                return FlowLiveDataConversions.asLiveData(blogArticleDetailsViewModel.getAppsRepository().observeApp(str, str2 != null ? str2 : ""));
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "it");
                NewsItem newsItem5 = (NewsItem) result.getValue();
                if (newsItem5 != null) {
                    NewsDao newsDao = blogArticleDetailsViewModel.getNewsDao();
                    newsDao.getClass();
                    TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
                    // There are two placeholders. Slot 1 is the item id, bound as NULL when the id
                    // is null. Slot 2 is the personalFeedItem filter.
                    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT LikeCountResponse FROM news WHERE id = ? and personalFeedItem = ?", 2);
                    String str4 = newsItem5.id;
                    if (str4 == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, str4);
                    }
                    // SQLite has no boolean type, so the flag binds as a long: true gives 1L and
                    // false gives 0L.
                    query.bindLong(2, blogArticleDetailsViewModel.getPerAppLoadEnabled() ? 1L : 0L);
                    // Room re-runs the NewsCallable query each time the news table is invalidated.
                    // The false argument means the query does not run inside a transaction.
                    newsLiveData = newsDao.database.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new NewsCallable(newsDao, query, 1));
                }
                return newsLiveData;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                return transform((Result) obj);
            case 1: {
                String str3 = (String) obj;
                // Both inner branches set the same value, so kind 1 and every unlisted kind
                // forward the String to reloadEvents alike.
                switch (this.kind) {
                    case 1:
                        blogArticleDetailsViewModel.reloadEvents.setValue(str3);
                        break;
                    default:
                        blogArticleDetailsViewModel.reloadEvents.setValue(str3);
                        break;
                }
                return unit;
            }
            case 2:
                return transform((Result) obj);
            case 3: {
                NewsItem newsItem6 = (NewsItem) obj;
                androidx.lifecycle.LiveData newsData = null;
                // A null item adds no sources to events and returns null.
                if (newsItem6 != null) {
                    androidx.lifecycle.MediatorLiveData s0Var = blogArticleDetailsViewModel.getEvents();
                    String str6 = "";
                    String str5 = newsItem6.senderId;
                    String pageId = str5 == null ? "" : str5;
                    // The sender id doubles as the page id. A null sender id is looked up as an
                    // empty string.
                    androidx.lifecycle.LiveData pageData = FlowLiveDataConversions.asLiveData(blogArticleDetailsViewModel.getPageRepository().getPage(pageId));
                    PageSourceFunction pageObserver = new PageSourceFunction(s0Var, 0);
                    // PageSourceFunction kind 0 forwards page results into the same events
                    // mediator. Kind 1 does the same for community results below.
                    s0Var.addSource(pageData, new LiveDataObserverWrapper(13, pageObserver));
                    if (str5 != null) {
                        str6 = str5;
                    }
                    CommunityRepository communityRepository = blogArticleDetailsViewModel.getCommunityRepository();
                    communityRepository.getClass();
                    Intrinsics.checkNotNullParameter(str6, "communityId");
                    // The same id fills both CommunityLoader arguments. The flow is cold, so
                    // loading starts only when the LiveData gets an active observer.
                    androidx.lifecycle.LiveData communityData = FlowLiveDataConversions.asLiveData(FlowKt.flow(new CommunityLoader(communityRepository, str6, str6)));
                    PageSourceFunction communityObserver = new PageSourceFunction(s0Var, 1);
                    s0Var.addSource(communityData, new LiveDataObserverWrapper(13, communityObserver));
                    String ownerId = newsItem6.appId;
                    boolean z10 = blogArticleDetailsViewModel.getPerAppLoadEnabled();
                    // observeNews receives the raw sender id, which may be null here, unlike the
                    // page and community lookups.
                    newsData = FlowLiveDataConversions.asLiveData(blogArticleDetailsViewModel.getNewsRepository().observeNews(str5, newsItem6.id, ownerId, z10));
                }
                return newsData;
            }
            default: {
                String str3 = (String) obj;
                switch (this.kind) {
                    case 1:
                        blogArticleDetailsViewModel.reloadEvents.setValue(str3);
                        break;
                    default:
                        blogArticleDetailsViewModel.reloadEvents.setValue(str3);
                        break;
                }
                return unit;
            }
        }
    }

}

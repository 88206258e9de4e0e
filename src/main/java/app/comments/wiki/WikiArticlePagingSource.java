/*
 * Loads wiki articles page by page from the API for the paging library and stores each loaded page
 * in the comment DAO before handing it to the callback. Pages are keyed by page number:
 * loadInitial asks for page 0 and loadAfter for the key it is given. Every result passes a null
 * previous key, and loadBefore does nothing. A 404 on the first page switches to an unpaged
 * endpoint; its single result ends paging and marks the repository as having a pending update.
 */
package app.comments.wiki;

import java.net.HttpURLConnection;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import com.quaranix.messenger.android.io.persistence.data.WikiArticle;
import java.util.ArrayList;
import java.util.List;

import androidx.paging.PageKeyedDataSource;
import app.mapping.WikiArticleMapper;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class WikiArticlePagingSource extends PageKeyedDataSource<Integer, WikiArticle> {
    public final CommentRepository repository;
    public final String appId;
    public final String senderId;
    public final String wikiId;
    /**
     * When true, loadInitial gives no next key even if more pages exist, so only the first page is
     * loaded.
     */
    public final boolean skipPrefetch;

    public WikiArticlePagingSource(CommentRepository commentRepository, String str, String str2, String str3, boolean z10) {
        // appId and senderId must be non-null; wikiId is not checked and is passed on as given.
        Intrinsics.checkNotNullParameter(str, "appId");
        Intrinsics.checkNotNullParameter(str2, "senderId");
        this.repository = commentRepository;
        this.appId = str;
        this.senderId = str2;
        this.wikiId = str3;
        this.skipPrefetch = z10;
    }

    /**
     * Loads the page after params.key; a page number is the key, so page 3 asks for key 4 next
     * unless the response is marked last.
     */
    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, WikiArticle> callback) {
        List list;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CoyoApiInterface apiInterface = this.repository.getApiInterface();
        Response pagingResponse = execute(CommentRepository.fetchWikiArticles(apiInterface, this.senderId, this.appId, this.wikiId, ((Number) params.key).intValue()));
        // A failed response completes this load with an empty page and ends paging.
        if (pagingResponse.isSuccessful()) {
            Intrinsics.checkNotNullExpressionValue(pagingResponse, "pagingResponse");
            ContentResponse contentResponse = (ContentResponse) pagingResponse.body();
            Iterable content;
            if (contentResponse == null || (content = contentResponse.getContent()) == null) {
                list = kotlin.collections.CollectionsKt.emptyList();
            } else {
                // The list is sized to the content's size, or to 10 when content is not a
                // Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(content, 10));
                for (WikiArticleResponse article : (Iterable<WikiArticleResponse>) content) {
                    arrayList.add(WikiArticleMapper.toWikiArticle(article));
                }
                list = arrayList;
            }
            Intrinsics.checkNotNullParameter(list, "wikiArticles");
            this.repository.getCommentDao().insertArticles(list);
            // A null body counts as not last: it stores an empty list and still requests
            // params.key + 1, because only a body marked last stops paging.
            callback.onResult(list, (contentResponse == null || !contentResponse.getLast()) ? Integer.valueOf(((Number) params.key).intValue() + 1) : null);
        } else {
            callback.onResult(kotlin.collections.CollectionsKt.emptyList(), null);
        }
    }

    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, WikiArticle> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, WikiArticle> callback) {
        List list;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Response pagingResponse = execute(CommentRepository.fetchWikiArticles(this.repository.getApiInterface(), this.senderId, this.appId, this.wikiId, 0));
        // A 404 from the paged endpoint falls back to the unpaged article list.
        if (pagingResponse.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            Response oldImplResponse = execute(this.repository.getApiInterface().getWikiArticles(this.senderId, this.appId, this.wikiId, "comment,like,delete"));
            if (oldImplResponse.isSuccessful()) {
                Intrinsics.checkNotNullExpressionValue(oldImplResponse, "oldImplResponse");
                List list2 = (List) oldImplResponse.body();
                if (list2 != null) {
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (WikiArticleResponse article : (Iterable<WikiArticleResponse>) list2) {
                        arrayList.add(WikiArticleMapper.toWikiArticle(article));
                    }
                    list = arrayList;
                } else {
                    // A successful response with no body leaves list null: nothing is stored, and
                    // the callback receives an empty list.
                    list = null;
                }
            } else {
                // A failed fallback stores an empty list through insertArticles, unlike the
                // null-body case.
                list = kotlin.collections.CollectionsKt.emptyList();
            }
            if (list != null) {
                Intrinsics.checkNotNullParameter(list, "wikiArticles");
                this.repository.getCommentDao().insertArticles(list);
            }
            // Set in every 404 branch, whatever the fallback returned.
            this.repository.setHasPendingUpdate(true);
            // Both keys are null, so the whole list arrives at once and no further page is
            // requested.
            callback.onResult(list == null ? kotlin.collections.CollectionsKt.emptyList() : list, null, null);
        } else if (pagingResponse.isSuccessful()) {
            Intrinsics.checkNotNullExpressionValue(pagingResponse, "pagingResponse");
            ContentResponse contentResponse = (ContentResponse) pagingResponse.body();
            Iterable content;
            if (contentResponse == null || (content = contentResponse.getContent()) == null) {
                list = kotlin.collections.CollectionsKt.emptyList();
            } else {
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(content, 10));
                for (WikiArticleResponse article2 : (Iterable<WikiArticleResponse>) content) {
                    arrayList2.add(WikiArticleMapper.toWikiArticle(article2));
                }
                list = arrayList2;
            }
            Intrinsics.checkNotNullParameter(list, "wikiArticles");
            this.repository.getCommentDao().insertArticles(list);
            // Page 0 was loaded, so the next key is 1; it is null when skipPrefetch is true or the
            // response is marked last.
            callback.onResult(list, null, !this.skipPrefetch && (contentResponse == null || !contentResponse.getLast()) ? 1 : null);
        } else {
            // Any other failed status yields an empty first page with no keys, which ends paging.
            callback.onResult(kotlin.collections.CollectionsKt.emptyList(), null, null);
        }
    }

    /** Runs the call; a network failure is rethrown as it is, unchecked, to the paging library. */
    private static Response execute(retrofit2.Call call) {
        try {
            return call.execute();
        } catch (java.io.IOException thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

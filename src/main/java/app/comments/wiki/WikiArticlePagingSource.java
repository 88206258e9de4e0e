package app.comments.wiki;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import java.util.ArrayList;
import java.util.List;

import app.persistence.notifications.g4_2;
import app.persistence.notifications.j4_2;
import app.mapping.WikiArticleMapper;
import app.ui2.ContactTextFormatter;
import app.util.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import tt.r0_2;

/**
 * Pages wiki articles from the API and writes every loaded page to the local article table before
 * handing it to the pager.
 */
public final class WikiArticlePagingSource extends j4_2 {
    public final CommentRepository repository;
    public final String appId;
    public final String senderId;
    public final String wikiId;
    public final boolean skipPrefetch;

    public WikiArticlePagingSource(CommentRepository commentRepository, String str, String str2, String str3, boolean z10) {
        Intrinsics.checkNotNullParameter(str, "appId");
        Intrinsics.checkNotNullParameter(str2, "senderId");
        this.repository = commentRepository;
        this.appId = str;
        this.senderId = str2;
        this.wikiId = str3;
        this.skipPrefetch = z10;
    }

    /**
     * Loads the page after params.a; a page number is the key, so page 3 asks for key 4 next
     * unless the response is marked last.
     */
    @Override
    public final void h(g4_2 params, rn.n_2 callback) {
        List list;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CoyoApiInterface apiInterface = this.repository.apiInterface;
        r0_2 pagingResponse = ContactTextFormatter.getWikiArticlesPage(apiInterface, this.senderId, this.appId, this.wikiId, ((Number) params.a).intValue()).f();
        // A failed response never calls the callback, so this load never completes.
        if (pagingResponse.b()) {
            Intrinsics.checkNotNullExpressionValue(pagingResponse, "pagingResponse");
            ContentResponse contentResponse = (ContentResponse) ViewBindings.getBody(pagingResponse);
            Iterable content;
            // A missing body or missing content counts as an empty page, and it is still stored
            // and passed on.
            if (contentResponse == null || (content = contentResponse.getContent()) == null) {
                list = en.d0_2.emptyList();
            } else {
                ArrayList arrayList = new ArrayList(en.e0_2.collectionSizeOrDefault(content, 10));
                for (WikiArticleResponse article : (Iterable<WikiArticleResponse>) content) {
                    arrayList.add(WikiArticleMapper.toWikiArticle(article));
                }
                list = arrayList;
            }
            Intrinsics.checkNotNullParameter(list, "wikiArticles");
            this.repository.commentDao.insertArticles(list);
            // A null body gives a next key, so loading keeps going until the server reports last.
            callback.G((contentResponse == null || !contentResponse.getLast()) ? Integer.valueOf(((Number) params.a).intValue() + 1) : null, list);
        }
    }

    /**
     * Loading backwards is a no-op because pages only ever grow forwards from page 0.
     */
    @Override
    public final void i(g4_2 params, rn.n_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * The initial load always asks for page 0.
     */
    @Override
    public final void j(e4.f_2 params, w6.f_2 callback) {
        List list;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        r0_2 pagingResponse = ContactTextFormatter.getWikiArticlesPage(this.repository.apiInterface, this.senderId, this.appId, this.wikiId, 0).f();
        // A 404 from the paged endpoint falls back to the unpaged article list.
        if (pagingResponse.a.S == 404) {
            // The unpaged endpoint returns the whole list at once, so no next key is passed and
            // paging stops after it.
            r0_2 oldImplResponse = this.repository.apiInterface.getWikiArticles(this.senderId, this.appId, this.wikiId, "comment,like,delete").f();
            if (oldImplResponse.b()) {
                Intrinsics.checkNotNullExpressionValue(oldImplResponse, "oldImplResponse");
                List list2 = (List) ViewBindings.getBody(oldImplResponse);
                if (list2 != null) {
                    ArrayList arrayList = new ArrayList(en.e0_2.collectionSizeOrDefault(list2, 10));
                    for (WikiArticleResponse article : (Iterable<WikiArticleResponse>) list2) {
                        arrayList.add(WikiArticleMapper.toWikiArticle(article));
                    }
                    list = arrayList;
                } else {
                    list = null;
                }
            } else {
                // A failed fallback call yields an empty list, which is still given to the
                // callback.
                list = en.d0_2.emptyList();
            }
            if (list != null) {
                Intrinsics.checkNotNullParameter(list, "wikiArticles");
                this.repository.commentDao.insertArticles(list);
            }
            // Set on every fallback path, even on failure or a null body.
            this.repository.hasPendingUpdate = true;
            callback.p(list == null ? en.d0_2.emptyList() : list, null, null);
        } else if (pagingResponse.b()) {
            Intrinsics.checkNotNullExpressionValue(pagingResponse, "pagingResponse");
            ContentResponse contentResponse = (ContentResponse) ViewBindings.getBody(pagingResponse);
            Iterable content;
            if (contentResponse == null || (content = contentResponse.getContent()) == null) {
                list = en.d0_2.emptyList();
            } else {
                ArrayList arrayList2 = new ArrayList(en.e0_2.collectionSizeOrDefault(content, 10));
                for (WikiArticleResponse article2 : (Iterable<WikiArticleResponse>) content) {
                    arrayList2.add(WikiArticleMapper.toWikiArticle(article2));
                }
                list = arrayList2;
            }
            Intrinsics.checkNotNullParameter(list, "wikiArticles");
            this.repository.commentDao.insertArticles(list);
            // skipPrefetch passes a null next key, so only page 0 is loaded even when more pages
            // exist.
            callback.p(list, null, !this.skipPrefetch && (contentResponse == null || !contentResponse.getLast()) ? 1 : null);
        }
    }
}

/*
 * Runs a paged search for one SearchResultType through CoyoApiInterface and turns each response
 * into UI models for the callback. j searches with a null key and passes 1 on as the next key. h
 * searches with the key in params.a and passes that key plus one. i does no search at all. The API
 * client, type and term are fixed at construction and used by every call. Each load calls .f() on
 * the search result and builds its filter from "type=" and the type's label.
 */
package globalsearch;

import app.base.Helpers;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.persistence.notifications.g4_2;
import app.persistence.notifications.j4_2;

import mapping.EmojiCallback;

import remote.ContactTextFormatter;

import search.model.SearchResultType;

import tt.r0_2;

public final class GlobalSearchDataSource extends j4_2 {
    public final CoyoApiInterface coyoApi;
    public final SearchResultType type;
    public final String term;

    /**
     * All three arguments are required, and a null one throws before any field is set.
     */
    public GlobalSearchDataSource(CoyoApiInterface coyoApiInterface, SearchResultType type, String term) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(term, "term");
        this.coyoApi = coyoApiInterface;
        this.type = type;
        this.term = term;
    }

    // Loads the page after the given key.
    @Override
    public final void h(g4_2 params, rn.n_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        SearchResultType searchResultType = this.type;
        String str = Helpers.concat2("type=", searchResultType.label);
        Object obj = params.a;
        // params.a must hold a Number. Its int value is the page key sent to the search and also
        // the base for the next key.
        Integer key = ((Number) obj).intValue();
        String str2 = this.term;
        r0_2 result = ContactTextFormatter.search(this.coyoApi, key, str2, str, 42).f();
        if (result.b()) {
            ContentResponse contentResponse = (ContentResponse) result.b;
            // Only a response marked last ends paging with a null next key. Otherwise the next key
            // is the current one plus one, so key 2 gives 3.
            Integer nextKey = (contentResponse != null && contentResponse.getLast()) ? null : Integer.valueOf(((Number) obj).intValue() + 1);
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ContentResponse response = (ContentResponse) aj.c1_2.Q(result);
            List content;
            // A null response or null content yields an empty list rather than an error.
            callback.G(nextKey,
                    response != null && (content = response.getContent()) != null ? EmojiCallback.toUiModels(content, searchResultType) : CollectionsKt.emptyList());
            return;
        }
        // When result.b() is false, the callback gets a null key and an empty list.
        callback.G(null, CollectionsKt.emptyList());
    }

    // Pages are only loaded forwards.
    @Override
    public final void i(g4_2 params, rn.n_2 callback) {
        // Only the null checks run, and the callback is never called.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    // Loads the first page.
    @Override
    public final void j(e4.f_2 params, w6.f_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        SearchResultType searchResultType = this.type;
        String str = Helpers.concat2("type=", searchResultType.label);
        // The first page sends a null key, while h always sends a number.
        r0_2 result = ContactTextFormatter.search(this.coyoApi, null, this.term, str, 43).f();
        Object obj = null;
        if (result.b()) {
            ContentResponse contentResponse = (ContentResponse) result.b;
            // obj stays null when the first page is also the last one. Otherwise it becomes 1, the
            // next key value passed on.
            if (!(contentResponse != null && contentResponse.getLast())) {
                obj = 1;
            }
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ContentResponse response = (ContentResponse) aj.c1_2.Q(result);
            List content;
            callback.p(response != null && (content = response.getContent()) != null ? EmojiCallback.toUiModels(content, searchResultType) : CollectionsKt.emptyList(), null, obj);
            return;
        }
        callback.p(CollectionsKt.emptyList(), null, null);
    }
}

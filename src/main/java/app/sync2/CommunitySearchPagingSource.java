/*
 * Pages community search results for the paging library. loadInitial requests page 0 and loadAfter
 * the page named by its key, both through fetchCommunities, which calls the feed API synchronously
 * ten items at a time, sorted on the display name, and wraps each community for search. Keys run
 * 0, 1, 2 and so on: the initial load reports next key 1, and each later load reports its own key
 * plus one. Any exception goes to the ErrorHandler and is answered with an empty list and no next
 * key, which stops further loads.
 */
package app.sync2;

import app.core2.JsonMapParser;
import app.error.ErrorHandler;
import search.SearchableItemWrapper;
import app.network.ResponseBodiesKt;
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Response;

public final class CommunitySearchPagingSource extends PageKeyedDataSource {
    public final String searchTerm;
    public final CommunityRepository communityRepository;
    /**
     * May be null, since it is not checked; it is passed as is to JsonMapParser.buildFilterQuery
     * together with the fixed archived=false clause.
     */
    public final List communityFilters;
    public final ErrorHandler errorHandler;

    public CommunitySearchPagingSource(String searchTerm, CommunityRepository communityRepository, List communityFilters, ErrorHandler errorHandler) {
        super();
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.searchTerm = searchTerm;
        this.communityRepository = communityRepository;
        this.communityFilters = communityFilters;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        Object pageKey = params.key;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            List list = this.fetchCommunities(((Number) pageKey).intValue(), this.searchTerm, this.communityFilters);
            // A successful load always continues the chain, even after an empty page; only the
            // failure branch below ends it with a null next key.
            callback.onResult(list, ((Number) pageKey).intValue() + 1);
        } catch (Exception exception) {
            this.errorHandler.handle(exception);
            callback.onResult(kotlin.collections.CollectionsKt.emptyList(), null);
        }
    }

    /**
     * The callback is never called here, so no page is ever placed before the first one, even
     * though loadInitial reports 0 as the previous key.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // Previous key 0 and next key 1, so the first loadAfter fetches page 1.
            callback.onResult(this.fetchCommunities(0, this.searchTerm, this.communityFilters), 0, 1);
        } catch (Exception exception) {
            this.errorHandler.handle(exception);
            callback.onResult(kotlin.collections.CollectionsKt.emptyList(), null, null);
        }
    }

    public final List fetchCommunities(int page, String term, List filters) throws java.io.IOException {
        Integer integer = page;
        // The call is made synchronously via execute(), so this must not run on the main thread.
        Response apiResponse = this.communityRepository.getApi().getCommunityFeed(integer, null, "displayName.sort", 10, "allCategories%3D0%26archived%3D0%26categories%3D0", "displayName,description", JsonMapParser.buildFilterQuery("archived=false", filters), "*", true, term).execute();
        Intrinsics.checkNotNullExpressionValue(apiResponse, "communities");
        // A null body from bodyOrNull, or a body whose content is null, falls through to the empty
        // list at the end.
        ContentResponse response = (ContentResponse) ResponseBodiesKt.bodyOrNull(apiResponse);
        List result;
        if (response != null) {
            Iterable content = response.getContent();
            if (content != null) {
                // Capacity is the content's size when it is a Collection, otherwise 10.
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(content, 10));
                result = list;
                Iterator iterator = content.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return result;
                    }
                    CommunityItemResponse item = (CommunityItemResponse) iterator.next();
                    // Each item is mapped by CommunityItemMappingKt.toCommunity and wrapped,
                    // keeping the order of the response.
                    list.add(new SearchableItemWrapper(CommunityItemMappingKt.toCommunity(item)));
                }
            }
        }
        result = kotlin.collections.CollectionsKt.emptyList();
        return result;
    }
}

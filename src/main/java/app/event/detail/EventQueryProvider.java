/*
 * Builds a PagingSource of stored events from the repository's database on every invocation. The
 * kind given at construction picks the filter: 0 gives all events, 1 those with status
 * "ATTENDING", and any other value those with "PENDING".
 */
package app.event.detail;

import androidx.paging.PagingSource;
import app.chat.EventDetailResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventQueryProvider extends Lambda implements Function0 {
    public final int kind;
    public final EventRepositoryImpl viewModel;

    public EventQueryProvider(EventRepositoryImpl eventRepositoryImpl, int i) {
        super(0);
        this.kind = i;
        this.viewModel = eventRepositoryImpl;
    }

    /**
     * A new source is built on each call because the Paging library uses a PagingSource for a
     * single load sequence and asks its factory for a fresh one after invalidation.
     */
    public final PagingSource<Integer, EventDetailResponse> query() {
        int i = this.kind;
        EventRepositoryImpl repository = this.viewModel;
        switch (i) {
            case 0:
                // All stored events, "SELECT * FROM event order by startDate".
                return new EventPagingSource(repository.database, null);
            case 1:
                return new EventPagingSource(repository.database, "ATTENDING");
            default:
                return new EventPagingSource(repository.database, "PENDING");
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch calls query(), which does the selection by kind itself.
        switch (this.kind) {
            case 0:
                return query();
            case 1:
                return query();
            default:
                return query();
        }
    }
}

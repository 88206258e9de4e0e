package fetchers;

import app.ui.base.PagedListDataSource;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Unit;

/**
 * The resource supplier of a paged data source's range load: kind 5 marks the source as loading
 * when the load is subscribed (the load's cleanup clears the flag again).
 */
public final class ContactsFetchSingle implements Supplier {
    public final PagedListDataSource source;
    public final int kind;

    public ContactsFetchSingle(PagedListDataSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                source.loadingState.postValue(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

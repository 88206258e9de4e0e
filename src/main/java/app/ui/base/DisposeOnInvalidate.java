package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The invalidation callback of a paged data source: an invalidated source is never loaded again,
 * so its loads in flight and its subscription to the list's changes are disposed.
 */
public final class DisposeOnInvalidate extends Lambda implements Function0 {
    public final PagedListDataSource source;

    public DisposeOnInvalidate(PagedListDataSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        source.disposables.dispose();
        return Unit.INSTANCE;
    }
}

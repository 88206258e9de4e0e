package app.ui.base;

import androidx.paging.PositionalDataSource.LoadRangeCallback;
import androidx.paging.PositionalDataSource.LoadRangeParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The two steps of {@link PagedListDataSource#loadRange}: kind 17 fetches the requested range of
 * the source (target) for the params (extra), kind 18 hands the fetched page to the range
 * callback (target).
 */
public final class RangeLoadLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public RangeLoadLambda(Object target, int kind, Object extra) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17: {
                LoadRangeParams params = (LoadRangeParams) extra;
                return ((PagedListDataSource) target).fetchRange(params.startPosition, params.loadSize);
            }
            case 18:
                ((LoadRangeCallback) target).onResult((List) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

package app.ui.base;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a fetched page of a {@link ListBackedDataSource} to its list items, one by one through the
 * source's {@link ListBackedDataSource#mapToUiItem}.
 */
public final class UiItemMapper extends Lambda implements Function1 {
    public final ListBackedDataSource source;

    public UiItemMapper(ListBackedDataSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public Object invoke(Object page) {
        List items = (List) page;
        List mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(source.mapToUiItem(item));
        }
        return mapped;
    }
}

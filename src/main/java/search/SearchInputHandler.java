/*
 * Function1 callback bound to a SearchFragment, with classId choosing the action. Id 0 replaces
 * the list shown by the fragment's filters adapter, and any other id shows the argument string as
 * a toast from the fragment.
 */
package search;

import toast.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SearchInputHandler extends Lambda implements Function1 {
    public final int classId;
    public final SearchFragment fragment;

    public SearchInputHandler(SearchFragment fragment, int classId) {
        super(1);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        SearchFragment fragment = this.fragment;
        switch (classId) {
            case 0:
                {
                    // Replaces the filters shown by the filters adapter.
                    List filters = (List) o;
                    SearchFiltersAdapter adapter = (SearchFiltersAdapter) fragment.filtersAdapter.getValue();
                    Intrinsics.checkNotNullExpressionValue(filters, "it");
                    // The adapter's own list is cleared and refilled rather than swapped, so it
                    // keeps the same list object, and an empty argument leaves no filters before
                    // refresh redraws.
                    ArrayList currentFilters = adapter.searchFilters;
                    currentFilters.clear();
                    currentFilters.addAll(filters);
                    adapter.refresh();
                    return unit;
                }
            default:
                {
                    // Any classId other than 0 treats the argument as the community access error
                    // and shows it as a toast from the fragment.
                    String text = (String) o;
                    // A null text throws here, before any toast is shown.
                    Intrinsics.checkNotNullExpressionValue(text, "text");
                    ToastHelper.showToast(fragment, text);
                    return unit;
                }
        }
    }
}

/*
 * Lazy factory for values that SearchFilterFragment needs, chosen by kind. Kind 0 builds a
 * SmootherScrollingLinearLayoutManager, kind 1 a SearchFilterItemDecoration over the fragment's
 * adapter, and any other kind returns the host activity. Every branch calls a require method, so
 * invoke must run only while the fragment is attached, or it throws IllegalStateException.
 */
package search;

import android.content.Context;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final SearchFilterFragment fragment;

    public SearchFragmentProvider(SearchFilterFragment searchFilterFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = searchFilterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context contextH0 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextH0, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(contextH0, 0, false, false, 30);
            case 1:
                Context contextH02 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextH02, "requireContext()");
                // The decoration reads the same adapter instance the list uses, so its headers
                // follow the list's data.
                return new SearchFilterItemDecoration(contextH02, this.fragment.getAdapter());
            default:
                androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
        }
    }
}

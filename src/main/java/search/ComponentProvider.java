/*
 * Function0 bound to a SearchFragment that builds one of its view parts, chosen by classId. Id 0
 * gives a SmootherScrollingLinearLayoutManager, 1 the SearchAdapter, 2 a SearchFiltersAdapter, and
 * any other id the host activity. Ids 0 and the default need the fragment attached, since
 * requireContext and requireActivity throw otherwise.
 */
package search;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quaranix.messenger.android.feature.search.SearchAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda implements Function0 {
    public final int classId;
    public final SearchFragment fragment;

    public ComponentProvider(SearchFragment fragment, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        SearchFragment fragment = this.fragment;
        switch (classId) {
            case 0:
                {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
                }
            case 1:
                {
                    ImageLoader imageLoader = fragment.imageLoader;
                    // If imageLoader has not been set yet, this throws
                    // UninitializedPropertyAccessException, so the null assignment after it is
                    // never reached.
                    if (imageLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                        imageLoader = null;
                    }
                    // The fragment fills three of the adapter's four constructor arguments.
                    return new SearchAdapter(fragment, imageLoader, fragment, fragment);
                }
            case 2:
                return new SearchFiltersAdapter(fragment);
            default:
                {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity;
                }
        }
    }
}

/*
 * Lazily supplies one of two objects for CommunitiesListFragment, chosen by the int given at
 * construction. Variant 0 builds a CommunitiesAdapter from the fragment's image loader, the view
 * model's community type and the translations repository. Any other value builds a
 * smooth-scrolling linear layout manager from the fragment's context. Both paths read fragment
 * state, so invoke must run only after injection and attachment.
 */
package communities;

import android.content.Context;

import com.quaranix.messenger.android.feature.communities.CommunitiesAdapter;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.sync2.TranslationsRepository;
import imageloader.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunitiesListLayoutFactory extends Lambda implements Function0 {
    // 0 creates the list adapter, any other value the layout manager.
    public final int variant;
    public final CommunitiesListFragment fragment;

    public CommunitiesListLayoutFactory(CommunitiesListFragment communitiesListFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = communitiesListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CommunitiesListFragment this$0 = this.fragment;
                Object diffCallback = CommunitiesAdapter.DIFF_CALLBACK;
                ImageLoader imageLoader = this$0.imageLoader;
                // An image loader that was never set makes this call throw, so the null assignment
                // after it is never reached.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                // The community type comes from the view model, so the adapter is bound to
                // whichever list that view model serves, for example ALL, INVITATIONS or JOINED.
                CommunityLocalType coroutineCtx = this$0.getViewModel().getCommunityLocalType();
                TranslationsRepository translationsRepository = this$0.translationsRepository;
                if (translationsRepository != null) {
                    // The fragment fills two of the adapter's constructor parameters.
                    return new CommunitiesAdapter(this$0, this$0, imageLoader, coroutineCtx, translationsRepository);
                }
                Intrinsics.throwUninitializedPropertyAccessException("translationsRepository");
                throw null;
            default:
                CommunitiesListFragment this$02 = this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the layout manager must be created while it is attached.
                Context requireContext = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
        }
    }
}

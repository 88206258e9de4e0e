/*
 * Supplies one of two objects for an ArticleHostFragment on each invoke: kind 0 gives a new
 * WikiCardAdapter, and any other kind gives the fragment's hosting activity.
 */
package app.comments.wiki;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final ArticleHostFragment fragment;

    public LazyFragmentProvider(ArticleHostFragment articleHostFragment, int i10) {
        super(0);
        this.kind = i10;
        this.fragment = articleHostFragment;
    }

    @Override
    public final Object invoke() {
        ArticleHostFragment articleHostFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new WikiCardAdapter(articleHostFragment);
            default:
                // requireActivity throws when the fragment has no activity, so this kind must run
                // only while the fragment is attached.
                androidx.fragment.app.FragmentActivity activity = articleHostFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
        }
    }
}

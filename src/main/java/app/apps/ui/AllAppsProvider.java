package app.apps.ui;

import android.content.Context;

import app.di2.SyncHolder;

import app.sync2.TranslationsRepository;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the fragment. Kind 0 builds the adapter, kind 1 the group header decoration, and any
 * other kind the layout manager.
 */
public final class AllAppsProvider extends Lambda implements Function0 {
    public final int kind;
    public final AllAppsFragment fragment;

    public AllAppsProvider(AllAppsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SyncHolder holder = this.fragment.allAppsAdapterFactory;
                if (holder == null) {
                    // This call always throws, so the assignment after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("allAppsAdapterFactory");
                    holder = null;
                }
                TranslationsRepository translationsRepository = (TranslationsRepository) holder.scopedProvider.app.translationsRepositoryBinding.get();
                return new AppsAdapter(this.fragment, translationsRepository);

            case 1:
                AllAppsFragment allAppsFragment = this.fragment;
                Context context = allAppsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                // Reading the fragment's lazy adapter builds it first if needed, so the decoration
                // and the list share the same adapter.
                return new AuthorClickCallback(context, (AppsAdapter) allAppsFragment.appsAdapter.getValue());

            default:
                AllAppsFragment ownerFragment = this.fragment;
                Context context2 = ownerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");

                return new SmootherScrollingLinearLayoutManager(context2, 0, false, false, 30);
        }
    }
}

/*
 * Builds one of two objects for a WikiAppFragment on each invoke, chosen by kind: kind 0 gives a
 * SmootherScrollingLinearLayoutManager, and any other kind gives a WikiArticleAdapter that
 * receives the fragment and its view model's translations.
 */
package app.comments.wiki;

import android.content.Context;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.sync2.TranslationsRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Each call creates a new instance; nothing is cached here.
 */
public final class LazyArticleProvider extends Lambda implements Function0 {
    public final int kind;
    public final WikiAppFragment fragment;

    public LazyArticleProvider(WikiAppFragment wikiAppFragment, int i10) {
        super(0);
        this.kind = i10;
        this.fragment = wikiAppFragment;
    }

    @Override
    public final Object invoke() {
        WikiAppFragment wikiAppFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireContext throws if the fragment is not attached, so kind 0 must only be
                // invoked while it is attached.
                Context context = wikiAppFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
            default:
                Object companion = WikiArticleAdapter.COMPARATOR;
                KProperty[] properties = WikiAppFragment.delegatedProperties;
                TranslationsRepository translationsRepository = wikiAppFragment.getViewModel().translations;
                return new WikiArticleAdapter(wikiAppFragment, translationsRepository);
        }
    }
}

/*
 * Row holder for the latest-wiki-articles list. It keeps the inflated binding for the adapter to
 * fill and the Navigator used by the row's click listeners. The translations repository is
 * null-checked but not stored.
 */
package app.wikiarticle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.Navigator;
import app.sync2.TranslationsRepository;
import app.ui.binding.AdapterItemLatestWikiArticlesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleViewHolder extends RecyclerView.ViewHolder {
    public final AdapterItemLatestWikiArticlesBinding binding;
    public final Navigator navigator;

    public WikiArticleViewHolder(AdapterItemLatestWikiArticlesBinding adapterItemLatestWikiArticlesBinding, Navigator navigator, TranslationsRepository translationRepository) {
        // super must run first, so a null binding fails in getRoot before its named null check is
        // reached.
        super(adapterItemLatestWikiArticlesBinding.getRoot());
        Intrinsics.checkNotNullParameter(adapterItemLatestWikiArticlesBinding, "binding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(translationRepository, "translationRepository");
        this.binding = adapterItemLatestWikiArticlesBinding;
        this.navigator = navigator;
    }
}

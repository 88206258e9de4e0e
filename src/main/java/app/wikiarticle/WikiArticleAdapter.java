/*
 * Lists wiki articles from the articles list, one inflated latest-wiki-article row per item. Each
 * bind fills the row from a WikiArticleWidget and attaches two click listeners: the sender text
 * opens the sender, and the whole row opens the article, both through the shared Navigator.
 * Callers fill the list and notify changes themselves. The translations repository is passed to
 * each view holder.
 */
package app.wikiarticle;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.base.Navigator;
import app.core2.JsonMapParser;
import app.sync2.TranslationsRepository;
import app.ui.binding.AdapterItemLatestWikiArticlesBinding;

import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.ui.recyclerview.RecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleAdapter extends RecyclerAdapter {
    public final ArrayList articles;
    public final Navigator navigator;
    public final TranslationsRepository translationsRepository;

    public WikiArticleAdapter(Navigator navigator, TranslationsRepository translationsRepository) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.navigator = navigator;
        this.translationsRepository = translationsRepository;
        this.articles = new ArrayList();
        // With stable ids, getItemId must give each article its own value; here it is the article
        // id's hashCode widened to long.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.articles.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((WikiArticleWidget) this.articles.get(i)).getArticleId().hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WikiArticleViewHolder holder = (WikiArticleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        WikiArticleWidget wikiArticle = (WikiArticleWidget) this.articles.get(i);
        Intrinsics.checkNotNullParameter(wikiArticle, "wikiArticle");
        AdapterItemLatestWikiArticlesBinding binding = holder.binding;
        // The title goes into authorView, and the sender name into dateView, which also carries
        // the open-sender click.
        binding.authorView.setText(wikiArticle.getTitle());
        String senderName = wikiArticle.getSenderName();
        MaterialTextView dateView = binding.dateView;
        dateView.setText(senderName);
        dateView.setOnClickListener(new WikiArticleClickListener(wikiArticle, holder, 0));
        Long updated = wikiArticle.getUpdated();
        // Without an updated timestamp the view gets null text, which shows nothing and clears
        // whatever a recycled row showed before.
        String str = null;
        if (updated != null) {
            long longValue = updated.longValue();
            Resources resources = binding.getRoot().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "binding.root.resources");
            // Formatted with the row's own resources, so the text follows the view's current
            // configuration.
            str = JsonMapParser.formatDate(longValue, resources);
        }
        binding.titleView.setText(str);
        // A new listener on every bind captures this position's widget, so a recycled row never
        // acts on the article it showed before.
        WikiArticleClickListener wikiArticleClickListener = new WikiArticleClickListener(wikiArticle, holder, 1);
        binding.rootLayout.setOnClickListener(wikiArticleClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        AdapterItemLatestWikiArticlesBinding inflate = AdapterItemLatestWikiArticlesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new WikiArticleViewHolder(inflate, this.navigator, this.translationsRepository);
    }
}

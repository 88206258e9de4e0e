/*
 * Shows a paged list of WikiArticle rows, each with the article title. When the article's
 * sub-article count is positive, the row also gets a translated count label that updates through
 * LiveData. Rows are diffed with WikiDiffCallback kind 1: equal ids mean the same item, and full
 * equality means the row is unchanged. Tapping a row hands the holder and article to an
 * ActionClickListener.
 */
package app.comments.wiki;

import android.view.View;
import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.apps.ui.ActionClickListener;
import androidx.paging.PagedListAdapter;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;
import app.ui.binding.WikiArticleItemBinding3;
import app.ui.binding.WikiArticleBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class WikiArticleAdapter extends PagedListAdapter {
   public static final WikiDiffCallback COMPARATOR = new WikiDiffCallback(1);
   public final WikiClickListener onClickWiki;
   public final TranslationsRepository translationsRepository;

   public WikiArticleAdapter(WikiClickListener onClickWiki, TranslationsRepository translationsRepository) {
      super(COMPARATOR);
      Intrinsics.checkNotNullParameter(onClickWiki, "onClickWiki");
      Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
      this.onClickWiki = onClickWiki;
      this.translationsRepository = translationsRepository;
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      WikiArticleViewHolder articleHolder = (WikiArticleViewHolder)holder;
      Intrinsics.checkNotNullParameter(articleHolder, "holder");
      // getItem returns null for a placeholder that has not loaded yet, and such a row keeps
      // whatever its recycled view showed.
      WikiArticle article = (WikiArticle)this.getItem(position);
      if (article != null) {
         Intrinsics.checkNotNullParameter(article, "item");
         WikiArticleItemBinding3 binding = articleHolder.binding;
         WikiArticleAdapter adapter = articleHolder.adapter;
         binding.subtitleText.setText(article.getTitle());
         Number wikiArticles = article.getWikiArticles();
         // A null count hides the count label, as a count of zero does.
         if (wikiArticles != null) {
            int count = wikiArticles.intValue();
            if (count > 0) {
               // A count of zero takes no space.
               binding.titleText.setVisibility(View.VISIBLE);
               // Reached through the holder's adapter, which onCreateViewHolder sets to this
               // adapter. Example: a count of 3 requests R.string.wiki_sub_articles_count with the
               // argument array {3}.
               TranslationsRepository repository = adapter.translationsRepository;
               Object[] args = new Object[]{count};
               // The repository must be a TranslationRepository and the binding a
               // WikiArticleBinding at runtime, or these casts throw ClassCastException.
               LiveData countText = ((TranslationRepository)repository).observeText(R.string.wiki_sub_articles_count, args);
               ((WikiArticleBinding)binding).setCountText(countText);
            } else {
               binding.titleText.setVisibility(View.GONE);
            }
         } else {
            binding.titleText.setVisibility(View.GONE);
         }

         binding.getRoot().setOnClickListener(new ActionClickListener(articleHolder, 2, article));
         // Applies the title, visibility and count at once, so a recycled row does not show the
         // previous article's values until the next frame.
         binding.executePendingBindings();
      }

   }

   @Override
   public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // false because RecyclerView adds the row to parent itself.
      WikiArticleItemBinding3 binding = WikiArticleItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
      // Gives the binding the parent's lifecycle owner so the LiveData count text can update the
      // view.
      binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
      return new WikiArticleViewHolder(this, binding, this.onClickWiki);
   }
}

/*
 * Shows sub-articles as title-only cards. They are diffed with WikiDiffCallback kind 0, which
 * compares by id and by full equality just as kind 1 does. Each bound card's root gets a new
 * ActionClickListener for its holder and article.
 */
package app.comments.wiki;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.apps.ui.ActionClickListener;
import app.attachments.ViewUtils;
import androidx.paging.PagedListAdapter;
import app.ui.binding.SubWikiArticleItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WikiCardAdapter extends PagedListAdapter {
   public static final WikiDiffCallback COMPARATOR = new WikiDiffCallback(0);
   public final WikiClickListener onClickWiki;

   public WikiCardAdapter(WikiClickListener onClickWiki) {
      super(COMPARATOR);
      Intrinsics.checkNotNullParameter(onClickWiki, "onClickWiki");
      this.onClickWiki = onClickWiki;
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      WikiCardViewHolder cardHolder = (WikiCardViewHolder)holder;
      Intrinsics.checkNotNullParameter(cardHolder, "holder");
      WikiArticle article = (WikiArticle)this.getItem(position);
      // A null item is a placeholder still loading, so the card keeps what it showed before.
      if (article != null) {
         Intrinsics.checkNotNullParameter(article, "wikiArticle");
         SubWikiArticleItemBinding binding = cardHolder.binding;
         ConstraintLayout root = binding.rootView;
         Intrinsics.checkNotNullExpressionValue(root, "root");
         // The listener is replaced on every bind, so a recycled card acts on the article it now
         // shows rather than the one it held before.
         ViewUtils.setClickListener(new ActionClickListener(cardHolder, 1, article), root);
         binding.articleTitle.setText(article.getTitle());
      }

   }

   @Override
   public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Not attached to parent here, since RecyclerView adds the card itself.
      SubWikiArticleItemBinding binding = SubWikiArticleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
      return new WikiCardViewHolder(binding, this.onClickWiki);
   }
}

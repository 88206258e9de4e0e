/*
 * Holds one article row's binding, the adapter that created it and the click listener. The adapter
 * reads its translations repository through this holder while binding.
 */
package app.comments.wiki;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.WikiArticleItemBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleViewHolder extends ViewHolder {
   public final WikiArticleAdapter adapter;
   public final WikiArticleItemBinding3 binding;
   public final WikiClickListener onClickWiki;

   public WikiArticleViewHolder(WikiArticleAdapter adapter, WikiArticleItemBinding3 binding, WikiClickListener onClickWiki) {
      super(binding.root);
      Intrinsics.checkNotNullParameter(binding, "binding");
      // Only binding and onClickWiki are checked; adapter is stored as given.
      Intrinsics.checkNotNullParameter(onClickWiki, "onClickWiki");
      this.adapter = adapter;
      this.binding = binding;
      this.onClickWiki = onClickWiki;
   }
}

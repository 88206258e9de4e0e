/*
 * Holds one card's binding and the click listener passed by WikiCardAdapter; the row's view is the
 * binding's root layout.
 */
package app.comments.wiki;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.SubWikiArticleItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WikiCardViewHolder extends ViewHolder {
   public final SubWikiArticleItemBinding binding;
   public final WikiClickListener onClickWiki;

   public WikiCardViewHolder(SubWikiArticleItemBinding binding, WikiClickListener onClickWiki) {
      super(binding.rootView);
      Intrinsics.checkNotNullParameter(binding, "binding");
      // Both must be non-null, or the Kotlin parameter check throws.
      Intrinsics.checkNotNullParameter(onClickWiki, "onClickWiki");
      this.binding = binding;
      this.onClickWiki = onClickWiki;
   }
}

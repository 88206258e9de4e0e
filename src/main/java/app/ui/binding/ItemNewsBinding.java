package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * A news list item as its view holder sees it: the root, the clickable card and the included
 * article info.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
    public final View root;
    public final CardView newsItemContainer;
    public final ArticleTimelineInfoBinding itemNewsContent;

    public ItemNewsBinding(Object bindingComponent, View root, int localFieldCount, CardView newsItemContainer, ArticleTimelineInfoBinding itemNewsContent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.newsItemContainer = newsItemContainer;
        this.itemNewsContent = itemNewsContent;
    }
}

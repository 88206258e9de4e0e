/*
 * Binds a news list item and holds the included article timeline info binding as newsItem. bind
 * and inflate get the concrete binding for adapter_item_news from the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class NewsItemBinding extends ItemNewsBinding {

    public final ArticleTimelineInfoBinding newsItem;

    public NewsItemBinding(Object obj, View view, CardView cardView, ArticleTimelineInfoBinding articleTimelineInfoBinding) {
        // The 1 gives one observed field. The included binding is passed to ItemNewsBinding and is
        // also stored here as newsItem.
        super(obj, view, 1, cardView, articleTimelineInfoBinding);
        this.newsItem = articleTimelineInfoBinding;
    }

    public static NewsItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (NewsItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_news);
    }

    public static NewsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (NewsItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_news, parent, z, null);
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for a news list item. It wraps one nested article-info binding.
 */
public abstract class NewsItemBinding extends androidx.databinding.i_2 {

    public final ArticleTimelineInfoBinding newsItem;

    public NewsItemBinding(Object obj, View view, ArticleTimelineInfoBinding articleTimelineInfoBinding) {
        // Passes 1, in step with bindings holding one nested binding.
        super(1, view, obj);
        this.newsItem = articleTimelineInfoBinding;
    }

    public static NewsItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast requires a root inflated from adapter_item_news.
        return (NewsItemBinding) androidx.databinding.i_2.K0(R.layout.adapter_item_news, view, null);
    }

    public static NewsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (NewsItemBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.adapter_item_news, parent, z, null);
    }
}

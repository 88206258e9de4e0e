package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_news_content: the views that NewsItemBinding2 binds.
 */
public abstract class ArticleTimelineInfoBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView newsItemImage;
    public final android.widget.TextView newsItemSenderName;
    public final android.widget.TextView newsItemTeaser;
    public final android.widget.TextView newsItemTime;
    public final android.widget.TextView newsItemTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout newsSenderLayout;
    public final android.widget.ImageView pageAvatarImage;
    public final android.widget.TextView pageAvatarReplacementInitial;

    public ArticleTimelineInfoBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView newsItemImage, android.widget.TextView newsItemSenderName, android.widget.TextView newsItemTeaser, android.widget.TextView newsItemTime, android.widget.TextView newsItemTitle, androidx.constraintlayout.widget.ConstraintLayout newsSenderLayout, android.widget.ImageView pageAvatarImage, android.widget.TextView pageAvatarReplacementInitial) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.newsItemImage = newsItemImage;
        this.newsItemSenderName = newsItemSenderName;
        this.newsItemTeaser = newsItemTeaser;
        this.newsItemTime = newsItemTime;
        this.newsItemTitle = newsItemTitle;
        this.newsSenderLayout = newsSenderLayout;
        this.pageAvatarImage = pageAvatarImage;
        this.pageAvatarReplacementInitial = pageAvatarReplacementInitial;
    }

    public static ArticleTimelineInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_news_content, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTimelineInfoBinding bind(View view) {
        return (ArticleTimelineInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_news_content);
    }
}

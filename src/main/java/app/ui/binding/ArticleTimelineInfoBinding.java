/*
 * Holds the views of the news content layout for a subclass to fill, and exposes seven of them
 * again under several alternative names. The constructor stores each view once and then points
 * every alias at it, so writing titleText or newsItemTitle changes the same TextView. inflate and
 * bind build the binding from the layout resource through the default binding component.
 */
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
    /**
     * rootLayout and newsSenderLayout are the only views without aliases.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView newsItemImage;
    public final android.widget.TextView newsItemSenderName;
    public final android.widget.TextView newsItemTeaser;
    public final android.widget.TextView newsItemTime;
    public final android.widget.TextView newsItemTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout newsSenderLayout;
    public final android.widget.ImageView pageAvatarImage;
    public final android.widget.TextView pageAvatarReplacementInitial;

    // The same views under the names that the news, article and blog view holders read.
    public final TextView pageNameText, authorName, subtitleView;
    public final TextView titleText, title, titleView;
    public final TextView subtitleText, teaserText, teaserView;
    public final TextView dateText, date, dateView;
    public final ImageView articleImage, teaserImage;
    public final ImageView avatarImage, avatarView;
    public final TextView avatarInitials, initialsView;
    // Under the names the saved bookmark holder reads.
    public final TextView authorText, excerptText;

    public ArticleTimelineInfoBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView newsItemImage, android.widget.TextView newsItemSenderName, android.widget.TextView newsItemTeaser, android.widget.TextView newsItemTime, android.widget.TextView newsItemTitle, androidx.constraintlayout.widget.ConstraintLayout newsSenderLayout, android.widget.ImageView pageAvatarImage, android.widget.TextView pageAvatarReplacementInitial) {
        // Zero local field ids: this base observes no LiveData or observable fields itself.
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
        // Chained assignment: all three names end up holding the sender name view.
        this.pageNameText = this.authorName = this.subtitleView = newsItemSenderName;
        this.titleText = this.title = this.titleView = newsItemTitle;
        this.subtitleText = this.teaserText = this.teaserView = newsItemTeaser;
        this.dateText = this.date = this.dateView = newsItemTime;
        // Both image aliases point to the single news image view.
        this.articleImage = this.teaserImage = newsItemImage;
        this.avatarImage = this.avatarView = pageAvatarImage;
        this.avatarInitials = this.initialsView = pageAvatarReplacementInitial;
        // The bookmark aliases reuse the sender name and teaser views, so they share text with the
        // names above.
        this.authorText = newsItemSenderName;
        this.excerptText = newsItemTeaser;
    }

    public static ArticleTimelineInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Looks up the concrete binding for this layout through the default component. With
        // attachToParent true, the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_news_content, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTimelineInfoBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout. The cast only narrows
        // the static type.
        return (ArticleTimelineInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_news_content);
    }
}

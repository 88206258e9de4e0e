/*
 * Implements a RecyclerView holder that fills one news row's article timeline views from a news
 * list item. bind keeps the item and falls back to an empty NewsItem when the row has no news. It
 * then sets the sender line, title, teaser, date, teaser image and avatar in that order. The
 * avatar either loads a cropped image with rounded corners or shows the first character of the
 * sender name.
 */
package app.home.news;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.ui.UiActionCallback;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor;
import app.core2.JsonMapParser;
import app.ui.binding.ArticleTimelineInfoBinding;
import app.ui.binding.ItemNewsBinding;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;
import app.chat.NewsItem;
import app.attachments.ViewUtils;

public final class NewsViewHolder extends BaseViewHolder {
    public final ItemNewsBinding binding;
    public app.json.NewsItem newsItem;
    public final ImageLoader imageLoader;

    public NewsViewHolder(ItemNewsBinding binding, ImageLoader imageLoader, String userId) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(userId, "userId");
        View view = binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bind(ListItem item) {
        // Only app.json.NewsItem rows can be bound here. Any other ListItem type fails with a
        // ClassCastException.
        app.json.NewsItem newsListItem = (app.json.NewsItem) item;
        this.newsItem = newsListItem;
        NewsItem news = newsListItem != null ? newsListItem.news : null;
        NewsItem newsItem2;
        // A missing news object is replaced by an empty NewsItem, so the field reads below never
        // hit a null reference.
        if (news == null) {
            newsItem2 = new NewsItem(null);
        } else {
            newsItem2 = news;
        }
        ArticleTimelineInfoBinding itemArticleTimelineInfoBinding = this.binding.itemNewsContent;
        // The plain sender name is set first. The block below replaces it with a published-by line
        // when an original author is set.
        itemArticleTimelineInfoBinding.pageNameText.setText(newsItem2.senderName);
        View view = this.view;
        NewsOriginalAuthor newsOriginalAuthor = newsItem2.originalAuthor;
        if (newsOriginalAuthor != null) {
            // creditPage is true only when news exists and publishAsAuthor is false. In that case
            // the sender name is credited; otherwise the original author's display name is. For
            // example, publishAsAuthor false credits the page sender.
            boolean creditPage = news != null && !news.publishAsAuthor;
            String string = view.getContext().getString(R.string.shared_published_by_format, creditPage ? news.senderName : newsOriginalAuthor.getDisplayName());
            SpannableString publishedBy = new SpannableString(string);
            // The clickable span covers the credited name inside the formatted text.
            // String.valueOf turns a null name into the text "null".
            ViewUtils.setClickableSpan(publishedBy, String.valueOf(creditPage ? news.senderName : newsOriginalAuthor.getDisplayName()), new UiActionCallback(this, 25));
            itemArticleTimelineInfoBinding.pageNameText.setText(publishedBy);
        }
        itemArticleTimelineInfoBinding.titleText.setText(newsItem2.title);
        itemArticleTimelineInfoBinding.subtitleText.setText(newsItem2.teaserText);
        Long publishDate = newsItem2.publishDate;
        // A null publish date shows as empty text instead of a formatted date.
        String formattedDate = publishDate != null ? JsonMapParser.formatDate(publishDate) : null;
        if (formattedDate == null) {
            formattedDate = "";
        }
        itemArticleTimelineInfoBinding.dateText.setText(formattedDate);
        ImageLoader imageLoader = this.imageLoader;
        ImageView imageView = itemArticleTimelineInfoBinding.articleImage;
        String str = newsItem2.teaserImageUrl;
        // With a teaser URL the image loads and is shown. Without one it is GONE, so the row
        // collapses that space.
        if (str != null) {
            imageLoader.loadPlaceholderImage(str).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Holds the first character of the sender name, such as "A" for "Alice", or an empty
        // string for an empty name. It is null when the name is null, and it is used only when
        // there is no avatar.
        String take = (newsItem2.senderName != null ? StringsKt.take(newsItem2.senderName, 1) : null);
        ArticleTimelineInfoBinding itemArticleTimelineInfoBinding2 = this.binding.itemNewsContent;
        ImageView pageAvatarImage = itemArticleTimelineInfoBinding2.pageAvatarImage;
        Intrinsics.checkNotNullExpressionValue(pageAvatarImage, "binding.itemNewsContent.pageAvatarImage");
        TextView pageAvatarReplacementInitial = itemArticleTimelineInfoBinding2.pageAvatarReplacementInitial;
        Intrinsics.checkNotNullExpressionValue(pageAvatarReplacementInitial, "binding.itemNewsContent.\u2026eAvatarReplacementInitial");
        String avatarUrl = newsItem2.senderAvatarImageUrl;
        // A blank URL such as "  " counts as missing, the same as null.
        if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
            // INVISIBLE hides the initial but keeps its space in the layout.
            pageAvatarReplacementInitial.setVisibility(View.INVISIBLE);
            pageAvatarImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestBuilder request = imageLoader.loadPlaceholderImage(avatarUrl);
            // Glide applies CenterCrop and then RoundedCorners in array order, so the corners are
            // rounded on the already cropped image.
            com.bumptech.glide.load.Transformation[] transformations = new com.bumptech.glide.load.Transformation[2];
            transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The corner radius is 5 passed through dpToPx with this view's context.
            int radius = JsonMapParser.dpToPx(context, 5);
            transformations[1] = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.transform(transformations))
                    .placeholder(R.drawable.ic_image_place_holder)).error(R.drawable.ic_error_outline)).into(pageAvatarImage);
            // Returns early so the fallback below does not hide the avatar that was just
            // requested.
            return;
        }
        pageAvatarImage.setVisibility(View.INVISIBLE);
        pageAvatarReplacementInitial.setVisibility(View.VISIBLE);
        // setText(null) leaves the initial empty when the sender name is null.
        pageAvatarReplacementInitial.setText(take);
    }
}

/*
 * Fills one blog-article widget row from its ArticleResult. bind first checks that the content is
 * a BlogArticleWidgetUiModel. It then switches between the article container and the fallback
 * view, and feeds a translated not-found string into the data binding. When an article is present,
 * it writes the article's fields into the views and attaches click handlers to them.
 */
package app.widget.holder;

import android.view.View;
import android.content.res.Resources;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.actions.ActionLambda;
import app.attachments.ViewUtils;
import app.base.Navigator;
import app.chat.ArticleEntity;
import app.core2.JsonMapParser;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;
import app.ui.binding.BlogArticleBinding;
import app.ui.binding.BlogArticleWidgetBinding;
import app.widgets.WidgetViewHolder;
import app.widgets2.ArticleResult;
import app.widgets2.BlogArticleWidgetUiModel;
import app.widgets2.WidgetContent;
import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class BlogArticleWidgetViewHolder extends WidgetViewHolder {
    public final Navigator navigator;
    public final TranslationsRepository translationRepository;
    public final ImageLoader imageLoader;

    public BlogArticleWidgetViewHolder(BlogArticleWidgetBinding blogArticleWidgetBinding, Navigator navigator, TranslationsRepository translationsRepository, ImageLoader imageLoader) {
        super(blogArticleWidgetBinding);
        Intrinsics.checkNotNullParameter(blogArticleWidgetBinding, "binding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.navigator = navigator;
        this.translationRepository = translationsRepository;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bind(ArticleResult articleResult, int i) {
        Intrinsics.checkNotNullParameter(articleResult, "widget");
        // The holder's binding is cast to the widget binding type, which the constructor requires.
        BlogArticleWidgetBinding blogArticleWidgetBinding = (BlogArticleWidgetBinding) this.binding;
        WidgetContent widgetContent = articleResult.content;
        // Any other content type leaves every view as an earlier bind set it.
        if (widgetContent instanceof BlogArticleWidgetUiModel) {
            BlogArticleWidgetUiModel blogArticleWidgetUiModel = (BlogArticleWidgetUiModel) widgetContent;
            ArticleEntity articleEntity = blogArticleWidgetUiModel.blogArticleWidgetData;
            // Exactly one of blogContainer and blogCount is visible: a null article hides the
            // container and shows blogCount instead.
            blogArticleWidgetBinding.blogContainer.setVisibility(articleEntity != null ? View.VISIBLE : View.GONE);
            blogArticleWidgetBinding.blogCount.setVisibility(articleEntity != null ? View.GONE : View.VISIBLE);
            // The not-found text is observed as LiveData, so a translation change reaches the view
            // without another bind.
            androidx.lifecycle.LiveData observeText = ((TranslationRepository) this.translationRepository).observeText(R.string.widget_wiki_article_not_found, new Object[0]);
            BlogArticleBinding blogArticleBinding = (BlogArticleBinding) blogArticleWidgetBinding;
            // The LiveData is registered in slot 0 before it is stored, so the generated binding
            // observes it. The dirty bit, the property notice and the rebind request then make the
            // binding read it again.
            blogArticleBinding.updateLiveDataRegistration(0, observeText);
            blogArticleBinding.mViewModel = observeText;
            // dirtyFlags is updated while holding the binding's monitor, so this change is not
            // lost against a concurrent read of the flags.
            synchronized (blogArticleBinding) {
                blogArticleBinding.dirtyFlags |= 1L;
            }
            blogArticleBinding.notifyPropertyChanged(9);
            blogArticleBinding.requestRebind();
            if (articleEntity != null) {
                blogArticleWidgetBinding.blogAuthor.setText(articleEntity.headline);
                // The header view shows the headline. Each clickable view gets its own
                // ArticleClickListener index, from 0 to 3.
                blogArticleWidgetBinding.blogAuthor.setOnClickListener(new ArticleClickListener(articleEntity, this, 0));
                TextView textView = blogArticleWidgetBinding.blogTitle;
                Long l3 = articleEntity.modified;
                // A missing modified time shows as empty text rather than as null.
                String str = l3 != null ? JsonMapParser.formatTimestamp(l3) : null;
                textView.setText(str == null ? "" : str);
                AppCompatImageView blogImage = blogArticleWidgetBinding.blogImage;
                // The image is shown only when both imageUrl and imageName are set, and the view
                // loads thumbnailUrl() rather than imageUrl.
                if (articleEntity.imageUrl != null && articleEntity.imageName != null) {
                    blogImage.setVisibility(View.VISIBLE);
                    this.imageLoader.loadPlaceholderImage(articleEntity.thumbnailUrl()).into(blogImage);
                } else {
                    blogImage.setVisibility(View.GONE);
                }
                blogArticleWidgetBinding.blogTag.setText(articleEntity.title);
                TextView textView2 = blogArticleWidgetBinding.blogExcerpt;
                String str2 = articleEntity.senderName;
                // A null senderName sets empty text, so no text from an earlier bind is left in
                // the view.
                if (str2 == null) {
                    str2 = "";
                }
                textView2.setText(str2);
                Resources resources = ((BlogArticleWidgetBinding) this.binding).getRoot().getResources();
                int i3 = R.string.widget_latest_wiki_articles_date_target_format;
                Object[] objArr = new Object[2];
                // The format gets the read-more text as its first argument and an empty string as
                // its second.
                objArr[0] = ((BlogArticleWidgetBinding) this.binding).getRoot().getResources().getString(R.string.timeline_read_more);
                objArr[1] = "";
                SpannableString spannableString = new SpannableString(resources.getString(i3, objArr));
                // The same read-more string is looked up again so that setClickableSpan can find
                // it in the formatted text and make only that part respond to taps with
                // ActionLambda.
                String string = ((BlogArticleWidgetBinding) this.binding).getRoot().getResources().getString(R.string.timeline_read_more);
                Intrinsics.checkNotNullExpressionValue(string, "readMore");
                ViewUtils.setClickableSpan(spannableString, string, new ActionLambda(this, 22));
                blogArticleWidgetBinding.blogSubtitle.setText(spannableString);
                // The subtitle and the footer both respond to taps, with listener indices 1 and 2.
                blogArticleWidgetBinding.blogSubtitle.setOnClickListener(new ArticleClickListener(this, articleEntity, 1));
                blogArticleWidgetBinding.blogFooter.setOnClickListener(new ArticleClickListener(this, articleEntity, 2));
                MaterialTextView materialTextView = blogArticleWidgetBinding.blogDate;
                // blogDate shows the article's excerpt, not a date.
                materialTextView.setText(articleEntity.excerpt);
                materialTextView.setOnClickListener(new ArticleClickListener(articleEntity, this, 3));
            }
        }
    }
}

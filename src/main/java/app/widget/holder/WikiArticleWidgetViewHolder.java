/*
 * Binds a wiki article widget result to its item layout and wires taps to
 * WikiArticleClickListener. Binding only happens when the result's content is a
 * WikiArticleWidgetUiModel. With article data, the article row is shown and filled; without it,
 * the row is hidden and the other text view is shown. Both click listeners keep this holder and
 * use its navigator.
 */
package app.widget.holder;

import android.view.View;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import app.base.Navigator;
import app.core2.JsonMapParser;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;
import app.ui.binding.WikiArticleItemBinding;
import app.ui.binding.WikiArticleItemBinding2;
import app.widgets.WidgetViewHolder;
import app.widgets2.ArticleResult;
import app.widgets2.WidgetContent;
import app.widgets2.WikiArticleWidgetUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class WikiArticleWidgetViewHolder extends WidgetViewHolder {
    public final Navigator navigator;
    /**
     * Cast to TranslationRepository when used, so the instance passed in must be of that type.
     */
    public final TranslationsRepository translationRepository;

    public WikiArticleWidgetViewHolder(WikiArticleItemBinding wikiArticleItemBinding, Navigator navigator, TranslationsRepository translationsRepository) {
        super(wikiArticleItemBinding);
        Intrinsics.checkNotNullParameter(wikiArticleItemBinding, "binding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationRepository");
        this.navigator = navigator;
        this.translationRepository = translationsRepository;
    }

    @Override
    public final void bind(ArticleResult articleResult, int i) {
        Intrinsics.checkNotNullParameter(articleResult, "widget");
        WikiArticleItemBinding wikiArticleItemBinding = (WikiArticleItemBinding) this.binding;
        WidgetContent widgetContent = articleResult.content;
        // Content of any other type leaves every view as the previous bind left it, which matters
        // when the holder is recycled.
        if (widgetContent instanceof WikiArticleWidgetUiModel) {
            WikiArticleWidget wikiArticleWidget = ((WikiArticleWidgetUiModel) widgetContent).wikiArticleWidgetData;
            // rootLayout and titleText always get opposite visibilities: data present shows
            // rootLayout and hides titleText, and absent data does the reverse.
            wikiArticleItemBinding.rootLayout.setVisibility(wikiArticleWidget != null ? View.VISIBLE : View.GONE);
            wikiArticleItemBinding.titleText.setVisibility(wikiArticleWidget != null ? View.GONE : View.VISIBLE);
            // The not-found text is observed on every bind, even when the article exists, and
            // becomes the binding's viewModel.
            androidx.lifecycle.LiveData observeText = ((TranslationRepository) this.translationRepository).observeText(R.string.widget_wiki_article_not_found, new Object[0]);
            WikiArticleItemBinding2 wikiArticleItemBinding2 = (WikiArticleItemBinding2) wikiArticleItemBinding;
            // Registers the LiveData in slot 0 so the binding reacts to its changes, then sets
            // dirty flag bit 1 under the binding's lock, notifies property 14 and requests a
            // rebind so the new value is applied.
            wikiArticleItemBinding2.updateLiveDataRegistration(0, observeText);
            wikiArticleItemBinding2.viewModel = observeText;
            synchronized (wikiArticleItemBinding2) {
                wikiArticleItemBinding2.mDirtyFlags |= 1L;
            }
            wikiArticleItemBinding2.notifyPropertyChanged(14);
            wikiArticleItemBinding2.requestRebind();
            if (wikiArticleWidget != null) {
                TextView textView = wikiArticleItemBinding.subtitleText;
                Long modified = wikiArticleWidget.getModified();
                // A null modified timestamp gives an empty subtitle, so text from an earlier bind
                // does not stay; otherwise the value is formatted with
                // JsonMapParser.formatTimestamp.
                String str = modified != null ? JsonMapParser.formatTimestamp(modified) : null;
                textView.setText(str == null ? "" : str);
                // The title goes into dateText and the sender name into timeText. The whole row
                // opens the article (variant 0), while timeText opens the sender (variant 1).
                wikiArticleItemBinding.dateText.setText(wikiArticleWidget.getTitle());
                wikiArticleItemBinding.rootLayout.setOnClickListener(new WikiArticleClickListener(wikiArticleWidget, this, 0));
                wikiArticleItemBinding.timeText.setText(wikiArticleWidget.getSenderName());
                wikiArticleItemBinding.timeText.setOnClickListener(new WikiArticleClickListener(wikiArticleWidget, this, 1));
            }
        }
    }
}

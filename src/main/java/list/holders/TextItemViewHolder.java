/*
 * Row holder shared by wiki article and blog article search results. Both model types carry
 * modified, title and senderName fields. bindUiModel forwards these to bindLabels, which formats
 * and writes the three texts. Any other model is stored but leaves the views unchanged.
 */
package list.holders;

import android.view.View;

import app.core2.JsonMapParser;

import app.ui.binding.TitleCardBindingBase;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchBlogArticleEntity;
import search.model.SearchWikiArticleEntity;

public final class TextItemViewHolder extends UiModelViewHolder {
    public final TitleCardBindingBase binding;

    public TextItemViewHolder(TitleCardBindingBase titleCardBindingBase) {
        super(titleCardBindingBase.getRoot());
        Intrinsics.checkNotNullParameter(titleCardBindingBase, "binding");
        View view = titleCardBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = titleCardBindingBase;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        this.uiModel = entityUiModel;
        if (entityUiModel instanceof SearchWikiArticleEntity) {
            // Arguments go in the order bindLabels expects: time first, then title, then sender.
            bindLabels(((SearchWikiArticleEntity) entityUiModel).modified, ((SearchWikiArticleEntity) entityUiModel).title, ((SearchWikiArticleEntity) entityUiModel).senderName);
        } else if (entityUiModel instanceof SearchBlogArticleEntity) {
            bindLabels(((SearchBlogArticleEntity) entityUiModel).modified, ((SearchBlogArticleEntity) entityUiModel).title, ((SearchBlogArticleEntity) entityUiModel).senderName);
        }
    }

    /**
     * modtime is a long passed to formatDate. title and sender both pass through formatText.
     */
    public final void bindLabels(long modtime, String title, String sender) {
        this.binding.titleText.setText(JsonMapParser.formatText(title));
        this.binding.senderText.setText(JsonMapParser.formatText(sender));
        this.binding.dateText.setText(JsonMapParser.formatDate(modtime));
    }
}

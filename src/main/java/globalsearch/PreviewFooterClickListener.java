package globalsearch;

import android.view.View;

import list.holders.TranslatedTextViewHolder;
import search.model.SearchFooter;

/**
 * Click on a footer row of the global search preview: asks for all results of the footer's type.
 * Built as (adapter, holder) for footer rows, whose model must be a SearchFooter; built as
 * (holder, adapter) for rows of an unknown type, where a model that is no footer is ignored.
 */
public final class PreviewFooterClickListener implements View.OnClickListener {
    private final boolean footerOnly;
    private final SearchPreviewAdapter adapter;
    private final TranslatedTextViewHolder holder;

    public PreviewFooterClickListener(SearchPreviewAdapter adapter, TranslatedTextViewHolder holder) {
        this.footerOnly = true;
        this.adapter = adapter;
        this.holder = holder;
    }

    public PreviewFooterClickListener(TranslatedTextViewHolder holder, SearchPreviewAdapter adapter) {
        this.footerOnly = false;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Object item = holder.uiModel;
        if (footerOnly || item instanceof SearchFooter) {
            adapter.onClickShowAll.onFooterClicked((SearchFooter) item);
        }
    }
}

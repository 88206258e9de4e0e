package globalsearch;

import android.view.View;

import list.holders.UiModelViewHolder;

/**
 * Click on a file row (kind 1) or a timeline post row (kind 0) of the global search preview: both
 * open the result that the row's holder shows.
 */
public final class AuthorClickCallback implements View.OnClickListener {
    public final SearchPreviewAdapter adapter;
    public final int kind;
    public final UiModelViewHolder holder;

    public AuthorClickCallback(SearchPreviewAdapter adapter, int kind, UiModelViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.onClickSearchResult.openSearchResult(holder.uiModel);
    }
}

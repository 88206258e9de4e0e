package clicks;

import android.view.View;

import globalsearch.SearchPreviewAdapter;
import list.holders.UiModelViewHolder;

/**
 * Click on a row of the global search preview; kind 1 is an article row, which opens the result
 * that its holder shows.
 */
public final class HolderClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object holder;

    public HolderClickAction(Object owner, int kind, Object holder) {
        this.owner = owner;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalArgumentException("No click action for kind " + kind);
        }
        SearchPreviewAdapter adapter = (SearchPreviewAdapter) owner;
        adapter.onClickSearchResult.openSearchResult(((UiModelViewHolder) holder).uiModel);
    }
}

/*
 * Base RecyclerView holder for search result rows. Subclasses implement bindUiModel to fill their
 * views, and uiModel holds the last model a subclass chose to store.
 */
package list.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;

public abstract class UiModelViewHolder extends RecyclerView.ViewHolder {
    public EntityUiModel uiModel;

    public abstract void bindUiModel(EntityUiModel entityUiModel);

    public UiModelViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

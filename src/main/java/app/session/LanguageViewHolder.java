/*
 * Holds one language row's view binding together with the click listener shared from the adapter.
 * The binding's root becomes the holder's itemView.
 */
package app.session;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LanguageItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public static final int $stable;
    public final LanguageItemBinding binding;
    public final LanguageClickListener onClickListener;

    static {
        $stable = 0;
    }

    public LanguageViewHolder(LanguageItemBinding languageItemBinding, LanguageClickListener languageClickListener) {
        // Java requires super to run first, so a null binding fails in getRoot with a
        // NullPointerException before the named check runs.
        super(languageItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(languageItemBinding, "binding");
        Intrinsics.checkNotNullParameter(languageClickListener, "onClickListener");
        this.binding = languageItemBinding;
        this.onClickListener = languageClickListener;
    }
}

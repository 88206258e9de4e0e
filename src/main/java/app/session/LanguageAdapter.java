/*
 * Shows a list of LanguagesResponse entries in a RecyclerView. onCreateViewHolder inflates a
 * LanguageItemBinding row and gives its holder the adapter's click listener. onBindViewHolder
 * writes the language's display text, shows the flag only for the selected entry, and attaches a
 * fresh click handler. The list is a public mutable field, and getItemCount reads its current
 * size.
 */
package app.session;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LanguageItemBinding;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.timeline.details.ClickHandler;

import android.view.ViewGroup;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Elements must be LanguagesResponse. onBindViewHolder casts each one, so any other type
     * throws ClassCastException when it is bound.
     */
    public List languages;
    public final LanguageClickListener onClickListener;

    /**
     * The activity is stored as the LanguageClickListener that every holder receives.
     */
    public LanguageAdapter(List list, LanguageActivity languageActivity) {
        super();
        Intrinsics.checkNotNullParameter(list, "languages");
        Intrinsics.checkNotNullParameter(languageActivity, "onClickListener");
        this.languages = list;
        this.onClickListener = languageActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int visibility;
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
        LanguagesResponse language = (LanguagesResponse) this.languages.get(position);
        Intrinsics.checkNotNullParameter(language, "language");
        LanguageItemBinding binding = languageViewHolder.binding;
        binding.languageName.setText(language.getDisplayedLanguageText());
        // GONE rather than INVISIBLE, so unselected rows leave no blank gap where the flag would
        // be.
        boolean selected = language.getSelected();
        // Only the selected language shows the flag, and hidden rows take no space.
        if (selected) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding.flagImage.setVisibility(visibility);
        // A new handler is attached on every bind, so a recycled row's click always carries the
        // language now bound to it and not a stale one.
        ClickHandler clickHandler = new ClickHandler(languageViewHolder, 15, language);
        languageViewHolder.itemView.setOnClickListener(clickHandler);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        LanguageItemBinding inflate = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new LanguageViewHolder(inflate, this.onClickListener);
    }
}

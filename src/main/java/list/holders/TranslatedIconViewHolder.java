/*
 * Section header holder for search results. For a SearchHeader it binds two data-binding
 * variables: a LiveData of the translated label and a LiveData holding the result count. Unlike
 * the other holders, it does not assign uiModel here.
 */
package list.holders;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import app.ui.binding.AdapterItemGlobalSearchHeaderBinding;
import app.ui.binding.GlobalSearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchHeader;

public final class TranslatedIconViewHolder extends UiModelViewHolder {
    public final GlobalSearchHeaderBinding binding;
    public final TranslationsRepository translationsRepository;

    public TranslatedIconViewHolder(GlobalSearchHeaderBinding globalSearchHeaderBinding, TranslationsRepository translationsRepository2) {
        super(globalSearchHeaderBinding.getRoot());
        Intrinsics.checkNotNullParameter(globalSearchHeaderBinding, "binding");
        Intrinsics.checkNotNullParameter(translationsRepository2, "translationsRepository");
        View view = globalSearchHeaderBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = globalSearchHeaderBinding;
        this.translationsRepository = translationsRepository2;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        if (entityUiModel instanceof SearchHeader) {
            GlobalSearchHeaderBinding globalSearchHeaderBinding = this.binding;
            TranslationsRepository translationsRepository2 = this.translationsRepository;
            SearchHeader searchHeader = (SearchHeader) entityUiModel;
            int labelResource = searchHeader.labelResource;
            Object[] objArr = new Object[0];
            // The repository is cast to TranslationRepository, so another implementation would
            // throw ClassCastException. The label resource is passed with an empty argument array,
            // so the text is not formatted with any values.
            LiveData sectionTitle = ((TranslationRepository) translationsRepository2).observeText(labelResource, objArr);
            // The title is bound as LiveData, so the view follows values the repository emits
            // later, not a single fixed string.
            globalSearchHeaderBinding.setSectionTitle(sectionTitle);
            // A new MutableLiveData wraps the count on each bind, because the binding variable
            // takes LiveData. Example: count 7 becomes LiveData holding 7.
            MutableLiveData mutableLiveData = new MutableLiveData(Integer.valueOf(searchHeader.count));
            this.binding.setCount(mutableLiveData);
        }
    }
}

/*
 * Footer holder for search results. For a SearchFooter it observes the translated label text and
 * puts that LiveData into the footer binding's textTitle variable by hand. It registers the
 * LiveData, stores it, marks it dirty, notifies and requests a rebind. Other model types are
 * stored in uiModel only.
 */
package list.holders;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import app.ui.binding.AdapterItemGlobalSearchFooterBinding;
import app.ui.binding.AdapterItemGlobalSearchFooterBinding;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchFooter;

public final class TranslatedTextViewHolder extends UiModelViewHolder {
    public final AdapterItemGlobalSearchFooterBinding binding;
    public final TranslationsRepository translationsRepository;

    public TranslatedTextViewHolder(AdapterItemGlobalSearchFooterBinding adapterItemBindingBase, TranslationsRepository translationsRepository2) {
        super(adapterItemBindingBase.getRoot());
        Intrinsics.checkNotNullParameter(adapterItemBindingBase, "binding");
        Intrinsics.checkNotNullParameter(translationsRepository2, "translationsRepository");
        View view = adapterItemBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = adapterItemBindingBase;
        this.translationsRepository = translationsRepository2;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        this.uiModel = entityUiModel;
        if (entityUiModel instanceof SearchFooter) {
            AdapterItemGlobalSearchFooterBinding adapterItemBindingBase = this.binding;
            TranslationsRepository translationsRepository2 = this.translationsRepository;
            int labelResource = ((SearchFooter) entityUiModel).labelResource;
            Object[] objArr = new Object[0];
            // No format arguments are supplied, so the label is used as translated.
            LiveData textTitle = ((TranslationRepository) translationsRepository2).observeText(labelResource, objArr);
            // Same steps as the generated data-binding setter
            AdapterItemGlobalSearchFooterBinding footerBinding = (AdapterItemGlobalSearchFooterBinding) adapterItemBindingBase;
            // Registers textTitle in slot 0, so the binding's listener follows its changes and not
            // just the current value.
            footerBinding.updateLiveDataRegistration(0, textTitle);
            footerBinding.textTitle = textTitle;
            // Bit 0 is set while holding the binding's monitor, so a concurrent read-modify-write
            // on dirtyFlags cannot lose the update.
            synchronized (footerBinding) {
                footerBinding.dirtyFlags |= 1L;
            }
            footerBinding.notifyPropertyChanged(19);
            // requestRebind schedules the refresh that writes the new title into the view.
            footerBinding.requestRebind();
        }
    }
}

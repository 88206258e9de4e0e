/*
 * Holds one row of the apps list: the inflated item binding, the click handler, and a translated
 * text LiveData fetched once when the holder is built. The adapter shows that text as the label of
 * the manage_app row, so a later text change can reach the row without rebinding.
 */
package app.apps.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import app.ui.binding.AllAppsItemBinding;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AllAppsItemBinding binding;
    public final AppClickListener clickHandler;
    public final MediatorLiveData name;

    public AppViewHolder(AllAppsItemBinding binding, AppClickListener clickHandler, TranslationsRepository translationsRepository) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.binding = binding;
        this.clickHandler = clickHandler;
        Object[] args = new Object[0];
        // Observed once per holder rather than on each bind, so a recycled row keeps the same
        // LiveData.
        MediatorLiveData text = (MediatorLiveData) ((TranslationRepository) translationsRepository).observeText(R.string.settings_title, args);
        this.name = text;
    }

}

package app.apps.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.sync2.TranslationsRepository;
import app.ui.binding.AllAppsItemBinding;
import app.ui.binding.AppItemBinding;

import viewtree.ViewOwners;

import compat.ContextDrawables;
import compat.ContextUtils;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel;
import com.quaranix.messenger.android.io.model.receive.AppResponse;

import java.util.ArrayList;

import viewcompat.ViewBackgrounds;

import recycler.RecyclerAdapter;

import app.di2.ThemeAttrs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows apps in groups. Apps of one group must be adjacent, because a row's first and last
 * position is found by comparing it only with its neighbours.
 */
public final class AppsAdapter extends RecyclerAdapter {
    public final ArrayList apps;
    public final AppClickListener clickHandler;
    public final TranslationsRepository translationsRepository;

    public AppsAdapter(AllAppsFragment appClickHandler, TranslationsRepository translationsRepository) {
        Intrinsics.checkNotNullParameter(appClickHandler, "appClickHandler");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.clickHandler = appClickHandler;
        this.translationsRepository = translationsRepository;
        this.apps = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        AppViewHolder holder = (AppViewHolder) vh;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Object obj = this.apps.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "appsList[position]");
        final AppResponse model = (AppResponse) obj;
        // The i == 0 test short-circuits before index -1 is read. Example: groups A, A, B give row
        // 0 first, row 1 last, and row 2 both first and last.
        boolean isFirst = i == 0 || !Intrinsics.areEqual(((AppResponse) this.apps.get(i - 1)).getGroup(), model.getGroup());
        // The last-index test short-circuits before reading past the end of the list.
        final boolean isLast = i == this.getItemCount() - 1 || !Intrinsics.areEqual(((AppResponse) this.apps.get(i + 1)).getGroup(), model.getGroup());
        Intrinsics.checkNotNullParameter(model, "app");
        final AllAppsItemBinding binding = holder.binding;
        binding.root.setOnClickListener(new ActionClickListener(holder, 0, model));
        MutableLiveData name;
        // The manage_app entry shows translated text. All other apps show their display name from
        // the model.
        if (Intrinsics.areEqual(model.getKey(), "manage_app")) {
            name = holder.name;
        } else {
            name = new MutableLiveData(model.getDisplayName());
        }
        AppItemBinding itemBinding = (AppItemBinding) holder.binding;
        // Registering the LiveData lets text changes made after binding still reach the view.
        itemBinding.updateLiveDataRegistration(0, name);
        itemBinding.name = name;
        synchronized (itemBinding) {
            // Under the binding's lock, this marks the name as dirty so the next rebind refreshes
            // it.
            itemBinding.dirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(35);
        itemBinding.requestRebind();

        String key = model.getKey();
        int iconRes;
        if (Intrinsics.areEqual(key, "timeline")) {
            iconRes = R.drawable.ic_timeline_app;
        } else if (Intrinsics.areEqual(key, "blog")) {
            iconRes = R.drawable.ic_blog_app;
        } else if (Intrinsics.areEqual(key, "wiki")) {
            iconRes = R.drawable.ic_wiki_app;
        } else if (Intrinsics.areEqual(key, "events")) {
            iconRes = R.drawable.ic_events_app;
        } else if (Intrinsics.areEqual(key, "list")) {
            iconRes = R.drawable.ic_list_app;
        } else if (Intrinsics.areEqual(key, "file-library")) {
            iconRes = R.drawable.ic_documents_app;
        } else if (Intrinsics.areEqual(key, "form")) {
            iconRes = R.drawable.ic_form_app;
        } else if (Intrinsics.areEqual(key, "forum")) {
            iconRes = R.drawable.ic_forum_app;
        } else if (Intrinsics.areEqual(key, "content")) {
            iconRes = R.drawable.ic_content_app;
        } else if (Intrinsics.areEqual(key, "championship")) {
            iconRes = R.drawable.ic_champions_app;
        } else if (Intrinsics.areEqual(key, "task")) {
            iconRes = R.drawable.ic_tasks_app;
        } else if (Intrinsics.areEqual(key, "manage_app")) {
            iconRes = R.drawable.ic_settings;
        } else {
            // Any unknown key falls back to the wiki icon.
            iconRes = R.drawable.ic_wiki_app;
        }
        binding.appIcon.setImageResource(iconRes);
        // The indicator is hidden for keys listed in feedTabKeys.
        binding.indicator.setVisibility(FeedsViewModel.feedTabKeys.contains(model.getKey()) ? View.GONE : View.VISIBLE);

        // Rounded corners depend on the item's position inside its group.
        if (isFirst && isLast) {
            binding.itemContainer.setBackground(null);
            binding.itemLayout.setBackground(ContextDrawables.getDrawable(binding.root.getContext(), R.drawable.section_item_all_round_background));
        } else if (isFirst) {
            binding.itemContainer.setBackground(null);
            binding.itemLayout.setBackground(ContextDrawables.getDrawable(binding.root.getContext(), R.drawable.section_item_top_background));
        } else if (isLast) {
            binding.itemContainer.setBackground(null);
            binding.itemLayout.setBackground(ContextDrawables.getDrawable(binding.root.getContext(), R.drawable.section_item_bottom_background));
        } else {
            // Middle rows get a white container and the theme's selectable background.
            binding.itemContainer.setBackgroundColor(ContextUtils.getColor(binding.root.getContext(), R.color.background_white));
            ConstraintLayout layout = binding.itemLayout;
            Context context = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            Drawable drawable = ThemeAttrs.resolveDrawable(context, R.attr.selectableItemBackground);
            ViewBackgrounds.setBackground(layout, drawable);
        }
        // Applies pending bindings now, so a recycled row doesn't briefly show old values.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int n) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        AllAppsItemBinding inflate = AllAppsItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        // LiveData-bound fields only update while a lifecycle owner is set. The owner is taken
        // from the RecyclerView's view tree.
        inflate.setLifecycleOwner(ViewOwners.findLifecycleOwner(recyclerView));
        return new AppViewHolder(inflate, this.clickHandler, this.translationsRepository);
    }


}

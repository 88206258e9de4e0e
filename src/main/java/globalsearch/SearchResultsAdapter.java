/*
 * Supplies the rows of a global search result list from a diffed list of EntityUiModel items. Each
 * item's class picks a layout resource id, which is used as its view type; blog and wiki articles
 * share one layout, and unknown models are treated as headers. onCreateViewHolder inflates the
 * matching binding, wraps it in a holder and, for every row type except the header, attaches a
 * click listener that carries this adapter and the holder. onBindViewHolder then hands the item to
 * the holder's bindUiModel. Holders for files, senders, events and timeline posts receive the
 * ImageLoader, while header and footer holders receive the TranslationsRepository.
 */
package globalsearch;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

import app.sync2.TranslationsRepository;

import app.persistence.notifications.BaseListAdapter;

import app.apps.ui.ActionClickListener;

import app.attachments.ViewUtils;

import app.comments.wiki.WikiDiffCallback;

import app.ui.binding.TitleCardBindingBase;
import app.ui.binding.GlobalSearchEventItemBinding;
import app.ui.binding.FileCardBinding;
import app.ui.binding.AdapterItemGlobalSearchFooterBinding;
import app.ui.binding.GlobalSearchHeaderBinding;
import app.ui.binding.AdapterItemGlobalSearchSenderBinding;
import app.ui.binding.GlobalSearchTimelinePostBinding;

import list.holders.TextItemViewHolder;
import list.holders.UiModelViewHolder;
import list.holders.SenderImageViewHolder;
import list.holders.FileItemViewHolder;
import list.holders.TranslatedTextViewHolder;
import list.holders.TranslatedIconViewHolder;
import list.holders.ImageItemViewHolder;
import list.holders.TimelinePostViewHolder;

import search.model.EntityUiModel;
import search.model.SearchFooter;
import search.model.SearchHeader;
import search.model.SearchSenderEntity;
import search.model.SearchEventEntity;
import search.model.SearchBlogArticleEntity;
import search.model.SearchWikiArticleEntity;
import search.model.SearchFileEntity;
import search.model.SearchTimelinePostEntity;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsAdapter extends BaseListAdapter {
    /**
     * A single static comparer, shared by every adapter instance and handed to BaseListAdapter at
     * construction.
     */
    public static final WikiDiffCallback DIFF_CALLBACK = new WikiDiffCallback(3);
    public final ImageLoader imageLoader;
    public final SearchResultListener onClickShowAll;
    public final SearchActionListener onClickSearchResult;
    public final TranslationsRepository translationsRepository;

    /**
     * All four dependencies must be non-null; the checks throw before any field is assigned.
     */
    public SearchResultsAdapter(TranslationsRepository translationsRepository, ImageLoader imageLoader, SearchResultListener onClickShowAll, SearchActionListener onClickSearchResult) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickShowAll, "onClickShowAll");
        Intrinsics.checkNotNullParameter(onClickSearchResult, "onClickSearchResult");
        this.translationsRepository = translationsRepository;
        this.imageLoader = imageLoader;
        this.onClickShowAll = onClickShowAll;
        this.onClickSearchResult = onClickSearchResult;
    }

    /**
     * The returned layout id doubles as the view type, so onCreateViewHolder compares against the
     * same R.layout constants. For example, a SearchWikiArticleEntity yields
     * adapter_item_global_search_article and gets a TextItemViewHolder. Any other model, including
     * null, falls through to the header layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        EntityUiModel entityUiModel = (EntityUiModel) getItem(i);
        return entityUiModel instanceof SearchHeader ? R.layout.adapter_item_global_search_header
                : entityUiModel instanceof SearchFooter ? R.layout.adapter_item_global_search_footer
                : entityUiModel instanceof SearchSenderEntity ? R.layout.adapter_item_global_search_sender
                : entityUiModel instanceof SearchEventEntity ? R.layout.adapter_item_global_search_event
                : ((entityUiModel instanceof SearchBlogArticleEntity) || (entityUiModel instanceof SearchWikiArticleEntity)) ? R.layout.adapter_item_global_search_article
                : entityUiModel instanceof SearchFileEntity ? R.layout.adapter_item_global_search_file
                : entityUiModel instanceof SearchTimelinePostEntity ? R.layout.adapter_item_global_search_timeline_post
                : R.layout.adapter_item_global_search_header;
    }

    /**
     * A null item, or a holder that is not a UiModelViewHolder, is left unbound, so that holder
     * keeps whatever content it showed before.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        EntityUiModel entityUiModel = (EntityUiModel) getItem(i);
        if (entityUiModel == null || !(holder instanceof UiModelViewHolder)) {
            return;
        }
        ((UiModelViewHolder) holder).bindUiModel(entityUiModel);
    }

    /**
     * Every branch inflates with attachToParent set to false, because RecyclerView attaches the
     * row itself. Each ActionClickListener gets this adapter, its holder and a distinct integer
     * per row type: 21 sender, 22 event, 23 article, 24 timeline post, 25 file.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        TranslationsRepository translationsRepository = this.translationsRepository;
        ImageLoader imageLoader = this.imageLoader;
        if (i == R.layout.adapter_item_global_search_file) {
            FileCardBinding fileCardBinding = FileCardBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(fileCardBinding, "inflate(LayoutInflater.f….context), parent, false)");
            FileItemViewHolder fileItemViewHolder = new FileItemViewHolder(fileCardBinding, imageLoader);
            // The listener goes on the root view, so a tap anywhere in the row triggers it.
            View view = fileItemViewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
            ViewUtils.setClickListener(new ActionClickListener(this, 25, fileItemViewHolder), view);
            return fileItemViewHolder;
        }
        // Blog and wiki articles both land here. TextItemViewHolder gets neither the ImageLoader
        // nor the TranslationsRepository.
        if (i == R.layout.adapter_item_global_search_article) {
            TitleCardBindingBase titleCardBinding = TitleCardBindingBase.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(titleCardBinding, "inflate(LayoutInflater.f….context), parent, false)");
            TextItemViewHolder textItemViewHolder = new TextItemViewHolder(titleCardBinding);
            View view = textItemViewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
            ViewUtils.setClickListener(new ActionClickListener(this, 23, textItemViewHolder), view);
            return textItemViewHolder;
        }
        if (i == R.layout.adapter_item_global_search_footer) {
            AdapterItemGlobalSearchFooterBinding adapterItemGlobalSearchFooterBinding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(adapterItemGlobalSearchFooterBinding, "inflate(LayoutInflater.f….context), parent, false)");
            // The lifecycle owner is looked up from the RecyclerView's view tree and may be null.
            // Data binding needs it to observe LiveData in the layout. Only footer and header
            // bindings set one, and the fallback footer below does not.
            adapterItemGlobalSearchFooterBinding.setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(recyclerView));
            TranslatedTextViewHolder translatedTextViewHolder = new TranslatedTextViewHolder(adapterItemGlobalSearchFooterBinding, translationsRepository);
            View view = translatedTextViewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
            ViewUtils.setClickListener(new FooterClickListener(this, translatedTextViewHolder, 0), view);
            return translatedTextViewHolder;
        }
        if (i == R.layout.adapter_item_global_search_sender) {
            AdapterItemGlobalSearchSenderBinding adapterItemGlobalSearchSenderBinding = AdapterItemGlobalSearchSenderBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(adapterItemGlobalSearchSenderBinding, "inflate(LayoutInflater.f….context), parent, false)");
            ImageItemViewHolder imageItemViewHolder = new ImageItemViewHolder(adapterItemGlobalSearchSenderBinding, imageLoader);
            View view = imageItemViewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
            ViewUtils.setClickListener(new ActionClickListener(this, 21, imageItemViewHolder), view);
            return imageItemViewHolder;
        }
        // Headers get no click listener, so tapping a header row does nothing at this level.
        if (i == R.layout.adapter_item_global_search_header) {
            GlobalSearchHeaderBinding globalSearchHeaderBinding = GlobalSearchHeaderBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(globalSearchHeaderBinding, "inflate(LayoutInflater.f….context), parent, false)");
            globalSearchHeaderBinding.setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(recyclerView));
            return new TranslatedIconViewHolder(globalSearchHeaderBinding, translationsRepository);
        }
        if (i == R.layout.adapter_item_global_search_event) {
            GlobalSearchEventItemBinding globalSearchEventItemBinding = GlobalSearchEventItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(globalSearchEventItemBinding, "inflate(LayoutInflater.f….context), parent, false)");
            SenderImageViewHolder senderImageViewHolder = new SenderImageViewHolder(globalSearchEventItemBinding, imageLoader);
            View view = senderImageViewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
            ViewUtils.setClickListener(new ActionClickListener(this, 22, senderImageViewHolder), view);
            return senderImageViewHolder;
        }
        if (i == R.layout.adapter_item_global_search_timeline_post) {
            GlobalSearchTimelinePostBinding globalSearchTimelinePostBinding = GlobalSearchTimelinePostBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(globalSearchTimelinePostBinding, "inflate(LayoutInflater.f….context), parent, false)");
            TimelinePostViewHolder timelinePostViewHolder = new TimelinePostViewHolder(globalSearchTimelinePostBinding, imageLoader);
            View view = timelinePostViewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
            ViewUtils.setClickListener(new ActionClickListener(this, 24, timelinePostViewHolder), view);
            return timelinePostViewHolder;
        }
        // Unknown view types fall back to a footer without a lifecycle owner.
        AdapterItemGlobalSearchFooterBinding footerBinding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(footerBinding, "inflate(LayoutInflater.f….context), parent, false)");
        TranslatedTextViewHolder translatedTextViewHolder = new TranslatedTextViewHolder(footerBinding, translationsRepository);
        View view = translatedTextViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
        // This uses the same listener type as the regular footer branch, but passes 1 instead of 0
        // as its last argument.
        ViewUtils.setClickListener(new FooterClickListener(this, translatedTextViewHolder, 1), view);
        return translatedTextViewHolder;
    }
}

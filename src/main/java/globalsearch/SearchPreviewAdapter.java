/*
 * Shows global search results in a RecyclerView from the public items list. For each position,
 * getItemViewType maps the item's class to a layout id. onCreateViewHolder inflates that layout
 * and wraps it in a holder, and onBindViewHolder passes the item to the holder's bindUiModel.
 * Event, file, sender and timeline post holders get the shared ImageLoader, while header, footer
 * and default holders get the TranslationsRepository. Click actions are set once per holder when
 * it is created, and each is built with this adapter and that holder.
 */
package globalsearch;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.ui.ActionClickListener;
import app.attachments.ViewUtils;
import app.sync2.TranslationsRepository;
import app.ui.binding.AdapterItemGlobalSearchSenderBinding;
import app.ui.binding.FileCardBinding;
import app.ui.binding.GlobalSearchEventItemBinding;
import app.ui.binding.GlobalSearchHeaderBinding;
import app.ui.binding.GlobalSearchTimelinePostBinding;
import app.ui.binding.AdapterItemGlobalSearchFooterBinding;
import app.ui.binding.TitleCardBindingBase;

import clicks.HolderClickAction;

import com.quaranix.bito.engage.android.R;

import imageloader.ImageLoader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import list.holders.FileItemViewHolder;
import list.holders.ImageItemViewHolder;
import list.holders.SenderImageViewHolder;
import list.holders.TextItemViewHolder;
import list.holders.TimelinePostViewHolder;
import list.holders.TranslatedIconViewHolder;
import list.holders.TranslatedTextViewHolder;
import list.holders.UiModelViewHolder;

import search.model.EntityUiModel;
import search.model.SearchBlogArticleEntity;
import search.model.SearchEventEntity;
import search.model.SearchFileEntity;
import search.model.SearchFooter;
import search.model.SearchHeader;
import search.model.SearchSenderEntity;
import search.model.SearchTimelinePostEntity;
import search.model.SearchWikiArticleEntity;

/**
 * RecyclerView adapter for the global search list. Each item's class picks a layout resource id,
 * and that id doubles as the view type that onCreateViewHolder uses to build the matching holder.
 */
public final class SearchPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed only to the header, footer and default holders.
     */
    public final TranslationsRepository translationsRepository;
    /**
     * Passed to the event, file, sender and timeline post holders. The article, header and footer
     * holders do not get it.
     */
    public final ImageLoader imageLoader;
    public final SearchResultListener onClickShowAll;
    public final SearchActionListener onClickSearchResult;
    /**
     * Holds EntityUiModel values only, because getItemViewType and onBindViewHolder cast every element to EntityUiModel. Count,
     * view type and binding all read this list, so changing it without notifying the adapter
     * leaves the shown rows out of step with it.
     */
    public final ArrayList items = new ArrayList();

    /**
     * All four arguments are required, and a null one throws at once.
     */
    public SearchPreviewAdapter(TranslationsRepository translationsRepository, ImageLoader imageLoader, SearchResultListener onClickShowAll, SearchActionListener onClickSearchResult) {
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickShowAll, "onClickShowAll");
        Intrinsics.checkNotNullParameter(onClickSearchResult, "onClickSearchResult");
        this.translationsRepository = translationsRepository;
        this.imageLoader = imageLoader;
        this.onClickShowAll = onClickShowAll;
        this.onClickSearchResult = onClickSearchResult;
    }

    // Number of items in the list.
    @Override
    
    public final int getItemCount() {
        // The count is the list size, so an empty list shows no rows and creates no holders.
        return items.size();
    }

    // View type of the item: the layout used to show it.
    @Override
    
    public final int getItemViewType(int i) {
        // The type tests run top to bottom and the first match wins. For example, a
        // SearchFileEntity fails the header, footer, sender, event and article tests and returns
        // adapter_item_global_search_file, which onCreateViewHolder turns into a
        // FileItemViewHolder.
        EntityUiModel item = (EntityUiModel) items.get(i);
        // Blog and wiki articles share one layout, so they also share one holder type. Any other
        // model gets view type 0, which onCreateViewHolder sends to its default branch.
        return item instanceof SearchHeader ? R.layout.adapter_item_global_search_header :
                item instanceof SearchFooter ? R.layout.adapter_item_global_search_footer :
                        item instanceof SearchSenderEntity ? R.layout.adapter_item_global_search_sender :
                                item instanceof SearchEventEntity ? R.layout.adapter_item_global_search_event :
                                        (item instanceof SearchBlogArticleEntity || item instanceof SearchWikiArticleEntity) ? R.layout.adapter_item_global_search_article :
                                                item instanceof SearchFileEntity ? R.layout.adapter_item_global_search_file :
                                                        item instanceof SearchTimelinePostEntity ? R.layout.adapter_item_global_search_timeline_post : 0;
    }

    // Binds the item at the position to the holder.
    @Override
    
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder that onCreateViewHolder returns is stored in a UiModelViewHolder variable,
        // so this cast holds for holders this adapter made.
        UiModelViewHolder uiModelViewHolder = (UiModelViewHolder) viewHolder;
        // The null check runs after the cast, so a null holder gets past the cast and is rejected
        // here under the name "holder".
        Intrinsics.checkNotNullParameter(uiModelViewHolder, "holder");
        // Reading the same position that getItemViewType read gives the holder the model class it
        // was built for.
        uiModelViewHolder.bindUiModel((EntityUiModel) items.get(i));
    }

    // Creates the holder for the view type.
    @Override
    
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // The switch must cover every layout id that getItemViewType can return. An id missing here silently
        // gets the default footer-style holder.
        Intrinsics.checkNotNullParameter(parent, "parent");
        UiModelViewHolder textItemViewHolder;
        // Inflating with the parent's context gives the row the parent's theme.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        TranslationsRepository translationsRepository = this.translationsRepository;
        // These are copied to locals once, and every holder made in this call receives the same
        // shared instances.
        ImageLoader imageLoader = this.imageLoader;
        // The switch value is a layout id from getItemViewType, never a position.
        switch (i) {
            case R.layout.adapter_item_global_search_article:
                // attachToParent is false because RecyclerView adds item views itself. The parent
                // is still passed so the root's layout params are resolved against it.
                TitleCardBindingBase inflate = TitleCardBindingBase.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // The article holder is built from the binding alone, without ImageLoader or
                // TranslationsRepository.
                final TextItemViewHolder textItemViewHolder2 = new TextItemViewHolder(inflate);
                View view = textItemViewHolder2.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "this.binding.root");
                // The click action is attached to the whole root view and made once per holder, so
                // it stays across rebinds. It receives the adapter, the holder and the int 1.
                ViewUtils.setClickAction(new HolderClickAction(this, 1, textItemViewHolder2), view);
                textItemViewHolder = textItemViewHolder2;
                break;
            case R.layout.adapter_item_global_search_event:
                GlobalSearchEventItemBinding inflate2 = GlobalSearchEventItemBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                final SenderImageViewHolder senderImageViewHolder = new SenderImageViewHolder(inflate2, imageLoader);
                View view2 = senderImageViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "this.binding.root");
                // Event and sender rows both use ActionClickListener and differ only in the int
                // passed: 28 here and 27 for senders.
                ViewUtils.setClickAction(new ActionClickListener(this, 28, senderImageViewHolder), view2);
                textItemViewHolder = senderImageViewHolder;
                break;
            case R.layout.adapter_item_global_search_file:
                FileCardBinding inflate3 = FileCardBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                final FileItemViewHolder fileItemViewHolder = new FileItemViewHolder(inflate3, imageLoader);
                View view3 = fileItemViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view3, "this.binding.root");
                // File and timeline post rows both use AuthorClickCallback, with 1 here and 0 for
                // timeline posts.
                ViewUtils.setClickAction(new AuthorClickCallback(this, 1, fileItemViewHolder), view3);
                textItemViewHolder = fileItemViewHolder;
                break;
            case R.layout.adapter_item_global_search_footer:
                AdapterItemGlobalSearchFooterBinding inflate4 = AdapterItemGlobalSearchFooterBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // A data binding layout needs a lifecycle owner to follow LiveData. The owner is
                // taken from the parent's view tree, and ViewTreeLifecycleOwner.get returns null
                // if none is set there.
                inflate4.setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(parent));
                final TranslatedTextViewHolder translatedTextViewHolder = new TranslatedTextViewHolder(inflate4, translationsRepository);
                View view4 = translatedTextViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view4, "this.binding.root");
                // The footer passes (adapter, holder) to PreviewFooterClickListener, while the default branch
                // passes (holder, adapter). The order of the arguments picks which constructor
                // runs.
                ViewUtils.setClickAction(new PreviewFooterClickListener(this, translatedTextViewHolder), view4);
                textItemViewHolder = translatedTextViewHolder;
                break;
            case R.layout.adapter_item_global_search_header:
                GlobalSearchHeaderBinding inflate5 = GlobalSearchHeaderBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // Header and footer are the only bindings given a lifecycle owner.
                inflate5.setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(parent));
                // The header is the only type that gets no click action.
                textItemViewHolder = new TranslatedIconViewHolder(inflate5, translationsRepository);
                break;
            case R.layout.adapter_item_global_search_sender:
                AdapterItemGlobalSearchSenderBinding inflate6 = AdapterItemGlobalSearchSenderBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                final ImageItemViewHolder imageItemViewHolder = new ImageItemViewHolder(inflate6, imageLoader);
                View view5 = imageItemViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view5, "this.binding.root");
                ViewUtils.setClickAction(new ActionClickListener(this, 27, imageItemViewHolder), view5);
                textItemViewHolder = imageItemViewHolder;
                break;
            case R.layout.adapter_item_global_search_timeline_post:
                GlobalSearchTimelinePostBinding inflate7 = GlobalSearchTimelinePostBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                final TimelinePostViewHolder timelinePostViewHolder = new TimelinePostViewHolder(inflate7, imageLoader);
                View view6 = timelinePostViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view6, "this.binding.root");
                ViewUtils.setClickAction(new AuthorClickCallback(this, 0, timelinePostViewHolder), view6);
                textItemViewHolder = timelinePostViewHolder;
                break;
            default:
                AdapterItemGlobalSearchFooterBinding inflate8 = AdapterItemGlobalSearchFooterBinding.inflate(from, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                final TranslatedTextViewHolder translatedTextViewHolder3 = new TranslatedTextViewHolder(inflate8, translationsRepository);
                View view7 = translatedTextViewHolder3.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view7, "this.binding.root");
                ViewUtils.setClickAction(new PreviewFooterClickListener(translatedTextViewHolder3, this), view7);
                textItemViewHolder = translatedTextViewHolder3;
                break;
        }
        // Every branch assigns the holder, so the result is never null.
        return textItemViewHolder;
    }
}

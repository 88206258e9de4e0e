/*
 * Feeds a RecyclerView from a list of ArticleResult items, choosing a holder class for each row
 * from the ordinal of the item's ContentType. The adapter keeps one set of shared collaborators
 * and hands each holder only the ones it needs when onCreateViewHolder builds it. Rows change only
 * through setItems or updateItem, which edit the adapter's own list and then send the matching
 * change notification. Binding and recycling are passed to the holders, so every holder returned
 * here must be a WidgetViewHolder for the casts in onBindViewHolder and onViewRecycled to succeed.
 */
package app.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DeepLinkRouter;
import app.base.Navigator;

import app.channel.contacts.TextCallback;

import app.chat.ContentType;

import app.json.SessionStore;

import app.sync2.TranslationsRepository;

import app.ui.binding.AdapterItemHomepageWidgetVideoBinding;
import app.ui.binding.AdapterItemWidgetDownloadsBinding;
import app.ui.binding.AdapterItemWidgetRteBinding;
import app.ui.binding.BlogArticleWidgetBinding;
import app.ui.binding.BlogArticlesBinding;
import app.ui.binding.BookmarkingItemBinding;
import app.ui.binding.ButtonWidgetBinding;
import app.ui.binding.FileItemBindingBase;
import app.ui.binding.HomepageWidgetCalloutBinding;
import app.ui.binding.HomepageWidgetDividerBinding;
import app.ui.binding.HomepageWidgetHeadlineBinding;
import app.ui.binding.HomepageWidgetImageItemBinding;
import app.ui.binding.HomepageWidgetTextBinding;
import app.ui.binding.LatestFilesBindingBase;
import app.ui.binding.LatestWikisWidgetBinding;
import app.ui.binding.ProfileBindingBase;
import app.ui.binding.RecommendedBlogArticleBinding;
import app.ui.binding.TeaserWidgetBinding;
import app.ui.binding.WidgetMediaItemBinding;
import app.ui.binding.WidgetPluginItemBinding;
import app.ui.binding.WidgetPollBinding;
import app.ui.binding.WikiArticleItemBinding;

import app.ui.recyclerview.PaddedSpacingDecoration;

import app.webview.BaseWebViewFragment;

import app.webview.chooser.FileChooserClient;

import app.widget.holder.BlogArticleWidgetViewHolder;
import app.widget.holder.BookmarkingViewHolder;
import app.widget.holder.ButtonWidgetViewHolder;
import app.widget.holder.CalloutWidgetViewHolder;
import app.widget.holder.CodeWidgetViewHolder;
import app.widget.holder.DividerWidgetViewHolder;
import app.widget.holder.DownloadsWidgetViewHolder;
import app.widget.holder.HeadlineWidgetViewHolder;
import app.widget.holder.IFrameWidgetViewHolder;
import app.widget.holder.ImageWidgetViewHolder;
import app.widget.holder.LatestBlogArticleViewHolder;
import app.widget.holder.LatestFilesViewHolder;
import app.widget.holder.LatestWikiArticlesViewHolder;
import app.widget.holder.MediaViewHolder;
import app.widget.holder.PluginWidgetViewHolder;
import app.widget.holder.RecommendedArticlesViewHolder;
import app.widget.holder.RichTextWidgetViewHolder;
import app.widget.holder.SingleFileViewHolder;
import app.widget.holder.TextViewHolder;
import app.widget.holder.UserProfileViewHolder;
import app.widget.holder.VideoViewHolder;
import app.widget.holder.WikiArticleWidgetViewHolder;

import app.widgets2.ArticleResult;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.share.ShareHandler;

import markdown.MarkdownRenderer;

import app.apps.ui.InjectableFragment;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.squareup.moshi.Moshi;

import imageloader.ImageLoader;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.List;

import poll.ui.PollWidgetViewHolder;
import poll.ui.WidgetActionListener;


import media.TeaserWidgetViewModel;

public final class WidgetAdapter extends RecyclerView.Adapter {

    /**
     * A single loader instance, shared by every holder that receives it, so image requests from
     * all rows go through the same object.
     */
    public final ImageLoader imageLoader;
    public final DeepLinkRouter urlNavigator;
    public final Navigator navigator;
    /**
     * Session storage given to the teaser, bookmarking, rich-text and plugin-layout holders; case
     * 13 also reads its domain once while the button holder is created.
     */
    public final SessionStore sharedPrefsStorage;
    public final MarkdownRenderer markwon;
    public final Moshi moshi;
    public final CoyoApiInterface coyoApiInterface;
    /**
     * Coroutine context given only to the holders created in cases 0 and 9.
     */
    public final CoroutineContext mainDispatcher;
    public final TranslationsRepository translationRepository;
    /**
     * Passed unchanged to the holders built in cases 0, 1, 8, 9, 10, 11, 13 and 19, and to no
     * other holder.
     */
    public final WidgetAppType widgetAppType;
    public final ShareHandler intentHandler;
    public final TextCallback linkMessageClickedHandler;
    /**
     * Typed as a plain ItemDecoration, although the constructor accepts only a
     * PaddedSpacingDecoration; the same instance goes to the holders of cases 17 and 20.
     */
    public final RecyclerView.ItemDecoration spacingItemDecoration;
    /**
     * Host fragment, used only by case 18.
     */
    public final androidx.fragment.app.Fragment fragment;
    public final WidgetActionListener onPollVoteUpdateListener;
    public final FileChooserClient fileChooserClient;
    /**
     * Backing list read by every adapter callback. setItems copies the elements into it, so later
     * changes to the caller's list do not change the rows shown.
     */
    public final ArrayList<ArticleResult> items = new ArrayList();

    /**
     * Only stores the collaborators; no view or holder exists until RecyclerView first asks for
     * one.
     */
    public WidgetAdapter(@NonNull ImageLoader imageLoader,
                         @NonNull DeepLinkRouter urlNavigator,
                         @NonNull Navigator navigator,
                         @NonNull SessionStore sharedPrefsStorage,
                         @NonNull MarkdownRenderer markwon,
                         Moshi moshi,
                         CoyoApiInterface coyoApiInterface,
                         @NonNull CoroutineContext mainDispatcher,
                         @NonNull TranslationsRepository translationRepository,
                         @NonNull WidgetAppType widgetAppType,
                         @NonNull ShareHandler intentHandler,
                         @NonNull TextCallback linkMessageClickedHandler,
                         @NonNull PaddedSpacingDecoration spacingItemDecoration,
                         @NonNull androidx.fragment.app.Fragment fragment,
                         @NonNull WidgetActionListener onPollVoteUpdateListener,
                         FileChooserClient fileChooserClient
    ) {
        this.imageLoader = imageLoader;
        this.urlNavigator = urlNavigator;
        this.navigator = navigator;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.markwon = markwon;
        this.moshi = moshi;
        this.coyoApiInterface = coyoApiInterface;
        this.mainDispatcher = mainDispatcher;
        this.translationRepository = translationRepository;
        this.widgetAppType = widgetAppType;
        this.intentHandler = intentHandler;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.spacingItemDecoration = spacingItemDecoration;
        this.fragment = fragment;
        this.onPollVoteUpdateListener = onPollVoteUpdateListener;
        this.fileChooserClient = fileChooserClient;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id comes from the hash of the item's id, which must be non-null. The int hash is widened
     * to long, so two items whose ids share a hash get the same row id.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).id.hashCode();
    }

    /**
     * The view type is the ordinal of the item's ContentType. For example, an item whose type is
     * the fourth constant returns 3 and is built by case 3 below. Reordering ContentType therefore
     * changes which holder each type gets.
     */
    @Override
    public int getItemViewType(int pos) {
        return items.get(pos).type.ordinal();
    }

    /**
     * Passes the item and its position to the holder's own bind; a holder that is not a
     * WidgetViewHolder makes this cast throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WidgetViewHolder) holder).bind(items.get(position), position);
    }

    /**
     * Each case inflates its binding with attachToParent false, because RecyclerView attaches the
     * root view itself, and then wraps the binding in the holder for that type.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // view types are the ordinals of ContentType
        switch (ContentType.values()[viewType].ordinal()) {

            // Case numbers equal ContentType ordinals. ContentType.values()[viewType] throws
            // ArrayIndexOutOfBoundsException for a view type outside the enum before any case is
            // tried.
            case 0: {
                TeaserWidgetBinding binding = TeaserWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TeaserWidgetViewModel(binding, imageLoader, urlNavigator, sharedPrefsStorage, mainDispatcher, widgetAppType);
            }

            case 1: {
                BlogArticlesBinding binding = BlogArticlesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LatestBlogArticleViewHolder(binding, navigator, imageLoader, widgetAppType);
            }

            case 2: {
                BlogArticleWidgetBinding binding = BlogArticleWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Bindings given a lifecycle owner, in this and later cases, use the owner found
                // on the parent's view tree; that lookup returns null when no owner is set on the
                // tree.
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new BlogArticleWidgetViewHolder(binding, navigator, translationRepository, imageLoader);
            }

            case 3: {
                WikiArticleItemBinding binding = WikiArticleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new WikiArticleWidgetViewHolder(binding, navigator, translationRepository);
            }

            case 4: {
                LatestWikisWidgetBinding binding = LatestWikisWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new LatestWikiArticlesViewHolder(binding, navigator, translationRepository);
            }

            case 5: {
                HomepageWidgetTextBinding binding = HomepageWidgetTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TextViewHolder(binding, markwon, urlNavigator);
            }

            case 6: {
                HomepageWidgetHeadlineBinding binding = HomepageWidgetHeadlineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HeadlineWidgetViewHolder(binding);
            }

            case 7: {
                BookmarkingItemBinding binding = BookmarkingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new BookmarkingViewHolder(binding, urlNavigator, sharedPrefsStorage, translationRepository);
            }

            case 8: {
                HomepageWidgetImageItemBinding binding = HomepageWidgetImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ImageWidgetViewHolder(binding, imageLoader, urlNavigator, navigator, widgetAppType);
            }

            case 9: {
                AdapterItemHomepageWidgetVideoBinding binding = AdapterItemHomepageWidgetVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VideoViewHolder(binding, navigator, imageLoader, mainDispatcher, widgetAppType);
            }

            case 10: {
                HomepageWidgetDividerBinding binding = HomepageWidgetDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DividerWidgetViewHolder(binding, widgetAppType);
            }

            case 11: {
                HomepageWidgetCalloutBinding binding = HomepageWidgetCalloutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CalloutWidgetViewHolder(binding, markwon, urlNavigator, widgetAppType);
            }

            case 12: {
                LatestFilesBindingBase binding = LatestFilesBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new LatestFilesViewHolder(binding, navigator, translationRepository, imageLoader);
            }

            case 13: {
                ButtonWidgetBinding binding = ButtonWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The domain is read once, when the holder is created. A recycled button holder
                // keeps that value even if the stored domain changes later.
                String domain = sharedPrefsStorage.getDomain();
                return new ButtonWidgetViewHolder(binding, urlNavigator, domain, widgetAppType);
            }

            case 14: {
                ProfileBindingBase binding = ProfileBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new UserProfileViewHolder(binding, urlNavigator, navigator, intentHandler, imageLoader, translationRepository);
            }

            case 15: {
                AdapterItemWidgetDownloadsBinding binding = AdapterItemWidgetDownloadsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new DownloadsWidgetViewHolder(binding, navigator, translationRepository);
            }

            case 16: {
                FileItemBindingBase binding = FileItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new SingleFileViewHolder(binding, urlNavigator, navigator, intentHandler, imageLoader, translationRepository);
            }

            case 17: {
                WidgetMediaItemBinding binding = WidgetMediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new MediaViewHolder(binding, markwon, urlNavigator, imageLoader, linkMessageClickedHandler, spacingItemDecoration, navigator, translationRepository);
            }

            case 18: {
                AdapterItemWidgetRteBinding binding = AdapterItemWidgetRteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                // The host fragment is cast to BaseWebViewFragment here, so this view type can
                // only be created when the adapter's fragment is of that type; otherwise the cast
                // throws ClassCastException.
                return new RichTextWidgetViewHolder(binding, urlNavigator, navigator, intentHandler, imageLoader, translationRepository, (BaseWebViewFragment) fragment, sharedPrefsStorage);
            }

            case 19: {
                RecommendedBlogArticleBinding binding = RecommendedBlogArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new RecommendedArticlesViewHolder(binding, navigator, imageLoader, translationRepository, widgetAppType);
            }

            case 20: {
                WidgetPollBinding binding = WidgetPollBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                return new PollWidgetViewHolder(binding, markwon, urlNavigator, spacingItemDecoration, onPollVoteUpdateListener);
            }

            // Cases 21 to 23 inflate the same binding class but build different holders. Their
            // view types differ, so RecyclerView keeps them in separate pools and never reuses one
            // kind of holder for another.
            case 21: {
                WidgetPluginItemBinding binding = WidgetPluginItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PluginWidgetViewHolder(binding, sharedPrefsStorage, moshi, coyoApiInterface, fileChooserClient);
            }

            case 22: {
                WidgetPluginItemBinding binding = WidgetPluginItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CodeWidgetViewHolder(binding, sharedPrefsStorage);
            }

            case 23: {
                WidgetPluginItemBinding binding = WidgetPluginItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new IFrameWidgetViewHolder(binding, sharedPrefsStorage);
            }

            // Reached only when ContentType has a constant with an ordinal above 23, which has no
            // holder here.
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Lets the holder release what it holds before it is reused; the base recycle does nothing
     * unless a subclass overrides it.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((WidgetViewHolder) holder).recycle();
    }

    /**
     * Replaces every row. A null argument leaves the adapter empty: after three items,
     * setItems(null) makes getItemCount() return 0. notifyDataSetChanged rebinds all visible rows
     * because no per-item difference is worked out.
     */
    public synchronized void setItems(List<ArticleResult> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces one item in place. Removing and then adding at the same index keeps the size
     * unchanged; with 5 items and position 2, the list stays 5 long. The position must be from 0
     * to size-1, or remove throws IndexOutOfBoundsException. Only this row is notified; if the new
     * item has another ContentType, RecyclerView reads the new view type and binds a holder of
     * that type.
     */
    public synchronized void updateItem(@NonNull ArticleResult widget, int position) {
        this.items.remove(position);
        this.items.add(position, widget);
        notifyItemChanged(position);
    }
}

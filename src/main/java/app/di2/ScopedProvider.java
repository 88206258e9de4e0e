/*
 * Creates fragment-level objects chosen by an id fixed at construction; get handles ids 0 through
 * 21. Most cases construct a small factory or holder and pass it this provider, through which it
 * can reach the application, shared and fragment components. Ids 7 and 8 instead build search
 * adapters inline, and id 18 is given the fragment component rather than this provider. get makes
 * a new object on every call, so sharing comes only from the SingleCheck or DoubleCheck wrapper
 * that FragmentComponent puts around each instance.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import globalsearch.SearchActionListener;
import globalsearch.SearchPreviewAdapter;
import globalsearch.SearchResultListener;
import globalsearch.SearchResultsAdapter;
import app.sync2.TranslationsRepository;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

/**
 * One provider class for nineteen fragment-scoped bindings, picked by id. FragmentComponent makes
 * one per id and wraps it.
 */
public final class ScopedProvider implements Provider {
    /**
     * The application component read by the inline cases and available to the objects that receive
     * this provider.
     */
    public final AppComponentImpl app;
    /**
     * The shared component from FragmentComponent; NewColleaguesFactory, for one, reads its DAO
     * and executor through it.
     */
    public final ViewModelComponent sharedComponent;
    /**
     * The owning fragment component: ids 7 and 8 read its fragment and activity module, and id 18
     * receives it directly.
     */
    public final FragmentComponent fragmentComponent;
    /**
     * Valid ids are 0 to 20. Any other id makes get throw AssertionError.
     */
    public final int id;

    public ScopedProvider(AppComponentImpl appComponentImpl, ViewModelComponent sharedComponent,
                          FragmentComponent fragmentComponent, int index) {
        this.app = appComponentImpl;
        this.sharedComponent = sharedComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = index;
    }

    @Override
    public final Object get() {
        AppComponentImpl component = this.app;
        FragmentComponent fragmentComponent = this.fragmentComponent;
        switch (this.id) {
            case 0:
                return new ScopedFactory(this);
            case 1:
                return new InjectedFactory(this);
            case 2:
                return new ChatModelFactory(this);
            case 3:
                return new NewColleaguesFactory(this);
            case 4:
                return new ListPresenterFactory(this);
            case 5:
                return new CommentsAdapterFactory(this);
            case 6:
                return new ComponentHolder(this);
            case 7:
                {
                    // Ids 7 and 8 differ only in the adapter class. getClass throws
                    // NullPointerException when the activity module is null, and the three checks
                    // reject a null repository, loader or fragment. The fragment must implement
                    // both SearchResultListener and SearchActionListener, or the casts below throw
                    // ClassCastException.
                    AppUtils module = fragmentComponent.activityModule;
                    TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                    ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
                    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                    Fragment fragment = fragmentComponent.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "globalSearchFragment");
                    SearchResultListener resultListener = (SearchResultListener) fragment;
                    return new SearchResultsAdapter(translationsRepository, imageLoader, resultListener,
                            (SearchActionListener) fragment);
                }
            case 8:
                {
                    // Same steps as id 7, ending in a SearchPreviewAdapter instead of a
                    // SearchResultsAdapter.
                    AppUtils module = fragmentComponent.activityModule;
                    TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                    ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
                    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                    Fragment fragment = fragmentComponent.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "globalSearchFragment");
                    SearchResultListener resultListener = (SearchResultListener) fragment;
                    return new SearchPreviewAdapter(translationsRepository, imageLoader, resultListener,
                            (SearchActionListener) fragment);
                }
            case 9:
                return new EventHolder(this);
            case 10:
                return new ScopeHolder(this);
            case 11:
                return new ItemFactory(this);
            case 12:
                return new ViewFactory(this);
            case 13:
                return new SyncHolder(this);
            case 14:
                return new CommentsControllerFactory(this);
            case 15:
                return new MentionsAdapterFactory(this);
            case 16:
                return new ContactsAdapterFactory(this);
            case 17:
                return new PagesAdapterFactory(this);
            case 18:
                // Unlike its neighbours, this factory receives the fragment component directly
                // rather than this provider.
                return new TimelineAdapterFactory(fragmentComponent);
            // The share screen's two holders, which only keep this provider like ids 0 to 6.
            case 19:
                return new ApiServiceHolder(this);
            case 20:
                return new RepositoryHolder(this);
            // The web view's override-URL delegate factory, which reaches its bindings through this provider.
            case 21:
                return new CacheHolder(this);
            // Any id outside 0 to 21 fails here with an AssertionError, on every get rather than
            // at construction.
            default:
                throw new AssertionError(this.id);
        }
    }
}

/*
 * Hilt component for a single fragment that creates twenty-two per-fragment providers and serves
 * the fragment injectors named in its interfaces. Each of those providers is a ScopedProvider with
 * its own id, wrapped so that the first instance it builds is cached. Two more providers are taken
 * from the view-model component, so fragments share those with their activity. View-model
 * factories also come from that shared component, while createUcClient assembles an ImageLoader
 * from application-level bindings.
 */
package app.di2;

import android.content.Context;

import app.comments.wiki.WikiMarker;

import app.home.news.FeedEntry;
import app.home.news.NewsDetailsMarker;

import androidx.fragment.app.Fragment;

import imageloader.ImageLoader;
import app.core2.BaseUrlResolver;
import app.core2.PreviewUrlBuilder;
import app.di.AppModule;
import app.core2.ColorParser;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent
        implements dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, app.ui.FragmentInjector,
        contentapp.ContentAppFragment_GeneratedInjector, homepage.HomepageFragment_GeneratedInjector,
        news.BlogArticleDetailsFragment_GeneratedInjector, wiki.WikiDetailFragment_GeneratedInjector {
    /**
     * The application component, also passed to every ScopedProvider this constructor creates;
     * createUcClient reads its bindings.
     */
    public final AppComponentImpl appComponent;
    /**
     * Source of the view-model factory and of the two providers taken over at the end of the
     * constructor.
     */
    public final ViewModelComponent sharedComponent;
    /** The activity's component (sharedComponent) under the name the fragment injectors read. */
    public final ViewModelComponent activityComponent;
    /**
     * Activity-level module; ScopedProvider ids 7 and 8 read it before building the search
     * adapters.
     */
    public final AppUtils activityModule;
    /**
     * The fragment being injected; ids 7 and 8 cast it to the search listener interfaces.
     */
    public final Fragment fragment;
    /**
     * Each field from here through cacheHolderProvider wraps the ScopedProvider whose id matches
     * its place in the constructor, from 0 for this one up to 21. What each field yields is
     * decided by that id in ScopedProvider.get.
     */
    public Provider scopedFactoryProvider;
    public Provider injectedFactoryProvider;
    public Provider chatModelFactoryProvider;
    public Provider newColleaguesFactoryProvider;
    public Provider listPresenterFactoryProvider;
    public Provider commentsAdapterFactoryProvider;
    public Provider componentHolderProvider;
    public Provider globalSearchAdapterProvider;
    public Provider globalSearchChipAdapterProvider;
    public Provider eventHolderProvider;
    public Provider scopeHolderProvider;
    public Provider itemFactoryProvider;
    public Provider viewFactoryProvider;
    public Provider appsAdapterFactoryProvider;
    public Provider commentsControllerFactoryProvider;
    public Provider mentionsAdapterFactoryProvider;
    public Provider contactsAdapterFactoryProvider;
    public Provider pagesAdapterFactoryProvider;
    public Provider timelineAdapterFactoryProvider;
    public Provider apiServiceHolderProvider;
    public Provider repositoryHolderProvider;
    /** The web content fragments' override-URL delegate factory (a CacheHolder). */
    public Provider cacheHolderProvider;
    /** The activity component's providers under the names the web content fragments' injector reads. */
    public Provider chatPresenterFactoryProvider;
    public Provider featureFactoryProvider;

    /**
     * The plain fields are set before the providers. The ScopedProviders only store this, and
     * nothing is built until a wrapper's first get, so fragment and activityModule are in place by
     * the time ids 7 and 8 read them.
     */
    public FragmentComponent(AppComponentImpl appComponent, ActivityRetainedComponent activityComponent,
                             ViewModelComponent viewModelComponent,
                             AppUtils appUtils, Fragment fragment) {
        this.appComponent = appComponent;
        this.sharedComponent = viewModelComponent;
        this.activityComponent = viewModelComponent;
        this.activityModule = appUtils;
        this.fragment = fragment;
        // Dagger's SingleCheck keeps the first instance it gets and returns it afterwards, without
        // locking, so concurrent first calls may each build one; later get calls return the cached
        // object.
        this.scopedFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 0));
        this.injectedFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 1));
        this.chatModelFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 2));
        this.newColleaguesFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 3));
        this.listPresenterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 4));
        this.commentsAdapterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 5));
        this.componentHolderProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 6));
        // The two search adapters use DoubleCheck while the rest use SingleCheck, so these wrappers differ
        // in how instances are kept.
        this.globalSearchAdapterProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 7));
        // DoubleCheck locks around the first get, so even concurrent callers receive a single
        // adapter per fragment component.
        this.globalSearchChipAdapterProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 8));
        this.eventHolderProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 9));
        this.scopeHolderProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 10));
        this.itemFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 11));
        this.viewFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 12));
        this.appsAdapterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 13));
        this.commentsControllerFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 14));
        this.mentionsAdapterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 15));
        this.contactsAdapterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 16));
        this.pagesAdapterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 17));
        this.timelineAdapterFactoryProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 18));
        this.apiServiceHolderProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 19));
        this.repositoryHolderProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 20));
        this.cacheHolderProvider = dagger.internal.SingleCheck.provider(new ScopedProvider(appComponent, viewModelComponent, this, 21));
        // These two fields hold the very Provider objects of the view-model component, so
        // fragments get whatever instances that component's scoping yields instead of
        // fragment-level copies.
        this.chatPresenterFactoryProvider = viewModelComponent.chatPresenterFactoryProvider;
        this.featureFactoryProvider = viewModelComponent.featureFactoryProvider;
    }

    /**
     * Fragments use the view-model factory of their activity's component.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached here; each call asks the shared component again.
        return sharedComponent.createViewModelFactory();
    }

    /**
     * Assembles an ImageLoader from the application context, a color parser and three numbered
     * providers through AppModule.provideImageLoader. Nothing here caches the result, so every
     * call goes through provideImageLoader again.
     */
    public final ImageLoader createUcClient() {
        AppComponentImpl $this$0 = this.appComponent;
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext($this$0.applicationModule);
        // checkNotNullFromProvides throws NullPointerException when the module returns a null
        // context, so the loader is never built without one.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        ColorParser colorParser = (ColorParser) $this$0.contactUtilsProvider.get();
        return AppModule.provideImageLoader($this$0.coroutineModule, context, (BaseUrlResolver) $this$0.provider75.get(),
                (PreviewUrlBuilder) $this$0.provider76.get(), (com.bumptech.glide.RequestManager) $this$0.provider78.get(), colorParser);
    }
}

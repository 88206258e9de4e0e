/*
 * Injects and wires the web-view fragments of four screens through one base class, where the
 * constant variant2, fixed by the constructor, picks the ContentAppFragment, WikiDetailFragment,
 * HomepageFragment or BlogArticleDetailsFragment branch in each method. On attach the super call
 * comes first. A context wrapper is then built once from the base context, and injectMembers casts
 * the lazily built component and this fragment to the variant's types and copies providers into
 * fields. getContext and onGetLayoutInflater hand out wrappers tied to this fragment, so code
 * using them can reach its component. One file chooser client is also kept, built on first
 * request.
 */
package com.quaranix.messenger.android.feature.apps.content;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.CookieManager;

import markdown.MarkdownRenderer;
import app.navigation.WebLoginJsBridge;
import app.channel.ui.NotificationCanceller;
import dagger.hilt.internal.Preconditions;
import contentapp.ContentAppFragment;
import contentapp.ContentAppFragment_GeneratedInjector;
import app.core2.BaseUrlResolver;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.json.SessionStore;
import app.di2.ViewModelComponent;
import app.di2.ActivityCoordinatorFactory;
import app.di2.AppComponentImpl;
import app.di2.CacheHolder;
import app.di2.ChatModelFactory;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.di2.FragmentComponent;
import homepage.HomepageFragment;
import homepage.HomepageFragment_GeneratedInjector;
import imageloader.ImageLoader;
import app.home.news.BlogArticleDetailsFragment;
import news.BlogArticleDetailsFragment_GeneratedInjector;
import app.sync2.LiveDataHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.base.BaseScreenFragment;
import app.base.FeatureManager;
import app.webview.DownloadHandler;
import app.webview.DownloadUrlMatcher;
import app.webview.WebMessageBridge;
import app.comments.wiki.WikiDetailFragment;
import wiki.WikiDetailFragment_GeneratedInjector;

/**
 * This fragment must be an instance of the class that variant2 names, since injectMembers casts
 * this to it; with a mismatched variant the cast throws ClassCastException.
 */
public abstract class InjectableFragment extends app.webview.BaseWebViewFragment
        implements dagger.hilt.internal.GeneratedComponentManager, app.base.MembersInjectable {

    // Filled by injectMembers for every variant, typed as the DI container builds them.
    public ActivityCoordinatorFactory activityCoordinatorFactory;
    public CacheHolder cacheHolder;
    public BaseUrlResolver baseUrlResolver;
    public DownloadHandler downloadHandler;
    public DownloadUrlMatcher downloadUrlMatcher;
    /**
     * Receives the value of appComponent.webViewConfig(), a component method call rather than a
     * provider lookup.
     */
    public FeatureManager webViewConfig;
    public WebMessageBridge webMessageBridge;
    public ChatPresenterFactory chatPresenterFactory;
    public FeatureFactory featureFactory;

    // Selects which concrete fragment subclass this base serves.
    public final int variant2;
    /**
     * Context wrapper returned by getContext. The first ensure call that finds it null creates it,
     * and nothing here resets it, so it keeps wrapping the first base context it saw.
     */
    public FragmentContextWrapper componentManager2;
    /**
     * Set to true before any provider is read, so injection happens at most once per instance even
     * though both onAttach methods call injectMembers on every attach; if a provider throws
     * midway, a later call does not retry.
     */
    public boolean injected2 = false;

    /**
     * Wraps super.getContext(), so it has to run after super.onAttach has given the fragment a
     * base context; both onAttach methods keep that order.
     */
    private void ensureComponentManager2() {
        if (componentManager2 == null) {
            componentManager2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Assigned only together with componentManager2, so once it is true the wrapper already
     * exists; getContext then returns the wrapper even when the base context has become null, for
     * example after detach, while with false and a null base context getContext returns null.
     */
    public boolean contextReady;

    /** Builds this fragment's component from its activity's component, once, on first use. */
    public volatile FragmentComponentManager componentManager;

    /** The fragment component that injectMembers reads the providers from. */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check inside the lock keeps two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds and holds the component itself; this method only ensures a single
        // manager exists.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // All four branches run the same steps and differ only in which ensure helper they call,
        // and those helpers have identical bodies.
        switch (variant2) {
            case 0:
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                ensureComponentManager2();
                return componentManager2;
            case 1:
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                ensureComponentManagerW();
                return componentManager2;
            case 2:
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                ensureComponentManagerX();
                return componentManager2;
            default:
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                ensureComponentManagerY();
                return componentManager2;
        }

    }

    /**
     * Same body as ensureComponentManager2; called from the variant 1 branches.
     */
    private void ensureComponentManagerW() {
        if (componentManager2 == null) {
            componentManager2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManager2; called from the variant 2 branches.
     */
    private void ensureComponentManagerX() {
        if (componentManager2 == null) {
            componentManager2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManager2; called from the branches for every variant other than
     * 0, 1 and 2.
     */
    private void ensureComponentManagerY() {
        if (componentManager2 == null) {
            componentManager2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectMembers() {
        // Each branch reads from three places: providers on fragmentComponent.activityComponent,
        // providers on fragmentComponent.appComponent, and providers on fragmentComponent itself.
        switch (variant2) {
            case 0:
                if (!injected2) {
                    injected2 = true;
                    // The first use builds the component through generatedComponent; that same
                    // object is then cast to FragmentComponent to read its provider fields.
                    ContentAppFragment_GeneratedInjector injector = (ContentAppFragment_GeneratedInjector) generatedComponent();
                    // Throws ClassCastException unless this fragment is a ContentAppFragment,
                    // which ties variant 0 to that class.
                    ContentAppFragment fragment = (ContentAppFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent activityComponent = fragmentComponent.activityComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) activityComponent.activityCoordinatorFactoryProvider.get();
                    fragment.cacheHolder = (CacheHolder) fragmentComponent.cacheHolderProvider.get();
                    fragment.chatModelFactory = (ChatModelFactory) fragmentComponent.chatModelFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.baseUrlResolver = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    // Obtained from the provider but not stored.
                    WebLoginJsBridge authStateProvider = (WebLoginJsBridge) appComponent.authStateProviderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
                    fragment.sharedPrefsStorage = sessionStore;
                    fragment.downloadHandler = (DownloadHandler) appComponent.downloadHandlerProvider.get();
                    fragment.downloadUrlMatcher = (DownloadUrlMatcher) appComponent.downloadUrlMatcherProvider.get();
                    // Taken from a component method rather than a provider field, unlike the
                    // neighbouring assignments.
                    fragment.webViewConfig = appComponent.webViewConfig();
                    fragment.webMessageBridge = (WebMessageBridge) appComponent.webMessageBridgeProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) fragmentComponent.chatPresenterFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) fragmentComponent.featureFactoryProvider.get();
                }
                break;
            case 1:
                if (!injected2) {
                    injected2 = true;
                    WikiDetailFragment_GeneratedInjector injector = (WikiDetailFragment_GeneratedInjector) generatedComponent();
                    WikiDetailFragment fragment = (WikiDetailFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent activityComponent = fragmentComponent.activityComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) activityComponent.activityCoordinatorFactoryProvider.get();
                    fragment.cacheHolder = (CacheHolder) fragmentComponent.cacheHolderProvider.get();
                    fragment.chatModelFactory = (ChatModelFactory) fragmentComponent.chatModelFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.baseUrlResolver = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    WebLoginJsBridge authStateProvider = (WebLoginJsBridge) appComponent.authStateProviderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
                    fragment.sharedPrefsStorage = sessionStore;
                    fragment.downloadHandler = (DownloadHandler) appComponent.downloadHandlerProvider.get();
                    fragment.downloadUrlMatcher = (DownloadUrlMatcher) appComponent.downloadUrlMatcherProvider.get();
                    fragment.webViewConfig = appComponent.webViewConfig();
                    fragment.webMessageBridge = (WebMessageBridge) appComponent.webMessageBridgeProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) fragmentComponent.chatPresenterFactoryProvider.get();
                    // Only variant 1 and the default branch set articleContentRenderer.
                    fragment.articleContentRenderer = (MarkdownRenderer) appComponent.articleContentRendererProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) fragmentComponent.featureFactoryProvider.get();
                }
                break;
            case 2:
                if (!injected2) {
                    injected2 = true;
                    HomepageFragment_GeneratedInjector injector = (HomepageFragment_GeneratedInjector) generatedComponent();
                    HomepageFragment fragment = (HomepageFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent activityComponent = fragmentComponent.activityComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) activityComponent.activityCoordinatorFactoryProvider.get();
                    fragment.cacheHolder = (CacheHolder) fragmentComponent.cacheHolderProvider.get();
                    fragment.chatModelFactory = (ChatModelFactory) fragmentComponent.chatModelFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.baseUrlResolver = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    WebLoginJsBridge authStateProvider = (WebLoginJsBridge) appComponent.authStateProviderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
                    fragment.sharedPrefsStorage = sessionStore;
                    fragment.downloadHandler = (DownloadHandler) appComponent.downloadHandlerProvider.get();
                    fragment.downloadUrlMatcher = (DownloadUrlMatcher) appComponent.downloadUrlMatcherProvider.get();
                    fragment.webViewConfig = appComponent.webViewConfig();
                    fragment.webMessageBridge = (WebMessageBridge) appComponent.webMessageBridgeProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) fragmentComponent.chatPresenterFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) fragmentComponent.featureFactoryProvider.get();
                    // Only variant 2 sets notificationCanceller; imageLoader is set here and in
                    // the default branch.
                    fragment.notificationCanceller = (NotificationCanceller) appComponent.notificationCancellerProvider.get();
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                break;
            default:
                if (!injected2) {
                    injected2 = true;
                    BlogArticleDetailsFragment_GeneratedInjector injector = (BlogArticleDetailsFragment_GeneratedInjector) generatedComponent();
                    BlogArticleDetailsFragment fragment = (BlogArticleDetailsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent activityComponent = fragmentComponent.activityComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) activityComponent.activityCoordinatorFactoryProvider.get();
                    fragment.cacheHolder = (CacheHolder) fragmentComponent.cacheHolderProvider.get();
                    fragment.chatModelFactory = (ChatModelFactory) fragmentComponent.chatModelFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.baseUrlResolver = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    WebLoginJsBridge authStateProvider = (WebLoginJsBridge) appComponent.authStateProviderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
                    // session and sharedPrefsStorage are both given the one SessionStore object
                    // read above.
                    fragment.session = sessionStore;
                    fragment.sharedPrefsStorage = sessionStore;
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    fragment.downloadHandler = (DownloadHandler) appComponent.downloadHandlerProvider.get();
                    fragment.downloadUrlMatcher = (DownloadUrlMatcher) appComponent.downloadUrlMatcherProvider.get();
                    fragment.webViewConfig = appComponent.webViewConfig();
                    fragment.webMessageBridge = (WebMessageBridge) appComponent.webMessageBridgeProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) fragmentComponent.chatPresenterFactoryProvider.get();
                    LiveDataHolder liveDataHolder = (LiveDataHolder) appComponent.liveDataHolderProvider.get();
                    fragment.articleContentRenderer = (MarkdownRenderer) appComponent.articleContentRendererProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) fragmentComponent.featureFactoryProvider.get();
                }
                break;
        }
        // The web-view base builds its URL handler from the same holder.
        webViewOverrideUrlDelegateFactory = cacheHolder;
    }

    /**
     * Calls super first so super.getContext() is non-null when the wrapper is built, then injects;
     * building the wrapper before super.onAttach would wrap a null context.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant2) {
            case 0:
                super.onAttach(context);
                ensureComponentManager2();
                injectMembers();
                break;
            case 1:
                super.onAttach(context);
                ensureComponentManagerW();
                injectMembers();
                break;
            case 2:
                super.onAttach(context);
                ensureComponentManagerX();
                injectMembers();
                break;
            default:
                super.onAttach(context);
                ensureComponentManagerY();
                injectMembers();
                break;
        }

    }

    /**
     * The Activity overload follows the same order as the Context one, with a check added before
     * the wrapper is built.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant2) {
            case 0:
                super.onAttach(activity);
                // Throws IllegalStateException when a wrapper already exists for a different
                // activity, as when this instance is attached again after its activity was
                // recreated; a first attach, with no wrapper yet, always passes.
                Preconditions.checkState(
                        componentManager2 == null
                                || FragmentComponentManager.findActivity(componentManager2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                injectMembers();
                break;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager2 == null
                                || FragmentComponentManager.findActivity(componentManager2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerW();
                injectMembers();
                break;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager2 == null
                                || FragmentComponentManager.findActivity(componentManager2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerX();
                injectMembers();
                break;
            default:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager2 == null
                                || FragmentComponentManager.findActivity(componentManager2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerY();
                injectMembers();
                break;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant2) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Each call makes a new wrapper around the inflater, separate from
                // componentManager2, so views inflated with the returned inflater get a context
                // tied to this fragment.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
            case 2:
                LayoutInflater inflater3 = super.onGetLayoutInflater(savedInstanceState);
                return inflater3.cloneInContext(FragmentComponentManager.createContextWrapper(inflater3, this));
            default:
                LayoutInflater inflater4 = super.onGetLayoutInflater(savedInstanceState);
                return inflater4.cloneInContext(FragmentComponentManager.createContextWrapper(inflater4, this));
        }

    }

    /** The view models these fragments ask for are built by the container. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed along as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * variant is stored as given; any value other than 0, 1 and 2 takes the default branches,
     * which cast to BlogArticleDetailsFragment.
     */
    public InjectableFragment(int contentLayoutId, int variant) {
        super(contentLayoutId);
        variant2 = variant;
    }

    /**
     * Answers the file inputs of the web views that this screen shows (picked file or camera
     * photo); built by createFileChooserClient on first use, then kept.
     */
    private app.webview.chooser.FileChooserClient fileChooserClient;

    /**
     * Created on the first call and cached; every later call, including those through
     * createLocalStore, returns that same object.
     */
    public final app.webview.chooser.FileChooserClient getFileChooserClient() {
        if (fileChooserClient == null) {
            fileChooserClient = createFileChooserClient();
        }
        return fileChooserClient;
    }

    /** The web-view base's chooser is this screen's one. */
    @Override
    public app.webview.chooser.FileChooserClient createLocalStore() {
        return getFileChooserClient();
    }

    /** The chooser for this fragment; a subclass may supply its own. */
    public app.webview.chooser.FileChooserClient createFileChooserClient() {
        // The client holds this fragment only through a WeakReference, so that reference alone
        // does not keep the fragment reachable.
        return new app.webview.chooser.FileChooserClient(new java.lang.ref.WeakReference<androidx.fragment.app.Fragment>(this));
    }
}

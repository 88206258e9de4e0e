/*
 * Hilt plumbing shared by six fragment subclasses, chosen by the variant number: it lazily creates
 * one component manager per fragment, wraps the host context and layout inflater so
 * fragment-scoped bindings are reachable, and injects the concrete fragment's dependencies on
 * attach. Control runs from onAttach to initContextWrapper, which builds the context wrapper once,
 * then to injectFragment, which reaches the component through generatedComponent and
 * getComponentManagerOrCreate and fills the subclass's fields. componentManager, contextWrapper
 * and injected are the shared state; each is built or set once and later calls reuse it. Apart
 * from the subclass cast and extra fields in injectFragment, every variant follows the same steps.
 */
package app.timeline.details;

import app.ui.FragmentInjector;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityCoordinatorFactory;
import app.di2.AppComponentImpl;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.di2.FragmentComponent;
import app.di2.ViewModelComponent;
import app.repository.FeaturedPostsLoader;
import app.core2.BaseUrlResolver;
import imageloader.ImageLoader;
import app.sync.MimeTypeResolver;
import markdown.MarkdownRenderer;
import app.error.ErrorHandler;
import okhttp3.OkHttpClient;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;

/**
 * Implementing GeneratedComponentManager lets Hilt code reach this fragment's component through
 * generatedComponent.
 */
public abstract class HiltBaseFragment extends SharedContentFragment implements GeneratedComponentManager {
    /**
     * Monitor used only while creating componentManager, so concurrent first requests build a
     * single manager.
     */
    public final Object lock = new Object();
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees the fully built
     * manager; null until the component is first requested.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectFragment so field injection runs once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;
    // Selects which concrete fragment this shared base is serving.
    public final int variant;
    /**
     * Hilt wrapper around the base context, created lazily by initContextWrapper or its fallback
     * and reused afterwards; null before the first attach.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled for the base context; getContext then keeps
     * returning the wrapper even when the base context is null.
     */
    public boolean hasSavedContext;

    /**
     * The first argument goes unchanged to the SharedContentFragment constructor; the second
     * becomes variant and must match the class cast in injectFragment, or attaching throws
     * ClassCastException.
     */
    public HiltBaseFragment(int i, int i2) {
        super(i);
        variant = i2;
    }

    /**
     * Double-checked lazy creation: the common path reads the volatile field without locking, and
     * only a null result enters the lock.
     */
    private final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = lock;
            synchronized (obj) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and taking the lock; without it two managers could
                // exist.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same double-checked creation as getComponentManager; the default variant reaches the manager
     * through this method.
     */
    private final FragmentComponentManager getComponentManagerSynchronized() {
        if (componentManager == null) {
            Object obj = lock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds the context wrapper for variants outside 0 to 4 exactly as initContextWrapper does;
     * does nothing once the wrapper exists.
     */
    private void initContextWrapperFallback() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Uses super.getContext rather than this class's override, which would call back into
            // the builder while the wrapper is still null and recurse.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read only on the first build, right after the wrapper, so the flag reflects the base
            // context present at that moment.
            hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the Hilt wrapper instead of the raw host context. With an attached base context, or
     * with hasSavedContext true, the wrapper is built if needed and returned; otherwise the result
     * is null. Example: before attach, super.getContext() is null and hasSavedContext is false, so
     * null comes back.
     */
    @Override
    public final Context getContext() {
        FragmentContextWrapper wrapper = null;
        switch (variant) {
            case 0:
                if (super.getContext() != null || hasSavedContext) {
                    initContextWrapper();
                    wrapper = contextWrapper;
                }
                // Callers must handle the null returned when there is no base context and
                // hasSavedContext is false.
                return wrapper;
            case 1:
                if (super.getContext() != null || hasSavedContext) {
                    initContextWrapper();
                    wrapper = contextWrapper;
                }
                return wrapper;
            case 2:
                if (super.getContext() != null || hasSavedContext) {
                    initContextWrapper();
                    wrapper = contextWrapper;
                }
                return wrapper;
            case 3:
                if (super.getContext() != null || hasSavedContext) {
                    initContextWrapper();
                    wrapper = contextWrapper;
                }
                return wrapper;
            case 4:
                if (super.getContext() != null || hasSavedContext) {
                    initContextWrapper();
                    wrapper = contextWrapper;
                }
                return wrapper;
            // Values outside 0 to 4 build through the fallback, whose body matches
            // initContextWrapper.
            default:
                if (super.getContext() != null || hasSavedContext) {
                    initContextWrapperFallback();
                    wrapper = contextWrapper;
                }
                return wrapper;
        }
    }

    /**
     * Returns the lazily created component manager, never null. Variants 0 to 3 inline the
     * double-checked creation, variant 4 delegates to getComponentManager and the rest to
     * getComponentManagerSynchronized; all paths share lock and componentManager, so one fragment
     * never gets two managers.
     */
    public final FragmentComponentManager getComponentManagerOrCreate() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                return getComponentManager();
            default:
                return getComponentManagerSynchronized();
        }
    }

    /**
     * Creates a new manager bound to this fragment, the same for every variant. It is called only
     * under lock from the lazy getters, so each fragment gets one.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Builds contextWrapper once from the base context and records hasSavedContext; later calls
     * from getContext or either onAttach overload do nothing.
     */
    public final void initContextWrapper() {
        switch (variant) {
            case 0: {
                if (contextWrapper == null) {
                    Context context = super.getContext();
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    // hasSavedContext is assigned only here and in the fallback, together with the
                    // wrapper, so it stays false until the first build.
                    hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 1: {
                if (contextWrapper == null) {
                    Context context = super.getContext();
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 2: {
                if (contextWrapper == null) {
                    Context context = super.getContext();
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 3: {
                if (contextWrapper == null) {
                    Context context = super.getContext();
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            default: {
                if (contextWrapper == null) {
                    Context context = super.getContext();
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
        }
    }

    // Injects the dependencies of the concrete fragment once.
    public final void injectFragment() {
        // Each variant casts the component to FragmentInjector and FragmentComponent and this to
        // one concrete subclass, then copies provider values into that subclass's fields. Mapping:
        // 0 PostFragment, 1 SharedEventFragment, 2 TimelineSharedPageFragment, 3
        // SharedPostFragment, 4 WikiDetailsFragment, anything else StoryPostFragment.
        switch (variant) {
            case 0: {
                if (!injected) {
                    // The flag is set before any provider is read, so a later call returns at once
                    // even if this injection threw part way.
                    injected = true;
                    // Going through generatedComponent creates the component manager on first use
                    // if nothing requested it earlier.
                    FragmentInjector subscriptionClickCallback = (FragmentInjector) generatedComponent();
                    PostFragment authorClickCallback = (PostFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) subscriptionClickCallback;
                    // The three factories come from fragmentComponent.sharedComponent; the
                    // renderer, loaders and error handler come from
                    // fragmentComponent.appComponent. Whether each get returns a shared or new
                    // instance is decided by its binding.
                    ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
                    authorClickCallback.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                    authorClickCallback.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                    authorClickCallback.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                    AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
                    authorClickCallback.markdownRenderer = (MarkdownRenderer) appComponentImpl.markdownRendererProvider.get();
                    // Two different image loader types are injected: the app's
                    // imageloader.ImageLoader here and a Coil ImageLoader in mediaImageLoader.
                    authorClickCallback.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    authorClickCallback.mediaImageLoader = (coil.ImageLoader) appComponentImpl.provider111.get();
                    authorClickCallback.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                break;
            }
            // Same injection as variant 0, applied to a SharedEventFragment.
            case 1: {
                if (!injected) {
                    injected = true;
                    FragmentInjector audioSourceState = (FragmentInjector) generatedComponent();
                    SharedEventFragment sharedEventFragment = (SharedEventFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) audioSourceState;
                    ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
                    sharedEventFragment.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                    sharedEventFragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                    sharedEventFragment.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                    AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
                    sharedEventFragment.markdownRenderer = (MarkdownRenderer) appComponentImpl.markdownRendererProvider.get();
                    sharedEventFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    sharedEventFragment.mediaImageLoader = (coil.ImageLoader) appComponentImpl.provider111.get();
                    sharedEventFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                break;
            }
            // Same injection, applied to a TimelineSharedPageFragment.
            case 2: {
                if (!injected) {
                    injected = true;
                    FragmentInjector timelineSharedPageFragmentInjector = (FragmentInjector) generatedComponent();
                    TimelineSharedPageFragment timelineSharedPageFragment = (TimelineSharedPageFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) timelineSharedPageFragmentInjector;
                    ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
                    timelineSharedPageFragment.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                    timelineSharedPageFragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                    timelineSharedPageFragment.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                    AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
                    timelineSharedPageFragment.markdownRenderer = (MarkdownRenderer) appComponentImpl.markdownRendererProvider.get();
                    timelineSharedPageFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    timelineSharedPageFragment.mediaImageLoader = (coil.ImageLoader) appComponentImpl.provider111.get();
                    timelineSharedPageFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                break;
            }
            // Same injection, applied to a SharedPostFragment.
            case 3: {
                if (!injected) {
                    injected = true;
                    FragmentInjector sharedPostFragmentInjector = (FragmentInjector) generatedComponent();
                    SharedPostFragment sharedPostFragment = (SharedPostFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) sharedPostFragmentInjector;
                    ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
                    sharedPostFragment.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                    sharedPostFragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                    sharedPostFragment.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                    AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
                    sharedPostFragment.markdownRenderer = (MarkdownRenderer) appComponentImpl.markdownRendererProvider.get();
                    sharedPostFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    sharedPostFragment.mediaImageLoader = (coil.ImageLoader) appComponentImpl.provider111.get();
                    sharedPostFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                break;
            }
            // Same injection, applied to a WikiDetailsFragment.
            case 4: {
                if (!injected) {
                    injected = true;
                    FragmentInjector wikiDetailsFragmentInjector = (FragmentInjector) generatedComponent();
                    WikiDetailsFragment wikiDetailsFragment = (WikiDetailsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) wikiDetailsFragmentInjector;
                    ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
                    wikiDetailsFragment.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                    wikiDetailsFragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                    wikiDetailsFragment.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                    AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
                    wikiDetailsFragment.markdownRenderer = (MarkdownRenderer) appComponentImpl.markdownRendererProvider.get();
                    wikiDetailsFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    wikiDetailsFragment.mediaImageLoader = (coil.ImageLoader) appComponentImpl.provider111.get();
                    wikiDetailsFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                break;
            }
            // Covers every variant outside 0 to 4 and casts this to StoryPostFragment, which
            // receives two more dependencies than the other subclasses.
            default: {
                if (!injected) {
                    injected = true;
                    FragmentInjector timelineItemFragmentInjector = (FragmentInjector) generatedComponent();
                    StoryPostFragment timelineItemFragment = (StoryPostFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) timelineItemFragmentInjector;
                    ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
                    timelineItemFragment.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                    timelineItemFragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                    timelineItemFragment.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                    AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
                    timelineItemFragment.markdownRenderer = (MarkdownRenderer) appComponentImpl.markdownRendererProvider.get();
                    timelineItemFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    timelineItemFragment.mediaImageLoader = (coil.ImageLoader) appComponentImpl.provider111.get();
                    timelineItemFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                    // mimeTypeResolver is set only for the default variant.
                    timelineItemFragment.mimeTypeResolver = (MimeTypeResolver) appComponentImpl.mimeTypeResolverProvider.get();
                    // A new FeaturedPostsLoader is built on each injection from the base URL
                    // resolver, coroutine context, OkHttp client and API interface providers,
                    // rather than taken from a provider of its own.
                    timelineItemFragment.featuredPostsLoader = new FeaturedPostsLoader((BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get(), (CoroutineContext) appComponentImpl.coroutineContextProvider.get(), (OkHttpClient) appComponentImpl.okhttpClientProvider.get(), (CoyoApiInterface) appComponentImpl.coyoApiInterfaceProvider.get());
                }
                break;
            }
        }
    }

    /**
     * Entry point to this fragment's component; every variant asks the lazily created manager, so
     * the first call also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponentManagerOrCreate().generatedComponent();
            case 1:
                return getComponentManagerOrCreate().generatedComponent();
            case 2:
                return getComponentManagerOrCreate().generatedComponent();
            case 3:
                return getComponentManagerOrCreate().generatedComponent();
            case 4:
                return getComponentManagerOrCreate().generatedComponent();
            default:
                return getComponentManagerOrCreate().generatedComponent();
        }
    }

    /**
     * Activity overload of attach: calls super first, checks that a wrapper left from an earlier
     * attach belongs to this same activity, then builds the wrapper and injects. Example: attached
     * to activity A, the wrapper's activity is A; a later attach to activity B finds A is not B,
     * and checkState throws IllegalStateException with the retained-fragment message.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Starts true so a first attach, when no wrapper exists yet, always passes the check.
        boolean z = true;
        switch (variant) {
            case 0: {
                // The super call marks the fragment as called, so the Fragment framework's check
                // for a super call passes.
                super.onAttach(activity);
                FragmentContextWrapper wrapper = contextWrapper;
                // The comparison is by identity, so a new instance of the same activity class
                // still fails the check.
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is built only after the check, so the check compares against a
                // wrapper from an earlier attach rather than one just made.
                initContextWrapper();
                injectFragment();
                break;
            }
            case 1: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = contextWrapper;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
            }
            case 2: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = contextWrapper;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
            }
            case 3: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = contextWrapper;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
            }
            case 4: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = contextWrapper;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                injectFragment();
                break;
            }
            // Variants outside 0 to 4 use the fallback builder, whose body matches
            // initContextWrapper.
            default: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = contextWrapper;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapperFallback();
                injectFragment();
                break;
            }
        }
    }

    /**
     * Context overload of attach: calls super, then builds the wrapper and injects, without the
     * same-activity check. Because both helpers return early once their work is done, running this
     * alongside the Activity overload does no duplicate work.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            case 1:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            case 2:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            case 3:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            case 4:
                super.onAttach(context);
                initContextWrapper();
                injectFragment();
                break;
            default:
                super.onAttach(context);
                initContextWrapperFallback();
                injectFragment();
                break;
        }
    }

    /**
     * Clones the inflater from super into a new Hilt wrapper around it, so views inflated for this
     * fragment get a context that leads back to the fragment. A fresh wrapper is made on every
     * call; contextWrapper is not reused here.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (variant) {
            case 0: {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            }
            case 1: {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            }
            case 2: {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            }
            case 3: {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            }
            case 4: {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            }
            default: {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            }
        }
    }

    /**
     * Wraps the default factory in Hilt's fragment factory so view models with Hilt bindings are
     * built with injected dependencies, with the default factory handling the rest; every variant
     * does the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // super's factory is fetched on each call and passed in as the fallback.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}

/*
 * Sets up dependency injection for the channel list fragment through Hilt's fragment component. A
 * context wrapper is built lazily around the host context and returned from getContext. Each
 * attach builds that wrapper first and then fills the HomeChannelListFragment fields one time from
 * the fragment component's shared and app components. The component manager is created once under
 * a lock. Layout inflation and the default ViewModel factory are also routed through Hilt, so
 * inflated views and view models see the fragment's component.
 */
package app.home.channellist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.date.BaseDateDayRenderer;
import app.date.DateTimeRenderer;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;
import app.di2.ViewModelComponent;
import app.di2.ActivityCoordinatorFactory;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.render.ChannelPreviewMessageRenderer;
import app.render.MessageRenderer;
import app.sync.ChatSyncCoordinator;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import imageloader.ImageLoader;
import markdown.MarkdownRenderer;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import time.TimeRenderer;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends ChannelListFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by componentManager from the host context, and then returned by every getContext
     * call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is built. When true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextWrapperAttached;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so that the onAttach overloads, or repeated attaches, inject the
     * fields only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // makes sure the wrapper exists before returning it.
        if (super.getContext() == null && !contextWrapperAttached) {
            return null;
        }
        componentManager();
        return componentContext;
    }

    /**
     * The first call needs a non-null super.getContext() to wrap. The onAttach overloads call this
     * after super.onAttach for that reason.
     */
    public final void componentManager() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before any provider is read, so a throwing provider leaves the
            // fragment marked injected, and injection is not tried again.
            injected = true;
            Object component = generatedComponent();
            // The cast assumes every subclass is HomeChannelListFragment; any other subclass throws
            // ClassCastException here.
            HomeChannelListFragment injectedFragment = (HomeChannelListFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;

            // These three fields come from the shared component's providers, and each value is
            // cast to the field's declared type.
            ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
            injectedFragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
            injectedFragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
            injectedFragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();

            // These fields come from the app component's providers, plus one folder data source
            // that is built fresh.
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            injectedFragment.modelSyncer = (ChatSyncCoordinator) appComponent.analyticsProvider.get();
            injectedFragment.scrollHelper = (ImageLoader) appComponent.eventRepositoryProvider.get();
            injectedFragment.adapterHelper = appComponent.createFolderDataSource();
            BaseDateDayRenderer dayRenderer = (BaseDateDayRenderer) appComponent.baseDateDayRendererProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.applicationModule);
            // The application context must be non-null. Both TimeRenderer and
            // ChannelPreviewMessageRenderer below are built from it.
            Preconditions.checkNotNull(context);
            TimeRenderer timeRenderer = new TimeRenderer(context);
            // The day renderer from the app graph is combined with a new TimeRenderer, so one
            // renderer formats both date and time.
            injectedFragment.dateDayRendererWithTime = new DateTimeRenderer(dayRenderer, timeRenderer);
            injectedFragment.imageLoader = fragmentComponent.createUcClient();
            injectedFragment.markwon = (MarkdownRenderer) appComponent.markdownRendererProvider.get();
            injectedFragment.messageRenderer = new ChannelPreviewMessageRenderer(new MessageRenderer(), context);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from creating two managers.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds or returns the cached fragment component for this fragment.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach the wrapper is still null and the check passes. On a later attach the
        // wrapper's activity must be the same instance, or checkState throws
        // IllegalStateException.
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built first because injectIfNeeded resolves the component, and that
        // depends on the fragment being attached.
        componentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Either onAttach overload may run. The null check in componentManager and the injected
        // flag make repeat calls do nothing.
        super.onAttach(context);
        componentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the component wrapper, so views inflated for this fragment
        // get the injecting context and not the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt-provided view models and hands the rest to the superclass
        // factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

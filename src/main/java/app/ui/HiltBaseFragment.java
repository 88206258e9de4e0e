/*
 * Joins its subclass to Hilt: it wraps the host context in a component context, lazily creates one
 * FragmentComponentManager, and injects dependencies into the fragment once. Control runs from
 * either onAttach through ensureComponentContext, which caches the wrapper, to injectIfNeeded,
 * which asks generatedComponent for the component and copies provider values into fields of
 * GroupContactsFragment. getContext and the layout inflater hand out the wrapped context, and
 * Hilt's default factories wrap the view model factory.
 */
package app.ui;

import app.sync.ChatSyncCoordinator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.reactivex.Scheduler;

import app.di2.NewColleaguesFactory;
import app.di2.ListPresenterFactory;
import app.di2.FragmentComponent;
import app.di2.ActivityCoordinatorFactory;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.di2.AppComponentImpl;
import app.di2.ViewModelComponent;

import app.contacts.selection.ContactPickerFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import imageloader.ImageLoader;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends ContactPickerFragment implements GeneratedComponentManager<Object>  {

    public ContextWrapper componentContext;

    public boolean componentContextSet;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach while componentContextSet is false, no wrapper is built
        // and null is returned; when the flag is true, the cached wrapper keeps being returned
        // even though the host context is gone.
        if (super.getContext() == null && !componentContextSet) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and reused; the check in onAttach(Activity) catches a reattach
        // to a different activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before any provider is read, so if a provider throws, later attaches do
        // not retry the injection.
        if (!injected) {
            injected = true;
            // Both casts assume the concrete fragment is a GroupContactsFragment and its component
            // a FragmentComponent; anything else fails with ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            GroupContactsFragment fragment = (GroupContactsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            ViewModelComponent viewModelComponent = fragmentComponent.sharedComponent;
            fragment.navigatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
            fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
            fragment.urlNavigatorFactory = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
            fragment.contactsAdapterHolder = (NewColleaguesFactory) fragmentComponent.newColleaguesFactoryProvider.get();
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            // The search's typed text reaches the view model's LiveData on it: the main thread's, as Manage participants' injection gives.
            fragment.contactsStore = (Scheduler) appComponent.appUpdateProvider.get();
            fragment.modelSyncer = (ChatSyncCoordinator) appComponent.analyticsProvider.get();
            fragment.contactsPresenter = (ListPresenterFactory) fragmentComponent.listPresenterFactoryProvider.get();
            fragment.selectionHelper = (ImageLoader) appComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets callers skip the lock once the
            // manager is published, and the second null check under the lock keeps two threads
            // from each creating one.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists yet; a later attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt wrapper as their context instead of the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hilt base for the share-receiver fragment, built on top of the channel list fragment. It creates
 * a fragment component manager on first use and wraps both the fragment's context and its layout
 * inflater in Hilt's context wrapper. On attach it fills the concrete fragment's dependency fields
 * once, from the fragment, activity and app components. getContext returns the wrapper, not the
 * raw host context. The attach callbacks must run before any injected field is read.
 */
package app.sharereceiver;

import app.di2.ViewModelComponent;
import app.di2.ActivityCoordinatorFactory;
import app.di2.ApiServiceHolder;
import app.di2.AppComponentImpl;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.di2.FragmentComponent;
import app.di2.RepositoryHolder;
import app.home.channellist.ChannelListFragment;
import app.sync.ChatSyncCoordinator;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import imageloader.ImageLoader;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends ChannelListFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context. It stays null until first needed and is then reused for the
   * fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Result of the get-context fix flag check. When it is true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean contextInjected;

  /**
   * volatile, so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectOnce so the dependency fields are set only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, with no host context and the flag false, this reports no context, as a plain
    // fragment would.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  public final void ensureComponentManager() {
    // Only the first call builds the wrapper, so the fix flag is also read only once.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectOnce() {
    if (!injected) {
      // The flag is set before the fields are filled, so a re-entrant call does nothing.
      injected = true;
      // Fill the ShareReceiverFragment's fields from the fragment component and its parents.
      app.ui.FragmentInjector injector = (app.ui.FragmentInjector) generatedComponent();
      // This cast ties the base to ShareReceiverFragment; any other subclass fails here with
      // ClassCastException.
      ShareReceiverFragment fragment = (ShareReceiverFragment) this;
      FragmentComponent fragmentComponent = (FragmentComponent) injector;
      ViewModelComponent activityComponent = fragmentComponent.activityComponent;
      fragment.navigatorFactory = (ActivityCoordinatorFactory) activityComponent.activityCoordinatorFactoryProvider.get();
      fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) activityComponent.chatPresenterFactoryProvider.get();
      fragment.urlNavigatorFactory = (FeatureFactory) activityComponent.featureFactoryProvider.get();
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      fragment.chatSyncCoordinator = (ChatSyncCoordinator) appComponent.analyticsProvider.get();
      fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
      fragment.errorHandler = appComponent.errorHandler();
      fragment.apiServiceHolder = (ApiServiceHolder) fragmentComponent.apiServiceHolderProvider.get();
      fragment.repositoryHolder = (RepositoryHolder) fragmentComponent.repositoryHolderProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists. The inner check stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build view models that have injected constructors, and falls back to the parent's
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    // The super call marks the callback as called, so the framework's missing-super check passes.
    super.onAttach(activity);
    // Rejects an attach to a different activity, because the wrapper built earlier still points at
    // the first one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Repeats the Activity overload's setup. Both steps skip work once done, so running both
    // overloads on one attach is harmless.
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see the Hilt wrapper as their context, so view-level
    // injection can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));  }
}

/*
 * Hilt base for the ManageGroupChannelContactsFragment contact picker. On attach it builds a
 * component-aware context wrapper once, then injects that fragment's fields once from its fragment
 * component and the view-model and app components reached through it. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts, so lookups and inflated views resolve
 * through the fragment's component. The component manager is created lazily under a lock. Because
 * injectFragment casts this to ManageGroupChannelContactsFragment, any other subclass fails at
 * attach.
 */
package app.channel.contacts2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.contacts.selection.ContactPickerFragment;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;
import app.di2.ViewModelComponent;

public abstract class BaseFragment extends ContactPickerFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Built once by initComponentContext from the first attached context. onAttach uses it to detect
   * a later attach to a different activity.
   */
  public android.content.ContextWrapper componentContext;
  /**
   * Holds the value of Hilt's FragmentGetContextFix flag, read when the wrapper is built. When it
   * is true, getContext keeps returning the wrapper after the fragment detaches.
   */
  public boolean injectedViaContext;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    // When the fragment is not attached and the flag is false, this returns null, as a plain
    // fragment would. Otherwise it returns the cached Hilt wrapper, creating it first if needed.
    if (super.getContext() == null && !injectedViaContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Depends on super.getContext(), so it can only run once the fragment is attached, which is
      // why onAttach calls it.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedViaContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;

  /**
   * The injected flag makes this a one-time step, even though both onAttach overloads call it.
   */
  public final void injectFragment() {
    if (!injected) {
      injected = true;

      ManageGroupChannelContactsFragment fragment = (ManageGroupChannelContactsFragment) this;
      // The component is cast through FragmentInjector to FragmentComponent. sharedComponent and
      // appComponent then supply the dependencies that the fragment component does not hold
      // itself.
      FragmentComponent fc = (FragmentComponent) (app.ui.FragmentInjector) generatedComponent();
      ViewModelComponent vm = fc.sharedComponent;

      fragment.navigatorFactory = (app.di2.ActivityCoordinatorFactory) vm.activityCoordinatorFactoryProvider.get();
      fragment.viewModelErrorConsumerFactory = (app.di2.ChatPresenterFactory) vm.chatPresenterFactoryProvider.get();
      fragment.urlNavigatorFactory = (app.di2.FeatureFactory) vm.featureFactoryProvider.get();
      fragment.contactsAdapterHolder = (app.di2.NewColleaguesFactory) fc.newColleaguesFactoryProvider.get();
      AppComponentImpl app = fc.appComponent;
      fragment.contactsStore = (io.reactivex.Scheduler) app.appUpdateProvider.get();
      fragment.modelSyncer = (app.sync.ChatSyncCoordinator) app.analyticsProvider.get();
      fragment.baseManageGroupChannelContactsListViewModelFactory = (app.di2.ListPresenterFactory) fc.listPresenterFactoryProvider.get();
      fragment.imageLoader = (imageloader.ImageLoader) app.imageLoaderProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation of the manager under componentLock. componentManager is volatile, so
    // the unlocked read sees a complete object.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails when the fragment is re-attached to an activity other than the one its cached wrapper
    // was built from. A first attach, with no wrapper yet, always passes.
    android.content.ContextWrapper capturedContext = componentContext;
    dagger.hilt.internal.Preconditions.checkState(
            capturedContext == null
                    || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(capturedContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    initComponentContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    // The context overload also prepares the wrapper and injects. The null check and the injected
    // flag stop the work being repeated when both overloads run for one attach.
    super.onAttach(context);

    initComponentContext();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a Hilt wrapper, so views inflated by this fragment see a context
    // tied to the fragment's component.
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater
            .cloneInContext(
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, so Hilt view models can be obtained
    // without passing a factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

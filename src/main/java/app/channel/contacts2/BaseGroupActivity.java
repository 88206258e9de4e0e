/*
 * Hilt base shared by three channel activities. The constructor registers a context-available
 * listener that runs injectMembers once. injectMembers takes the component from a lazily created
 * ActivityComponentManager and assigns the same seven dependencies into the concrete subclass
 * chosen by variant: 0 is ManageGroupChannelContactsActivity, 1 is CreateGroupChannelActivity, and
 * any other value is CreateChannelActivity. A subclass must pass the variant matching its own
 * class, or injection fails with a ClassCastException. The class also supplies Hilt's default
 * view-model factory.
 */
package app.channel.contacts2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsActivity;
import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity;
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity;

import app.createchannel.contacts.BaseCreateChannelActivity;

import app.di2.AppComponentImpl;
import app.di2.ViewModelComponent;


public abstract class BaseGroupActivity extends BaseCreateChannelActivity implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Created at most once per activity, under componentLock, by getComponentManager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Fixed at construction. It picks the cast used in injectMembers, for example 1 casts to
   * CreateGroupChannelActivity and 7 falls to the default CreateChannelActivity case.
   */
  public final int variant;

  /**
   * Prevents a second injection if the context-available listener fires again or injection
   * re-enters itself.
   */
  public boolean injected = false;

  /**
   * The listener must be added in the constructor so it is registered before the activity
   * announces its context during onCreate.
   */
  public BaseGroupActivity(int variant) {
    super();
    this.variant = variant;
    addInjectionListener();
  }

  /**
   * Each case registers the same callback, and injectMembers does the variant-specific work.
   */
  public final void addInjectionListener() {
    switch (variant) {
      // Each variant injects once a context is available; injectMembers casts by the variant.
      case 0: addOnContextAvailableListener(context -> injectMembers()); break;
      case 1: addOnContextAvailableListener(context -> injectMembers()); break;
      default: addOnContextAvailableListener(context -> injectMembers()); break;
    }
  }

  /**
   * The first call creates the component manager as a side effect.
   */
  @Override public final Object generatedComponent() {
    switch (variant) {
      case 0: return getComponentManager().generatedComponent();
      case 1: return getComponentManager().generatedComponent();
      default: return getComponentManager().generatedComponent();
    }
  }

  /**
   * Every case uses the same double-checked pattern: an unlocked null check, then a locked
   * re-check, so only one manager is stored even if two threads race.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    switch (variant) {
      case 0:
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      case 1:
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      default:
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
    }
  }

  /**
   * Called only from inside the locked section of getComponentManager, so at most one manager is
   * stored per activity.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    switch (variant) {
      case 0: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
      case 1: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
      default: return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
    }
  }

  /**
   * The flag is checked once, outside the switch. Each case sets it before resolving anything, so
   * a call made during injection returns immediately.
   */
  public final void injectMembers() {
    if (!injected) {

      switch (variant) {
        case 0:
          injected = true;
          // The component is cast to ViewModelComponent. Its app field gives the app-wide
          // providers used below.
          ViewModelComponent cb0 = (ViewModelComponent) generatedComponent();
          ManageGroupChannelContactsActivity a0 = (ManageGroupChannelContactsActivity) this;
          ViewModelComponent vm0 = (ViewModelComponent) cb0;
          AppComponentImpl app0 = vm0.app;
          a0.sharedPrefs = (app.json.SessionStore) app0.sharedPrefsStorageProvider.get();
          a0.bindings = (app.di2.ActivityCoordinatorFactory) vm0.activityCoordinatorFactoryProvider.get();
          a0.connectivityMonitor = (app.di2.ChatPresenterFactory) vm0.chatPresenterFactoryProvider.get();
          a0.sessionRepository = (app.di2.FeatureFactory) vm0.featureFactoryProvider.get();
          a0.appLockTimeOutDelegate = (app.session.SessionScope) app0.workManagerProvider.get();
          // This value comes from a method call on the app component rather than from a provider.
          a0.featureManager = app0.createFolderDataSource();

          a0.mixpanelManager = (app.core2.AnalyticsTracker) app0.navigatorProvider.get();
          break;

        case 1:
          injected = true;
          ViewModelComponent cb2 = (ViewModelComponent) generatedComponent();
          CreateGroupChannelActivity a2 = (CreateGroupChannelActivity) this;
          ViewModelComponent vm2 = (ViewModelComponent) cb2;
          AppComponentImpl app2 = vm2.app;
          a2.sharedPrefs = (app.json.SessionStore) app2.sharedPrefsStorageProvider.get();
          a2.bindings = (app.di2.ActivityCoordinatorFactory) vm2.activityCoordinatorFactoryProvider.get();
          a2.connectivityMonitor = (app.di2.ChatPresenterFactory) vm2.chatPresenterFactoryProvider.get();
          a2.sessionRepository = (app.di2.FeatureFactory) vm2.featureFactoryProvider.get();
          a2.appLockTimeOutDelegate = (app.session.SessionScope) app2.workManagerProvider.get();
          a2.featureManager = app2.createFolderDataSource();

          a2.mixpanelManager = (app.core2.AnalyticsTracker) app2.navigatorProvider.get();
          break;

        // Covers every variant other than 0 and 1, such as 2 or -1. Those subclasses must
        // therefore be CreateChannelActivity.
        default:
          injected = true;
          ViewModelComponent cb1 = (ViewModelComponent) generatedComponent();
          CreateChannelActivity a1 = (CreateChannelActivity) this;
          ViewModelComponent vm1 = (ViewModelComponent) cb1;
          AppComponentImpl app1 = vm1.app;
          a1.sharedPrefs = (app.json.SessionStore) app1.sharedPrefsStorageProvider.get();
          a1.bindings = (app.di2.ActivityCoordinatorFactory) vm1.activityCoordinatorFactoryProvider.get();
          a1.connectivityMonitor = (app.di2.ChatPresenterFactory) vm1.chatPresenterFactoryProvider.get();
          a1.sessionRepository = (app.di2.FeatureFactory) vm1.featureFactoryProvider.get();
          a1.appLockTimeOutDelegate = (app.session.SessionScope) app1.workManagerProvider.get();
          a1.featureManager = app1.createFolderDataSource();

          a1.mixpanelManager = (app.core2.AnalyticsTracker) app1.navigatorProvider.get();
          break;
      }
    }
  }

  /**
   * Wraps the activity's default factory with Hilt's, so view models requested without an explicit
   * factory can be Hilt-injected.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (variant) {
      case 0: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      case 1: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      default: return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }
}

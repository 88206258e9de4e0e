/*
 * Base activity for the channel details screens that sets up Hilt injection and routes taps on
 * member rows. The constructor registers a context-available listener, and the first time a
 * context arrives it calls injectMembers. That method takes the component from a lazily created
 * ActivityComponentManager and copies dependencies from the view-model component and its app
 * component into fields of the concrete subclass. The variant passed at construction picks that
 * subclass: 0 casts to ChannelGroupDetailsActivity and any other value casts to
 * ChannelSingleDetailsActivity. A subclass must pass the variant that matches its own class, or
 * the cast fails at injection.
 */
package app.channel.contacts2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;
import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity;

import app.channel.contacts.ChannelDetailsActivity;
import app.channel.contacts.ChannelMemberClickListener;
import app.chat.ChannelMemberItem;

import app.di2.ChannelMembersAdapterFactory;

import app.di2.AppComponentImpl;
import app.di2.ViewModelComponent;

import app.sync2.TranslationsRepository;

public abstract class BaseChannelGroupDetailsActivity extends ChannelDetailsActivity implements dagger.hilt.internal.GeneratedComponentManager, ChannelMemberClickListener {

  /**
   * Created at most once per activity by getComponentManager under componentLock. It is volatile
   * so a thread that passes the unlocked null check sees a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Fixed at construction. 0 selects the group-details injection path, and every other value, such
   * as 1 or -1, selects the single-details path.
   */
  public final int variant;

  /**
   * Set before any dependency is resolved, so a repeated context-available callback, or a
   * re-entrant call during injection, returns without injecting twice.
   */
  public boolean injected = false;
  public ChannelMembersAdapterFactory membersAdapterFactory;

  /**
   * The listener is registered here so it is already in place when the activity dispatches context
   * availability during onCreate. Registering it later would miss that first dispatch and leave
   * every injected field null.
   */
  public BaseChannelGroupDetailsActivity(int layoutResId, int variant) {
    super(layoutResId);
    this.variant = variant;
    addInjectionListener();
  }

  /** A tapped member row opens that member's profile. */
  @Override
  public void onMemberClicked(ChannelMemberItem member) {
    // The member's id comes from the wrapped member object, and the second argument is always
    // false for this screen.
    getNavigator().openContact(member.member.id, false);
  }

  /**
   * The first call also creates the component manager. Later calls return the component the same
   * manager holds.
   */
  @Override public final Object generatedComponent() {
    if (this.variant == 0) {
    return getComponentManager().generatedComponent();
     } else {
    return getComponentManager().generatedComponent();
   }
  }

  public final void addInjectionListener() {
    if (variant == 0) {
      // Injection runs once a context is available; injectMembers casts by the variant.
      addOnContextAvailableListener(context -> injectMembers());
    } else {
      addOnContextAvailableListener(context -> injectMembers());
    }
  }

  /**
   * Double-checked locking: the unlocked check avoids taking the lock once the manager exists, and
   * the locked re-check stops two threads from each creating one.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (this.variant == 0) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
          }
        }
      }
      return componentManager;
     } else {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
          }
        }
      }
      return componentManager;
    }
  }

  /**
   * Fills the subclass's fields in a fixed set of assignments. The group variant also sets
   * groupNameValidator, and the single variant does not.
   */
  public final void injectMembers() {
    if (variant == 0) {
      if (!injected) {
        injected = true;

        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        ChannelGroupDetailsActivity activity = (ChannelGroupDetailsActivity) this;
        // Per-activity providers such as activityCoordinatorFactoryProvider come from this
        // component. App-wide ones come from its app field.
        ViewModelComponent vm = (ViewModelComponent) injector;
        AppComponentImpl app = vm.app;

        activity.sharedPrefs = (app.json.SessionStore) app.sharedPrefsStorageProvider.get();
        activity.bindings = (app.di2.ActivityCoordinatorFactory) vm.activityCoordinatorFactoryProvider.get();
        activity.connectivityMonitor = (app.di2.ChatPresenterFactory) vm.chatPresenterFactoryProvider.get();

        activity.sessionRepository = (app.di2.FeatureFactory) vm.featureFactoryProvider.get();
        activity.appLockTimeOutDelegate = (app.session.SessionScope) app.workManagerProvider.get();
        // This value comes from a method call on the app component rather than from a provider.
        activity.featureManager = app.createFolderDataSource();
        activity.mixpanelManager = (app.core2.AnalyticsTracker) app.navigatorProvider.get();
        activity.contactUtils = (app.core2.ColorParser) app.contactUtilsProvider.get();
        TranslationsRepository translationsRepository = (TranslationsRepository) app.translationsRepositoryBinding.get();
        activity.membersAdapterFactory = (ChannelMembersAdapterFactory) vm.channelMembersAdapterFactoryProvider.get();
        // Only the group variant gets this field, since only ChannelGroupDetailsActivity is cast
        // here.
        activity.groupNameValidator = (validation.GroupNameValidator) app.contactListFilterProvider.get();
      }
    } else {
      if (!injected) {
        injected = true;

        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        // Reached for any variant other than 0, so a group subclass built with a non-zero variant
        // fails this cast.
        ChannelSingleDetailsActivity activity = (ChannelSingleDetailsActivity) this;
        ViewModelComponent vm = (ViewModelComponent) injector;
        AppComponentImpl app = vm.app;

        activity.sharedPrefs = (app.json.SessionStore) app.sharedPrefsStorageProvider.get();
        activity.bindings = (app.di2.ActivityCoordinatorFactory) vm.activityCoordinatorFactoryProvider.get();
        activity.connectivityMonitor = (app.di2.ChatPresenterFactory) vm.chatPresenterFactoryProvider.get();

        activity.sessionRepository = (app.di2.FeatureFactory) vm.featureFactoryProvider.get();
        activity.appLockTimeOutDelegate = (app.session.SessionScope) app.workManagerProvider.get();
        activity.featureManager = app.createFolderDataSource();
        activity.mixpanelManager = (app.core2.AnalyticsTracker) app.navigatorProvider.get();
        activity.contactUtils = (app.core2.ColorParser) app.contactUtilsProvider.get();
        TranslationsRepository translationsRepository = (TranslationsRepository) app.translationsRepositoryBinding.get();
        activity.membersAdapterFactory = (ChannelMembersAdapterFactory) vm.channelMembersAdapterFactoryProvider.get();
      }
    }
  }

  /**
   * Wraps the default factory with Hilt's activity factory, so ViewModelProvider lookups with no
   * explicit factory can build Hilt view models. Any other view model falls back to the wrapped
   * default.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    if (this.variant == 0) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
     } else {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
  }
}

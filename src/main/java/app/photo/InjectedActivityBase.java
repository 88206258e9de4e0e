/*
 * Hilt injection base shared by several activities, with kind fixed at construction to choose the
 * concrete screen. The constructor sets kind, creates componentLock and registers an
 * ActivityCallback that runs once the context is available. The ActivityComponentManager is
 * created lazily under double-checked locking and is reached through getComponentManager and
 * generatedComponent. injectMembers casts the generated component to ViewModelComponent and copies
 * provider values into the activity's fields once, guarded by injected.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt.
 */
package app.photo;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.core2.AnalyticsTracker;
import app.di2.ActivityCoordinatorFactory;
import app.di2.AppComponentImpl;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.di2.ServiceHolder;
import app.di2.ViewModelComponent;
import app.json.SessionStore;
import app.session.SessionScope;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.ActivityCallback;
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.feature.search.SearchActivity;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import imageloader.ImageLoader;


/**
 * Shared Hilt injection base; {@code kind} selects which concrete activity is being injected.
 */
public abstract class InjectedActivityBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Fixed per instance. In injectMembers it selects the cast: 0 PhotoDetailActivity, 1
     * SearchActivity, 2 LanguageActivity, 3 SettingsActivity, 4 SecurityActivity, 5
     * ShareReceiverActivity, 7 and 8 no cast, and any other value AcceptTermsActivity. A kind that
     * does not match the real subclass makes injection throw ClassCastException.
     */
    public final int kind;
    /**
     * Monitor for creating componentManager; it is final so every thread synchronizes on the same
     * object.
     */
    public final Object componentLock;
    /**
     * Null until first requested. It is volatile so that the unlocked null check in the lazy
     * getters sees a fully constructed manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Becomes true at the start of the first injectMembers call, so later calls return without
     * touching any field.
     */
    public boolean injected;

    /**
     * Every kind runs the same steps here; only registerInjector and injectMembers act differently
     * per kind.
     */
    public InjectedActivityBase(int layoutId, int kind) {
        super(layoutId);
        // Assigned before the switch because registerInjector reads kind; if registerInjector ran
        // first it would see 0 and register callback number 10 for every screen.
        this.kind = kind;
        switch (kind) {
            case 0: {
                // componentLock is final, and Java requires a final field to be assigned on every
                // constructor path, so each branch assigns it.
                this.componentLock = new Object();
                this.injected = false;
                // Registered from the constructor so the listener exists before the activity's
                // context becomes available.
                registerInjector();
                return;
            }
            case 1: {
                this.componentLock = new Object();
                this.injected = false;
                registerInjector();
                return;
            }
            case 2: {
                this.componentLock = new Object();
                this.injected = false;
                registerInjector();
                return;
            }
            case 3: {
                this.componentLock = new Object();
                this.injected = false;
                registerInjector();
                return;
            }
            case 4: {
                this.componentLock = new Object();
                this.injected = false;
                registerInjector();
                return;
            }
            case 5: {
                this.componentLock = new Object();
                this.injected = false;
                registerInjector();
                return;
            }
            default: {
                this.componentLock = new Object();
                this.injected = false;
                registerInjector();
                return;
            }
        }
    }

    /**
     * Lazy getter for kind 4. It uses the same double-checked creation as the inline branches of
     * getComponentManager and returns the one manager kept in componentManager.
     */
    private final ActivityComponentManager getHiltComponentSlot4() {
        // Unlocked first check: once the manager exists, callers skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock: another thread may have created the manager while
                // this one waited, and without this check a second manager would overwrite the
                // first.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same lazy creation, used for kind 5.
     */
    private final ActivityComponentManager getHiltComponentSlot5() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same lazy creation, used for every kind other than 0 to 5.
     */
    private final ActivityComponentManager getHiltComponentSlotDefault() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The number passed with the ActivityCallback depends on kind: 0→10, 1→11, 2→12, 3→13, 4→15,
     * 5→16, and anything else→17.
     */
    public final void registerInjector() {
        switch (this.kind) {
            case 0:
                addOnContextAvailableListener(new ActivityCallback(this, 10));
                return;
            case 1:
                addOnContextAvailableListener(new ActivityCallback(this, 11));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityCallback(this, 12));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityCallback(this, 13));
                return;
            case 4:
                addOnContextAvailableListener(new ActivityCallback(this, 15));
                return;
            case 5:
                addOnContextAvailableListener(new ActivityCallback(this, 16));
                return;
            default:
                addOnContextAvailableListener(new ActivityCallback(this, 17));
                return;
        }
    }

    /**
     * Every kind returns the single manager stored in componentManager and creates it on first
     * use. Kinds 0 to 3 do the double-checked creation inline; the other kinds delegate to the
     * private getters, which do the same.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            case 0: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 1: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 2: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 3: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 4: {
                return getHiltComponentSlot4();
            }
            case 5: {
                return getHiltComponentSlot5();
            }
            default: {
                return getHiltComponentSlotDefault();
            }
        }
    }

    /**
     * Hilt's GeneratedComponentManager entry point. Every kind returns the component held by the
     * lazily created manager, so the first call here also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Builds a new manager bound to this activity for every kind. The lazy getters call it only
     * inside componentLock while componentManager is still null, so one manager is kept per
     * activity.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.kind) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            case 5:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Copies values from the generated component into the activity's fields. Every branch first
     * fetches the component, casts it to ViewModelComponent and takes its app component. It then
     * assigns seven shared fields from providers in a fixed order, and some kinds add
     * screen-specific fields after those.
     */
    public final void injectMembers() {
        switch (this.kind) {
            case 0:
                if (!injected) {
                    // The flag is set before any provider runs, so a nested call returns at once.
                    // If a provider throws, the flag stays true and the fields assigned so far
                    // stay as they are.
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    // Fails with ClassCastException unless this activity really is a
                    // PhotoDetailActivity.
                    PhotoDetailActivity self = (PhotoDetailActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    // vmcomp supplies bindings, connectivityMonitor, sessionRepository and
                    // imageRecorder; app supplies the remaining values.
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    // featureManager comes from a method on the app component rather than from a
                    // provider's get().
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    // sessionManager is built by a static method that takes the app component.
                    self.sessionManager = AppComponentImpl.createDownloadManager(app);
                    // Only kind 0 fills imageRecorder, imageLoader and imageUrlFormatter; the last
                    // two have the types that PhotoDetailAdapter's constructor takes.
                    self.imageRecorder = (ServiceHolder) vmcomp.provider13.get();
                    self.imageLoader = (ImageLoader) app.imageLoaderProvider.get();
                    self.imageUrlFormatter = (app.core2.PreviewUrlBuilder) app.provider76.get();
                    return;
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    // Declared as BaseActivity, so only the base fields are set, but the cast
                    // still requires a SearchActivity.
                    BaseActivity self = (SearchActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    return;
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    LanguageActivity self = (LanguageActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    // sharedPrefsStorage and sharedPrefs both come from
                    // app.sharedPrefsStorageProvider; whether they are the same object depends on
                    // that provider.
                    self.sharedPrefsStorage = (SessionStore) app.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    SettingsActivity self = (SettingsActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    self.sharedPrefsStorage = (SessionStore) app.sharedPrefsStorageProvider.get();
                    ImageLoader imageLoader = (ImageLoader) app.imageLoaderProvider.get();
                    return;
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    // As with kind 1, only base fields are written, yet the cast requires a
                    // SecurityActivity.
                    BaseActivity self = (SecurityActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    SessionStore sharedPrefsStorage = (SessionStore) app.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    ShareReceiverActivity self = (ShareReceiverActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    self.sharedPrefsStorage = (SessionStore) app.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
            // Kinds 7 and 8 share one branch that does no subclass cast and writes the fields on
            // this directly, so it works for any subclass.
            case 7:
            case 8:
                // The update screen (EnforceAppUpdateActivity) and the story editor (CreateStoryActivity) have only the fields every screen has.
                if (!injected) {
                    injected = true;
                    ViewModelComponent vmcomp = (ViewModelComponent) generatedComponent();
                    AppComponentImpl app = vmcomp.app;
                    sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    featureManager = app.createFolderDataSource();
                    mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                }
                return;
            // Reached for kind 6, any kind above 8 and any negative kind; each of these must be an
            // AcceptTermsActivity or the cast throws.
            default:
                if (!injected) {
                    injected = true;
                    ViewModelComponent cmp = (ViewModelComponent) generatedComponent();
                    AcceptTermsActivity self = (AcceptTermsActivity) this;
                    ViewModelComponent vmcomp = (ViewModelComponent) cmp;
                    AppComponentImpl app = vmcomp.app;
                    self.sharedPrefs = (SessionStore) app.sharedPrefsStorageProvider.get();
                    self.bindings = (ActivityCoordinatorFactory) vmcomp.activityCoordinatorFactory.get();
                    self.connectivityMonitor = (ChatPresenterFactory) vmcomp.chatPresenterFactory.get();
                    self.sessionRepository = (FeatureFactory) vmcomp.featureFactory.get();
                    self.appLockTimeOutDelegate = (SessionScope) app.workManagerProvider.get();
                    self.featureManager = app.createFolderDataSource();
                    self.mixpanelManager = (AnalyticsTracker) app.navigatorProvider.get();
                    self.sharedPrefsStorage = (SessionStore) app.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
        }
    }

    /**
     * Every kind wraps the superclass's default factory with Hilt's activity factory. ViewModels
     * requested through this activity can then be created with Hilt's bindings, and other
     * ViewModels fall back to the wrapped factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}

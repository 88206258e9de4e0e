/*
 * Builds a Navigator for a given activity and fills its other four arguments from the singleton
 * component that the stored ViewModelFactory exposes.
 */
package app.di2;

import app.sync.UploadManager;

import androidx.activity.ComponentActivity;

import app.base.FeatureManager;
import app.base.Navigator;
import app.json.SessionStore;

public final class ActivityCoordinatorFactory {
    public final ViewModelFactory component;

    public ActivityCoordinatorFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * Each call makes a new Navigator. The cache directory, session store and coordinator come
     * from provider get calls, and the feature manager comes from createFolderDataSource, so
     * whether those objects are shared depends on how the singleton component scopes them.
     */
    public final Navigator createActivityCoordinator(ComponentActivity activity) {
        ViewModelFactory $this$0 = this.component;
        String cacheDir = (String) $this$0.singletonComponent.cacheDirProvider.get();
        SessionStore sessionStore = (SessionStore) $this$0.singletonComponent.sharedPrefsStorageProvider.get();
        app.sync.ChatSyncCoordinator uploadManager = (app.sync.ChatSyncCoordinator) $this$0.singletonComponent.analyticsProvider.get();
        FeatureManager featureManager = $this$0.singletonComponent.createFolderDataSource();
        return new Navigator(activity, cacheDir, sessionStore, uploadManager, featureManager);
    }
}
